/*
 * Holds final references to the auction home screen's fifteen views and its AuctionHomeViewModel
 * variable. Views arrive once through the constructor and the view model only through the abstract
 * setter, so the concrete subclass decides how a new view model reaches the views.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.ixratia.usedcar.auction.viewmodels.AuctionHomeViewModel;
import com.ixratia.usedcar.common.HelpCenterView;
import com.ixratia.usedcar.home.widget.CommonTabLayout;
import com.sz.ucar.commonsdk.widget.BoldTextView;
import com.youth.banner.Banner;

/**
 * Binding of layout fragment_auction_home; the Impl fills its views and variables. The fields
 * carry the names AuctionHomeFragment uses: home_tab is tabLayout, the tab bar tab_layout is
 * titleBar, place_holder_status_bar is titleMask, view_help and tab_view_help are bottomFloat and
 * searchBackground.
 */
public abstract class FragmentAuctionHomeBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final Banner banner;

    @NonNull
    public final CommonTabLayout tabLayout;

    @NonNull
    public final LinearLayout sloganLayout;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final BoldTextView tvCity;

    @NonNull
    public final View titleMask;

    @NonNull
    public final TextView searchLayout;

    @NonNull
    public final LinearLayout titleBar;

    @NonNull
    public final LinearLayout titleSearchLayout;

    @NonNull
    public final HelpCenterView searchBackground;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final ImageView topBackground;

    /**
     * titleMask and viewBlock are typed as plain View, so only View methods are available on them
     * without a cast.
     */
    @NonNull
    public final View viewBlock;

    @NonNull
    public final HelpCenterView bottomFloat;

    @Bindable
    protected AuctionHomeViewModel mViewModel;

    /**
     * Arguments are stored in the order received. Several share a type, such as the four
     * LinearLayout and two HelpCenterView parameters, so swapping them compiles but binds the
     * wrong view; _localFieldCount is forwarded to ViewDataBinding, which sizes its observer slots
     * from it.
     */
    protected FragmentAuctionHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, Banner banner, CommonTabLayout tabLayout, LinearLayout sloganLayout, LinearLayout headerLayout, BoldTextView tvCity, View titleMask, TextView searchLayout, LinearLayout titleBar, LinearLayout titleSearchLayout, HelpCenterView searchBackground, ViewPager viewPager, ImageView topBackground, View viewBlock, HelpCenterView bottomFloat) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.banner = banner;
        this.tabLayout = tabLayout;
        this.sloganLayout = sloganLayout;
        this.headerLayout = headerLayout;
        this.tvCity = tvCity;
        this.titleMask = titleMask;
        this.searchLayout = searchLayout;
        this.titleBar = titleBar;
        this.titleSearchLayout = titleSearchLayout;
        this.searchBackground = searchBackground;
        this.viewPager = viewPager;
        this.topBackground = topBackground;
        this.viewBlock = viewBlock;
        this.bottomFloat = bottomFloat;
    }

    /**
     * Abstract: storing the value and any rebind are left to the concrete subclass.
     */
    public abstract void setViewModel(@Nullable AuctionHomeViewModel mViewModel);

    /**
     * Returns the last value set, or null if none.
     */
    @Nullable
    public AuctionHomeViewModel getViewModel() {
        return mViewModel;
    }
}
