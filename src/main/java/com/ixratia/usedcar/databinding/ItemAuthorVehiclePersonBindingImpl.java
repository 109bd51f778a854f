/*
 * Binds an AuthorVehiclePersonItemViewModel to the item. Its personData LiveData feeds
 * AuthorVehiclePersonView.setData. Its delete, edit and blank commands become throttled click
 * handlers on the delete button, the edit button and the front layout. Three dirty bits drive the
 * work: bit 0 for a personData change, bit 1 for a new view model and bit 2 for a full rebind.
 * setViewModel and the LiveData callback only set bits and request a rebind. executeBindings takes
 * and clears those bits under the lock, so a personData change alone refreshes the person view
 * without rebinding the clicks.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.ViewBindingAdapters;
import app.mine.order.AuthorVehiclePersonItemViewModel;

import bindingids.BindingIds;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.mine.data.AuthorVehiclePersonItem;

import observables.BindingCommand;

public class ItemAuthorVehiclePersonBindingImpl extends ItemAuthorVehiclePersonBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // swipeLayout has an id but no binding tag, so mapBindings finds it by R.id.swipeLayout
        // and stores it at index 5. The other five views come from tags at indexes 0 to 4.
        sViewsWithIds.put(R.id.swipeLayout, 5);
    }

    public ItemAuthorVehiclePersonBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 root, 1 front layout, 2 person view, 3 edit button, 4 delete button, 5
        // swipe layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAuthorVehiclePersonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the personData LiveData.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            , (com.ixratia.usedcar.base.widget.leftdelete.FrontLayout) bindings[1]
            , (com.ixratia.usedcar.mine.view.AuthorVehiclePersonView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.ixratia.usedcar.base.widget.leftdelete.SwipeLayout) bindings[5]
            );
        // Tags are cleared only on the five views found by tag; swipeLayout, found by id, is left
        // as it is.
        this.deleteButton.setTag(null);
        this.editButton.setTag(null);
        this.frontLayout.setTag(null);
        this.vehiclePersonView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 is inside both masks 0x7 and 0x6, so the first pass reads personData and
                // binds all three clicks.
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
            setViewModel((AuthorVehiclePersonItemViewModel) variable);
        }
        else {
            // Only viewModel belongs to this layout; any other id returns false and changes
            // nothing.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(AuthorVehiclePersonItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 is in both masks, so a new view model rebinds the clicks and the person view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is personData as registered in executeBindings; every other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemLiveData((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemLiveData(MutableLiveData ViewModelPersonDataLiveData, int fieldId) {
        if (fieldId == BindingIds.title) {
            synchronized(this) {
                // Sets only bit 0. Because 0x1 & 0x6 is 0, the clicks are not rebound, while 0x1 &
                // 0x7 refreshes the person view.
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
            // Snapshot and clear under the lock, so bits set during this pass survive for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AuthorVehiclePersonItemViewModel viewModel = mViewModel;
        AuthorVehiclePersonItem viewModelPersonDataLiveDataGetValue = null;
        BindingCommand viewModelDeleteCommand = null;
        BindingCommand viewModelEditCommand = null;
        BindingCommand viewModelBlankCommand = null;
        LiveData viewModelPersonDataLiveData = null;

        // Any of the three bits reads and re-registers personData. With a null view model the null
        // registration drops any earlier observer.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.personData
                    viewModelPersonDataLiveData = viewModel.personData;
                }
                updateLiveDataRegistration(0, viewModelPersonDataLiveData);

                // With a null LiveData the item stays null, and setData below receives null.
                if (viewModelPersonDataLiveData != null) {
                        // read viewModel.personData.getValue()
                        viewModelPersonDataLiveDataGetValue = (AuthorVehiclePersonItem) viewModelPersonDataLiveData.getValue();
                }
                // Commands are read only for a new view model or a full rebind. A personData-only
                // change keeps the handlers already bound.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                        // read viewModel.deleteCommand
                        viewModelDeleteCommand = viewModel.deleteCommand;
                        // read viewModel.editCommand
                        viewModelEditCommand = viewModel.editCommand;
                        // read viewModel.blankCommand
                        viewModelBlankCommand = viewModel.blankCommand;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Each command is bound as a throttled click. When the view model is null, all three
            // views receive a null command.
            ViewBindingAdapters.bindThrottledClick(this.deleteButton, viewModelDeleteCommand);
            ViewBindingAdapters.bindThrottledClick(this.editButton, viewModelEditCommand);
            ViewBindingAdapters.bindThrottledClick(this.frontLayout, viewModelBlankCommand);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // setData is a static adapter on AuthorVehiclePersonView that takes the view and the
            // current item, which may be null.
            com.ixratia.usedcar.mine.view.AuthorVehiclePersonView.setData(this.vehiclePersonView, viewModelPersonDataLiveDataGetValue);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.personData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
