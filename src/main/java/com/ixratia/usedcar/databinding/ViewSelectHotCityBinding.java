/*
 * Declares the section's RecyclerView handle and its CityListViewModel variable. The subclass
 * passes the RecyclerView to the protected constructor and implements setViewModel. getViewModel
 * returns the value last stored, or null before any set.
 */
package com.ixratia.usedcar.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import city.CityListViewModel;

/**
 * 选择城市页的热门城市区块（条目 "hot"）。
 */
public abstract class ViewSelectHotCityBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView cityList;

    protected CityListViewModel viewModel;

    protected ViewSelectHotCityBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView cityList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cityList = cityList;
    }

    public abstract void setViewModel(@Nullable CityListViewModel viewModel);

    @Nullable
    public CityListViewModel getViewModel() {
        return viewModel;
    }
}
