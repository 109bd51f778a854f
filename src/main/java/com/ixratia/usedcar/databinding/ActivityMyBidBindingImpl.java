/*
 * Binds the my-bid layout, whose only view is the root FrameLayout container, with no observed
 * values. The dirty flags are set and cleared as in other bindings, but executeBindings writes
 * nothing to the view and setViewModel only stores the model.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingids.BR;

public class ActivityMyBidBindingImpl extends ActivityMyBidBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id-only views; mapBindings is asked for a single slot, the root.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;

    public ActivityMyBidBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ActivityMyBidBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local slots, so no LiveData is ever registered.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[0]
        );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full invalidation; since executeBindings writes nothing, it only keeps
            // hasPendingBindings true until the next pass clears it.
            mDirtyFlags = 0x2L;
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
    if (BR.viewModel == variableId) {
        setViewModel((com.ixratia.usedcar.bid.viewmodels.BidViewModel) variable);
    }
    else {
        variableSet = false;
    }
        return variableSet;
    }

    /**
     * Stores the model only; no bit is set and no rebind is requested, and executeBindings never
     * reads it.
     */
    public void setViewModel(com.ixratia.usedcar.bid.viewmodels.BidViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed slots exist, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

}
