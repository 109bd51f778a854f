/*
 * Declares the typed view fields of an order detail layout: a top area with a toolbar and title, a
 * footer, and a RecyclerView list. It also holds the view model slot that a generated subclass
 * fills.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.usedcar.mine.viewmodels.OrderDetailViewModel;

public abstract class ActivityOrderDetailBinding extends ViewDataBinding {

  public final LinearLayout topLayout;

  public final RelativeLayout toolbarLayout;

  public final TextView titleText;

  public final LinearLayout footerLayout;

  public final RecyclerView orderList;

  /**
   * Only declared here, with no setter in this class; binding it to the views is left to a
   * subclass.
   */
  protected OrderDetailViewModel viewModel;

  protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout topLayout, RelativeLayout toolbarLayout, TextView titleText,
      LinearLayout footerLayout, RecyclerView orderList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topLayout = topLayout;
    this.toolbarLayout = toolbarLayout;
    this.titleText = titleText;
    this.footerLayout = footerLayout;
    this.orderList = orderList;
  }
}
