package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.ixratia.usedcar.auction.viewmodels.AuctionHomeViewModel;
import com.ixratia.usedcar.common.HelpCenterView;
import com.ixratia.usedcar.home.widget.CommonTabLayout;
import com.sz.ucar.commonsdk.widget.BoldTextView;
import com.youth.banner.Banner;

/**
 * Binding of layout fragment_auction_home; the Impl fills its views and variables.
 */
public abstract class FragmentAuctionHomeBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final Banner bannerImageView;

    @NonNull
    public final CommonTabLayout homeTab;

    @NonNull
    public final LinearLayout llSlogan;

    @NonNull
    public final LinearLayout locationSearchLayout;

    @NonNull
    public final BoldTextView locationTv;

    @NonNull
    public final View placeHolderStatusBar;

    @NonNull
    public final TextView searchTv;

    @NonNull
    public final LinearLayout tabLayout;

    @NonNull
    public final LinearLayout tabSearchLayout;

    @NonNull
    public final HelpCenterView tabViewHelp;

    @NonNull
    public final ViewPager tabViewpager;

    @NonNull
    public final ImageView topBg;

    @NonNull
    public final View viewBlock;

    @NonNull
    public final HelpCenterView viewHelp;

    @Bindable
    protected AuctionHomeViewModel mViewModel;

    protected FragmentAuctionHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, Banner bannerImageView, CommonTabLayout homeTab, LinearLayout llSlogan, LinearLayout locationSearchLayout, BoldTextView locationTv, View placeHolderStatusBar, TextView searchTv, LinearLayout tabLayout, LinearLayout tabSearchLayout, HelpCenterView tabViewHelp, ViewPager tabViewpager, ImageView topBg, View viewBlock, HelpCenterView viewHelp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.bannerImageView = bannerImageView;
        this.homeTab = homeTab;
        this.llSlogan = llSlogan;
        this.locationSearchLayout = locationSearchLayout;
        this.locationTv = locationTv;
        this.placeHolderStatusBar = placeHolderStatusBar;
        this.searchTv = searchTv;
        this.tabLayout = tabLayout;
        this.tabSearchLayout = tabSearchLayout;
        this.tabViewHelp = tabViewHelp;
        this.tabViewpager = tabViewpager;
        this.topBg = topBg;
        this.viewBlock = viewBlock;
        this.viewHelp = viewHelp;
    }

    public abstract void setViewModel(@Nullable AuctionHomeViewModel mViewModel);

    @Nullable
    public AuctionHomeViewModel getViewModel() {
        return mViewModel;
    }
}
