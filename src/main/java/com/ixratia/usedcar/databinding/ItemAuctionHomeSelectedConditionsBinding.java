/*
 * Abstract base for the selected-condition item binding; it keeps the nameText view passed in by
 * its subclass constructor and the SelectedConditionViewModel variable that the subclass sets and
 * binds from.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import conditions.SelectedConditionViewModel;

public abstract class ItemAuctionHomeSelectedConditionsBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameText;
    // variables
    protected SelectedConditionViewModel mSelectedConditionsViewModel;

    protected ItemAuctionHomeSelectedConditionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
    }
}
