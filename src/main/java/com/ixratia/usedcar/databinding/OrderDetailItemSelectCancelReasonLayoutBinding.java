/*
 * Holds the reasonText and checkIcon views of a cancel-reason row and the
 * OrderCancelReasonItemViewModel that a subclass binds into them. The constructor forwards the
 * observed-field count to ViewDataBinding and stores both views.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ixratia.usedcar.mine.ui.order.dialog.OrderCancelReasonItemViewModel;

public abstract class OrderDetailItemSelectCancelReasonLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView reasonText;

  @NonNull
  public final ImageView checkIcon;

  protected OrderCancelReasonItemViewModel viewModel;

  protected OrderDetailItemSelectCancelReasonLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView reasonText, ImageView checkIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reasonText = reasonText;
    this.checkIcon = checkIcon;
  }
}
