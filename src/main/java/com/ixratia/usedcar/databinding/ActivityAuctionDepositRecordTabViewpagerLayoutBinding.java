/*
 * Declares the view fields and view-model reference for the deposit-record tab layout, which a
 * subclass constructor fills from the inflated views.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixratia.usedcar.home.widget.OperaTabLayout;
import com.ixratia.usedcar.mine.viewmodels.ChangePikerViewModel;

public abstract class ActivityAuctionDepositRecordTabViewpagerLayoutBinding extends ViewDataBinding {
    // variables
    protected ChangePikerViewModel mViewModel;

    /**
     * localFieldCount is the number of observer slots the subclass reserves; the three views
     * arrive already cast.
     */
    protected ActivityAuctionDepositRecordTabViewpagerLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView imageView
        , ViewPager tabViewPager
        , OperaTabLayout tabLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.tabViewPager = tabViewPager;
        this.tabLayout = tabLayout;
    }
    public final ImageView imageView;
    public final ViewPager tabViewPager;
    public final OperaTabLayout tabLayout;
}
