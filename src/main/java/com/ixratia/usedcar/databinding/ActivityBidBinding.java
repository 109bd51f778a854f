/*
 * Declares the abstract binding for a screen with a tab layout above a view pager; the subclass
 * passes both views to the constructor and keeps the view model field, which this class only
 * holds, current.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixratia.usedcar.bid.viewmodels.BidViewModel;
import com.ixratia.usedcar.home.widget.OperaTabLayout;

public abstract class ActivityBidBinding extends ViewDataBinding {
    public final OperaTabLayout tabLayout;
    public final ViewPager viewPager;
    protected BidViewModel viewModel;

    protected ActivityBidBinding(Object _bindingComponent, View _root, int _localFieldCount, OperaTabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

}
