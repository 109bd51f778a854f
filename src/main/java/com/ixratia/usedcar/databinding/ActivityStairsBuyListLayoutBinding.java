package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.usedcar.base.widget.refresh.ZRefreshLayout;
import com.ixratia.usedcar.cart.viewmodels.SalesActivityVehicleListViewModel;

/**
 * Binding of layout activity_stairs_buy_list_layout; the Impl fills its views and variables.
 */
public abstract class ActivityStairsBuyListLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout actionImage;

    @NonNull
    public final ImageView actionText;

    @NonNull
    public final LinearLayout clearSearchImage;

    @NonNull
    public final TextView priceLayout;

    @NonNull
    public final ImageView statusLayout;

    @NonNull
    public final TextView searchText;

    @NonNull
    public final LinearLayout tipLayout;

    @NonNull
    public final RecyclerView tagLayout;

    @NonNull
    public final ZRefreshLayout smartRefresh;

    @NonNull
    public final LinearLayout view9;

    @NonNull
    public final LinearLayout view7;

    @NonNull
    public final LinearLayout view12;

    @NonNull
    public final RecyclerView labelLayout;

    @NonNull
    public final LinearLayout view18;

    @NonNull
    public final LinearLayout view15;

    @Bindable
    protected SalesActivityVehicleListViewModel mViewModel;

    protected ActivityStairsBuyListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout actionImage, ImageView actionText, LinearLayout clearSearchImage, TextView priceLayout, ImageView statusLayout, TextView searchText, LinearLayout tipLayout, RecyclerView tagLayout, ZRefreshLayout smartRefresh, LinearLayout view9, LinearLayout view7, LinearLayout view12, RecyclerView labelLayout, LinearLayout view18, LinearLayout view15) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionImage = actionImage;
        this.actionText = actionText;
        this.clearSearchImage = clearSearchImage;
        this.priceLayout = priceLayout;
        this.statusLayout = statusLayout;
        this.searchText = searchText;
        this.tipLayout = tipLayout;
        this.tagLayout = tagLayout;
        this.smartRefresh = smartRefresh;
        this.view9 = view9;
        this.view7 = view7;
        this.view12 = view12;
        this.labelLayout = labelLayout;
        this.view18 = view18;
        this.view15 = view15;
    }

    public abstract void setViewModel(@Nullable SalesActivityVehicleListViewModel mViewModel);

    @Nullable
    public SalesActivityVehicleListViewModel getViewModel() {
        return mViewModel;
    }
}
