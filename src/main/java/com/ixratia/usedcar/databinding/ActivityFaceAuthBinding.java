/*
 * Keeps final references to the face-auth page's back icon, title text and submit button, which
 * the subclass constructor supplies already cast from their mapped slots; the page declares no
 * binding variables.
 */
package com.ixratia.usedcar.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * 人脸认证页：返回、标题与提交按钮（FaceAuthActivity 按 id 取用）。
 */
public abstract class ActivityFaceAuthBinding extends ViewDataBinding {
    @NonNull
    public final ImageView headerBackIv;

    @NonNull
    public final TextView headerTitleTv;

    @NonNull
    public final Button submit;

    protected ActivityFaceAuthBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView headerBackIv, TextView headerTitleTv, Button submit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBackIv = headerBackIv;
        this.headerTitleTv = headerTitleTv;
        this.submit = submit;
    }
}
