/*
 * Shows a fee string from ConfirmOrderItemViewModel.feeValue in a TextView and keeps it current by
 * observing that LiveData in slot 0. Three dirty bits feed executeBindings: 0x1 when the LiveData
 * changes, 0x2 when a view model is set, and 0x4 from invalidateAll. Each pass reads feeValue,
 * re-registers it and copies its current value into feeText.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemCreateOrderVehicleFeeLayoutBindingImpl extends ItemCreateOrderVehicleFeeLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout container;

    public ItemCreateOrderVehicleFeeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCreateOrderVehicleFeeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, used only for the feeValue LiveData at index 0;
        // bindings[1] becomes feeText in the base class.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.feeText.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; with 0x1 and 0x2 it forms the mask 0x7.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((com.ixratia.usedcar.createorder.viewmodels.confirmorderdetail.ConfirmOrderItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixratia.usedcar.createorder.viewmodels.confirmorderdetail.ConfirmOrderItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // OR keeps any pending LiveData or full-rebind bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so every other id falls through to
                // false.
                return onLiveDataChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onLiveDataChanged(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFeeValue, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        // Sets only the LiveData bit; returning true makes the base class request
                        // a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixratia.usedcar.createorder.viewmodels.confirmorderdetail.ConfirmOrderItemViewModel viewModel = this.viewModel;
        java.lang.String viewModelFeeValueGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFeeValue = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.feeValue
                    viewModelFeeValue = viewModel.feeValue;
                }
                // Re-registering on every pass moves the observer to the new view model's
                // LiveData, and a null unregisters the old one so a replaced view model no longer
                // triggers rebinds.
                updateLiveDataRegistration(0, viewModelFeeValue);


                // getValue may itself be null while no value has been set, in which case setText
                // receives null.
                if (viewModelFeeValue != null) {
                    // read viewModel.feeValue.getValue()
                    viewModelFeeValueGet = viewModelFeeValue.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: the LiveData emits, onLiveDataChanged sets 0x1, and 0x1 & 0x7 = 1, so the
            // new value is read and written here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feeText, viewModelFeeValueGet);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
