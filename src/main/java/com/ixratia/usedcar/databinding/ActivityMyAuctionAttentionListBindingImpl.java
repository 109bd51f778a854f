/*
 * Binds an AuctionAttentionViewModel to two RecyclerViews: the attention list takes itemList,
 * itemBinding and itemDecoration, and the related list takes statusTabs and statusBinding. Setters
 * and LiveData observers only set bits in mDirtyFlags; executeBindings takes and clears those bits
 * and updates only the views their masks cover. onFieldChange maps observer slots 0 and 1 back to
 * bits 1 and 2. The layout manager is applied only on a full rebind.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import binding.BindingIds;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.auctionattention.viewmodels.AuctionAttentionViewModel;
import com.ixratia.usedcar.base.widget.refresh.ZRefreshLayout;
import com.ixratia.zpack.binding.viewadapter.recyclerview.LayoutManagers;
import com.ixratia.zpack.binding.viewadapter.recyclerview.ViewAdapter;

import java.util.List;

import com.ixratia.usedcar.base.binding.RecyclerViewAdapterBindings;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import app.ui.view.ViewHelper;

public class ActivityMyAuctionAttentionListBindingImpl extends ActivityMyAuctionAttentionListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout mboundView0;

    // Dirty bits: 1 attention items, 2 related items, 4 view model, 8 full rebind
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Places the smart_refresh view at index 3 of the array that the private constructor
        // unpacks.
        sparseIntArray.put(R.id.smart_refresh, 3);
    }

    public ActivityMyAuctionAttentionListBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Reached through onFieldChange for slot 1. Only a whole-value change (BindingIds._all) sets
     * bit 2; any other field id returns false.
     */
    private boolean onChangeRelatedItems(MutableLiveData mutableLiveData, int i) {
        if (i != BindingIds._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeAttentionItems(MutableLiveData mutableLiveData, int i) {
        if (i != BindingIds._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Bit 4 passes the masks for decoration and both adapters but not bit 8, so the existing
     * layout manager is kept.
     */
    public void setViewModel(AuctionAttentionViewModel auctionAttentionViewModel) {
        this.viewModel = auctionAttentionViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long j;
        // Snapshot and clear under the lock, so a bit set while this pass runs stays in the field
        // for the next pass.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AuctionAttentionViewModel auctionAttentionViewModel = this.viewModel;
        List relatedItems;
        List attentionItems;
        ItemBinding attentionItemBinding;
        ItemBinding relatedItemBinding;
        RecyclerView.ItemDecoration itemDecoration;
        if ((15 & j) != 0) {
            // Mask 13 is bits 1, 4 and 8. Example: j = 1 passes here but fails masks 12 and 14, so
            // only the attention adapter is rebound.
            if ((j & 13) != 0) {
                LiveData attentionLiveData;
                if (auctionAttentionViewModel != null) {
                    attentionLiveData = auctionAttentionViewModel.itemList;
                    attentionItemBinding = auctionAttentionViewModel.itemBinding;
                } else {
                    attentionLiveData = null;
                    attentionItemBinding = null;
                }
                // Moves the slot 0 observer to the current LiveData, or to none when it is null.
                updateLiveDataRegistration(0, attentionLiveData);
                if (attentionLiveData != null) {
                    attentionItems = (List) attentionLiveData.getValue();
                } else {
                    attentionItems = null;
                }
            } else {
                attentionItems = null;
                attentionItemBinding = null;
            }
            // Mask 12 is bits 4 and 8, so decoration depends only on the view model and not on
            // either list's data.
            if ((j & 12) != 0 && auctionAttentionViewModel != null) {
                itemDecoration = auctionAttentionViewModel.itemDecoration;
            } else {
                itemDecoration = null;
            }
            // Mask 14 is bits 2, 4 and 8, with observer slot 1 used for statusTabs.
            if ((j & 14) != 0) {
                LiveData relatedLiveData;
                if (auctionAttentionViewModel != null) {
                    relatedItemBinding = auctionAttentionViewModel.statusBinding;
                    relatedLiveData = auctionAttentionViewModel.statusTabs;
                } else {
                    relatedLiveData = null;
                    relatedItemBinding = null;
                }
                updateLiveDataRegistration(1, relatedLiveData);
                if (relatedLiveData != null) {
                    relatedItems = (List) relatedLiveData.getValue();
                } else {
                    relatedItems = null;
                }
            } else {
                relatedItems = null;
                relatedItemBinding = null;
            }
        } else {
            relatedItems = null;
            itemDecoration = null;
            relatedItemBinding = null;
            attentionItemBinding = null;
            attentionItems = null;
        }
        // Only bit 8 sets the layout manager, and it runs ahead of decoration and the adapters in
        // the same pass.
        if ((8 & j) != 0) {
            ViewAdapter.setLayoutManager(this.attentionList, LayoutManagers.defaultLayout());
        }
        if ((j & 12) != 0) {
            ViewHelper.setItemDecoration(this.attentionList, itemDecoration);
        }
        if ((j & 13) != 0) {
            RecyclerViewAdapterBindings.setAdapter(this.attentionList, attentionItemBinding, attentionItems, null, null, null, null, null, null, null);
        }
        if ((j & 14) != 0) {
            RecyclerViewAdapterBindings.setAdapter(this.relatedList, relatedItemBinding, relatedItems, null, null, null, null, null, null, null);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass clears the bits.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, because bit 8 alone passes all four masks.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Slot 0 is the attention LiveData and slot 1 the related one; any other slot returns
        // false.
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            return onChangeRelatedItems((MutableLiveData) obj, i2);
        }
        return onChangeAttentionItems((MutableLiveData) obj, i2);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Only the viewModel id is accepted; any other id returns false without touching the
        // flags.
        if (BindingIds.viewModel != i) {
            return false;
        }
        setViewModel((AuctionAttentionViewModel) obj);
        return true;
    }

    private ActivityMyAuctionAttentionListBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Array indexes are 2 attention list, 1 related list, 3 refresh layout and 0 root layout.
        // The 2 passed to super is the number of observer slots.
        super(dataBindingComponent, view, 2, (RecyclerView) objArr[2], (RecyclerView) objArr[1], (ZRefreshLayout) objArr[3]);
        // All bits are set so pending work shows before invalidateAll narrows it to bit 8.
        this.mDirtyFlags = -1L;
        this.attentionList.setTag(null);
        this.relatedList.setTag(null);
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
