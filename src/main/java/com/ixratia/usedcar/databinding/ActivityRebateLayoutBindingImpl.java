/*
 * Binds the rebate summary layout, which has no variables and no observed data. The constructor
 * locates the views and hands them to the superclass, and each binding pass only clears the dirty
 * flag.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;

import com.ixratia.usedcar.R;

public class ActivityRebateLayoutBindingImpl extends ActivityRebateLayoutBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps seven view ids to slots 1 to 7. With slot 0 for the root, mapBindings is asked for
        // 8 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.available_money_title, 1);
        sViewsWithIds.put(R.id.available_money_tv, 2);
        sViewsWithIds.put(R.id.total_money_title, 3);
        sViewsWithIds.put(R.id.total_money_tv, 4);
        sViewsWithIds.put(R.id.frozen_money_title, 5);
        sViewsWithIds.put(R.id.frozen_money_tv, 6);
        sViewsWithIds.put(R.id.back_main_page_user_btn, 7);
    }
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.RelativeLayout mboundView0;

    public ActivityRebateLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityRebateLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because nothing is observed; the id-mapped views go to the
        // superclass in the order its constructor declares.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, since executeBindings has nothing to update and only resets
                // the flags, which ends hasPendingBindings reporting true.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable is registered, so no field change can need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
