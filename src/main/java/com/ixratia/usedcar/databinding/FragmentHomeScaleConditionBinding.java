/*
 * Holds final references to the views of the scale-condition layout, together with the
 * ScaleConditionViewModel last bound to it. A generated implementation maps the inflated layout
 * and passes the views to the protected constructor, which assigns each field once so the views
 * never change for the binding's lifetime. The constructor takes netErrorView before recyclerView,
 * so arguments must follow that order.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.usedcar.base.widget.TwoBtnLayout;
import com.ixratia.usedcar.home.viewmodels.conditions.ScaleConditionViewModel;
import com.ixratia.usedcar.home.widget.NetErrorCustomView;

public abstract class FragmentHomeScaleConditionBinding extends ViewDataBinding {
  public final TwoBtnLayout twoBtnLayout;

  public final RelativeLayout contentLayout;

  public final ImageView imageView;

  public final View emptyLayout;

  public final NetErrorCustomView netErrorView;

  public final RecyclerView recyclerView;

  public final RelativeLayout titleLayout;

  public final TextView titleText;

  /**
   * Set by the implementation when a view model is bound; null is allowed.
   */
  protected ScaleConditionViewModel mViewModel;

  protected FragmentHomeScaleConditionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TwoBtnLayout twoBtnLayout, RelativeLayout contentLayout,
      ImageView imageView, View emptyLayout, NetErrorCustomView netErrorView,
      RecyclerView recyclerView, RelativeLayout titleLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.twoBtnLayout = twoBtnLayout;
    this.contentLayout = contentLayout;
    this.imageView = imageView;
    this.emptyLayout = emptyLayout;
    this.netErrorView = netErrorView;
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
  }
}
