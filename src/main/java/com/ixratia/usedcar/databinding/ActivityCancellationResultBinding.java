/*
 * Exposes the cancellation result screen's views as typed final fields: a result icon, title and
 * description texts, a RecyclerView of conditions and a back-home TextView. The class declares no
 * variables.
 */
package com.ixratia.usedcar.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 注销结果页：结果图标、标题、说明、失败原因列表与返回首页按钮（AccountCancellationActivity 使用）。
 */
public abstract class ActivityCancellationResultBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivResultIcon;

    @NonNull
    public final TextView tvResultTitle;

    @NonNull
    public final TextView tvResultDesc;

    @NonNull
    public final RecyclerView rvConditions;

    @NonNull
    public final TextView btnBackHome;

    /**
     * Arguments are positional, and three of them are TextView, so their order alone decides which
     * field holds which view.
     */
    protected ActivityCancellationResultBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivResultIcon, TextView tvResultTitle, TextView tvResultDesc, RecyclerView rvConditions, TextView btnBackHome) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivResultIcon = ivResultIcon;
        this.tvResultTitle = tvResultTitle;
        this.tvResultDesc = tvResultDesc;
        this.rvConditions = rvConditions;
        this.btnBackHome = btnBackHome;
    }
}
