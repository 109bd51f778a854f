package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingids.BindingIds;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.widget.EditTextWithDel;
import com.ixratia.usedcar.base.widget.NumberKeyboardView;

/**
 * Binds layout activity_identity_card_info.
 */
public class ActivityIdentityCardInfoBindingImpl extends ActivityIdentityCardInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // slot 5: the back bar (activity_header_layout) included in the root
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"activity_header_layout"},
            new int[] {5},
            new int[] {R.layout.activity_header_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_name, 1);
        sViewsWithIds.put(R.id.edit_id_card, 2);
        sViewsWithIds.put(R.id.date_valid, 3);
        sViewsWithIds.put(R.id.btn_next, 4);
        sViewsWithIds.put(R.id.keyboard, 6);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityIdentityCardInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityIdentityCardInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditTextWithDel) bindings[1]
            , (EditTextWithDel) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (ActivityHeaderLayoutBinding) bindings[5]
            , (NumberKeyboardView) bindings[6]
            );
        setContainedBinding(this.imgLeft);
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
        imgLeft.invalidateAll();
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
        executeBindingsOn(imgLeft);
    }
}
