/*
 * Declares the car-info item binding and holds the six views it exposes, typed as in the layout,
 * along with the bindable ConfirmOrderDetailViewModel2 that its concrete subclass reads from.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.usedcar.base.widget.round.RoundedImageView;
import com.ixratia.usedcar.createorder.viewmodels.confirmorderdetail.ConfirmOrderDetailViewModel2;

public abstract class ItemCreateOrderCarInfoLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView summaryView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final RecyclerView itemsRecyclerView;
    @NonNull
    public final TextView pickView;
    @NonNull
    public final RoundedImageView carImageView;
    @NonNull
    public final TextView vinView;
    @Bindable
    protected ConfirmOrderDetailViewModel2 viewModel;

    /**
     * The views arrive already resolved from the layout, and _localFieldCount is the number of
     * observable ids the subclass watches.
     */
    protected ItemCreateOrderCarInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView summaryView, TextView nameView, RecyclerView itemsRecyclerView, TextView pickView, RoundedImageView carImageView, TextView vinView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.summaryView = summaryView;
        this.nameView = nameView;
        this.itemsRecyclerView = itemsRecyclerView;
        this.pickView = pickView;
        this.carImageView = carImageView;
        this.vinView = vinView;
    }
}
