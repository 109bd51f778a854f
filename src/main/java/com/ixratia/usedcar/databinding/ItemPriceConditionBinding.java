/*
 * Declares the single check box and the view-model slot for a price-condition list item. The check
 * box comes in through the protected constructor, and the slot is filled through the subclass's
 * setViewModel.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.item.PriceConditionItemViewModel;

public abstract class ItemPriceConditionBinding extends ViewDataBinding {
  public final CheckBox checkBox;

  protected PriceConditionItemViewModel viewModel;

  protected ItemPriceConditionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }
}
