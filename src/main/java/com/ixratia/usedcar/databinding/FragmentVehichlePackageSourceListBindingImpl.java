/*
 * Binds the vehicle package list layout to a PackageSourceViewModel through one observed LiveData,
 * packageItems, in slot 0. setPackageSourceViewModel sets bit 0x2, a packageItems change sets 0x1
 * and invalidateAll sets 0x4. executeBindings then updates packageList according to which bits are
 * set. The linear layout manager is applied only on full invalidation, the item decoration on
 * invalidation or a view model change, and the adapter on any of the three.
 */
package com.ixratia.usedcar.databinding;

import com.ixratia.usedcar.base.binding.RecyclerViewAdapterBindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import bindingids.BindingIds;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.widget.refresh.ZRefreshLayout;
import com.ixratia.usedcar.vehicleSource.viewmodels.PackageSourceViewModel;
import com.ixratia.zpack.binding.viewadapter.recyclerview.LayoutManagers;
import com.ixratia.zpack.binding.viewadapter.recyclerview.ViewAdapter;

import app.ui.view.ViewHelper;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentVehichlePackageSourceListBindingImpl extends FragmentVehichlePackageSourceListBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the refresh layout needs an id lookup, at index 2; the root at 0 and packageList at
        // 1 are bound views found by mapBindings directly.
        sViewsWithIds.put(R.id.smart_refresh, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentVehichlePackageSourceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views, and the private constructor casts index 2 to refreshLayout
        // and index 1 to packageList.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentVehichlePackageSourceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ZRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.packageList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone enables every step in executeBindings, including the layout manager
                // step that no other bit reaches.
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
        // Only BindingIds.viewModel is accepted and routed to setPackageSourceViewModel; any other
        // id returns false.
        if (BindingIds.viewModel == variableId) {
            setPackageSourceViewModel((PackageSourceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPackageSourceViewModel(@Nullable PackageSourceViewModel ViewModel) {
        // Bit 0x2 reruns the adapter and decoration steps but not setLayoutManager, which is gated
        // on 0x4 only.
        this.packageSourceViewModel = ViewModel;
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
                return onListChanged((MutableLiveData<List>) object, fieldId);
        }
        return false;
    }
    private boolean onListChanged(MutableLiveData<List> ViewModelPackageItems, int fieldId) {
        // Only a change reported as BindingIds._all sets 0x1 and returns true, so the base class
        // requests a rebind.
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
        // Copying and clearing under the lock keeps changes that arrive during binding for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PackageSourceViewModel viewModel = packageSourceViewModel;
        RecyclerView.ItemDecoration viewModelItemDecoration = null;
        // 0x7 covers every bit, so the list block runs for any dirty flag. For example, a
        // packageItems change (0x1) also rereads itemBinding and itemClickHandler and rebinds the
        // adapter, but leaves the decoration null and unapplied.
        long listDirtyFlags = 0x7L & dirtyFlags;
        List viewModelPackageItems;
        ItemBinding viewModelItemBinding;
        RecyclerViewAdapterBindings.ExposureCallback viewModelItemClickHandler;

        if (listDirtyFlags != 0) {
            LiveData viewModelPackageItems1;
            if (viewModel != null) {
                // read viewModel.packageItems
                viewModelPackageItems1 = viewModel.packageItems;
                // read viewModel.itemBinding
                viewModelItemBinding = viewModel.itemBinding;
                // read viewModel.itemClickHandler
                viewModelItemClickHandler = viewModel.itemClickHandler;
            } else {
                viewModelPackageItems1 = null;
                viewModelItemBinding = null;
                viewModelItemClickHandler = null;
            }
            updateLiveDataRegistration(0, viewModelPackageItems1);
            viewModelPackageItems = viewModelPackageItems1 != null ? (List) viewModelPackageItems1.getValue() : null;
            // itemDecoration is read only on a view model change or a full invalidation, the same
            // condition that gates addRecyclerDecoration below.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                // read viewModel.itemDecoration
                viewModelItemDecoration = viewModel.itemDecoration;
            }
        } else {
            viewModelItemBinding = null;
            viewModelPackageItems = null;
            viewModelItemClickHandler = null;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only when 0x4 is set, that is, at construction and after invalidateAll.
            ViewAdapter.setLayoutManager(this.packageList, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewHelper.addRecyclerDecoration(this.packageList, viewModelItemDecoration);
        }
        if (listDirtyFlags != 0) {
            // The click handler is passed as the fourth argument, and the remaining parameters are
            // null.
            com.ixratia.usedcar.base.binding.RecyclerViewAdapterBindings.setAdapter(this.packageList, viewModelItemBinding, viewModelPackageItems, viewModelItemClickHandler, null, null, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.packageItems
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
