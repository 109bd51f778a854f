/*
 * Binds a SalesPhoneItemViewModel to a layout whose root is a single TextView: the phone LiveData
 * becomes its text and clickCommand is attached to it. setViewModel and changes to phone set bits
 * in mDirtyFlags and request a rebind. executeBindings then reads the model, re-registers the
 * phone observer under local id 0 and updates the view.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import bindingids.BindingIds;

import observables.BindingCommand;

import app.binding.ViewBindingAdapters;

public class ItemSalesPhonelBindingImpl extends ItemSalesPhonelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemSalesPhonelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings returns one slot; slot 0 is the root itself, which is nameText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemSalesPhonelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[0]
            );
        this.nameText.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x4, which both masks in executeBindings
        // contain, so the first pass sets both text and click.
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
        // Any variable id other than viewModel returns false and stores nothing.
        if (BindingIds.viewModel == variableId) {
            setViewModel((com.ixratia.usedcar.commodity.viewmodels.SalesPhoneItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.ixratia.usedcar.commodity.viewmodels.SalesPhoneItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls in both masks, so a new model re-reads clickCommand and phone and
            // re-registers the observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        // Only whole-value LiveData notifications (BindingIds._all) mark phone dirty; true asks
        // the base class for a rebind.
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
        // Flags are copied and cleared under the lock, so updates made while binding queue a new
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand viewModelClickCommand = null;
        java.lang.String viewModelPhoneGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPhone = null;
        com.ixratia.usedcar.commodity.viewmodels.SalesPhoneItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                // Both fields are read under mask 0x7, so a phone change also re-reads
                // clickCommand, but the click is rebound only when bit 0x2 or 0x4 is set.
                if (viewModel != null) {
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                    // read viewModel.phone
                    viewModelPhone = viewModel.phone;
                }
                updateLiveDataRegistration(0, viewModelPhone);


                // A null model or null LiveData leaves the text null.
                if (viewModelPhone != null) {
                    // read viewModel.phone.getValue()
                    viewModelPhoneGetValue = viewModelPhone.getValue();
                }
        }
        // Example: a phone update sets 0x1; 0x1 & 0x6 is 0, so this call is skipped and only
        // setText runs.
        if ((dirtyFlags & 0x6L) != 0) {

            ViewBindingAdapters.bindThrottledClick(this.nameText, viewModelClickCommand);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelPhoneGetValue);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phone
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
