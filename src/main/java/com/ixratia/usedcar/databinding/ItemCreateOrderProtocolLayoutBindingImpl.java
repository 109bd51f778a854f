/*
 * Binds a clickable protocol text in a confirm-order layout to a command read from
 * ConfirmOrderDetailViewModel. The constructor maps the container and text views from the root,
 * clears their tags and marks everything dirty. setViewModel adds a dirty bit and requests a
 * rebind. executeBindings later takes the bits under the object lock and, when either bit is set,
 * passes protocolCommand to the click adapter. No observable is registered, so a later change to
 * protocolCommand on the same view model only shows after setViewModel or invalidateAll runs
 * again.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import observables.BindingCommand;
import app.binding.ViewBindingAdapters;

public class ItemCreateOrderProtocolLayoutBindingImpl extends ItemCreateOrderProtocolLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.widget.TextView protocolText;

    public ItemCreateOrderProtocolLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two bindings are collected: index 0 is the root LinearLayout and index 1 the TextView,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCreateOrderProtocolLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable slots, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.protocolText = (android.widget.TextView) bindings[1];
        this.protocolText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind; with the view-model bit 0x1 it makes the mask
                // 0x3 that executeBindings tests.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((com.ixratia.usedcar.createorder.viewmodels.confirmorderdetail.ConfirmOrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixratia.usedcar.createorder.viewmodels.confirmorderdetail.ConfirmOrderDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending 0x2 bit, so an earlier invalidateAll is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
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
            // Copying and clearing under the lock means a setViewModel during binding sets fresh
            // bits for another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand viewModelProtocolCommand = null;;
        com.ixratia.usedcar.createorder.viewmodels.confirmorderdetail.ConfirmOrderDetailViewModel viewModel = this.viewModel;

        // After the constructor dirtyFlags is 0x2, and 0x2 & 0x3 = 2, so the first pass runs even
        // with no view model and binds a null command.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.protocolCommand
                    viewModelProtocolCommand = viewModel.protocolCommand;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapters.bindClickCommand(this.protocolText, viewModelProtocolCommand);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
