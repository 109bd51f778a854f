/*
 * Declares the views of a selectable car-category option as public final fields: an icon and a
 * name label. It also holds a nullable AptitudeMultiChoiceItemViewModel slot. The subclass binds
 * the icon and name to the model's LiveData and the row click to its toggle command, and
 * getViewModel returns the last stored model.
 */
package com.ixratia.usedcar.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import app.mine.order.AptitudeMultiChoiceItemViewModel;

/**
 * 经营车型选项：选中图标与名称，点击切换选中。
 */
public abstract class ItemAptitudeCarCategorysLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconIv;

    @NonNull
    public final TextView nameTv;

    protected AptitudeMultiChoiceItemViewModel viewModel;

    protected ItemAptitudeCarCategorysLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconIv, TextView nameTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconIv = iconIv;
        this.nameTv = nameTv;
    }

    public abstract void setViewModel(@Nullable AptitudeMultiChoiceItemViewModel viewModel);

    @Nullable
    public AptitudeMultiChoiceItemViewModel getViewModel() {
        return viewModel;
    }
}
