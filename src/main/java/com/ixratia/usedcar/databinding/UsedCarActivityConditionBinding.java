/*
 * Holds the conditionContainer frame layout and a protected SingleSourceViewModel reference for a
 * binding subclass. The constructor forwards the component, root and observed-field count to
 * ViewDataBinding and keeps the container.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ixratia.usedcar.vehicleSource.viewmodels.SingleSourceViewModel;

public abstract class UsedCarActivityConditionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout conditionContainer;

  protected SingleSourceViewModel viewModel;

  protected UsedCarActivityConditionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout conditionContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conditionContainer = conditionContainer;
  }
}
