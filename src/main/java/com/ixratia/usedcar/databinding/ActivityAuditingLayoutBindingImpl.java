/*
 * Backs the auditing layout, which has no variables and no binding expressions. The button and
 * root are looked up once at construction. executeBindings only clears the flags, so after the
 * first pass hasPendingBindings reports false until invalidateAll runs again.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixratia.usedcar.R;

public class ActivityAuditingLayoutBindingImpl extends ActivityAuditingLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // back_main_page_btn takes index 1, which the constructor casts to Button.
        sViewsWithIds.put(R.id.back_main_page_btn, 1);
    }
    // views
    private final LinearLayoutCompat mboundView0;
    /**
     * Only bit 0x1, set by invalidateAll, is ever used; reads and writes happen under
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ActivityAuditingLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots hold the root and the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityAuditingLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observer slots, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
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
        // Reports true for every id even though nothing is stored, so no variable is ever
        // rejected.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, and it ends the pending state.
            mDirtyFlags = 0;
        }
    }
}
