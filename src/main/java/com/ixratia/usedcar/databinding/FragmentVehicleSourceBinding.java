/*
 * Declares typed handles to the vehicle source screen's views and a slot for its view model, and
 * leaves storing the view model to a subclass. The subclass passes every view, already cast to its
 * widget type, into the constructor. The constructor keeps each one in a public final field, so
 * callers reach views without lookups. The view model lives in mViewModel: getViewModel reads it
 * back, and setViewModel, abstract here, is the subclass's hook for storing it and scheduling a
 * rebind.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.ixratia.usedcar.common.HelpCenterView;
import com.ixratia.usedcar.home.widget.CommonTabLayout;
import com.ixratia.usedcar.vehicleSource.viewmodels.VehicleSourceViewModel;
import com.ixratia.usedcar.vehicleSource.widget.ShoppingCartView;
import com.youth.banner.Banner;

/**
 * Binding of layout fragment_vehicle_source; the Impl fills its views and variables.
 */
public abstract class FragmentVehicleSourceBinding extends ViewDataBinding {
    /**
     * Typed as a plain View, so only View methods are available on it without a cast; viewBlock
     * below is held the same way.
     */
    @NonNull
    public final View tvClick;

    @NonNull
    public final TextView view1;

    @NonNull
    public final AppBarLayout specialOfferAppBarLayout;

    @NonNull
    public final CoordinatorLayout specialOfferColLayout;

    @NonNull
    public final HelpCenterView tabViewHelp;

    @NonNull
    public final ViewPager tabViewpager;

    @NonNull
    public final Banner vehicleBannerImageView;

    @NonNull
    public final ShoppingCartView vehicleShoppingCartView;

    @NonNull
    public final CommonTabLayout vehicleTab;

    @NonNull
    public final LinearLayout vehicleTabLayoutLl;

    @NonNull
    public final ImageView vehicleTabSearchIv;

    @NonNull
    public final RelativeLayout tvHeadHot;

    @NonNull
    public final TextView vehicleTabSearchTitleTv;

    @NonNull
    public final ImageView vehicleTopBg;

    @NonNull
    public final LinearLayout vehicleTopSearchLayout;

    @NonNull
    public final View viewBlock;

    @NonNull
    public final HelpCenterView viewHelp;

    @Bindable
    protected VehicleSourceViewModel mViewModel;

    /**
     * Runs the base setup with the binding component, root and observed-field count first, then
     * stores each view. The argument order must match the subclass call exactly, because the two
     * HelpCenterView, two ImageView and two LinearLayout parameters accept each other's views
     * without a type error.
     */
    protected FragmentVehicleSourceBinding(Object _bindingComponent, View _root, int _localFieldCount, View tvClick, TextView view1, AppBarLayout specialOfferAppBarLayout, CoordinatorLayout specialOfferColLayout, HelpCenterView tabViewHelp, ViewPager tabViewpager, Banner vehicleBannerImageView, ShoppingCartView vehicleShoppingCartView, CommonTabLayout vehicleTab, LinearLayout vehicleTabLayoutLl, ImageView vehicleTabSearchIv, RelativeLayout tvHeadHot, TextView vehicleTabSearchTitleTv, ImageView vehicleTopBg, LinearLayout vehicleTopSearchLayout, View viewBlock, HelpCenterView viewHelp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvClick = tvClick;
        this.view1 = view1;
        this.specialOfferAppBarLayout = specialOfferAppBarLayout;
        this.specialOfferColLayout = specialOfferColLayout;
        this.tabViewHelp = tabViewHelp;
        this.tabViewpager = tabViewpager;
        this.vehicleBannerImageView = vehicleBannerImageView;
        this.vehicleShoppingCartView = vehicleShoppingCartView;
        this.vehicleTab = vehicleTab;
        this.vehicleTabLayoutLl = vehicleTabLayoutLl;
        this.vehicleTabSearchIv = vehicleTabSearchIv;
        this.tvHeadHot = tvHeadHot;
        this.vehicleTabSearchTitleTv = vehicleTabSearchTitleTv;
        this.vehicleTopBg = vehicleTopBg;
        this.vehicleTopSearchLayout = vehicleTopSearchLayout;
        this.viewBlock = viewBlock;
        this.viewHelp = viewHelp;
    }

    public abstract void setViewModel(@Nullable VehicleSourceViewModel mViewModel);

    @Nullable
    public VehicleSourceViewModel getViewModel() {
        return mViewModel;
    }
}
