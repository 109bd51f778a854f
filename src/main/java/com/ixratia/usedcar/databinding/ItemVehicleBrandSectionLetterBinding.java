/*
 * Declares the initial-letter header row of the brand list for its generated subclass: it holds
 * the brandLetter TextView given to the constructor and the BrandTitleViewModel that the
 * subclass's setViewModel stores.
 */
package com.ixratia.usedcar.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import app.viewmodel.item.BrandTitleViewModel;

/**
 * 品牌列表的首字母分组标题（吸顶装饰按 R.id.brand_letter 取用）。
 */
public abstract class ItemVehicleBrandSectionLetterBinding extends ViewDataBinding {
    @NonNull
    public final TextView brandLetter;

    /**
     * Null until setViewModel runs; getViewModel returns it unchanged.
     */
    protected BrandTitleViewModel viewModel;

    protected ItemVehicleBrandSectionLetterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView brandLetter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brandLetter = brandLetter;
    }

    public abstract void setViewModel(@Nullable BrandTitleViewModel viewModel);

    @Nullable
    public BrandTitleViewModel getViewModel() {
        return viewModel;
    }
}
