/*
 * Declares the hot-city item's single view, nameText, and its CityCardViewModel variable
 * mViewModel; the view and the local field count are passed into the protected constructor.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import city.CityCardViewModel;

public abstract class ItemSelectHotCityBinding extends ViewDataBinding {

    // views
    public final android.widget.TextView nameText;
    // variables
    protected CityCardViewModel mViewModel;

    protected ItemSelectHotCityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView nameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
    }
}
