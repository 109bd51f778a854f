/*
 * Declares the abstract binding for a pick-up vehicle row. It keeps the
 * ChangePickVehicleItemViewModel and exposes three TextViews, carTitle, pickPersonTitle and
 * pickTitle, which its constructor receives. In the implementation only carTitle gets bound
 * values; the other two are found by id and left as laid out.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import app.mine.order.ChangePickVehicleItemViewModel;

public abstract class ItemChangeTakeCarPersonCarInfoLayoutBinding extends androidx.databinding.ViewDataBinding {
    // variables
    protected ChangePickVehicleItemViewModel mViewModel;
    @NonNull
    public final android.widget.TextView carTitle;
    @NonNull
    public final android.widget.TextView pickPersonTitle;
    @NonNull
    public final android.widget.TextView pickTitle;

    protected ItemChangeTakeCarPersonCarInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,android.widget.TextView carTitle, android.widget.TextView pickPersonTitle, android.widget.TextView pickTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carTitle = carTitle;
        this.pickPersonTitle = pickPersonTitle;
        this.pickTitle = pickTitle;
    }
}
