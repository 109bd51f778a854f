/*
 * Declares the view and view-model references for the repair display screen: five views exposed as
 * final public fields and a protected RepairActivityViewModel that a subclass sets. The
 * constructor forwards the binding component, root and observed-field count to ViewDataBinding and
 * stores the views, so callers must pass them in the declared order.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixratia.usedcar.commodity.viewmodels.repair.RepairActivityViewModel;
import com.ixratia.usedcar.commodity.widget.RepairDisplayTabLayout;

public abstract class ActivityRepairDisplayBinding extends ViewDataBinding {
  public final RelativeLayout emptyLayout;

  public final TextView errorText;

  public final ImageView emptyIcon;

  public final RepairDisplayTabLayout tabLayout;

  public final ViewPager tabViewPager;

  protected RepairActivityViewModel mViewModel;

  protected ActivityRepairDisplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout emptyLayout, TextView errorText, ImageView emptyIcon,
      RepairDisplayTabLayout tabLayout,
      ViewPager tabViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.errorText = errorText;
    this.emptyIcon = emptyIcon;
    this.tabLayout = tabLayout;
    this.tabViewPager = tabViewPager;
  }
}
