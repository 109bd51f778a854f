/*
 * Binds a refreshable list to a BidTogetherViewModel, showing the view model's items LiveData in a
 * RecyclerView with a linear layout manager and the view model's item decoration. Three dirty bits
 * drive updates: 0x1 when the observed items value changes, 0x2 when a view model is set, and 0x4
 * for a full refresh. executeBindings takes and clears them, then re-reads and applies only what
 * those bits cover.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import bindingids.BindingIds;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.auction.viewmodels.BaseAuctionListViewModel;

import app.ui.view.ViewHelper;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentBidTogetherListBindingImpl extends FragmentBidTogetherListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only smart_refresh is located by id, at slot 2; the root (slot 0) and the RecyclerView
        // (slot 1) come from layout tags.
        sViewsWithIds.put(R.id.smart_refresh, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FragmentBidTogetherListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentBidTogetherListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One LiveData field, items, is observed, under registration id 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1], (com.ixratia.usedcar.base.widget.refresh.ZRefreshLayout) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone matches every block in executeBindings, so the first pass sets the
                // layout manager, decoration and adapter.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingIds.viewModelId == variableId) {
            setViewModel((com.ixratia.usedcar.bid.viewmodels.BidTogetherViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixratia.usedcar.bid.viewmodels.BidTogetherViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in both the 0x6 and 0x7 masks, so it causes itemDecoration, items and
            // itemBinding to be re-read.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModelId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(MutableLiveData ViewModelItems, int fieldId) {
        // Only a whole-value change of items sets bit 0x1; returning false for other field ids
        // means no rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List viewModelItemsGetValue = null;
        ItemBinding viewModelItemBinding = null;
        LiveData viewModelItems = null;
        // mViewModel is used here through the BaseAuctionListViewModel type, which this assignment
        // requires BidTogetherViewModel to extend.
        BaseAuctionListViewModel viewModel = mViewModel;
        RecyclerView.ItemDecoration recyclerViewItemDecoration = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // The decoration is read on a view-model change or full refresh but not on an items
            // change: for dirty 0x1, 0x1 & 0x6 is 0, so this block is skipped.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemDecoration
                        recyclerViewItemDecoration = viewModel.itemDecoration;
                    }
            }
            if ((dirtyFlags & 0x7L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    // Moves the observer to the current items LiveData, or removes it when the
                    // view model or its items is null.
                    updateLiveDataRegistration(0, viewModelItems);


                    if (viewModelItems != null) {
                        // read viewModel.items.getValue()
                        viewModelItemsGetValue = (List) viewModelItems.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            com.ixratia.zpack.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, com.ixratia.zpack.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Called again each time a view model is set (0x6), never on items-only updates.
            ViewHelper.addRecyclerDecoration(this.recyclerView, recyclerViewItemDecoration);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null view model, both the item binding and the list passed here are null.
            com.ixratia.usedcar.base.binding.RecyclerViewAdapterBindings.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItemsGetValue, null, null, null, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
