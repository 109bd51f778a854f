/*
 * Declares the fields of the sales-phone item binding: the single TextView nameText and the
 * SalesPhoneItemViewModel held in mViewModel, both filled through the protected constructor.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixratia.usedcar.commodity.viewmodels.SalesPhoneItemViewModel;

public abstract class ItemSalesPhonelBinding extends ViewDataBinding {

    // views
    public final android.widget.TextView nameText;
    // variables
    protected SalesPhoneItemViewModel mViewModel;

    protected ItemSalesPhonelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView nameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
    }
}
