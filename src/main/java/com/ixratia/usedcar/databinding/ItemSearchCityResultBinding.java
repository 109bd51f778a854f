/*
 * Holds the three views of the city search result row (the city name TextView, a status View and
 * the root LinearLayout) and the CityToggleViewModel in mViewModel, all filled through the
 * protected constructor along with the local field count.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import city.CityToggleViewModel;

public abstract class ItemSearchCityResultBinding extends ViewDataBinding {

    // views
    public final android.widget.TextView cityNameText;
    public final android.view.View statusView;
    public final android.widget.LinearLayout rootLayout;
    // variables
    protected CityToggleViewModel mViewModel;

    protected ItemSearchCityResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView cityNameText
        , android.view.View statusView
        , android.widget.LinearLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cityNameText = cityNameText;
        this.statusView = statusView;
        this.rootLayout = rootLayout;
    }
}
