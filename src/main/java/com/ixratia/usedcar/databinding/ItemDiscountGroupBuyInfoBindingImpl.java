/*
 * Shows the descText of a GroupBuyItemViewModel in a single TextView and keeps it current. The
 * descText LiveData is observed in slot 0. Its changes, a replaced view model or an invalidation
 * set one of three bits in mDirtyFlags. Any of these bits makes executeBindings reread the value
 * and set the text.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingids.BR;

import quaratec.GroupBuyItemViewModel;

public class ItemDiscountGroupBuyInfoBindingImpl extends ItemDiscountGroupBuyInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;

    public ItemDiscountGroupBuyInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two views are collected: index 0 is the LinearLayout root and index 1 the TextView that
        // gets the description.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemDiscountGroupBuyInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, slot 0, is reserved for the descText LiveData.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate bit 0x4 is set, replacing the all-ones initializer while
                // still forcing the first text update.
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
        // Any other id returns false so the caller knows this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((GroupBuyItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(GroupBuyItemViewModel ViewModel) {
        // Storing the view model before setting 0x2 means the requested rebind reads the new one.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed; other localFieldId values return false and mark nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeDescTextLiveData((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDescTextLiveData(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> DescTextLiveData, int fieldId) {
        // Only a BR._all fieldId sets the descText bit.
        if (fieldId == BR._all) {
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
            // Copy and clear under the lock so a post arriving during binding sets bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        quaratec.GroupBuyItemViewModel viewModel = mViewModel;
        java.lang.CharSequence viewModelDescTextLiveDataGetValue = null;
        androidx.lifecycle.LiveData viewModelDescTextLiveData = null;

        // 0x7 joins the descText, viewModel and invalidate bits; with a single target view there
        // is no finer split.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.descText
                    viewModelDescTextLiveData = viewModel.descText;
                }
                // Slot 0 follows the descText of the current view model, so its posts reach
                // onChangeDescTextLiveData.
                updateLiveDataRegistration(0, viewModelDescTextLiveData);

                if (viewModelDescTextLiveData != null) {
                    // read viewModel.descText.getValue()
                    viewModelDescTextLiveDataGetValue = (java.lang.CharSequence) viewModelDescTextLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null view model or LiveData leaves the value null, and that null is passed to
            // setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelDescTextLiveDataGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.descText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
