/*
 * Binds an NpsReasonItemViewModel to a one-view layout whose only view, at index 0, is the root
 * TextView. Slot 0 observes entityData (bit 0x1) and slot 1 observes backgroundRes (bit 0x2),
 * while bit 0x4 marks a new view model and 0x8 a full invalidation. Setters and LiveData callbacks
 * only set bits and request a rebind. executeBindings then takes and clears the bits, re-reads
 * only what they cover and updates the text, background and click handler.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import bindingids.BindingIds;

import app.binding.ViewBindingAdapters;
import app.ui.view.ViewHelper;

import nps.viewmodel.NpsReasonItemViewModel;

import observables.BindingCommand;

/**
 * The root TextView shows the reason's desc, takes its background from backgroundRes and gets a
 * throttled click.
 */
public class ItemStatisfactionNpsReasonInfoBindingImpl extends ItemStatisfactionNpsReasonInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.TextView mboundView0;

    // dirty flag
    private  long mDirtyFlags = -1L;
    public ItemStatisfactionNpsReasonInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings returns a single tagged view, the root TextView, at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemStatisfactionNpsReasonInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two LiveData slots: 0 is entityData, 1 is backgroundRes.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This starts the first full bind; until then mDirtyFlags is -1L and hasPendingBindings
        // returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in every mask that executeBindings tests, so a full invalidation
                // rebinds the text, the background and the click handler.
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
        // Only the viewModel id is accepted and other ids return false. A value of the wrong type
        // throws ClassCastException, while null is stored and clears the bound values on the next
        // pass.
        if (BindingIds.viewModel == variableId) {
            setViewModel((NpsReasonItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(NpsReasonItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in all three masks (0xc, 0xd and 0xe), so a new view model re-reads both
            // LiveData and the click command.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateLiveDataRegistration calls in executeBindings: 0 is
        // entityData and 1 is backgroundRes. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onReasonChanged((androidx.lifecycle.MutableLiveData<com.ixratia.usedcar.nps.data.RecommendReasonItemEntity>) object, fieldId);
            case 1 :
                return onReasonCountChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * This handles slot 0, which is registered with viewModel.entityData. Only the BindingIds._all
     * callback from LiveData sets 0x1 and requests a rebind.
     */
    private boolean onReasonChanged(androidx.lifecycle.MutableLiveData<com.ixratia.usedcar.nps.data.RecommendReasonItemEntity> ViewModelReason, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * This handles slot 1, which is registered with viewModel.backgroundRes, and it sets 0x2.
     */
    private boolean onReasonCountChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelReasonCount, int fieldId) {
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
        // The bits are taken and cleared together under the lock, so a change during binding sets
        // fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals default to null or 0. Anything skipped because the view model, a LiveData or its
        // value is null reaches the view as null text or as resource 0.
        int viewModelReasonCountInt = 0;
        BindingCommand viewModelClickCommand = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelReasonCount = null;
        java.lang.Integer viewModelReasonCountGetValue = null;
        NpsReasonItemViewModel viewModel = mViewModel;
        java.lang.String viewModelReasonDesc = null;
        com.ixratia.usedcar.nps.data.RecommendReasonItemEntity viewModelReasonGetValue = null;
        androidx.lifecycle.LiveData<com.ixratia.usedcar.nps.data.RecommendReasonItemEntity> viewModelReason = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // clickCommand is a plain field, so only a new view model or a full invalidation
                // (0xc) refreshes it. The LiveData bits 0x1 and 0x2 leave it alone.
                if ((dirtyFlags & 0xcL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.clickCommand
                            viewModelClickCommand = viewModel.clickCommand;
                        }
                }
                // The mask is 0xd = 0x8 | 0x4 | 0x1. For example, if only backgroundRes fires,
                // dirtyFlags is 0x2, and 0x2 & 0xd = 0, so desc is not re-read and the text stays
                // as it was.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.entityData
                            viewModelReason = viewModel.entityData;
                        }
                        // This moves slot 0's observer onto the current entityData, and null
                        // unregisters it.
                        updateLiveDataRegistration(0, viewModelReason);


                        if (viewModelReason != null) {
                            // read viewModel.entityData.getValue()
                            viewModelReasonGetValue = viewModelReason.getValue();
                        }


                        if (viewModelReasonGetValue != null) {
                            // read viewModel.entityData.getValue().desc
                            viewModelReasonDesc = viewModelReasonGetValue.getDesc();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.backgroundRes
                            viewModelReasonCount = viewModel.backgroundRes;
                        }
                        // This moves slot 1's observer onto the current backgroundRes, so a change
                        // to it sets bit 0x2.
                        updateLiveDataRegistration(1, viewModelReasonCount);


                        if (viewModelReasonCount != null) {
                            // read viewModel.backgroundRes.getValue()
                            viewModelReasonCountGetValue = viewModelReasonCount.getValue();
                        }
                    // safeUnbox maps a null Integer to 0, so a missing backgroundRes passes
                    // resource id 0 to ViewHelper.
                    viewModelReasonCountInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelReasonCountGetValue);
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, viewModelReasonDesc);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ViewHelper.setBackgroundResource(this.mboundView0, viewModelReasonCountInt);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindingAdapters.bindThrottledClick(this.mboundView0, viewModelClickCommand);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.entityData
        flag 1 (0x2L): viewModel.backgroundRes
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
