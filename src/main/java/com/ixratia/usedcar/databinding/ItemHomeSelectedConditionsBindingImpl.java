/*
 * Binds a SelectedConditionViewModel to a LinearLayout holding one TextView, nameText. The text
 * shows the name of viewModel.selectedItem, and clicks on it go to viewModel.clickCommand through
 * a throttled click binding. setViewModel and the selectedItem LiveData callback only set bits in
 * mDirtyFlags and request a rebind; executeBindings takes and clears the bits and applies just
 * what they cover.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import bindingids.BindingIds;

import com.ixratia.usedcar.home.bean.SelectedItemBean;

import conditions.SelectedConditionViewModel;

import observables.BindingCommand;

import app.binding.ViewBindingAdapters;

public class ItemHomeSelectedConditionsBindingImpl extends ItemHomeSelectedConditionsBinding {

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
     * Bit 0 is selectedItem, bit 1 the model, bit 2 invalidateAll; the -1 start value is
     * overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    public ItemHomeSelectedConditionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 for the root LinearLayout and 1 for nameText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemHomeSelectedConditionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One LiveData slot, for viewModel.selectedItem; nameText from slot 1 is stored by the
        // superclass.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        // Stores this binding on the root view, then schedules the first full bind.
        setRootTag(root);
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
        // Any id other than viewModel returns false and changes nothing.
        if (BindingIds.viewModel == variableId) {
            setViewModel((SelectedConditionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 1 before requestRebind so the scheduled pass re-reads clickCommand and observes the
     * selectedItem LiveData of the new model.
     */
    public void setViewModel(SelectedConditionViewModel ViewModel) {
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
        // Only the _all id, which LiveData changes use, marks bit 0.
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
        // Snapshot and clear under the lock; bits set during the pass start another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String selectedItemName = null;
        BindingCommand viewModelClickCommand = null;
        androidx.lifecycle.MutableLiveData<com.ixratia.usedcar.home.bean.SelectedItemBean> viewModelSelectedItem = null;
        com.ixratia.usedcar.home.bean.SelectedItemBean selectedItemValue = null;
        SelectedConditionViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            // clickCommand is read only for a new model or invalidateAll (mask 0x6).
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.clickCommand;
                    }
            }

                if (viewModel != null) {
                    // read viewModel.selectedItem
                    viewModelSelectedItem = viewModel.selectedItem;
                }
                // Observes selectedItem in slot 0; null, as when viewModel is null, drops the old
                // observer.
                updateLiveDataRegistration(0, viewModelSelectedItem);


                if (viewModelSelectedItem != null) {
                    // read viewModel.selectedItem.getValue()
                    selectedItemValue = viewModelSelectedItem.getValue();
                }


                // With no item value the name stays null and the text is set to null.
                if (selectedItemValue != null) {
                    // read viewModel.selectedItem.getValue().getName()
                    selectedItemName = selectedItemValue.getName();
                }
        }
        // Example: a selectedItem change gives flags 0x1; 0x1 & 0x6 is 0, so the click binding is
        // skipped and only the text below is refreshed.
        if ((dirtyFlags & 0x6L) != 0) {

                ViewBindingAdapters.bindThrottledClick(this.nameText, viewModelClickCommand);
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged.
                TextViewBindingAdapter.setText(this.nameText, selectedItemName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedItem
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
