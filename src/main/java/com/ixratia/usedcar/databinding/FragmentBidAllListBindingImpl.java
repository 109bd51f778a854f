/*
 * Binds the bid-list screen to a BidAllViewModel, reading the model's public fields directly
 * rather than through getters. Three LiveData slots feed it: slot 0 (auctionStatusItems) fills
 * itemRecyclerView, slot 1 (selectedTimeName) sets the title text, and slot 2 (items) fills
 * listRecyclerView. A LiveData change reaches onFieldChange and sets bit 1 << slot in mDirtyFlags.
 * 0x8 marks a new model and 0x10 a full invalidate. executeBindings snapshots and clears the flags
 * under a lock, then updates only views whose masks match.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bindingids.BindingIds;

import com.ixratia.usedcar.R;

public class FragmentBidAllListBindingImpl extends FragmentBidAllListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the refresh layout is found by id, taking array slot 4. Slots 0 to 3 come from
        // tagged views.
        sViewsWithIds.put(R.id.smart_refresh, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentBidAllListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentBidAllListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the abstract constructor's order: slot 1 is listRecyclerView, 3 is
        // itemRecyclerView, 4 is smartRefreshLayout and 2 is titleTextView. 3 is the LiveData slot
        // count.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.ixratia.usedcar.base.widget.refresh.ZRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // smartRefreshLayout, found by id, is the one view whose tag is not cleared.
        this.listRecyclerView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.itemRecyclerView.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit and every mask in executeBindings contains it. It
                // is also the only bit that installs the layout manager.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setBidAllViewModel((com.ixratia.usedcar.bid.viewmodels.BidAllViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBidAllViewModel(@Nullable com.ixratia.usedcar.bid.viewmodels.BidAllViewModel BidAllViewModel) {
        this.mBidAllViewModel = BidAllViewModel;
        synchronized(this) {
            // Bit 0x8 rereads all three LiveData fields, the decoration and the refresh command,
            // but does not reapply the layout manager.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 is auctionStatusItems, 1 is selectedTimeName and 2 is items, as registered in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeListData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeTitleData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeItemsData((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListData(androidx.lifecycle.MutableLiveData ListData, int fieldId) {
        // Only fieldId _all, the id a LiveData change reports, marks the slot dirty. Other ids
        // return false and trigger no rebind.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleData(androidx.lifecycle.MutableLiveData TitleData, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemsData(androidx.lifecycle.MutableLiveData ItemsData, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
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
            // The snapshot is taken and the flags zeroed under the lock, so changes arriving
            // mid-pass set bits for another pass.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData viewModelItems = null;
        java.util.List viewModelItemsGetValue = null;
        androidx.lifecycle.LiveData viewModelListData = null;
        java.util.List viewModelListDataGetValue = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelListItemBinding = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemsItemBinding = null;
        observables.BindingCommand viewModelRefreshAction = null;
        java.lang.String viewModelTitleGetValue = null;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration viewModelItemDecoration = null;
        androidx.lifecycle.LiveData viewModelTitle = null;
        com.ixratia.usedcar.bid.viewmodels.BidAllViewModel viewModel = mBidAllViewModel;

        // Example: when selectedTimeName changes, bit 0x2 is set. Of the inner masks only 0x1a
        // matches it, so just the title text is refreshed.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read bidAllViewModel.packageItems
                    viewModelListData = viewModel.auctionStatusItems;
                    // read bidAllViewModel.itemListBinding
                    viewModelListItemBinding = viewModel.itemBinding4;
                }
                // Slot 0 is registered before its value is read, so later changes to
                // auctionStatusItems set bit 0x1. A null model registers null.
                updateLiveDataRegistration(0, viewModelListData);


                if (viewModelListData != null) {
                    // read bidAllViewModel.packageItems.getValue()
                    viewModelListDataGetValue = (java.util.List) viewModelListData.getValue();
                }
            }
            // itemDecoration and refreshCommand are plain fields with no observer, so they are
            // reread only on a new model or a full invalidate (0x18).
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read bidAllViewModel.itemDecoration
                    viewModelItemDecoration = viewModel.itemDecoration;
                    // read bidAllViewModel.refreshAction
                    viewModelRefreshAction = viewModel.refreshCommand;
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read bidAllViewModel.title
                    viewModelTitle = viewModel.selectedTimeName;
                }
                updateLiveDataRegistration(1, viewModelTitle);


                if (viewModelTitle != null) {
                    // read bidAllViewModel.title.getValue()
                    viewModelTitleGetValue = (java.lang.String) viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read bidAllViewModel.itemBinding
                    viewModelItemsItemBinding = viewModel.itemBinding;
                    // read bidAllViewModel.auctionItems
                    viewModelItems = viewModel.items;
                }
                updateLiveDataRegistration(2, viewModelItems);


                if (viewModelItems != null) {
                    // read bidAllViewModel.auctionItems.getValue()
                    viewModelItemsGetValue = (java.util.List) viewModelItems.getValue();
                }
            }
        }
        // listRecyclerView gets the slot-2 list with itemBinding. Its adapter is set again on an
        // items change, a new model or a full invalidate.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.ixratia.usedcar.base.binding.RecyclerViewAdapterBindings.setAdapter(this.listRecyclerView, viewModelItemsItemBinding, viewModelItemsGetValue, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // This runs only on a full invalidate. itemRecyclerView gets a linear layout manager,
            // while listRecyclerView gets none from this binding.
            com.ixratia.zpack.binding.viewadapter.recyclerview.ViewAdapter.bindLayoutManager(this.itemRecyclerView, com.ixratia.zpack.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The decoration and the title's click command depend only on the model, so they share
            // one block. titleTextView gets its click handler here (0x18) and its text separately
            // (0x1a).
            app.ui.view.ViewHelper.addRecyclerDecoration(this.itemRecyclerView, viewModelItemDecoration);
            app.binding.ViewBindingAdapters.bindThrottledClick(this.titleTextView, viewModelRefreshAction);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // itemRecyclerView is filled from the auctionStatusItems list with itemBinding4, and
            // both are null when there is no model.
            com.ixratia.usedcar.base.binding.RecyclerViewAdapterBindings.setAdapter(this.itemRecyclerView, viewModelListItemBinding, viewModelListDataGetValue, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The title text comes from selectedTimeName. A null model or a null value passes null
            // to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, viewModelTitleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bidAllViewModel.packageItems
        flag 1 (0x2L): bidAllViewModel.title
        flag 2 (0x4L): bidAllViewModel.auctionItems
        flag 3 (0x8L): bidAllViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
