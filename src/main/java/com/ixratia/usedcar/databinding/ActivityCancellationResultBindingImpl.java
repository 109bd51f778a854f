/*
 * Finds the five views of the cancellation result layout by id and hands them to the parent
 * constructor. There are no variables and no observed fields, so a binding pass only clears the
 * dirty flag.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bindingids.BindingIds;
import com.ixratia.usedcar.R;

/**
 * Binds layout activity_cancellation_result.
 */
public class ActivityCancellationResultBindingImpl extends ActivityCancellationResultBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 1 to 5, matching the casts in the private constructor. mapBindings gets
     * size 6 because slot 0 holds the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_result_icon, 1);
        sViewsWithIds.put(R.id.tv_result_title, 2);
        sViewsWithIds.put(R.id.tv_result_desc, 3);
        sViewsWithIds.put(R.id.rv_conditions, 4);
        sViewsWithIds.put(R.id.btn_back_home, 5);
    }

    private final LinearLayout mboundView0;
    /**
     * All bits are set until invalidateAll replaces them with 0x1, the only flag this binding
     * uses.
     */
    private long mDirtyFlags = -1L;

    public ActivityCancellationResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityCancellationResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // mboundView0 is bindings[0], the layout root. Its tag is reset to null, and setRootTag
        // then tags the root with this binding.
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

    /**
     * Always returns false, because the parent was given a local field count of 0 and no
     * observable is ever registered to report through this method.
     */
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
