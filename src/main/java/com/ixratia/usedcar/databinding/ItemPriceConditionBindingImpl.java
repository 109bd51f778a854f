/*
 * Binds a price-condition item's check box to a PriceConditionItemViewModel: its text and checked
 * state come from the selectedItem LiveData, and its command comes from selectCommand. The dirty
 * bits are 0x1 for a selectedItem change, 0x2 for a new view model and 0x4 for invalidateAll.
 * executeBindings snapshots and clears them, re-registers the LiveData observer and updates the
 * views whose masks match.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import bindingids.BindingIds;

import com.ixratia.zpack.binding.viewadapter.checkbox.CheckedBindingAdapter;

import com.ixratia.usedcar.home.bean.SelectedItemBean;

import observables.BindingCommand;

import app.viewmodel.item.PriceConditionItemViewModel;

public class ItemPriceConditionBindingImpl extends ItemPriceConditionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static  {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public ItemPriceConditionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: index 0 is the LinearLayout root and 1 is the check box.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemPriceConditionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for the selectedItem LiveData observed as field 0.
        super(bindingComponent, root, 1
            , (CheckBox) bindings[1]
            );
        this.checkBox.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingIds.viewModelId == variableId) {
            setViewModel((PriceConditionItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(PriceConditionItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModelId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedData((MutableLiveData<SelectedItemBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectedData(MutableLiveData<SelectedItemBean> selectedData, int fieldId) {
        // Only a change reported with field id BindingIds.titleTextId sets bit 0x1; any other
        // field id returns false and schedules no rebind.
        if (fieldId == BindingIds.titleTextId) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and then clear dirty flags set higher up the object graph.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read old values and calculate the changed values.
        SelectedItemBean selectedData = null;
        LiveData<SelectedItemBean> viewModelSelectedItem = null;
        PriceConditionItemViewModel viewModel = this.viewModel;
        String selectedDataName = null;
        boolean selectedDataSelectedStatus = false;
        BindingCommand viewModelSelectCommand = null;
        // Read viewModel livedata values
        if ((dirtyFlags & 0x7L) != 0) {
            // The command is re-read only on invalidate or a new view model (mask 0x6). A
            // selectedItem change alone (0x1) leaves it null here, but the 0x6 update below is
            // then skipped, so the bound command stays as it was.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.selectCommand
                    viewModelSelectCommand = viewModel.selectCommand;
            }

            // There is no inner mask here: each of the three bits can change selectedItem or its
            // value, so it is read on every pass that reaches this block.
            if (viewModel != null) {
                // read viewModel.selectedItem
                viewModelSelectedItem = viewModel.selectedItem;
            }

            // Called even when the view model is null, so clearing the view model also stops
            // observing the old selectedItem.
            updateLiveDataRegistration(0, viewModelSelectedItem);

            if(viewModelSelectedItem!=null) {
                // read viewModel.selectedItem.getValue()
                selectedData = viewModelSelectedItem.getValue();
            }

            // A null bean leaves the check box unchecked with null text.
            if (selectedData != null) {
                // read viewModel.selectedItem.getValue().selectedStatus
                selectedDataSelectedStatus = selectedData.getSelectedStatus();
                // read viewModel.selectedItem.getValue().name
                selectedDataName = selectedData.getName();
            }
        }
        // Update view properties.
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: after setViewModel the flags are 0x2, which matches both 0x6 and 0x7, so
            // the command, text and checked state are all applied.
            CheckedBindingAdapter.bindCommand(this.checkBox, viewModelSelectCommand);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The name is shown as the check box's own text; there is no separate label view.
            TextViewBindingAdapter.setText(this.checkBox, selectedDataName);
            CompoundButtonBindingAdapter.setChecked(this.checkBox, selectedDataSelectedStatus);
        }
    }
}
