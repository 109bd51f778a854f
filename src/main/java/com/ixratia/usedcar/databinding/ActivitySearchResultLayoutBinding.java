/*
 * Declares the search-result screen's binding type, which holds final references to two images,
 * the title text, the tab layout and the view pager, plus the SearchResultViewModel slot that a
 * concrete subclass fills and binds. The constructor only stores the views it receives and passes
 * the LiveData slot count up to ViewDataBinding.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixratia.usedcar.home.widget.CommonTabLayout;
import com.ixratia.usedcar.search.viewmodels.SearchResultViewModel;

public abstract class ActivitySearchResultLayoutBinding extends ViewDataBinding {
  public final ImageView firstImage;

  public final ImageView secondImage;

  public final TextView titleText;

  public final CommonTabLayout tabLayout;

  public final ViewPager viewPager;

  protected SearchResultViewModel viewModel;

  protected ActivitySearchResultLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView firstImage, ImageView secondImage, TextView titleText,
      CommonTabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.titleText = titleText;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
