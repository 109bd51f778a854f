/*
 * Holds final references to the home layout's views so fragment code can reach them directly.
 * These include the app bar, the banner, the tab strip and view pager, the location and search
 * row, and the message icons with their red dots. The bindable HomeViewModel field is filled by
 * the concrete subclass, which reads from it when it binds the lists and click commands.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.ixratia.usedcar.home.viewmodels.HomeViewModel;
import com.ixratia.usedcar.home.widget.OperaTabLayout;
import com.youth.banner.Banner;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Banner bannerImageView;

  @NonNull
  public final OperaTabLayout homeTab;

  @NonNull
  public final ImageView homeTabMsgIcon;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final LinearLayout locationSearchLayout;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final RelativeLayout messageLayout;

  @NonNull
  public final ImageView messageRedDot;

  @NonNull
  public final View placeHolderStatusBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final RelativeLayout tabMessageLayout;

  @NonNull
  public final ImageView tabMessageRedDot;

  @NonNull
  public final ViewPager tabViewPager;

  @NonNull
  public final ImageView topBg;

  /**
   * Set through the subclass's setViewModel, which also marks it dirty and requests a rebind.
   */
  @Bindable
  protected HomeViewModel viewModel;

  /**
   * The subclass passes the views in this parameter order, taken from its bindings array.
   * _localFieldCount tells the base class how many observable slots to reserve.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, Banner bannerImageView, OperaTabLayout homeTab,
      ImageView homeTabMsgIcon, ImageView locationIcon, LinearLayout locationSearchLayout,
      TextView locationText, RelativeLayout messageLayout, ImageView messageRedDot,
      View placeHolderStatusBar, TextView titleText, LinearLayout tabLayout,
      RelativeLayout tabMessageLayout, ImageView tabMessageRedDot, ViewPager tabViewPager,
      ImageView topBg) {
    // Every view field is final and assigned once here, after the base constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bannerImageView = bannerImageView;
    this.homeTab = homeTab;
    this.homeTabMsgIcon = homeTabMsgIcon;
    this.locationIcon = locationIcon;
    this.locationSearchLayout = locationSearchLayout;
    this.locationText = locationText;
    this.messageLayout = messageLayout;
    this.messageRedDot = messageRedDot;
    this.placeHolderStatusBar = placeHolderStatusBar;
    this.titleText = titleText;
    this.tabLayout = tabLayout;
    this.tabMessageLayout = tabMessageLayout;
    this.tabMessageRedDot = tabMessageRedDot;
    this.tabViewPager = tabViewPager;
    this.topBg = topBg;
  }
}
