/*
 * Holds final references to the views of the price-condition layout, together with the
 * PriceConditionViewModel last bound to it. The generated implementation maps the inflated layout
 * and passes each view to the protected constructor, which assigns every field once. Its
 * parameters take netErrorView before recyclerView, and the implementation's super call follows
 * that order.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.usedcar.base.widget.TwoBtnLayout;
import com.ixratia.usedcar.home.viewmodels.conditions.PriceConditionViewModel;
import com.ixratia.usedcar.home.widget.NetErrorCustomView;

public abstract class FragmentHomePriceConditionBinding extends ViewDataBinding {
  public final TwoBtnLayout twoBtnLayout;

  public final RelativeLayout contentLayout;

  public final ImageView imageView;

  public final View emptyLayout;

  public final NetErrorCustomView netErrorView;

  public final RecyclerView recyclerView;

  public final RelativeLayout titleLayout;

  public final TextView titleText;

  /**
   * Written by the implementation's setViewModel and read at the start of each binding pass. When
   * it is null, the list, empty and network-error views are set GONE.
   */
  protected PriceConditionViewModel mViewModel;

  protected FragmentHomePriceConditionBinding(Object _bindingComponent, View _root,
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
