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
    public final LinearLayout bottomBtnLayout;

    @NonNull
    public final ImageView actionImage;

    @NonNull
    public final LinearLayout conditionsLayout;

    @NonNull
    public final TextView priceLayout;

    @NonNull
    public final ImageView listRecyclerView;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final LinearLayout searchLl;

    @NonNull
    public final RecyclerView tagLayout;

    @NonNull
    public final ZRefreshLayout smartRefresh;

    @NonNull
    public final LinearLayout clearSearchImage;

    @NonNull
    public final LinearLayout statusLayout;

    @NonNull
    public final LinearLayout tabRecyclerView;

    @NonNull
    public final RecyclerView labelLayout;

    @NonNull
    public final LinearLayout searchText;

    @NonNull
    public final LinearLayout tipLayout;

    @Bindable
    protected SalesActivityVehicleListViewModel mViewModel;

    protected ActivityStairsBuyListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bottomBtnLayout, ImageView actionImage, LinearLayout conditionsLayout, TextView priceLayout, ImageView listRecyclerView, TextView actionText, LinearLayout searchLl, RecyclerView tagLayout, ZRefreshLayout smartRefresh, LinearLayout clearSearchImage, LinearLayout statusLayout, LinearLayout tabRecyclerView, RecyclerView labelLayout, LinearLayout searchText, LinearLayout tipLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBtnLayout = bottomBtnLayout;
        this.actionImage = actionImage;
        this.conditionsLayout = conditionsLayout;
        this.priceLayout = priceLayout;
        this.listRecyclerView = listRecyclerView;
        this.actionText = actionText;
        this.searchLl = searchLl;
        this.tagLayout = tagLayout;
        this.smartRefresh = smartRefresh;
        this.clearSearchImage = clearSearchImage;
        this.statusLayout = statusLayout;
        this.tabRecyclerView = tabRecyclerView;
        this.labelLayout = labelLayout;
        this.searchText = searchText;
        this.tipLayout = tipLayout;
    }

    public abstract void setViewModel(@Nullable SalesActivityVehicleListViewModel mViewModel);

    @Nullable
    public SalesActivityVehicleListViewModel getViewModel() {
        return mViewModel;
    }
}
