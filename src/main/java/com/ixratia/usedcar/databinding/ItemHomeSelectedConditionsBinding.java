/*
 * Abstract binding for the selected-condition item layout: it exposes the nameText view and holds
 * the SelectedConditionViewModel that the Impl subclass binds.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import conditions.SelectedConditionViewModel;

public abstract class ItemHomeSelectedConditionsBinding extends ViewDataBinding {
  public final TextView nameText;

  protected SelectedConditionViewModel mViewModel;

  protected ItemHomeSelectedConditionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
  }
}
