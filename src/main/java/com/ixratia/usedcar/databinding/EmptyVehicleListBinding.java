/*
 * Declares the binding for an empty-list layout: it exposes its text view and holds an
 * EmptyItemViewModel that subclasses bind into the views.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.EmptyItemViewModel;

public abstract class EmptyVehicleListBinding extends ViewDataBinding {
  public final TextView emptyText;

  protected EmptyItemViewModel viewModel;

  protected EmptyVehicleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyText = emptyText;
  }
}
