/*
 * Binds a HomeVehicleListViewModel to one RecyclerView inside a refresh layout. The list shows
 * goodsList through vehicleItemBinding, together with the view model's itemClickListener and
 * itemDecoration. Setting the view model or a change in goodsList only sets a bit in mDirtyFlags;
 * executeBindings takes and clears the bits and applies just what they cover. goodsList is
 * observed in slot 0, which onFieldChange maps to bit 1, and the layout manager is applied only on
 * a full rebind.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import binding.BindingIds;

import com.ixratia.usedcar.base.widget.refresh.ZRefreshLayout;
import com.ixratia.usedcar.home.viewmodels.vehiclelist.HomeVehicleListViewModel;
import com.ixratia.zpack.binding.viewadapter.recyclerview.LayoutManagers;
import com.ixratia.zpack.binding.viewadapter.recyclerview.ViewAdapter;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import com.ixratia.usedcar.base.binding.RecyclerViewAdapterBindings;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import app.ui.view.ViewHelper;

public class FragmentHomeDiscountVehicleListBindingImpl extends FragmentHomeDiscountVehicleListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    // Dirty bits: 1 vehicle items, 2 view model, 4 full rebind
    private long mDirtyFlags;

    public FragmentHomeDiscountVehicleListBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    /**
     * Only a whole-value change of goodsList (BindingIds._all) sets bit 1; any other field id
     * returns false.
     */
    private boolean onChangeVehicleItems(MutableLiveData mutableLiveData, int i) {
        if (i != BindingIds._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Bit 2 passes the decoration mask 6 and the items mask 7 but not bit 4, so the layout manager
     * is kept.
     */
    public void setViewModel(HomeVehicleListViewModel homeVehicleListViewModel) {
        this.viewModel = homeVehicleListViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long j;
        // Snapshot and clear under the lock, so a bit set during this pass is kept for the next
        // one.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        HomeVehicleListViewModel homeVehicleListViewModel = this.viewModel;
        RecyclerView.ItemDecoration itemDecoration = null;
        // Mask 7 covers every bit, so any pending change rereads goodsList and rebinds the
        // adapter. Example: j = 1 sets the adapter but fails masks 6 and 4, so the decoration and
        // layout manager stay as they are.
        long itemsDirty = 7L & j;
        List vehicleItems;
        RecyclerViewAdapterBindings.ExposureCallback vehicleAdapter;
        ItemBinding vehicleItemBinding;
        if (itemsDirty != 0) {
            LiveData vehicleLiveData;
            if (homeVehicleListViewModel != null) {
                vehicleLiveData = homeVehicleListViewModel.goodsList;
                vehicleAdapter = homeVehicleListViewModel.itemClickListener;
                vehicleItemBinding = homeVehicleListViewModel.vehicleItemBinding;
            } else {
                vehicleLiveData = null;
                vehicleAdapter = null;
                vehicleItemBinding = null;
            }
            // Moves the slot 0 observer to the current goodsList, or to none when the view model
            // is null.
            updateLiveDataRegistration(0, vehicleLiveData);
            vehicleItems = vehicleLiveData != null ? (List) vehicleLiveData.getValue() : null;
            // Decoration is read only inside this branch, which is enough because mask 6 lies
            // within mask 7.
            if ((j & 6) != 0 && homeVehicleListViewModel != null) {
                itemDecoration = homeVehicleListViewModel.itemDecoration;
            }
        } else {
            vehicleItemBinding = null;
            vehicleItems = null;
            vehicleAdapter = null;
        }
        // Decoration is applied before the layout manager and the adapter in each pass.
        if ((j & 6) != 0) {
            ViewHelper.setItemDecoration(this.recyclerView, itemDecoration);
        }
        if ((4 & j) != 0) {
            ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.defaultLayout());
        }
        if (itemsDirty != 0) {
            // The fourth argument is the view model's itemClickListener, typed as
            // RecyclerViewAdapterBindings.ExposureCallback.
            RecyclerViewAdapterBindings.setAdapter(this.recyclerView, vehicleItemBinding, vehicleItems, vehicleAdapter, null, null, null, null, null, null);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone passes masks 7, 6 and 4, so a full rebind sets the decoration, the
            // layout manager and the adapter.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        if (BindingIds.viewModel != i) {
            return false;
        }
        setViewModel((HomeVehicleListViewModel) obj);
        return true;
    }

    private FragmentHomeDiscountVehicleListBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Index 0 is the root refresh layout and index 1 the list. The 1 passed to super is the
        // single observer slot.
        super(dataBindingComponent, view, 1, (ZRefreshLayout) objArr[0], (RecyclerView) objArr[1]);
        // All bits stay set until invalidateAll narrows them to bit 4.
        this.mDirtyFlags = -1L;
        this.refreshLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Only slot 0, the goodsList registration, is watched; any other slot returns false.
        if (i != 0) {
            return false;
        }
        return onChangeVehicleItems((MutableLiveData) obj, i2);
    }
}
