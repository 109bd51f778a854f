/*
 * Backs the auth-detail layout, which has no variables or binding expressions. The three TextViews
 * are looked up by id once at construction and exposed through the base class. executeBindings
 * only clears the flags, so no view is ever written here, and callers set the texts themselves.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixratia.usedcar.R;

public class ActivityAuthDetailBindingImpl extends ActivityAuthDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The three ids take indices 1 to 3, in the same order as the casts for name, number and
        // time.
        sViewsWithIds.put(R.id.name, 1);
        sViewsWithIds.put(R.id.number, 2);
        sViewsWithIds.put(R.id.time, 3);
    }
    // views
    private final RelativeLayout mboundView0;
    /**
     * Only bit 0x1, set by invalidateAll, is used.
     */
    private long mDirtyFlags = -1L;

    public ActivityAuthDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots hold the root and the three TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAuthDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observer slots, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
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
        boolean variableSet = true;
            // Reports true for any id although nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
