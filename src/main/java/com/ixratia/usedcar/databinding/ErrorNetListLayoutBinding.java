/*
 * Declares the binding for a network-error list layout: it exposes its retry button and holds an
 * ErrorNetListViewModel for subclasses to bind.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.ErrorNetListViewModel;

public abstract class ErrorNetListLayoutBinding extends ViewDataBinding {
  public final Button retryButton;

  protected ErrorNetListViewModel viewModel;

  protected ErrorNetListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button retryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.retryButton = retryButton;
  }
}
