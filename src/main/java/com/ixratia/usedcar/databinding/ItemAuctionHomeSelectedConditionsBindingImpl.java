/*
 * Binds a selected-condition chip to a SelectedConditionViewModel. The name of the selectedItem
 * LiveData's bean becomes nameText's text, and the view model's clickCommand becomes a throttled
 * click on nameText. One LiveData slot is observed: its change sets bit 0x1, a new view model sets
 * 0x2 and invalidateAll sets 0x4. executeBindings snapshots and clears the bits and rewrites the
 * text for any bit. It rebinds the click only for 0x2 or 0x4, because clickCommand is a plain
 * field with no observer.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingids.BindingIds;

import app.binding.ViewBindingAdapters;

import conditions.SelectedConditionViewModel;

public class ItemAuctionHomeSelectedConditionsBindingImpl extends ItemAuctionHomeSelectedConditionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootView;

    public ItemAuctionHomeSelectedConditionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: the root LinearLayout at index 0, and the TextView at index 1,
        // which is handed to the base class as nameText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemAuctionHomeSelectedConditionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, for selectedItem.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is in both 0x6 and 0x7, so the first pass sets both the text and the
                // click.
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
        // Only BindingIds.viewModel is accepted; other ids return false without touching state.
        if (BindingIds.viewModel == variableId) {
            setSelectedConditionsViewModel((SelectedConditionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSelectedConditionsViewModel(@Nullable SelectedConditionViewModel SelectedConditionsViewModel) {
        this.mSelectedConditionsViewModel = SelectedConditionsViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read both selectedItem and clickCommand from the new
            // view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedItem((androidx.lifecycle.MutableLiveData<com.ixratia.usedcar.home.bean.SelectedItemBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectedItem(androidx.lifecycle.MutableLiveData<com.ixratia.usedcar.home.bean.SelectedItemBean> SelectedItem, int fieldId) {
        // Only the all-fields id marks selectedItem dirty. Any other field id returns false.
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
            // Read-and-clear under the lock keeps changes that arrive mid-pass for the next
            // rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixratia.usedcar.home.bean.SelectedItemBean selectedConditionsViewModelSelectedItemGetValue = null;
        androidx.lifecycle.MutableLiveData<com.ixratia.usedcar.home.bean.SelectedItemBean> selectedConditionsViewModelSelectedItem = null;
        SelectedConditionViewModel selectedConditionsViewModel = mSelectedConditionsViewModel;
        java.lang.String selectedConditionsViewModelSelectedItemGetValueName = null;
        observables.BindingCommand selectedConditionsViewModelClickCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // Both fields come from the same view model, so a null view model leaves the text
                // and the click command null.
                if (selectedConditionsViewModel != null) {
                    // read selectedConditionsViewModel.selectedItem
                    selectedConditionsViewModelSelectedItem = selectedConditionsViewModel.selectedItem;
                    // read selectedConditionsViewModel.clickCommand
                    selectedConditionsViewModelClickCommand = selectedConditionsViewModel.clickCommand;
                }
                // Moves slot 0 to the current selectedItem LiveData so its changes route to
                // onChangeSelectedItem.
                updateLiveDataRegistration(0, selectedConditionsViewModelSelectedItem);


                if (selectedConditionsViewModelSelectedItem != null) {
                    // read selectedConditionsViewModel.selectedItem.getValue()
                    selectedConditionsViewModelSelectedItemGetValue = selectedConditionsViewModelSelectedItem.getValue();
                }


                if (selectedConditionsViewModelSelectedItemGetValue != null) {
                    // read selectedConditionsViewModel.selectedItem.getValue().getName()
                    selectedConditionsViewModelSelectedItemGetValueName = selectedConditionsViewModelSelectedItemGetValue.getName();
                }
        }
        // Example: a selectedItem change alone gives dirtyFlags 0x1, and 0x1 & 0x6 is 0. The click
        // binding is left as it was, and only the text below is updated.
        if ((dirtyFlags & 0x6L) != 0) {

            ViewBindingAdapters.bindThrottledClick(this.nameText, selectedConditionsViewModelClickCommand);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, selectedConditionsViewModelSelectedItemGetValueName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectedConditionsViewModel.selectedItem
        flag 1 (0x2L): selectedConditionsViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
