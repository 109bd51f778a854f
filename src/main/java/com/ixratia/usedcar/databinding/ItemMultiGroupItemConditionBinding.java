/*
 * Abstract base for a single selectable condition row, which holds one CheckBox and the
 * MultiConditionItemViewModel that drives it.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.item.MultiConditionItemViewModel;

public abstract class ItemMultiGroupItemConditionBinding extends ViewDataBinding {
  public final CheckBox conditionCheckBox;

  protected MultiConditionItemViewModel viewModel;

  protected ItemMultiGroupItemConditionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox conditionCheckBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conditionCheckBox = conditionCheckBox;
  }
}
