/*
 * Base binding for a bottom action button. It holds the ButtonViewModel whose LiveData the
 * implementation observes for the label and the background.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import button.viewmodel.ButtonViewModel;

public abstract class ItemOrderDetailBottomBtnLayoutBinding extends ViewDataBinding {
  protected ButtonViewModel viewModel;

  protected ItemOrderDetailBottomBtnLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
