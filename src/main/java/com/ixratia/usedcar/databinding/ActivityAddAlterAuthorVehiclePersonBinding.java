/*
 * Declares the fixed view references of the pick-up-person form plus its one view-model variable.
 * The Impl subclass finds the views once and does all syncing in executeBindings. This class only
 * stores the views, through the protected constructor.
 */
package com.ixratia.usedcar.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ixratia.usedcar.mine.viewmodels.AddAlterAuthorVehiclePersonViewModel;

/**
 * 新增/修改提车人：姓名、证件号、手机号输入（输入回调到 ViewModel），表单与页面错误提示，提交按钮（文字、颜色、背景、可用随 ViewModel）。
 */
public abstract class ActivityAddAlterAuthorVehiclePersonBinding extends ViewDataBinding {
    @NonNull
    public final EditText personNameEt;

    @NonNull
    public final EditText credentialsNoEt;

    @NonNull
    public final EditText mobileEt;

    @NonNull
    public final TextView formErrorTv;

    @NonNull
    public final TextView pageErrorTv;

    @NonNull
    public final TextView submitBtn;

    /**
     * Written by the subclass in setViewModel. When it is null, the next binding pass clears the
     * texts, disables the button and detaches the watchers and the click handler.
     */
    protected AddAlterAuthorVehiclePersonViewModel viewModel;

    protected ActivityAddAlterAuthorVehiclePersonBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText personNameEt, EditText credentialsNoEt, EditText mobileEt, TextView formErrorTv, TextView pageErrorTv, TextView submitBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.personNameEt = personNameEt;
        this.credentialsNoEt = credentialsNoEt;
        this.mobileEt = mobileEt;
        this.formErrorTv = formErrorTv;
        this.pageErrorTv = pageErrorTv;
        this.submitBtn = submitBtn;
    }

    /**
     * Abstract: storing the value, marking it dirty and rebinding are left to the subclass.
     */
    public abstract void setViewModel(@Nullable AddAlterAuthorVehiclePersonViewModel viewModel);

    @Nullable
    public AddAlterAuthorVehiclePersonViewModel getViewModel() {
        return viewModel;
    }
}
