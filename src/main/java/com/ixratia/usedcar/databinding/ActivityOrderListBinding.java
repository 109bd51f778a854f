/*
 * Declares the views and view-model field that ActivityOrderListBindingImpl fills; tabLayout and
 * viewPager are assigned once, in the constructor.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixratia.usedcar.mine.view.OrderListTabLayout;
import com.ixratia.usedcar.mine.viewmodels.OrderListViewModel;

public abstract class ActivityOrderListBinding extends ViewDataBinding {
  @NonNull
  public final OrderListTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Written by the subclass's setViewModel and read in its executeBindings.
   */
  protected OrderListViewModel mViewModel;

  protected ActivityOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OrderListTabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
