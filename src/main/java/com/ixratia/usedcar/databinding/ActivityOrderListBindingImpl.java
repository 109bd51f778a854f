/*
 * Binds an OrderListViewModel to a layout with a tab layout and a ViewPager, handing the view
 * model's command to PageChangeHelper for the pager. No LiveData is observed, so the only triggers
 * are setViewModel, which sets bit 0x1, and invalidateAll, which sets 0x2. executeBindings takes
 * and clears these bits and rebinds the pager when either one is present.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingids.BindingIds;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.mine.viewmodels.OrderListViewModel;

import observables.BindingCommand;

import app.ui.pager.PageChangeHelper;

public class ActivityOrderListBindingImpl extends ActivityOrderListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * tab_layout sits at index 2 with no binding expression, while the ViewPager at index 1 is
     * bound.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tab_layout, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // sync lock flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityOrderListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views, indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityOrderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observer slots, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.ixratia.usedcar.mine.view.OrderListTabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value, so only bit 0x2 remains for the first
                // pass.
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
        if (BindingIds.viewModel == variableId) {
            setViewModel((OrderListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable OrderListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is ever registered, so a field change never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When the view model is null, a null command is passed on.
        OrderListViewModel viewModel = mViewModel;
        BindingCommand ViewModelCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    ViewModelCommand = viewModel.command;
                }
        }
        // The same 0x3 mask guards both reading and applying the command, so the pager is updated
        // only after setViewModel or invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
            // The other two callback arguments are always null here.
            PageChangeHelper.setPageChangeCallbacks(this.viewPager, null, ViewModelCommand, null);
        }
    }
}
