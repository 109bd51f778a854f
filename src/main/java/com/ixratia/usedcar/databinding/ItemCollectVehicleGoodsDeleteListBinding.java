/*
 * Base binding for a collected vehicle goods row. It exposes the card container, the vehicle card
 * and the delete button as public final fields, plus a protected CollectGoodsItemViewModel slot
 * that a subclass fills and uses during binding.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ixratia.usedcar.collection.viewmodels.CollectGoodsItemViewModel;
import com.ixratia.usedcar.vehicleSource.widget.VehicleCarCardView;

public abstract class ItemCollectVehicleGoodsDeleteListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout cardContainer;
    @NonNull
    public final VehicleCarCardView vehicleCard;
    @NonNull
    public final Button deleteButton;
    protected CollectGoodsItemViewModel viewModel;

    /**
     * The subclass resolves the views and passes them in with its observer slot count, and they
     * are stored as given.
     */
    protected ItemCollectVehicleGoodsDeleteListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout cardContainer, VehicleCarCardView vehicleCard, Button deleteButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardContainer = cardContainer;
        this.vehicleCard = vehicleCard;
        this.deleteButton = deleteButton;
    }
}
