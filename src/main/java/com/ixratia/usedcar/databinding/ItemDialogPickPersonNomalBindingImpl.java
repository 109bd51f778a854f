/*
 * Keeps a person-picker row in step with a PickPersonItemViewModel. The row's root takes the view
 * model's click command, and the person view shows the personItem value and the selected state.
 * Two LiveData are watched through observer slots 0 and 1. Their changes, a new view model or an
 * invalidation each set a bit in mDirtyFlags. executeBindings then rereads and reapplies only the
 * values whose bits are set.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingids.BR;

import com.ixratia.usedcar.mine.ui.order.dialog.PickPersonItemViewModel;

public class ItemDialogPickPersonNomalBindingImpl extends ItemDialogPickPersonNomalBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    public ItemDialogPickPersonNomalBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two views are collected: index 0 is the RelativeLayout root, index 1 the person view
        // passed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemDialogPickPersonNomalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots: slot 0 holds the personItem LiveData and slot 1 the selected
        // LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.ixratia.usedcar.mine.view.AuthorVehiclePersonView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.personView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate bit. Every mask in executeBindings includes it, so an
                // invalidation reapplies the click, the person and the selection.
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
        // An id other than BR.viewModel returns false; a wrong value type fails the cast with a
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((PickPersonItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(PickPersonItemViewModel ViewModel) {
        // The field is set before the 0x4 bit, so the requested rebind reads the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passes to
        // updateLiveDataRegistration. The two case numbers must stay in step with those two calls.
        switch (localFieldId) {
            case 0 :
                return onChangePersonItemLiveData((androidx.lifecycle.MutableLiveData<com.ixratia.usedcar.mine.data.AuthorVehiclePersonItem>) object, fieldId);
            case 1 :
                return onChangeSelectedLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePersonItemLiveData(androidx.lifecycle.MutableLiveData<com.ixratia.usedcar.mine.data.AuthorVehiclePersonItem> PersonItemLiveData, int fieldId) {
        // Only a fieldId equal to BR._all marks the flag; any other id returns false and nothing
        // is rebound.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the personItem handler, but it marks the selected bit 0x2.
     */
    private boolean onChangeSelectedLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SelectedLiveData, int fieldId) {
        if (fieldId == BR._all) {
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
            // Copying and clearing the flags under one lock lets changes posted during this pass
            // set new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData viewModelPersonItemLiveData = null;
        com.ixratia.usedcar.mine.ui.order.dialog.PickPersonItemViewModel viewModel = mViewModel;
        observables.BindingCommand viewModelClickCommand = null;
        androidx.lifecycle.LiveData viewModelSelectedLiveData = null;
        com.ixratia.usedcar.mine.data.AuthorVehiclePersonItem viewModelPersonItemLiveDataGetValue = null;
        java.lang.Boolean viewModelSelectedLiveDataGetValue = null;
        boolean viewModelSelectedLiveDataGetValueUnboxed = false;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xc is viewModel plus invalidate, because the click command only changes when the
            // view model itself is replaced.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                }
            }
            // 0xd adds the personItem bit, so a new person value rereads the person without
            // touching the click or the selection.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.personItem
                    viewModelPersonItemLiveData = viewModel.personItem;
                }
                // This points observer slot 0 at the LiveData of the current view model, so later
                // values from it reach onChangePersonItemLiveData.
                updateLiveDataRegistration(0, viewModelPersonItemLiveData);

                if (viewModelPersonItemLiveData != null) {
                    // read viewModel.personItem.getValue()
                    viewModelPersonItemLiveDataGetValue = (com.ixratia.usedcar.mine.data.AuthorVehiclePersonItem) viewModelPersonItemLiveData.getValue();
                }
            }
            // 0xe adds the selected bit. For example, when selected gets a new value,
            // onChangeSelectedLiveData sets 0x2. Of 0xc, 0xd and 0xe, only 0xe & 0x2 is non-zero,
            // so only setItemSelect runs.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.selected
                    viewModelSelectedLiveData = viewModel.selected;
                }
                updateLiveDataRegistration(1, viewModelSelectedLiveData);

                if (viewModelSelectedLiveData != null) {
                    // read viewModel.selected.getValue()
                    viewModelSelectedLiveDataGetValue = (java.lang.Boolean) viewModelSelectedLiveData.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selected.getValue())
                viewModelSelectedLiveDataGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedLiveDataGetValue);
            }
        }
        // Each view update reuses the mask of its read above, so a setter only runs when its input
        // was just reread.
        if ((dirtyFlags & 0xcL) != 0) {
            app.binding.ViewBindingAdapters.bindThrottledClick(this.mboundView0, viewModelClickCommand);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            com.ixratia.usedcar.mine.view.AuthorVehiclePersonView.bindPerson(this.personView, viewModelPersonItemLiveDataGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            com.ixratia.usedcar.mine.view.AuthorVehiclePersonView.setItemSelect(this.personView, viewModelSelectedLiveDataGetValueUnboxed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.personItem
        flag 1 (0x2L): viewModel.selected
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
