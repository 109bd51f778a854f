/*
 * Binds StairsBuyViewModel.reduceText, a LiveData of CharSequence, into the TextView at binding
 * index 1 of a two-view layout whose root LinearLayout takes no data. setViewModel, the LiveData
 * callback and invalidateAll only set bits in mDirtyFlags (0x2, 0x1 and 0x4) and request a rebind.
 * executeBindings then takes and clears those bits, re-registers slot 0 on the current reduceText
 * and sets the text.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import bindingids.BindingIds;

import app.shoppingcart.viewmodels.StairsBuyViewModel;

public class ItemStairsBuyActivityDescLayoutBindingImpl extends ItemStairsBuyActivityDescLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;

    // dirty flag
    private  long mDirtyFlags = -1L;
    public ItemStairsBuyActivityDescLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings finds the 2 tagged views and returns them by binding index: 0 is the root
        // LinearLayout and 1 is the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemStairsBuyActivityDescLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field slot, for the reduceText LiveData.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Until this runs, mDirtyFlags is -1L, so the binding already reports pending work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full invalidation, and because it lies inside the 0x7 mask it
                // forces the text to be re-read.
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
        // Only the viewModel id is accepted and other ids return false. A value of another type
        // throws ClassCastException.
        if (BindingIds.viewModel == variableId) {
            setViewModel((StairsBuyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(StairsBuyViewModel ViewModel) {
        this.mViewModel = ViewModel;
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
                return onDescChanged((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 is reduceText. A LiveData change reports BindingIds._all, which sets bit 0x1 and
     * returns true to schedule a rebind.
     */
    private boolean onDescChanged(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelReduceText, int fieldId) {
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
            // The flags are taken and cleared under the lock so that a change arriving mid-bind
            // sets new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence viewModelReduceTextGetValue = null;
        StairsBuyViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<? extends java.lang.CharSequence> viewModelReduceText = null;

        // The mask 0x7 covers all three bits, so a new view model, a reduceText change and a full
        // invalidation all run the same read. For example, a reduceText update gives 0x1 & 0x7 =
        // 0x1.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.reduceText
                    viewModelReduceText = viewModel.reduceText;
                }
                // Registering again on every pass moves the observer to the current view model's
                // LiveData, and null unregisters slot 0.
                updateLiveDataRegistration(0, viewModelReduceText);


                if (viewModelReduceText != null) {
                    // read viewModel.reduceText.getValue()
                    viewModelReduceTextGetValue = viewModelReduceText.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The value passed is null when the view model, the LiveData or its value is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelReduceTextGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.reduceText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
