/*
 * Exposes the company info screen's tab strip and ViewPager as public final fields, set once by
 * the constructor from views a subclass supplies together with its observable slot count.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixratia.usedcar.home.widget.OperaTabLayout;

public abstract class ActivityCompanyInfoBinding extends ViewDataBinding {
    @NonNull
    public final OperaTabLayout homeTab;
    @NonNull
    public final ViewPager tabViewPager;
    protected ActivityCompanyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , OperaTabLayout homeTab, ViewPager tabViewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeTab = homeTab;
        this.tabViewPager = tabViewPager;
    }
}
