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
    public final View view5;

    @NonNull
    public final RelativeLayout containerLayout;

    @NonNull
    public final ImageView checkedIconView;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final RoundedImageView actionView;

    @Bindable
    protected BrandItemViewModel viewModel;

    protected ItemVehicleSeriesBinding(Object _bindingComponent, View _root, int _localFieldCount, View view5, RelativeLayout containerLayout, ImageView checkedIconView, TextView nameText, TextView countText, RoundedImageView actionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.view5 = view5;
        this.containerLayout = containerLayout;
        this.checkedIconView = checkedIconView;
        this.nameText = nameText;
        this.countText = countText;
        this.actionView = actionView;
    }

    public abstract void setViewModel(@Nullable BrandItemViewModel viewModel);

    @Nullable
    public BrandItemViewModel getViewModel() {
        return viewModel;
    }
}
