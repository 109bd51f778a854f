/*
 * Holds the check box and title text of a selectable buyer row plus its view model. The generated
 * subclass finds the views and passes them here. It sets mViewModel in setViewModel.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.createorder.select.VehicleBuyerItemViewModel;

public abstract class ItemCreateOrderBaseInfoSelectBuyerTypeBinding extends ViewDataBinding {

    public final CheckBox checkBox;

    public final TextView titleText;


    /**
     * Null until setViewModel runs; the subclass binds against whatever value it holds at bind
     * time.
     */
    protected VehicleBuyerItemViewModel mViewModel;

    protected ItemCreateOrderBaseInfoSelectBuyerTypeBinding(Object _bindingComponent,
                                                            View _root,
                                                            int _localFieldCount,
                                                            CheckBox checkBox,
                                                            TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.titleText = titleText;
    }
}
