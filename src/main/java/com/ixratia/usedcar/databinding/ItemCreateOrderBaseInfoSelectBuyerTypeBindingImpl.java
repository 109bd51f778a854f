/*
 * Binds one selectable buyer row: the check box and title follow the selected flag and name of the
 * vehicleBuyer LiveData value. A throttled click on the whole row runs the view model's
 * selectCommand. Bit 0x1 marks a LiveData change, 0x2 a new view model and 0x4 a full refresh.
 * executeBindings takes and clears these bits under the lock and performs only the writes their
 * masks select.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.ViewBindingAdapters;

import bindingids.BindingIds;

import com.ixratia.usedcar.createorder.bean.VehicleBuyerBean;

import observables.BindingCommand;

import app.createorder.select.VehicleBuyerItemViewModel;

public class ItemCreateOrderBaseInfoSelectBuyerTypeBindingImpl extends ItemCreateOrderBaseInfoSelectBuyerTypeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout rootLayout;

    public ItemCreateOrderBaseInfoSelectBuyerTypeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 root LinearLayout, 1 check box, 2 title text, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCreateOrderBaseInfoSelectBuyerTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, id 0, for the vehicleBuyer LiveData.
        super(bindingComponent, root, 1
            , (CheckBox) bindings[1]
            , (TextView) bindings[2]
            );
        this.checkBox.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full bit 0x4, which both masks 0x7 and 0x6 contain.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((VehicleBuyerItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(VehicleBuyerItemViewModel ViewModel) {
        // Stored before flagging 0x2 so the next pass reads the new model and re-binds both the
        // LiveData and the click command.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVehicleBuyer((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVehicleBuyer(MutableLiveData object, int fieldId) {
        // Only _all marks the LiveData dirty; other field ids return false and request nothing.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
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
            // Snapshot and clear in one locked step, so a change arriving mid-bind sets new bits
            // and schedules another pass.
            mDirtyFlags = 0;
        }
        VehicleBuyerItemViewModel viewModel = mViewModel;
        boolean viewModelVehicleBuyerGetValueSelected = false;
        String viewModelVehicleBuyerGetValueName = null;
        BindingCommand viewModelSelectCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {
            LiveData viewModelVehicleBuyer = null;
            if (viewModel != null) {
                viewModelVehicleBuyer = viewModel.vehicleBuyer;
            }
            // Re-registering on each pass makes slot 0 follow a swapped view model's LiveData, and
            // null releases the old observer.
            updateLiveDataRegistration(0, viewModelVehicleBuyer);

            VehicleBuyerBean viewModelVehicleBuyerGetValue = null;
            if (viewModelVehicleBuyer != null) {
                viewModelVehicleBuyerGetValue = (VehicleBuyerBean) viewModelVehicleBuyer.getValue();
            }

            // With no value the check box stays unchecked and the title is cleared, since both
            // keep their defaults of false and null.
            if (viewModelVehicleBuyerGetValue != null) {
                viewModelVehicleBuyerGetValueSelected = viewModelVehicleBuyerGetValue.getSelected();
                viewModelVehicleBuyerGetValueName = viewModelVehicleBuyerGetValue.getName();
            }

            // Example: flags 0x1 from a LiveData change fail the 0x6 test, so the command stays
            // null, and the click write below is skipped as well.
            viewModelSelectCommand = (dirtyFlags & 0x6L) != 0 && viewModel != null ? viewModel.selectCommand : null;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelVehicleBuyerGetValueSelected);
            TextViewBindingAdapter.setText(this.titleText, viewModelVehicleBuyerGetValueName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs only on 0x2 or 0x4, so LiveData changes alone never replace the click listener.
            ViewBindingAdapters.bindThrottledClick(this.rootLayout, viewModelSelectCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
