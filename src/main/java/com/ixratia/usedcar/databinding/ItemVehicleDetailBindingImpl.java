/*
 * Holds a VehicleInfoViewModel for a root LinearLayout with no local fields and no observed
 * LiveData. setViewModel stores the model, sets bit 0x1 and requests a rebind, and invalidateAll
 * sets bit 0x2. executeBindings only takes and clears those bits and writes nothing to the view.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingids.BindingIds;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.commodity.viewmodels.VehicleInfoViewModel;

/**
 * Binds layout item_vehicle_detail.
 */
public class ItemVehicleDetailBindingImpl extends ItemVehicleDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ItemVehicleDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One view is mapped, the root LinearLayout at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemVehicleDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is ever registered for change tracking.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; the cast throws ClassCastException if another type is
        // passed under that id.
        if (BindingIds.viewModel == variableId) {
            setViewModel((VehicleInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(VehicleInfoViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Any call, even with the same or a null view model, marks 0x1 and schedules a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields there is no slot to map, so every notification returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the bits here is what makes hasPendingBindings return false again after a
            // rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VehicleInfoViewModel viewModel = this.viewModel;
    }
}
