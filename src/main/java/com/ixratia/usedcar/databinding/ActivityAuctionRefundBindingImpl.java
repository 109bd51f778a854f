/*
 * Fills the refund screen's RecyclerView with the bank items of an AuctionRefundViewModel. One
 * LiveData, the one getBankItems returns, is observed in slot 0. Setting the view model or a
 * change in that LiveData sets a flag bit and requests a rebind, and executeBindings takes and
 * clears the bits under the lock. It then rereads the items and their item binding and hands both
 * to RecyclerViewAdapterBindings. The list's layout manager is set only on full invalidation.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import bindingids.BindingIds;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.mine.viewmodels.AuctionRefundViewModel;
import com.ixratia.zpack.binding.viewadapter.recyclerview.LayoutManagers;
import com.ixratia.zpack.binding.viewadapter.recyclerview.ViewAdapter;

import java.util.ArrayList;

import com.ixratia.usedcar.base.binding.RecyclerViewAdapterBindings;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ActivityAuctionRefundBindingImpl extends ActivityAuctionRefundBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These eight ids map to indices 2 through 9 and feed the super constructor's casts; only
        // the root at 0 and the list at 1 are found by tag.
        sViewsWithIds.put(R.id.refund_money_title, 2);
        sViewsWithIds.put(R.id.money_prefix, 3);
        sViewsWithIds.put(R.id.refund_money_input, 4);
        sViewsWithIds.put(R.id.refund_line, 5);
        sViewsWithIds.put(R.id.available_money, 6);
        sViewsWithIds.put(R.id.refund_all, 7);
        sViewsWithIds.put(R.id.refund_reason_input, 8);
        sViewsWithIds.put(R.id.submit, 9);
    }
    // views
    private final ScrollView mboundView0;
    /**
     * The bank-item list, reached only through this private field.
     */
    private final RecyclerView mboundView1;
    // bit 0: live data, bit 1: viewModel, bit 2: invalidate all
    private long mDirtyFlags = -1L;

    public ActivityAuctionRefundBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAuctionRefundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, used for the bank-item LiveData.
        super(bindingComponent, root, 1
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (FrameLayout) bindings[5]
            , (EditText) bindings[4]
            , (TextView) bindings[2]
            , (EditText) bindings[8]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, so both the layout manager and the adapter are
                // set on the next pass.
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
        // Any other id returns false because the layout has no other variable.
        if (BindingIds.viewModel == variableId) {
            setViewModel((AuctionRefundViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(AuctionRefundViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLiveDataChanged((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onLiveDataChanged(MutableLiveData ViewModelLiveData, int fieldId) {
        // LiveData changes arrive with the _all id; others are ignored.
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so a change during the pass schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AuctionRefundViewModel viewModel = mViewModel;
        // The mask covers all three bits, so a list change (0x1) also re-calls getBankItemBinding,
        // just as a view-model change does.
        long changedFlags = dirtyFlags & 0x7L;
        ItemBinding ViewModelBankItemBinding;
        ArrayList viewModelLiveDataGetValue;
        if (changedFlags != 0) {
                LiveData viewModelLiveData;
                if (viewModel != null) {
                    viewModelLiveData = viewModel.getBankItems();
                    ViewModelBankItemBinding = viewModel.getBankItemBinding();
                } else {
                    ViewModelBankItemBinding = null;
                    viewModelLiveData = null;
                }
                // Re-registers slot 0 on the current LiveData; a null view model removes the
                // observer.
                updateLiveDataRegistration(0, viewModelLiveData);
                // The LiveData's value must be an ArrayList or null, or this cast throws.
                viewModelLiveDataGetValue = viewModelLiveData != null ? (ArrayList) viewModelLiveData.getValue() : null;
        } else {
            ViewModelBankItemBinding = null;
            viewModelLiveDataGetValue = null;
        }

        // Only a full invalidation sets the layout manager, so it survives view-model swaps.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewAdapter.setLayoutManager(this.mboundView1, LayoutManagers.linear());
        }
        if (changedFlags != 0) {
            // Passes the item binding and the current list together; a null view model passes null
            // for both.
            RecyclerViewAdapterBindings.setAdapter(this.mboundView1, ViewModelBankItemBinding, viewModelLiveDataGetValue, null, null, null, null, null, null, null);
        }
    }
}
