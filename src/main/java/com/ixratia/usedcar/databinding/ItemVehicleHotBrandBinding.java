/*
 * Declares the hot-brand grid item binding: the logo ImageView and brand-name TextView handed in
 * by the subclass, plus the HotBrandViewModel it stores.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jalmeren.HotBrandViewModel;

/**
 * 车源页热门品牌格子的一项（VehicleSourceViewModel.listItem）：品牌图标与名称，点击按品牌搜索。
 */
public abstract class ItemVehicleHotBrandBinding extends ViewDataBinding {
    public final ImageView logoImage;
    public final TextView brandNameText;
    /**
     * Set only through the subclass's setViewModel; getViewModel returns null before that.
     */
    protected HotBrandViewModel viewModel;

    /**
     * Views are passed logo first, then name; swapping them would not compile because the types
     * differ.
     */
    protected ItemVehicleHotBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         ImageView logoImage, TextView brandNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = logoImage;
        this.brandNameText = brandNameText;
    }

    public abstract void setViewModel(@Nullable HotBrandViewModel viewModel);

    @Nullable
    public HotBrandViewModel getViewModel() {
        return viewModel;
    }
}
