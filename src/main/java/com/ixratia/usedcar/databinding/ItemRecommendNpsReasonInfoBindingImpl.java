/*
 * Keeps one root TextView in step with a RecommendReasonItemViewModel. The desc of the entityData
 * value becomes the text, the backgroundRes value becomes the background, and clickCommand becomes
 * the click handler. setItem, invalidateAll and LiveData notifications only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and touches
 * only the properties whose masks match. Each pass re-registers entityData and backgroundRes under
 * local ids 0 and 1, so onFieldChange can route their notifications back to the right bit.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.binding.ViewBindingAdapters;
import bindingids.BR;

import com.ixratia.usedcar.nps.data.RecommendReasonItemEntity;

import nps.viewmodel.RecommendReasonItemViewModel;

import app.ui.view.ViewHelper;

/**
 * Binds a RecommendReasonItemViewModel to a single root TextView: reason text, background resource and
 * click command.
 */
public class ItemRecommendNpsReasonInfoBindingImpl extends ItemRecommendNpsReasonInfoBinding {

    /**
     * Both are null because the layout has no included layouts and no views looked up by id, so
     * only the tagged root is bound.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 is entityData, 0x2 is backgroundRes, 0x4 is the item variable and 0x8 is a full
     * rebind.
     */
    private long mDirtyFlags;
    /**
     * The root view, mapped as binding index 0, receives all three properties: text, background
     * and click.
     */
    private final TextView mboundView0;

    public ItemRecommendNpsReasonInfoBindingImpl(DataBindingComponent dataBindingComponent, View root) {
        // Maps exactly one tagged view, the root, into the bindings array before the private
        // constructor casts index 0.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemRecommendNpsReasonInfoBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching local ids 0 (entityData) and 1
        // (backgroundRes) used in executeBindings and onFieldChange.
        super(dataBindingComponent, root, 2);
        mDirtyFlags = -1L;
        mboundView0 = (TextView) bindings[0];
        // Clears the marker tag once mapBindings has located the view, then tags the root so the
        // binding can be found from it.
        mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes all three properties even
        // before setItem runs. With a null item, that pass writes null text, background 0 and a
        // null command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x8 alone already falls inside every mask
            // executeBindings tests (0xd, 0xe, 0xc).
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including one set by a notification that arrived during a
        // bind.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the data binding runtime a rebind is needed; local ids other than 0
        // and 1 return false.
        switch (localFieldId) {
            case 0: {
                // The cast is unchecked, so local id 0 must only ever be registered with
                // viewModel.entityData.
                return onDescChanged((MutableLiveData<RecommendReasonItemEntity>) object, fieldId);
            }
            case 1: {
                return onValueChanged((MutableLiveData<Integer>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onDescChanged(MutableLiveData<RecommendReasonItemEntity> viewModelReasonItem, int fieldId) {
        // Only change notifications carrying BR._all mark the field dirty; any other field
        // id is ignored and returns false.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onValueChanged(MutableLiveData<Integer> viewModelBackgroundRes, int fieldId) {
        // Same rule as onDescChanged, but for local id 1, which executeBindings registers with
        // viewModel.backgroundRes; it sets bit 0x2.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is handled; any other id leaves the binding untouched and reports
        // false. A value of another type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setItem((RecommendReasonItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(RecommendReasonItemViewModel Item) {
        // The field is written before the dirty bit and the rebind request, so the next
        // executeBindings reads the new item. Null is allowed and clears all three properties on
        // that pass.
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under one lock means a change arriving while this method
        // runs sets fresh bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecommendReasonItemViewModel viewModel = item;
        java.lang.String desc = null;
        androidx.lifecycle.MutableLiveData<com.ixratia.usedcar.nps.data.RecommendReasonItemEntity> viewModelReasonItem = null;
        com.ixratia.usedcar.nps.data.RecommendReasonItemEntity viewModelReasonItemGetValue = null;
        observables.BindingCommand viewModelCommand = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelBackgroundRes = null;
        java.lang.Integer viewModelBackgroundResGetValue = null;
        int backgroundRes = 0;

        // 0xf covers all four bits; when none is set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8: the text is re-read when entityData, the item or everything
            // changed.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.entityData
                        viewModelReasonItem = viewModel.entityData;
                    }
                    // Registration runs even when viewModel is null, so a null value drops the
                    // observer left on an earlier item's entityData.
                    updateLiveDataRegistration(0, viewModelReasonItem);


                if (viewModelReasonItem != null) {
                    // read viewModel.entityData.getValue()
                    viewModelReasonItemGetValue = viewModelReasonItem.getValue();
                }


                // A null item, null entityData or null value leaves desc null, and the text is
                // then set to null.
                if (viewModelReasonItemGetValue != null) {
                    // read viewModel.entityData.getValue().getDesc()
                    desc = viewModelReasonItemGetValue.getDesc();
                }
            }
            // 0xe is 0x2, 0x4 and 0x8, so backgroundRes is re-read and re-registered when its
            // LiveData, the item or everything changed.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backgroundRes
                        viewModelBackgroundRes = viewModel.backgroundRes;
                    }
                    updateLiveDataRegistration(1, viewModelBackgroundRes);


                if (viewModelBackgroundRes != null) {
                    // read viewModel.backgroundRes.getValue()
                    viewModelBackgroundResGetValue = viewModelBackgroundRes.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.backgroundRes.getValue())
                backgroundRes = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBackgroundResGetValue);
            }
            // clickCommand is a plain field with no registration, so a new command is picked up
            // only through setItem (0x4) or invalidateAll (0x8).
            if ((dirtyFlags & 0xcL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.clickCommand
                        viewModelCommand = viewModel.clickCommand;
                    }
            }
        }
        // Writes use the same masks as the reads above, so each property is set only from values
        // computed in this pass. For example, flags of just 0x2 skip the text and click and only
        // reset the background.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, desc);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            ViewHelper.setBackgroundResource(this.mboundView0, backgroundRes);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ViewBindingAdapters.onClickCommand(this.mboundView0, viewModelCommand);
        }
    }
}
