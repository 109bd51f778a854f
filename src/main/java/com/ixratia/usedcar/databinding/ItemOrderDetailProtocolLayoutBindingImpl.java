/*
 * Binds the order-detail protocol item. It maps the root LinearLayout and one TextView, accepts an
 * EmptyBaseViewModel under BindingIds.viewModel, and on each rebind attaches a throttled click to
 * the text. It observes no LiveData, so rebinds come only from setProtocol or invalidateAll.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.binding.ViewBindingAdapters;

import bindingids.BindingIds;


import app.mine.order.EmptyBaseViewModel;

public class ItemOrderDetailProtocolLayoutBindingImpl extends ItemOrderDetailProtocolLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final android.widget.LinearLayout rootLayout_1;
    private final android.widget.TextView protocolText;

    public ItemOrderDetailProtocolLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two views are mapped: index 0 is the root and index 1 is the protocol text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemOrderDetailProtocolLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            );
        this.rootLayout_1 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout_1.setTag(null);
        this.protocolText = (android.widget.TextView) bindings[1];
        this.protocolText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit, which the single mask in executeBindings
                // covers.
                mDirtyFlags = 0x2L;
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
        if (BindingIds.viewModel == variableId) {
            // Only BindingIds.viewModel is accepted, and other ids return false.
            setProtocol((EmptyBaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProtocol(EmptyBaseViewModel Protocol) {
        synchronized(this) {
            // Marks bit 0x1 so the next executeBindings reruns the click binding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so bits set during binding lead to a later
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3 covers both bits, so either setProtocol or a full invalidation reruns the click
        // binding.
        if ((dirtyFlags & 0x3L) != 0) {

            // Each pass hands bindThrottledClick a null command for protocolText.
            ViewBindingAdapters.bindThrottledClick(this.protocolText, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): protocol
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
