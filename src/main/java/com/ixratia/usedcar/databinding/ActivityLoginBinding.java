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
    public final CheckBox validateCodeInput;

    @NonNull
    public final ValidateCodeCountDownButton phoneInput;

    @NonNull
    public final ImageView sendCodeButton;

    @NonNull
    public final BoldTextView loginLabel;

    @NonNull
    public final CommonButton captchaInput;

    @NonNull
    public final EditTextWithDel imageView;

    @NonNull
    public final EditTextWithDel loginButton;

    @NonNull
    public final EditTextWithDel passwordInput;

    @NonNull
    public final TextView hintTv;

    @NonNull
    public final TextView actionTv;

    @NonNull
    public final EditTextWithDel view6;

    @NonNull
    public final TextView titleTip;

    @Bindable
    protected LoginViewModel viewModel;

    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox validateCodeInput, ValidateCodeCountDownButton phoneInput, ImageView sendCodeButton, BoldTextView loginLabel, CommonButton captchaInput, EditTextWithDel imageView, EditTextWithDel loginButton, EditTextWithDel passwordInput, TextView hintTv, TextView actionTv, EditTextWithDel view6, TextView titleTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.validateCodeInput = validateCodeInput;
        this.phoneInput = phoneInput;
        this.sendCodeButton = sendCodeButton;
        this.loginLabel = loginLabel;
        this.captchaInput = captchaInput;
        this.imageView = imageView;
        this.loginButton = loginButton;
        this.passwordInput = passwordInput;
        this.hintTv = hintTv;
        this.actionTv = actionTv;
        this.view6 = view6;
        this.titleTip = titleTip;
    }

    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

    @Nullable
    public LoginViewModel getViewModel() {
        return viewModel;
    }
}
