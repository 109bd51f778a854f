/*
 * Base binding for the basic order-detail section. It holds the OrderNoCopyViewModel that the
 * implementation reads to fill the order texts.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.mine.order.OrderNoCopyViewModel;

public abstract class ItemOrderDetailBasicBinding extends ViewDataBinding {
  protected OrderNoCopyViewModel orderInfo;

  protected ItemOrderDetailBasicBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
