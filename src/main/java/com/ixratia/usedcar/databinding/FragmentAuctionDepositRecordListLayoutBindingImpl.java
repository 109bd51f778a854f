/*
 * Keeps the deposit record screen in step with DepositRecordListViewModel. setViewModel and each
 * observed LiveData mark dirty bits and request a rebind. executeBindings takes and clears the
 * bits under the lock, reads values and re-registers observers for every group whose mask matches,
 * then writes to the views in a second pass. Each group's mask combines its own slot bit with the
 * view model and full-rebind bits, so a single LiveData change touches only its own view.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import bindingids.BindingIds;

import com.ixratia.usedcar.base.binding.RecyclerViewAdapterBindings;
import com.ixratia.usedcar.mine.viewmodels.DepositRecordListViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Binds layout fragment_auction_deposit_record_list_layout to DepositRecordListViewModel: the
 * record rows (recordItems with itemBinding), and the list and empty views' visibilities.
 * Slots 0 to 2 use bits 0x1 to 0x4, the view model 0x8, a full rebind 0x10.
 */
public class FragmentAuctionDepositRecordListLayoutBindingImpl extends FragmentAuctionDepositRecordListLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentAuctionDepositRecordListLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentAuctionDepositRecordListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots; the list sits at index 1 and the empty text at index 2 of the
        // mapped array, with the root FrameLayout at 0.
        super(bindingComponent, root, 3
            , (TextView) bindings[2]
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tags mapBindings used to find the three views.
        this.mboundView0.setTag(null);
        this.emptyText.setTag(null);
        this.recordList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The full-rebind bit is in all three masks, so the first executeBindings sets the
            // adapter and both visibilities.
            mDirtyFlags = 0x10L;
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
            setViewModel((DepositRecordListViewModel) variable);
        }
        else {
            // Unknown ids return false and leave state unchanged.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(DepositRecordListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // OR keeps bits already pending, such as a visibility change not yet bound.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed LiveData marks only its own bit: 0 recordItems, 1 listVisibility, 2
        // emptyVisibility.
        if (localFieldId >= 0 && localFieldId <= 2 && fieldId == BindingIds._all) {
            synchronized(this) {
                // Example: an emptyVisibility change arrives with localFieldId 2 and sets 1 << 2 =
                // 0x4.
                mDirtyFlags |= (1L << localFieldId);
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
        DepositRecordListViewModel viewModel = mViewModel;
        ItemBinding viewModelItemBinding = null;
        List viewModelRecordItemsValue = null;
        int viewModelListVisibilityValue = 0;
        int viewModelEmptyVisibilityValue = 0;

        // Mask 0x19 is bits 0x1, 0x8 and 0x10: the record list, the view model, or a full rebind.
        if ((dirtyFlags & 0x19L) != 0) {
            LiveData viewModelRecordItems = null;
            if (viewModel != null) {
                viewModelRecordItems = viewModel.recordItems;
                viewModelItemBinding = viewModel.itemBinding;
            }
            // Re-registering slot 0 follows the view model's current recordItems; with none,
            // observation stops and the list value stays null.
            updateLiveDataRegistration(0, viewModelRecordItems);
            if (viewModelRecordItems != null) {
                viewModelRecordItemsValue = (List) viewModelRecordItems.getValue();
            }
        }
        // Example: flags 0x4 from an emptyVisibility change fail this mask 0x1a and mask 0x19, so
        // only the empty text is updated.
        if ((dirtyFlags & 0x1aL) != 0) {
            LiveData viewModelListVisibility = viewModel != null ? viewModel.listVisibility : null;
            updateLiveDataRegistration(1, viewModelListVisibility);
            // A missing value unboxes to 0 (View.VISIBLE).
            viewModelListVisibilityValue = ViewDataBinding.safeUnbox(viewModelListVisibility != null ? (Integer) viewModelListVisibility.getValue() : null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            LiveData viewModelEmptyVisibility = viewModel != null ? viewModel.emptyVisibility : null;
            updateLiveDataRegistration(2, viewModelEmptyVisibility);
            viewModelEmptyVisibilityValue = ViewDataBinding.safeUnbox(viewModelEmptyVisibility != null ? (Integer) viewModelEmptyVisibility.getValue() : null);
        }

        // Views are written only after all values are read; when the view model is null the
        // adapter gets a null item binding and null items.
        if ((dirtyFlags & 0x19L) != 0) {
            RecyclerViewAdapterBindings.setAdapter(this.recordList, viewModelItemBinding, viewModelRecordItemsValue, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // With neither visibility set, both views end up visible.
            this.recordList.setVisibility(viewModelListVisibilityValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.emptyText.setVisibility(viewModelEmptyVisibilityValue);
        }
    }
}
