/*
 * Binds a layout that has no variables and no observed expressions. It only resolves the root
 * FrameLayout, the player view and the close image from the inflated hierarchy, and passes the
 * last two to the superclass, so each binding pass just clears the pending flag.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixratia.usedcar.R;

public class ActivityVideoPalyerLayoutBindingImpl extends ActivityVideoPalyerLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final android.widget.FrameLayout rootLayout;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Both exposed views are found by resource id, in slots 1 and 2. Slot 0 is the root.
        sViewsWithIds.put(R.id.play_view, 1);
        sViewsWithIds.put(R.id.close_img, 2);
    }

    private long mDirtyFlags = -1L;

    public ActivityVideoPalyerLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots, 0 to 2, match the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityVideoPalyerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing in this layout is observed. This matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (com.google.android.exoplayer2.ui.PlayerView) bindings[1]
                );
        rootLayout = (android.widget.FrameLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, meaning that a full refresh is pending.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is pushed to the views. Clearing the flags is all a pass does, and it makes
            // hasPendingBindings report false afterwards.
            mDirtyFlags = 0;
        }
    }
}
