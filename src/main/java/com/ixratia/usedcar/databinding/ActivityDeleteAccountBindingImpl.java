/*
 * Connects the inflated delete-account layout to its binding. The constructor has mapBindings
 * collect the root and four id-marked views into a five-slot array, hands slots 1 to 4 to the
 * superclass and keeps slot 0 as the root. The layout declares no variables or observables, so the
 * binding's only state is one dirty bit: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reports it.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingids.BindingIds;
import com.ixratia.usedcar.R;

/**
 * Binds layout activity_delete_account.
 */
public class ActivityDeleteAccountBindingImpl extends ActivityDeleteAccountBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, which
        // is why the count passed to mapBindings is 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_delete_desc, 1);
        sViewsWithIds.put(R.id.ll_delete_info, 2);
        sViewsWithIds.put(R.id.tv_delete_time, 3);
        sViewsWithIds.put(R.id.btn_apply_delete, 4);
    }

    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set, so the binding reads as pending even before invalidateAll narrows
     * the value to 0x1 in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ActivityDeleteAccountBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityDeleteAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // no variables: every id is accepted and ignored
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
