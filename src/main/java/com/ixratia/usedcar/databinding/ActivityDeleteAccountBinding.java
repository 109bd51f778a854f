/*
 * Exposes four views of the account deletion screen as typed final fields.
 */
package com.ixratia.usedcar.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * 注销账号须知页（DeleteAccountActivity）：注销说明、注销后清除的信息列表、生效时间说明与“申请注销”按钮，没有变量。
 */
public abstract class ActivityDeleteAccountBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvDeleteDesc;

    @NonNull
    public final LinearLayout llDeleteInfo;

    @NonNull
    public final TextView tvDeleteTime;

    @NonNull
    public final TextView btnApplyDelete;

    /**
     * Arguments are positional. tvDeleteDesc, tvDeleteTime and btnApplyDelete are all TextView, so
     * their order alone decides which field gets which view.
     */
    protected ActivityDeleteAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDeleteDesc, LinearLayout llDeleteInfo, TextView tvDeleteTime, TextView btnApplyDelete) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDeleteDesc = tvDeleteDesc;
        this.llDeleteInfo = llDeleteInfo;
        this.tvDeleteTime = tvDeleteTime;
        this.btnApplyDelete = btnApplyDelete;
    }
}
