/*
 * Binds a single order-list bottom button to a ButtonViewModel. The root TextView shows the button
 * entry's name, takes the background drawable from another LiveData, and gets a throttled click
 * command. setViewModel and onFieldChange set bits in mDirtyFlags and request a rebind, and
 * executeBindings refreshes only the parts whose bits are dirty.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.binding.ViewBindingAdapters;

import bindingids.BindingIds;

import button.viewmodel.ButtonViewModel;

import observables.BindingCommand;

import app.ui.view.ViewHelper;

public class ItemOrderListBottomBtnLayoutBindingImpl extends ItemOrderListBottomBtnLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final android.widget.TextView buttonText;

    public ItemOrderListBottomBtnLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Only one view is mapped, because the root itself is the button text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemOrderListBottomBtnLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: slot 0 for buttonEntry and slot 1 for buttonBackground.
        super(bindingComponent, root, 2
            );
        // bindings[0] is the root view, so buttonText and the root are the same TextView.
        this.buttonText = (android.widget.TextView) bindings[0];
        this.buttonText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidate-all bit appears in all three update masks, so setting it alone
                // refreshes text, background and click.
                mDirtyFlags = 0x8L;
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
        // Only BindingIds.viewModel is accepted, and any other id returns false.
        if (BindingIds.viewModel == variableId) {
            setViewModel((ButtonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(ButtonViewModel ViewModel) {
        // Bit 0x4 is in every mask, so a new model re-reads both LiveData fields and the click
        // command.
        this.mButtonViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 match the updateLiveDataRegistration calls in executeBindings; any other
        // slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelButtonEntry((androidx.lifecycle.MutableLiveData<com.ixratia.usedcar.mine.data.ButtonEntry>) object, fieldId);
            case 1 :
                return onChangeViewModelButtonBackground((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelButtonEntry(androidx.lifecycle.MutableLiveData<com.ixratia.usedcar.mine.data.ButtonEntry> ViewModelButtonEntry,
        int fieldId) {
        // Only a fieldId of BindingIds.title marks the entry dirty; a false return means no rebind
        // is scheduled.
        if (fieldId == BindingIds.title) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonBackground(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ViewModelButtonBackground,
        int fieldId) {
        // Same rule as the entry handler, for bit 0x2.
        if (fieldId == BindingIds.title) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock keeps changes made during binding for a later
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.ixratia.usedcar.mine.data.ButtonEntry> viewModelButtonEntry = null;
        java.lang.String viewModelButtonEntryGetName = null;
        ButtonViewModel viewModel = mButtonViewModel;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> viewModelButtonBackground = null;
        BindingCommand viewModelClickCommand = null;
        android.graphics.drawable.Drawable viewModelButtonBackgroundGetValue = null;
        com.ixratia.usedcar.mine.data.ButtonEntry viewModelButtonEntryGetValue = null;

        // 0xf covers all four bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.buttonEntry
                        viewModelButtonEntry = viewModel.buttonEntry;
                    }
                    // A null LiveData here drops any earlier observer in slot 0, so an old model
                    // no longer changes the text.
                    updateLiveDataRegistration(0, viewModelButtonEntry);


                    if (viewModelButtonEntry != null) {
                        // read viewModel.buttonEntry.getValue()
                        viewModelButtonEntryGetValue = viewModelButtonEntry.getValue();
                    }


                    // When the entry value is null, the name stays null and the button text is
                    // cleared.
                    if (viewModelButtonEntryGetValue != null) {
                        // read viewModel.buttonEntry.getValue().getName()
                        viewModelButtonEntryGetName = viewModelButtonEntryGetValue.getName();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonBackground
                        viewModelButtonBackground = viewModel.buttonBackground;
                    }
                    // As with slot 0, a null LiveData removes the previous observer in slot 1.
                    updateLiveDataRegistration(1, viewModelButtonBackground);


                    if (viewModelButtonBackground != null) {
                        // read viewModel.buttonBackground.getValue()
                        viewModelButtonBackgroundGetValue = viewModelButtonBackground.getValue();
                    }
            }
            // clickCommand is read as a plain field, so a new command on the same model is picked
            // up only when bit 0x4 or 0x8 is set.
            if ((dirtyFlags & 0xcL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.clickCommand;
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonText, viewModelButtonEntryGetName);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // When the model or background value is missing, ViewHelper.setBackgroundDrawable
            // receives null.
            ViewHelper.setBackgroundDrawable(this.buttonText, viewModelButtonBackgroundGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // When the view model is null, a null command is passed to bindThrottledClick.
            ViewBindingAdapters.bindThrottledClick(this.buttonText, viewModelClickCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.buttonEntry
        flag 1 (0x2L): viewModel.buttonBackground
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
