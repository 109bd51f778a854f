/*
 * Exposes the views of a sales-phone list layout as public final fields, alongside the
 * SalesPhoneViewModel they display. The constructor only stores the views it is handed. The
 * subclass finds those views, keeps viewModel and pushes its values into them.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.usedcar.commodity.viewmodels.SalesPhoneViewModel;

public abstract class FragmentGoodDetailSalesphoneBinding extends ViewDataBinding {
  public final View cancelDivider;

  public final View divider;

  public final TextView labelText;

  public final RecyclerView phoneList;

  public final RelativeLayout rootLayout;

  public final TextView titleText;

  public final View footerView;

  protected SalesPhoneViewModel viewModel;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding as the number of observable slots the
   * subclass may register; every other argument is stored in its field.
   */
  protected FragmentGoodDetailSalesphoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rootLayout, TextView titleText, View cancelDivider,
      View divider, TextView labelText, RecyclerView phoneList, View footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.cancelDivider = cancelDivider;
    this.divider = divider;
    this.labelText = labelText;
    this.phoneList = phoneList;
    this.footerView = footerView;
  }
}
