/*
 * Binds the web view layout. The static id map sends R.id.webView to slot 1, and mapBindings fills
 * slot 0 with the root LinearLayout; the constructor casts both into the parent's fields. With no
 * variables there is only one dirty bit, set by invalidateAll in the constructor and cleared by
 * executeBindings without updating any view.
 */
package com.ixratia.usedcar.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixratia.usedcar.base.R;
import com.ixratia.usedcar.base.widget.UWebView;

public class BaseAppActivityWebviewBindingImpl extends BaseAppActivityWebviewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView, 1);
    }

    private long mDirtyFlags = -1L;

    public BaseAppActivityWebviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Array size 2 covers root slot 0 plus the single mapped id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BaseAppActivityWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count. Nothing is observed, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (UWebView) bindings[1]
            );
        // Clears the tag on the root only, after mapBindings has located it.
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
