/*
 * Declares the view-model slot for a recharge amount item. The layout exposes no public views, so
 * the subclass keeps its root and text view in private fields.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.mine.order.RechargeAmountViewModel;

public abstract class ItemRechargeCenterConstontValueLayoutBinding extends ViewDataBinding {
  protected RechargeAmountViewModel viewModel;

  protected ItemRechargeCenterConstontValueLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
