/*
 * Binds a SearchHistoryViewModel to a layout made of a single TextView: the keyName of the
 * searchKey LiveData becomes its text and clickCommand is attached to it. The model setter and the
 * searchKey observer (local id 0) set bits in mDirtyFlags and request a rebind. executeBindings
 * then reads the model and updates the text and the click.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import bindingids.BindingIds;

import observables.BindingCommand;

import app.binding.ViewBindingAdapters;

import search.SearchHistoryViewModel;

public class ItemSearchHistoryBindingImpl extends ItemSearchHistoryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemSearchHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot; slot 0 is the root, which is keywordText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemSearchHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[0]
            );
        this.keywordText.setTag(null);
        setRootTag(root);
        // Flags become 0x4, which both masks contain, so the first pass sets the text and the
        // click.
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
        // Any id other than viewModel returns false and stores nothing.
        if (BindingIds.viewModel == variableId) {
            setViewModel((SearchHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(SearchHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 refreshes both the text and the click and re-registers searchKey.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchKey((androidx.lifecycle.MutableLiveData<com.ixratia.usedcar.search.data.SearchKeyItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchKey(androidx.lifecycle.MutableLiveData<com.ixratia.usedcar.search.data.SearchKeyItem> ViewModelSearchKey, int fieldId) {
        // Only whole-value notifications mark searchKey dirty; other field ids are ignored.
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
        // Copying and clearing the flags under the lock lets changes made during binding set bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSearchKeyKeyName = null;
        BindingCommand viewModelClickCommand = null;
        com.ixratia.usedcar.search.data.SearchKeyItem viewModelSearchKeyValue = null;
        androidx.lifecycle.LiveData<com.ixratia.usedcar.search.data.SearchKeyItem> viewModelSearchKey = null;
        SearchHistoryViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                // clickCommand and searchKey are read together under 0x7, but the command is
                // applied only under 0x6.
                if (viewModel != null) {
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                    // read viewModel.searchKey
                    viewModelSearchKey = viewModel.searchKey;
                }
                updateLiveDataRegistration(0, viewModelSearchKey);


                if (viewModelSearchKey != null) {
                    // read viewModel.searchKey.getValue()
                    viewModelSearchKeyValue = viewModelSearchKey.getValue();
                }


                // With no model, LiveData or item, the key name stays null and null is set as the
                // text.
                if (viewModelSearchKeyValue != null) {
                    // read viewModel.searchKey.getValue().keyName
                    viewModelSearchKeyKeyName = viewModelSearchKeyValue.getKeyName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keywordText, viewModelSearchKeyKeyName);
        }
        // Example: a new searchKey value sets 0x1; 0x1 & 0x6 is 0, so only the text updates and
        // the click binding is left as it was.
        if ((dirtyFlags & 0x6L) != 0) {

            ViewBindingAdapters.bindThrottledClick(this.keywordText, viewModelClickCommand);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.searchKey
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
