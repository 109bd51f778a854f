/*
 * Maps the step bar layout onto its base binding. mapBindings fills five slots: the root in slot 0
 * and the four step views in slots 1 to 4, placed by the ids in sViewsWithIds. The private
 * constructor casts them in that order. With no variables or observed fields, the dirty flags hold
 * only the invalidate bit, which the constructor sets and executeBindings clears.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingids.BindingIds;
import com.ixratia.usedcar.R;

/**
 * Binds layout view_auth_step_layout.
 */
public class ViewAuthStepLayoutBindingImpl extends ViewAuthStepLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers line up with the casts in the private constructor. step_two_icon goes to
        // slot 1 and is cast to ImageView stepTwoIcon; step_three_text goes to slot 4 and is cast
        // to TextView stepThreeText. Changing one side without the other gives a
        // ClassCastException or the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.step_two_icon, 1);
        sViewsWithIds.put(R.id.step_two_text, 2);
        sViewsWithIds.put(R.id.step_three_icon, 3);
        sViewsWithIds.put(R.id.step_three_text, 4);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ViewAuthStepLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ViewAuthStepLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            );
        // The layout's root must be a LinearLayout for this cast to succeed. Its tag is cleared
        // once mapping has read it.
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
        // No local fields are registered (the count passed up is 0), so every change report
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock ends the pass, and hasPendingBindings
        // returns false afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
