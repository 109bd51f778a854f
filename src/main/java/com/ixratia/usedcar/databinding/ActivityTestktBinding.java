/*
 * Declares the binding for a layout that has a button exposed as testButton and a bindable
 * TestKtViewMode. The concrete subclass finds the views and attaches the view model's click
 * commands.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixratia.usedcar.testkt.TestKtViewMode;

public abstract class ActivityTestktBinding extends ViewDataBinding {
  @NonNull
  public final Button testButton;

  @Bindable
  protected TestKtViewMode viewModel;

  protected ActivityTestktBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button testButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.testButton = testButton;
  }
}
