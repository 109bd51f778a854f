/*
 * Binds the bid-detail dialog to a BidDetailViewModel. The detailItems list and itemBinding feed
 * the RecyclerView adapter, itemDecoration is added to the list, and finishCommand is bound as a
 * throttled click on both the confirm text and an image. setViewModel and changes to the observed
 * detailItems LiveData set bits in mDirtyFlags and request a rebind; executeBindings clears the
 * bits and updates just the affected views. The layout manager is set only in a pass started by
 * invalidateAll.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ViewBindingAdapters;
import app.ui.view.ViewHelper;

import bindingids.BindingIds;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.bid.viewmodels.BidDetailViewModel;

import observables.BindingCommand;

public class DialogAuctionBidDetailBindingImpl extends DialogAuctionBidDetailBinding   {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 4);
        sViewsWithIds.put(R.id.content_rl, 5);
        // These three views have no bindings but are mapped to slots 4 to 6 so the superclass can
        // hold tvTitle, rlContent and rlBottom; that is why mapBindings asks for 7 slots.
        sViewsWithIds.put(R.id.rl_bottom, 6);
    }
    // views
    private final android.widget.ImageView mboundView1;

    /**
     * Reached through onFieldChange for slot 0, the detailItems LiveData; only a fieldId equal to
     * BindingIds.titleTextId marks 0x1 and returns true.
     */
    private boolean onLiveDataChanged(final androidx.lifecycle.MutableLiveData object, final int fieldId) {
        if (fieldId == BindingIds.titleTextId) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public DialogAuctionBidDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogAuctionBidDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, detailItems. Slot 0 is the root LinearLayout (llRoot), 1 the close
        // image, 2 the RecyclerView and 3 tvConfirm.
        super(bindingComponent, root, 1
            , (com.ixratia.usedcar.base.widget.MiddleBlackTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.ixratia.usedcar.base.widget.MiddleBlackTextView) bindings[4]
            );
        this.tvConfirm.setTag(null);
        this.llRoot.setTag(null);
        this.recyclerView.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets 0x4 so the first pass runs every block, including the layout-manager block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in every mask used by executeBindings (0x7, 0x6 and 0x4 itself).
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
        // Only BindingIds.viewModel is accepted; any other id returns false, and a value of
        // another type fails the cast.
        if (BindingIds.viewModel == variableId) {
            setViewModel((com.ixratia.usedcar.bid.viewmodels.BidDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.ixratia.usedcar.bid.viewmodels.BidDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 reaches every block except the 0x4-only layout-manager block, so a new model
            // does not reset the layout manager.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLiveDataChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock lets a change made during this pass queue a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List viewModelDetailItemsGetValue = null;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration viewModelItemDecoration = null;
        androidx.lifecycle.LiveData viewModelDetailItems = null;
        BidDetailViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        BindingCommand viewModelFinishCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.detailItems
                    viewModelDetailItems = viewModel.detailItems;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Moves slot 0 to the current model's detailItems, so its later changes reach
                // onLiveDataChanged; with no model the slot is left unobserved.
                updateLiveDataRegistration(0, viewModelDetailItems);


                if (viewModelDetailItems != null) {
                    // read viewModel.detailItems.getValue()
                    viewModelDetailItemsGetValue = (java.util.List) viewModelDetailItems.getValue();
                }
            // itemDecoration and finishCommand are read only when the model itself changed or
            // everything was invalidated, not on a list update alone.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemDecoration
                        viewModelItemDecoration = viewModel.itemDecoration;
                        // read viewModel.finishCommand
                        viewModelFinishCommand = viewModel.finishCommand;
                    }
            }
        }
        // Example: a new detailItems value sets only 0x1, so this block is skipped and the
        // decoration is not added again; only setAdapter below runs.
        if ((dirtyFlags & 0x6L) != 0) {

            ViewBindingAdapters.bindThrottledClick(this.tvConfirm, viewModelFinishCommand);
            ViewHelper.addRecyclerDecoration(this.recyclerView, viewModelItemDecoration);
            ViewBindingAdapters.bindThrottledClick(this.mboundView1, viewModelFinishCommand);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on invalidateAll's 0x4, that is, after construction and on any later
            // invalidateAll call.
            com.ixratia.zpack.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, com.ixratia.zpack.binding.viewadapter.recyclerview.LayoutManagers.defaultLayout());
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Passes the model's itemBinding and its current list; the remaining seven arguments
            // are null.
            com.ixratia.usedcar.base.binding.RecyclerViewAdapterBindings.setAdapter(this.recyclerView, viewModelItemBinding, viewModelDetailItemsGetValue, null, null, null, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.detailItems
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
