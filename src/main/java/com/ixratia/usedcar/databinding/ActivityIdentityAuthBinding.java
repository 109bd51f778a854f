/*
 * Holds the identity-card upload page's views: front and back card images, each with a placeholder
 * layout, plus an input hint, a policy text, a submit text and the title bar. The title bar is the
 * binding of the included header layout rather than a view, so its icon and title are reached
 * through it.
 */
package com.ixratia.usedcar.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * 身份证上传页：正反面图片与占位、输入提示、认证协议与提交（IdentityAuthUploadActivity 使用）。
 */
public abstract class ActivityIdentityAuthBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIdCardFront;

    @NonNull
    public final LinearLayout frontPlaceholder;

    @NonNull
    public final ImageView ivIdCardBack;

    @NonNull
    public final LinearLayout backPlaceholder;

    @NonNull
    public final TextView tvInputHint;

    @NonNull
    public final TextView tvAuthPolicy;

    @NonNull
    public final TextView tvSubmit;

    /**
     * This is a nested binding, not a view; the subclass registers it with setContainedBinding and
     * invalidates it together with this binding.
     */
    @NonNull
    public final ActivityHeaderLayoutBinding titleBar;

    protected ActivityIdentityAuthBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIdCardFront, LinearLayout frontPlaceholder, ImageView ivIdCardBack, LinearLayout backPlaceholder, TextView tvInputHint, TextView tvAuthPolicy, TextView tvSubmit, ActivityHeaderLayoutBinding titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIdCardFront = ivIdCardFront;
        this.frontPlaceholder = frontPlaceholder;
        this.ivIdCardBack = ivIdCardBack;
        this.backPlaceholder = backPlaceholder;
        this.tvInputHint = tvInputHint;
        this.tvAuthPolicy = tvAuthPolicy;
        this.tvSubmit = tvSubmit;
        this.titleBar = titleBar;
    }
}
