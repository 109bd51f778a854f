/*
 * Holds the views of a vehicle list screen together with the SalesActivityVehicleListViewModel the
 * layout binds to. The views include a search row with a clear icon, a tab RecyclerView, label,
 * price, status and tip layouts, an action text and image, and a ZRefreshLayout around the main
 * list. A subclass finds the views, passes them in constructor order and implements setViewModel.
 * Screen code then reads views from the fields and reads the model through getViewModel.
 */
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
    public final LinearLayout labelLayout;

    @NonNull
    public final ImageView actionImage;

    @NonNull
    public final LinearLayout priceLayout;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final ImageView clearSearchImage;

    @NonNull
    public final TextView searchText;

    @NonNull
    public final LinearLayout statusLayout;

    /**
     * Two RecyclerViews live here, this list and tabRecyclerView, and each needs its own adapter
     * and layout manager.
     */
    @NonNull
    public final RecyclerView listRecyclerView;

    @NonNull
    public final ZRefreshLayout refreshLayout;

    @NonNull
    public final LinearLayout tipLayout;

    @NonNull
    public final LinearLayout view7;

    @NonNull
    public final LinearLayout view12;

    @NonNull
    public final RecyclerView tabRecyclerView;

    @NonNull
    public final LinearLayout view18;

    @NonNull
    public final LinearLayout view15;

    /**
     * Null until a model is stored, since this constructor leaves it unset.
     */
    @Bindable
    protected SalesActivityVehicleListViewModel mViewModel;

    /**
     * Eight LinearLayout parameters share one type, so only their order decides which field each
     * view lands in.
     */
    protected ActivityStairsBuyListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout labelLayout, ImageView actionImage, LinearLayout priceLayout, TextView actionText, ImageView clearSearchImage, TextView searchText, LinearLayout statusLayout, RecyclerView listRecyclerView, ZRefreshLayout refreshLayout, LinearLayout tipLayout, LinearLayout view7, LinearLayout view12, RecyclerView tabRecyclerView, LinearLayout view18, LinearLayout view15) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelLayout = labelLayout;
        this.actionImage = actionImage;
        this.priceLayout = priceLayout;
        this.actionText = actionText;
        this.clearSearchImage = clearSearchImage;
        this.searchText = searchText;
        this.statusLayout = statusLayout;
        this.listRecyclerView = listRecyclerView;
        this.refreshLayout = refreshLayout;
        this.tipLayout = tipLayout;
        this.view7 = view7;
        this.view12 = view12;
        this.tabRecyclerView = tabRecyclerView;
        this.view18 = view18;
        this.view15 = view15;
    }

    /**
     * Implemented by the subclass; null is accepted.
     */
    public abstract void setViewModel(@Nullable SalesActivityVehicleListViewModel mViewModel);

    @Nullable
    public SalesActivityVehicleListViewModel getViewModel() {
        return mViewModel;
    }
}
