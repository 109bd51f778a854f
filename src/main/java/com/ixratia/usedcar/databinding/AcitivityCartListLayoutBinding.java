/*
 * Declares the binding for a layout with one referenced view, a FrameLayout container exposed as
 * fragmentContent, and no binding variables.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AcitivityCartListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContent;

  protected AcitivityCartListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContent = fragmentContent;
  }
}
