/*
 * Binds a venue list screen's refresh layout and RecyclerView to a VenueListViewModel using three
 * dirty bits: 0x1 when the observed items LiveData emits, 0x2 when setViewModel swaps the model,
 * and 0x4 for invalidateAll. executeBindings copies and clears those bits, rereads the model's
 * items, item binding and click callback, and then sets the layout manager, decoration and adapter
 * according to which bits were set.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import bindingids.BindingIds;

public class FragmentAuctionVenueListBindingImpl extends FragmentAuctionVenueListBinding  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public FragmentAuctionVenueListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Fills a two-slot array: slot 0 holds the ZRefreshLayout and slot 1 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentAuctionVenueListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0, the items LiveData.
        super(bindingComponent, root, 1
            , (com.ixratia.usedcar.base.widget.refresh.ZRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.smartRefresh.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Sets 0x4 so the first pass applies the layout manager, decoration and adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of every mask in executeBindings (0x7, 0x6 and 0x4), so this single
                // bit drives a full pass.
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
            setViewModel((com.ixratia.usedcar.auction.viewmodels.VenueListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 matches the 0x7 and 0x6 masks but not 0x4, so swapping models rereads items,
     * callback, item binding and decoration while leaving the layout manager as it was. A null
     * model binds null values throughout.
     */
    public void setViewModel(com.ixratia.usedcar.auction.viewmodels.VenueListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    /**
     * Only slot 0, the items LiveData registered in executeBindings, exists; any other id returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * A change reported with BindingIds._all sets 0x1. That bit matches only the 0x7 mask, so the
     * pass refreshes the adapter without touching the decoration or the layout manager.
     */
    private boolean onChangeViewModelItems(androidx.lifecycle.MutableLiveData ViewModelItems, int fieldId) {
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
            // Flags are copied and cleared under the lock so a change during the pass sets new
            // bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.RecyclerView.ItemDecoration viewModelItemDecoration = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        androidx.lifecycle.LiveData<? extends java.util.List> viewModelItems = null;
        com.ixratia.usedcar.auction.viewmodels.VenueListViewModel viewModel = mViewModel;
        com.ixratia.usedcar.base.binding.RecyclerViewAdapterBindings.ItemBindCallback viewModelItemClickListener = null;
        java.util.List viewModelItemsGetValue = null;

        // Any of the three bits enters here. items, itemClickListener and itemBinding are reread
        // even when only items changed, since all three feed one setAdapter call.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                    // read viewModel.itemClickListener
                    viewModelItemClickListener = viewModel.itemClickListener;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Moves slot 0's observer to the current items LiveData, or removes it when the
                // model or field is null; a null items leaves the list value null for setAdapter.
                updateLiveDataRegistration(0, viewModelItems);


            if (viewModelItems != null) {
                // read viewModel.items.getValue()
                viewModelItemsGetValue = viewModelItems.getValue();
            }
            // The decoration is read only for a model swap or invalidation, matching the 0x6 guard
            // on addRecyclerDecoration below.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemDecoration
                    viewModelItemDecoration = viewModel.itemDecoration;
                }
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            com.ixratia.zpack.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, com.ixratia.zpack.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x6L) != 0) {

            app.ui.view.ViewHelper.addRecyclerDecoration(this.recyclerView, viewModelItemDecoration);
        }
        // With 0x1 alone this is the only view update, since 0x1 & 0x4 and 0x1 & 0x6 are both
        // zero.
        if ((dirtyFlags & 0x7L) != 0) {

            com.ixratia.usedcar.base.binding.RecyclerViewAdapterBindings.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItemsGetValue, null, viewModelItemClickListener, null, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
