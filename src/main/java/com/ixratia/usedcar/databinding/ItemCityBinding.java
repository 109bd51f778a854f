/*
 * Declares the abstract binding for a city list row. It keeps the CityItemViewModel and exposes
 * the city-name TextView and two divider Views, splitLine and splitLine0, which its constructor
 * receives.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import city.CityItemViewModel;

public abstract class ItemCityBinding extends androidx.databinding.ViewDataBinding {
    // variables
    protected CityItemViewModel mViewModel;
    @NonNull
    public final android.widget.TextView cityName;
    public final View splitLine;
    public final View splitLine0;

    protected ItemCityBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,android.widget.TextView cityName, View splitLine, View splitLine0) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cityName = cityName;
        this.splitLine = splitLine;
        this.splitLine0 = splitLine0;
    }
}
