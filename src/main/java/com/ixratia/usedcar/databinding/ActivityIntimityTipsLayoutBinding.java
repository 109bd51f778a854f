/*
 * Stores final references to the privacy-tips page's content text and its left and right action
 * texts, as passed in by the subclass constructor; the layout declares no binding variables.
 */
package com.ixratia.usedcar.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * 隐私政策提示页：协议正文与左右两个按钮（IntimacyActivity 使用）。
 */
public abstract class ActivityIntimityTipsLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView contentTv;

    @NonNull
    public final TextView tvLeft;

    @NonNull
    public final TextView tvRight;

    protected ActivityIntimityTipsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView contentTv, TextView tvLeft, TextView tvRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentTv = contentTv;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
    }
}
