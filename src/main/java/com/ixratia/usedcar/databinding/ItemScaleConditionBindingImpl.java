/*
 * Binds a ScaleConditionItemViewModel to a LinearLayout row holding one CheckBox. The selectedItem
 * LiveData supplies the checked state and the label, and selectCommand is attached as the
 * checked-change handler. setViewModel and the selectedItem observer set bits in mDirtyFlags and
 * request a rebind. executeBindings then reads the model, re-registers the observer as local id 0
 * and writes the CheckBox.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import bindingids.BindingIds;

import app.viewmodel.item.ScaleConditionItemViewModel;

import observables.BindingCommand;

import com.ixratia.zpack.binding.viewadapter.checkbox.CheckedBindingAdapter;

public class ItemScaleConditionBindingImpl extends ItemScaleConditionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ItemScaleConditionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the LinearLayout root and 1 is the CheckBox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemScaleConditionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed to the base class is the count of observed LiveData fields, id 0 only.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            );
        this.checkBox.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x4, present in both masks, so the first pass applies the state, the
        // label and the command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Only the viewModel id is accepted; any other id returns false.
            setViewModel((ScaleConditionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(ScaleConditionItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in both masks, so both blocks of executeBindings run for a new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedItem((androidx.lifecycle.MutableLiveData<com.ixratia.usedcar.home.bean.SelectedItemBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedItem(androidx.lifecycle.MutableLiveData<com.ixratia.usedcar.home.bean.SelectedItemBean> ViewModelSelectedItem, int fieldId) {
        // Only whole-value notifications mark selectedItem dirty; true asks the base class for a
        // rebind.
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
        // Taking and clearing the flags under the lock lets a change during binding set bits for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelSelectedItemGetSelectedStatus = false;
        com.ixratia.usedcar.home.bean.SelectedItemBean viewModelSelectedItemValue = null;
        java.lang.String viewModelSelectedItemName = null;
        androidx.lifecycle.LiveData<com.ixratia.usedcar.home.bean.SelectedItemBean> viewModelSelectedItem = null;
        BindingCommand viewModelSelectCommand = null;
        ScaleConditionItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                // selectCommand is read under 0x7 together with selectedItem, so it is re-read on
                // every selectedItem change but reapplied only under 0x6.
                if (viewModel != null) {
                    // read viewModel.selectCommand
                    viewModelSelectCommand = viewModel.selectCommand;
                    // read viewModel.selectedItem
                    viewModelSelectedItem = viewModel.selectedItem;
                }
                updateLiveDataRegistration(0, viewModelSelectedItem);


                if (viewModelSelectedItem != null) {
                    // read viewModel.selectedItem.getValue()
                    viewModelSelectedItemValue = viewModelSelectedItem.getValue();
                }


                // With no model, no LiveData or a null value, the status stays false and the name
                // null, so the box is unchecked and its label is set to null.
                if (viewModelSelectedItemValue != null) {
                    // read viewModel.selectedItem.getValue().getSelectedStatus()
                    viewModelSelectedItemGetSelectedStatus = viewModelSelectedItemValue.getSelectedStatus();
                    // read viewModel.selectedItem.getValue().getName()
                    viewModelSelectedItemName = viewModelSelectedItemValue.getName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Within one pass the checked state is set before the label, and both come before
            // bindCheckedChanged.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelSelectedItemGetSelectedStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox, viewModelSelectedItemName);
        }
        // Example: a selectedItem change sets 0x1; 0x1 & 0x6 is 0, so the handler is not rebound.
        if ((dirtyFlags & 0x6L) != 0) {

            CheckedBindingAdapter.bindCheckedChanged(this.checkBox, viewModelSelectCommand);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedItem
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
