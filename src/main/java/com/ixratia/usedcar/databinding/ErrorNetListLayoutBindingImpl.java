/*
 * Binds the network error list row. mapBindings fills a two-slot array with the root LinearLayout
 * at slot 0 and the retry Button at slot 1, and the Button is handed to the parent. The
 * ErrorNetListViewModel arrives either through setViewModel directly or through setVariable with
 * BindingIds.viewModel. Either way it is stored, dirty bit 0x1 is set, a property change is
 * announced and a rebind is requested. executeBindings then takes and clears the flags under the
 * lock.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.ErrorNetListViewModel;
import bindingids.BindingIds;
import com.ixratia.usedcar.R;

/**
 * Binds the network error row of the lists; the view model is kept for the row.
 */
public class ErrorNetListLayoutBindingImpl extends ErrorNetListLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ErrorNetListLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ErrorNetListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.retryButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks a full invalidate and is kept apart from the 0x1 bit that setViewModel
            // sets; either bit makes hasPendingBindings true.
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
        // Only the viewModel id is taken, and any other id returns false. A viewModel value of the
        // wrong type throws ClassCastException at the cast.
        if (BindingIds.viewModel == variableId) {
            setViewModel((ErrorNetListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ErrorNetListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // The bit is set before requestRebind, so the pass that the call schedules finds a
            // pending bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ErrorNetListViewModel viewModel = this.viewModel;
    }
}
