/*
 * Binds a layout whose root is a ConstraintLayout and which has no variables or observed fields.
 * Binding therefore reduces to a single dirty bit: the constructor sets it through invalidateAll,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package com.ixratia.usedcar.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityFirmPushClikBindingImpl extends ActivityFirmPushClikBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * -1L marks every bit dirty until the constructor's invalidateAll narrows it to the one bit
     * used.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    public ActivityFirmPushClikBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings is given an array of one slot. With no id map, slot 0 holds the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActivityFirmPushClikBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This write is guarded by the instance lock, as are the read in
                // hasPendingBindings and the clear in executeBindings.
                mDirtyFlags = 0x1L;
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
        // Accepts any id and stores nothing, because the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
