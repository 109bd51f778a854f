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
    public final ValidateCodeCountDownButton loginButton;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final BoldTextView sendCodeButton;

    @NonNull
    public final CommonButton view10;

    @NonNull
    public final EditTextWithDel captchaInput;

    @NonNull
    public final EditTextWithDel phoneInput;

    @NonNull
    public final EditTextWithDel passwordInput;

    @NonNull
    public final TextView hintTv;

    @NonNull
    public final TextView actionTv;

    @NonNull
    public final EditTextWithDel validateCodeInput;

    @NonNull
    public final TextView titleTip;

    @Bindable
    protected LoginViewModel viewModel;

    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBox, ValidateCodeCountDownButton loginButton, ImageView imageView, BoldTextView sendCodeButton, CommonButton view10, EditTextWithDel captchaInput, EditTextWithDel phoneInput, EditTextWithDel passwordInput, TextView hintTv, TextView actionTv, EditTextWithDel validateCodeInput, TextView titleTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.loginButton = loginButton;
        this.imageView = imageView;
        this.sendCodeButton = sendCodeButton;
        this.view10 = view10;
        this.captchaInput = captchaInput;
        this.phoneInput = phoneInput;
        this.passwordInput = passwordInput;
        this.hintTv = hintTv;
        this.actionTv = actionTv;
        this.validateCodeInput = validateCodeInput;
        this.titleTip = titleTip;
    }

    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

    @Nullable
    public LoginViewModel getViewModel() {
        return viewModel;
    }
}
