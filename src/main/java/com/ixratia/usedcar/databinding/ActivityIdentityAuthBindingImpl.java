/*
 * Binds the identity-card upload layout and its included header. mapBindings fills a nine-slot
 * array with the root at 0, seven id-marked views at 1 to 7 and the header's binding at 8, and the
 * private constructor casts these for the superclass. The header binding is then registered as
 * contained, and invalidateAll marks both bindings dirty before requesting a rebind.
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
 * Binds layout activity_identity_auth.
 */
public class ActivityIdentityAuthBindingImpl extends ActivityIdentityAuthBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // slot 8: the title bar (activity_header_layout) included in the root
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Index 0 says the include sits under the root view; the layout name and R.layout id tell
        // mapBindings which layout's binding to create for slot 8.
        sIncludes.setIncludes(0,
            new String[] {"activity_header_layout"},
            new int[] {8},
            new int[] {R.layout.activity_header_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_id_card_front, 1);
        sViewsWithIds.put(R.id.front_placeholder, 2);
        sViewsWithIds.put(R.id.iv_id_card_back, 3);
        sViewsWithIds.put(R.id.back_placeholder, 4);
        sViewsWithIds.put(R.id.tv_input_hint, 5);
        sViewsWithIds.put(R.id.tv_auth_policy, 6);
        sViewsWithIds.put(R.id.tv_submit, 7);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityIdentityAuthBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 equals the IncludedLayouts size: the root, seven views and the header.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityIdentityAuthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (ActivityHeaderLayoutBinding) bindings[8]
            );
        // Registers the header binding as a child of this one, so the two are linked before the
        // first invalidateAll below.
        setContainedBinding(this.titleBar);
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
        // Invalidates the header as well, so a full rebind also covers the included title bar.
        titleBar.invalidateAll();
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
