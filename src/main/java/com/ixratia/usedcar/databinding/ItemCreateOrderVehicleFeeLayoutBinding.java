/*
 * Abstract base for the vehicle fee item binding: it keeps the fee TextView handed in by the
 * generated subclass and the item view model that subclass reads.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixratia.usedcar.createorder.viewmodels.confirmorderdetail.ConfirmOrderItemViewModel;

public abstract class ItemCreateOrderVehicleFeeLayoutBinding extends ViewDataBinding {

    @Bindable
    protected ConfirmOrderItemViewModel viewModel;
    @NonNull
    public final TextView feeText;


    /**
     * localFieldCount is the number of observable slots the subclass may register; the subclass
     * passes 1.
     */
    protected ItemCreateOrderVehicleFeeLayoutBinding(Object bindingComponent, View root, int localFieldCount,
                                                     TextView feeText) {
        super(bindingComponent, root, localFieldCount);
        this.feeText = feeText;
    }
}
