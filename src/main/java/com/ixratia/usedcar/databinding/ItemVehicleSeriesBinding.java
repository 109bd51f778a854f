/*
 * Declares the series row binding for its generated subclass: it keeps the six views handed to the
 * constructor in final fields and holds the BrandItemViewModel that the subclass's setViewModel
 * stores.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.item.BrandItemViewModel;
import com.ixratia.usedcar.base.widget.round.RoundedImageView;

/**
 * Binding of layout item_vehicle_series; the Impl fills its views and variables.
 */
public abstract class ItemVehicleSeriesBinding extends ViewDataBinding {
    @NonNull
    public final View containerLayout;

    @NonNull
    public final RelativeLayout actionView;

    @NonNull
    public final ImageView checkedIconView;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final RoundedImageView logoImage;

    @Bindable
    protected BrandItemViewModel viewModel;

    /**
     * The subclass must pass the views in this exact order; nameText and countText share a type,
     * so swapping them compiles and binds the wrong view.
     */
    protected ItemVehicleSeriesBinding(Object _bindingComponent, View _root, int _localFieldCount, View containerLayout, RelativeLayout actionView, ImageView checkedIconView, TextView nameText, TextView countText, RoundedImageView logoImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.actionView = actionView;
        this.checkedIconView = checkedIconView;
        this.nameText = nameText;
        this.countText = countText;
        this.logoImage = logoImage;
    }

    public abstract void setViewModel(@Nullable BrandItemViewModel viewModel);

    @Nullable
    public BrandItemViewModel getViewModel() {
        return viewModel;
    }
}
