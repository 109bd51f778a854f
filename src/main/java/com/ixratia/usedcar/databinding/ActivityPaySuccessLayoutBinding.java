/*
 * Exposes the pay result layout's two text views as final fields, each set once in the
 * constructor. The layout declares no model variable, so any text or click handling for them must
 * be applied to these views directly.
 */
package com.ixratia.usedcar.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * 支付结果页：“继续支付”与“查看订单详情”（PaySuccessActivity 按 id 取用）。
 */
public abstract class ActivityPaySuccessLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView payContinueTv;

    @NonNull
    public final TextView checkOrderDetailTv;

    protected ActivityPaySuccessLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView payContinueTv, TextView checkOrderDetailTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.payContinueTv = payContinueTv;
        this.checkOrderDetailTv = checkOrderDetailTv;
    }
}
