/*
 * Declares the base binding for a person-picker row, exposing the AuthorVehiclePersonView that
 * displays one person and holding the PickPersonItemViewModel that the implementation subclass
 * reads when it rebinds.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemDialogPickPersonNomalBinding extends ViewDataBinding {
    public final com.ixratia.usedcar.mine.view.AuthorVehiclePersonView personView;

    /**
     * Written by the subclass's setViewModel, which also sets the dirty bit that makes
     * executeBindings reread it.
     */
    protected com.ixratia.usedcar.mine.ui.order.dialog.PickPersonItemViewModel mViewModel;

    protected ItemDialogPickPersonNomalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ixratia.usedcar.mine.view.AuthorVehiclePersonView personView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.personView = personView;
    }
}
