/*
 * Binds one ButtonViewModel to a single TextView used as a button. The name from the buttonEntry
 * LiveData becomes its text, the buttonBackground LiveData becomes its background, and
 * clickCommand becomes its click action. Both LiveData are observed under local ids 0 and 1, and a
 * change sets bit 0x1 or 0x2. setViewModel sets 0x4 and invalidateAll sets 0x8. executeBindings
 * then rewrites only the properties whose mask matches.
 */
package com.ixratia.usedcar.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import bindingids.BindingIds;

import com.ixratia.usedcar.mine.data.ButtonEntry;

import observables.BindingCommand;

import app.binding.ViewBindingAdapters;
import app.ui.view.ViewHelper;
import button.viewmodel.ButtonViewModel;

public class ItemOrderDetailBottomBtnLayoutBindingImpl extends ItemOrderDetailBottomBtnLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final TextView tvButton;

    public ItemOrderDetailBottomBtnLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There is a single slot, because the root view itself is the button TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemOrderDetailBottomBtnLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: buttonEntry is id 0 and buttonBackground is id 1.
        super(bindingComponent, root, 2
            );
        this.tvButton = (TextView) bindings[0];
        this.tvButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is included in each mask (0xd, 0xe, 0xc), so the first bind sets the text,
                // the background and the click action.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((ButtonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(ButtonViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in all three masks. Swapping the view model re-reads both LiveData, moves the
            // observers to them and replaces the click command.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateLiveDataRegistration calls: 0 is buttonEntry and 1 is
        // buttonBackground. Other ids return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onButtonEntryChanged((MutableLiveData<ButtonEntry>) object, fieldId);
            case 1 :
                return onButtonBackgroundChanged((MutableLiveData<Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onButtonEntryChanged(MutableLiveData<ButtonEntry> ViewModelButtonEntry, int fieldId) {
        // Only a fieldId equal to BindingIds._all counts as a change; other ids leave the flags
        // untouched.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onButtonBackgroundChanged(MutableLiveData<Drawable> ViewModelButtonBackground, int fieldId) {
        if (fieldId == BindingIds._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelButtonEntryName = null;
        Drawable viewModelButtonBackgroundGetValue = null;
        BindingCommand viewModelClickCommand = null;
        ButtonViewModel ViewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is 0x1 plus 0x4 plus 0x8. Example: when only the background LiveData fires,
            // the flags are 0x2, so this block is skipped. Only the 0xe block and its write run,
            // and the label and click handler stay as they are.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read viewModel.buttonEntry.value
                    LiveData<ButtonEntry> viewModelButtonEntry = (ViewModel != null) ? ViewModel.buttonEntry : null;
                    updateLiveDataRegistration(0, viewModelButtonEntry);
                    ButtonEntry viewModelButtonEntryGetValue = (viewModelButtonEntry != null) ? viewModelButtonEntry.getValue() : null;

                    // A null entry or a null view model leaves the name null, which clears the
                    // button text.
                    if (viewModelButtonEntryGetValue != null) {
                        // read viewModel.buttonEntry.value.name
                        viewModelButtonEntryName = viewModelButtonEntryGetValue.getName();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    // read viewModel.buttonBackground.value
                    LiveData<Drawable> viewModelButtonBackground = (ViewModel != null) ? ViewModel.buttonBackground : null;
                    updateLiveDataRegistration(1, viewModelButtonBackground);
                    // A null Drawable value is passed to ViewHelper.setBackgroundDrawable
                    // unchanged.
                    viewModelButtonBackgroundGetValue = (viewModelButtonBackground != null) ? viewModelButtonBackground.getValue() : null;
            }

                // clickCommand is a plain field, not LiveData. It is refreshed only on a new view
                // model (0x4) or a full refresh (0x8).
                if ((dirtyFlags & 0xcL) != 0) {
                    if(ViewModel != null) {
                        // read viewModel.clickCommand
                        viewModelClickCommand = ViewModel.clickCommand;
                    }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.tvButton, viewModelButtonEntryName);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ViewHelper.setBackgroundDrawable(this.tvButton, viewModelButtonBackgroundGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindingAdapters.onClick(this.tvButton, viewModelClickCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.buttonEntry
        flag 1 (0x2L): viewModel.buttonBackground
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
