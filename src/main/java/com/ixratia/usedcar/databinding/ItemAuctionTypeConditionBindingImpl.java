/*
 * Binds one checkbox row to an AuctionTypeItemViewModel. The checkbox shows the name and checked
 * state of the SelectedItemBean held in the model's selectedItem LiveData, and its checked-change
 * events go to the model's selectCommand. Three dirty bits drive updates: 0x1 when that LiveData
 * reports a change, 0x2 when a new view model is set, and 0x4 on full invalidation. setViewModel
 * and setVariable record a bit and request a rebind. executeBindings later takes and clears the
 * bits under the lock, moves the LiveData observer to the current model and writes only the views
 * the bits call for.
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

import app.viewmodel.item.AuctionTypeItemViewModel;

import observables.BindingCommand;

public class ItemAuctionTypeConditionBindingImpl extends ItemAuctionTypeConditionBinding {

    /**
     * With no included layouts and no id-only views, the bindings array holds just the two tagged
     * views: the root LinearLayout at index 0 and the CheckBox at index 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    // mDirtyFlags
    private long mDirtyFlags = -1L;

    public ItemAuctionTypeConditionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemAuctionTypeConditionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots; slot 0 is viewModel.selectedItem.
        super(bindingComponent, root, 1
            , (CheckBox) bindings[1]
            );
        this.checkBox.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass, so the checkbox is written even before a model is set: unchecked,
        // with null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone passes both the 0x7 and 0x6 masks, so
                // the next pass rewrites the text, the checked state and the command.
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
        // Only the viewModel id is accepted; other ids return false. A value of another type fails
        // the cast with ClassCastException.
        if (BindingIds.viewModel == variableId) {
            setViewModel((AuctionTypeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(AuctionTypeItemViewModel ViewModel) {
        this.mTypeConditionViewModel = ViewModel;
        synchronized(this) {
            // 0x2 passes both masks, so a new model rebinds the text, the checked state and the
            // command listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onSelectedStatusChanged((MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported with BindingIds._all marks the row dirty. Any other fieldId is
     * ignored and returns false.
     */
    private boolean onSelectedStatusChanged(MutableLiveData LiveData, int fieldId) {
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
            // Reads and clears the flags in one locked step; a change flagged while the views are
            // being written sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelSelectedStatusGet = false;
        String viewModelSelectedStatusGetName = null;
        SelectedItemBean viewModelSelectedStatusValue = null;
        AuctionTypeItemViewModel viewModel = this.mTypeConditionViewModel;
        LiveData viewModelSelectedStatus = null;
        BindingCommand viewModelOnStatusClickedCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // The command is reread only for a new model or full invalidation; a selectedItem
                // change alone (0x1) leaves the listener as it was.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.selectCommand
                        viewModelOnStatusClickedCommand = viewModel.selectCommand;
                    }
                }

                if (viewModel != null) {
                    // read viewModel.selectedItem
                    viewModelSelectedStatus = viewModel.selectedItem;
                }


                // Runs even when viewModel is null: null drops the observer on the previous
                // model's LiveData, so stale values stop reaching onFieldChange.
                updateLiveDataRegistration(0, viewModelSelectedStatus);


                if (viewModelSelectedStatus != null) {
                    // read viewModel.selectedItem.getValue()
                    viewModelSelectedStatusValue = (SelectedItemBean) viewModelSelectedStatus.getValue();
                }


                // If the model, its LiveData or its value is null, the defaults stay: false
                // (unchecked) and null text.
                if (viewModelSelectedStatusValue != null) {
                    // read viewModel.selectedItem.getValue().getSelectedStatus()
                    viewModelSelectedStatusGet = viewModelSelectedStatusValue.getSelectedStatus();
                    // read viewModel.selectedItem.getValue().getName()
                    viewModelSelectedStatusGetName = viewModelSelectedStatusValue.getName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: a selectedItem change sets 0x1, which passes 0x7 here but fails 0x6 below,
            // so the check state and name update while the command stays bound.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelSelectedStatusGet);
            TextViewBindingAdapter.setText(this.checkBox, viewModelSelectedStatusGetName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            CheckedBindingAdapter.onCheckedChangedCommand(this.checkBox, viewModelOnStatusClickedCommand);
        }
    }
}
