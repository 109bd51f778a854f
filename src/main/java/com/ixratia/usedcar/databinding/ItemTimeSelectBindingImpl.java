/*
 * Binds a BidTimeItemViewModel to a two-view layout: a root LinearLayout at index 0, and nameText
 * at index 1, which receives every value. Slot 0 observes viewModel.iconRes (bit 0x1) for
 * nameText's background, and slot 1 observes timeItem (bit 0x2) for its name text. clickCommand is
 * read on a new view model (0x4) or a full invalidation (0x8). Setters and LiveData callbacks only
 * set bits and request a rebind, and executeBindings takes and clears them and updates only the
 * affected parts.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import bindingids.BindingIds;

import app.binding.ViewBindingAdapters;
import app.ui.view.ViewHelper;

import observables.BindingCommand;

import app.bid.viewmodel.BidTimeItemViewModel;

public class ItemTimeSelectBindingImpl extends ItemTimeSelectBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;

    // dirty flag
    private  long mDirtyFlags = -1L;
    public ItemTimeSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings returns the 2 tagged views by index: 0 is the root LinearLayout and 1 is
        // nameText, which goes to the base class constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTimeSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local field slots, 0 for iconRes and 1 for timeItem.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            );
        this.nameText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in every mask, so this rebinds the background, the click handler and
                // the text.
                mDirtyFlags = 0x8L;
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
        // Only the viewModel id is accepted, and other ids return false.
        if (BindingIds.viewModel == variableId) {
            setViewModel((BidTimeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(BidTimeItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 appears in all three masks, so a new view model refreshes every binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is iconRes and slot 1 is timeItem, which matches the updateLiveDataRegistration
        // calls in executeBindings. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onSelectedIndexChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onTimeItemChanged((androidx.lifecycle.MutableLiveData<com.ixratia.usedcar.bid.data.BidTimeItemEntity>) object, fieldId);
        }
        return false;
    }
    /**
     * This handles slot 0, which is registered with viewModel.iconRes, and the BindingIds._all
     * callback sets 0x1.
     */
    private boolean onSelectedIndexChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectedIndex, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * This handles slot 1, which is registered with viewModel.timeItem, and it sets 0x2.
     */
    private boolean onTimeItemChanged(androidx.lifecycle.MutableLiveData<com.ixratia.usedcar.bid.data.BidTimeItemEntity> ViewModelTimeItem, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared together under the lock so that changes made during
        // binding are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTimeItemName = null;
        int viewModelSelectedIndexInt = 0;
        androidx.lifecycle.LiveData<com.ixratia.usedcar.bid.data.BidTimeItemEntity> viewModelTimeItem = null;
        BindingCommand viewModelClickCommand = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSelectedIndex = null;
        java.lang.Integer viewModelSelectedIndexGetValue = null;
        BidTimeItemViewModel viewModel = mViewModel;
        com.ixratia.usedcar.bid.data.BidTimeItemEntity viewModelTimeItemGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // clickCommand is not LiveData, so it is re-read only when bit 0x4 or 0x8 is set.
                if ((dirtyFlags & 0xcL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.clickCommand
                            viewModelClickCommand = viewModel.clickCommand;
                        }
                }
                // The mask is 0xd = 0x8 | 0x4 | 0x1. For example, a timeItem update alone gives
                // 0x2 & 0xd = 0, so the background is not re-read.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.selectedIndex
                            viewModelSelectedIndex = viewModel.iconRes;
                        }
                        // Slot 0 follows viewModel.iconRes, and its Integer value becomes
                        // nameText's background resource.
                        updateLiveDataRegistration(0, viewModelSelectedIndex);


                        if (viewModelSelectedIndex != null) {
                            // read viewModel.selectedIndex.getValue()
                            viewModelSelectedIndexGetValue = viewModelSelectedIndex.getValue();
                        }
                    // A null iconRes value unboxes to 0, and that 0 is what gets passed to
                    // setBackgroundResource.
                    viewModelSelectedIndexInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedIndexGetValue);
                }
                if ((dirtyFlags & 0xeL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.timeItem
                            viewModelTimeItem = viewModel.timeItem;
                        }
                        updateLiveDataRegistration(1, viewModelTimeItem);


                        if (viewModelTimeItem != null) {
                            // read viewModel.timeItem.getValue()
                            viewModelTimeItemGetValue = viewModelTimeItem.getValue();
                        }


                        // name stays null when timeItem or its value is null, so nameText receives
                        // null text.
                        if (viewModelTimeItemGetValue != null) {
                            // read viewModel.timeItem.getValue().name
                            viewModelTimeItemName = viewModelTimeItemGetValue.getName();
                        }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ViewHelper.setBackgroundResource(this.nameText, viewModelSelectedIndexInt);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindingAdapters.bindThrottledClick(this.nameText, viewModelClickCommand);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelTimeItemName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedIndex
        flag 1 (0x2L): viewModel.timeItem
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
