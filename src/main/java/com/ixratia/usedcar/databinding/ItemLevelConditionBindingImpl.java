/*
 * Binds a LevelConditionItemViewModel to a LinearLayout holding one CheckBox. The checked state
 * and label come from the value of viewModel.selectedItem, and viewModel.selectCommand is attached
 * through CheckedBindingAdapter.bindCommand. setViewModel and the selectedItem LiveData callback
 * set bits in mDirtyFlags and request a rebind; executeBindings takes and clears the bits and
 * applies only the parts they cover.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import bindingids.BindingIds;

import com.ixratia.usedcar.home.bean.SelectedItemBean;

import app.viewmodel.item.LevelConditionItemViewModel;

import observables.BindingCommand;

import com.ixratia.zpack.binding.viewadapter.checkbox.CheckedBindingAdapter;

public class ItemLevelConditionBindingImpl extends ItemLevelConditionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Neither included layouts nor id-only views exist here.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    /**
     * Bit 0 is selectedItem, bit 1 the model, bit 2 invalidateAll; invalidateAll in the
     * constructor replaces the -1 start value, and every access is synchronized on this.
     */
    private long mDirtyFlags = -1L;
    public ItemLevelConditionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root LinearLayout and slot 1 the CheckBox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemLevelConditionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One LiveData slot, for viewModel.selectedItem.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            );
        // checkBox is the superclass field the super call has just set from slot 1.
        this.checkBox.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone sits in both masks in executeBindings, so the next pass sets state,
                // label and command.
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
        // Other ids return false.
        if (BindingIds.viewModel == variableId) {
            setViewModel((LevelConditionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 1 before requestRebind so the next pass re-reads selectCommand and observes the new
     * model's selectedItem.
     */
    public void setViewModel(LevelConditionItemViewModel ViewModel) {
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
                return onChangeSelectedItem((MutableLiveData<SelectedItemBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectedItem(MutableLiveData<SelectedItemBean> SelectedItem, int fieldId) {
        // Only the _all id used by LiveData changes marks bit 0.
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
        // Copy and clear under the lock so bits set during the pass start another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand viewModelSelectCommand = null;
        // Defaults used when there is no model or no item value: unchecked and a null label.
        boolean selectedItemSelectedStatus = false;
        java.lang.String selectedItemName = null;
        androidx.lifecycle.MutableLiveData<com.ixratia.usedcar.home.bean.SelectedItemBean> viewModelSelectedItem = null;
        com.ixratia.usedcar.home.bean.SelectedItemBean selectedItemValue = null;
        LevelConditionItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            // selectCommand is read only for a new model or invalidateAll.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectCommand
                        viewModelSelectCommand = viewModel.selectCommand;
                    }
            }

                if (viewModel != null) {
                    // read viewModel.selectedItem
                    viewModelSelectedItem = viewModel.selectedItem;
                }
                // Observes selectedItem in slot 0; a null reference removes the old observer.
                updateLiveDataRegistration(0, viewModelSelectedItem);


                if (viewModelSelectedItem != null) {
                    // read viewModel.selectedItem.getValue()
                    selectedItemValue = viewModelSelectedItem.getValue();
                }


                if (selectedItemValue != null) {
                    // read viewModel.selectedItem.getValue().getSelectedStatus()
                    selectedItemSelectedStatus = selectedItemValue.getSelectedStatus();
                    // read viewModel.selectedItem.getValue().getName()
                    selectedItemName = selectedItemValue.getName();
                }
        }
        // Example: a selectedItem change gives 0x1; 0x1 & 0x7 sets checked state and label, while
        // 0x1 & 0x6 is 0 so the command binding is skipped.
        // CompoundButtonBindingAdapter.setChecked only calls setChecked when the state differs.
        if ((dirtyFlags & 0x7L) != 0) {
                CompoundButtonBindingAdapter.setChecked(this.checkBox, selectedItemSelectedStatus);
                TextViewBindingAdapter.setText(this.checkBox, selectedItemName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // When both parts are dirty, as on the first pass, the checked state and label are
                // applied before the command is bound.
                CheckedBindingAdapter.bindCommand(this.checkBox, viewModelSelectCommand);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedItem
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
