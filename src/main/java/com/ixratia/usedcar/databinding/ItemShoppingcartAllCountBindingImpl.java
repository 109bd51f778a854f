/*
 * Binds a cart count row that has one TextView. setViewModel and a change reported on observable
 * slot 0 each set a dirty bit and request a rebind, and invalidateAll sets 0x4. executeBindings
 * reads no view-model data: whenever any of the three bits is set, it registers null in slot 0,
 * which drops any LiveData observed there, and sets the count text to null.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import bindingids.BindingIds;


import app.shoppingcart.viewmodels.EmptyViewModel;

public class ItemShoppingcartAllCountBindingImpl extends ItemShoppingcartAllCountBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;

    public ItemShoppingcartAllCountBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two views: 0 the root LinearLayout and 1 the count TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemShoppingcartAllCountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, handled by onCountChanged.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.countView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
            setViewModel((EmptyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // the view model is not stored; only a rebind is requested
    public void setViewModel(EmptyViewModel ViewModel) {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCountChanged((MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 only for a change reported with the _all id; any other id returns false and no
     * rebind follows.
     */
    private boolean onCountChanged(MutableLiveData ViewModelCountGet, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so bits set during the pass trigger
            // another pass.
            mDirtyFlags = 0;
        }

        // 0x7 covers the count, view-model and refresh bits, so any one of them leads to the same
        // result.
        if ((dirtyFlags & 0x7L) != 0) {

                updateLiveDataRegistration(0, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.countView, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel count
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
