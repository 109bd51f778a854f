/*
 * Gives typed access to the login page's views and holds the page's LoginViewModel. The views
 * include the phone, password, validation-code and captcha inputs, a send-code countdown button, a
 * check box, the login button and several texts. The subclass constructor supplies every view. The
 * view model comes in through setViewModel, which subclasses implement, and is read back with
 * getViewModel.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixratia.usedcar.base.widget.EditTextWithDel;
import com.ixratia.usedcar.user.viewmodels.LoginViewModel;
import com.ixratia.usedcar.user.widget.ValidateCodeCountDownButton;
import com.sz.ucar.commonsdk.widget.BoldTextView;
import com.sz.ucar.commonsdk.widget.CommonButton;

/**
 * Binding of layout activity_login; the Impl fills its views and variables.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final ValidateCodeCountDownButton sendCodeButton;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final BoldTextView boldTitleTv;

    @NonNull
    public final CommonButton loginButton;

    @NonNull
    public final EditTextWithDel phoneInput;

    @NonNull
    public final EditTextWithDel passwordInput;

    @NonNull
    public final EditTextWithDel validateCodeInput;

    @NonNull
    public final TextView hintTv;

    @NonNull
    public final TextView actionTv;

    @NonNull
    public final EditTextWithDel captchaInput;

    @NonNull
    public final TextView titleTip;

    @Bindable
    protected LoginViewModel viewModel;

    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBox, ValidateCodeCountDownButton sendCodeButton, ImageView imageView, BoldTextView boldTitleTv, CommonButton loginButton, EditTextWithDel phoneInput, EditTextWithDel passwordInput, EditTextWithDel validateCodeInput, TextView hintTv, TextView actionTv, EditTextWithDel captchaInput, TextView titleTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.sendCodeButton = sendCodeButton;
        this.imageView = imageView;
        this.boldTitleTv = boldTitleTv;
        this.loginButton = loginButton;
        this.phoneInput = phoneInput;
        this.passwordInput = passwordInput;
        this.validateCodeInput = validateCodeInput;
        this.hintTv = hintTv;
        this.actionTv = actionTv;
        this.captchaInput = captchaInput;
        this.titleTip = titleTip;
    }

    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

    @Nullable
    public LoginViewModel getViewModel() {
        return viewModel;
    }
}
