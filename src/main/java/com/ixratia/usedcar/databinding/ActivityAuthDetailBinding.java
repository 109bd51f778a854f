/*
 * Holds the auth-detail layout's name, number and time TextViews; a subclass passes them in
 * already cast.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityAuthDetailBinding extends ViewDataBinding {

    protected ActivityAuthDetailBinding(Object bindingComponent, View root, int localFieldCount
        , TextView name
        , TextView number
        , TextView time
        ) {
        // localFieldCount is the number of observer slots the subclass reserves.
        super(bindingComponent, root, localFieldCount);
        this.name = name;
        this.number = number;
        this.time = time;
    }
    public final TextView name;
    public final TextView number;
    public final TextView time;
}
