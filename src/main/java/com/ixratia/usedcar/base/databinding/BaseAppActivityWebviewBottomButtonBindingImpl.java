/*
 * Binds the web view layout that has a bottom button. The static id map assigns slots 1 to 3 to
 * the web view, bottom layout and bottom button, and mapBindings puts the root LinearLayout in
 * slot 0. The constructor casts each slot into the parent's fields. No variables exist, so the
 * binding state is one dirty bit that the constructor sets and executeBindings clears.
 */
package com.ixratia.usedcar.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixratia.usedcar.base.R;
import com.ixratia.usedcar.base.widget.UWebView;

public class BaseAppActivityWebviewBottomButtonBindingImpl extends BaseAppActivityWebviewBottomButtonBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView, 1);
        sViewsWithIds.put(R.id.bottom_layout, 2);
        sViewsWithIds.put(R.id.bottom_button, 3);
    }

    private long mDirtyFlags = -1L;

    public BaseAppActivityWebviewBottomButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Array size 4 is root slot 0 plus the three mapped ids. It must equal the largest slot in
        // sViewsWithIds plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BaseAppActivityWebviewBottomButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order: button 3, frame 2,
        // root 0, web view 1.
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (FrameLayout) bindings[2]
            , (LinearLayout) bindings[0]
            , (UWebView) bindings[1]
            );
        this.container.setTag(null);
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
