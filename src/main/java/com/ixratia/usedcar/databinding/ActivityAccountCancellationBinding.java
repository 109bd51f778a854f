/*
 * Declares the binding for the account cancellation layout: a confirm button, a validation-code
 * container, a countdown button, a password input and two text views, plus a bindable
 * ApplyCancelViewModel. Subclasses supply the views and set the view model; this class only stores
 * them.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixratia.usedcar.base.widget.EditTextWithDel;
import com.ixratia.usedcar.mine.viewmodels.ApplyCancelViewModel;
import com.ixratia.usedcar.user.widget.ValidateCodeCountDownButton;

public abstract class ActivityAccountCancellationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ConstraintLayout constrainValidate;

  @NonNull
  public final ValidateCodeCountDownButton getValidate;

  @NonNull
  public final EditTextWithDel loginPsd;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stored here and read by the subclass's executeBindings to fill tvMessage.
   */
  @Bindable
  protected ApplyCancelViewModel viewModel;

  protected ActivityAccountCancellationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, ConstraintLayout constrainValidate,
      ValidateCodeCountDownButton getValidate, EditTextWithDel loginPsd, TextView tvMessage,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.constrainValidate = constrainValidate;
    this.getValidate = getValidate;
    this.loginPsd = loginPsd;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }
}
