/*
 * Declares the binding for a network-error layout: it exposes its retry button and holds a
 * BaseViewModel that subclasses bind to it.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.ixratia.usedcar.base.mvvm.BaseViewModel;

public abstract class ErrorNetConditionBinding extends ViewDataBinding {
  public final Button retryButton;

  protected BaseViewModel viewModel;

  protected ErrorNetConditionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button retryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.retryButton = retryButton;
  }
}
