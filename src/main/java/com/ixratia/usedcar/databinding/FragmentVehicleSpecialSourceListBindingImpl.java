/*
 * Shows a special-source view model's goods list in a RecyclerView inside a refresh layout, taking
 * row layout and spacing from the view model. Setting the view model, or a change to its goodsList
 * LiveData, sets a dirty bit and asks for a rebind. executeBindings then takes and clears the bits
 * in one locked step and reapplies only the parts whose inputs changed. Bit 0x1 is goodsList, 0x2
 * the view model, and 0x4 the full refresh that invalidateAll sets and the constructor triggers.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.view.ViewHelper;

import bindingids.BindingIds;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.binding.RecyclerViewAdapterBindings;
import com.ixratia.usedcar.base.widget.refresh.ZRefreshLayout;
import com.ixratia.usedcar.vehicleSource.viewmodels.SpecialSourceViewModel;
import com.ixratia.zpack.binding.viewadapter.recyclerview.LayoutManagers;
import com.ixratia.zpack.binding.viewadapter.recyclerview.ViewAdapter;

import java.util.List;

/**
 * Binds fragment_vehicle_special_source_list: the view model's goods list (vehicleItemBinding rows,
 * itemDecoration spacing) in the list inside the refresh layout.
 */
public class FragmentVehicleSpecialSourceListBindingImpl extends FragmentVehicleSpecialSourceListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 and 2 of the bindings array get these views, and slot 0 is the root
        // LinearLayout, hence the count of 3 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentVehicleSpecialSourceListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentVehicleSpecialSourceListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: 0 goodsList.
        super(bindingComponent, root, 1
            , (ZRefreshLayout) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tags mapBindings used to locate the views, then links the root to this
        // binding.
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setViewModel((SpecialSourceViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(SpecialSourceViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change on local field 0, the goodsList observation, marks 0x1;
        // returning false for anything else tells the base class no rebind is needed.
        if (localFieldId == 0 && fieldId == BindingIds._all) {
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
        SpecialSourceViewModel viewModel = this.viewModel;

        // Each block runs when any of its mask bits is set. A goodsList update alone gives 0x1,
        // and 0x1 & 0x6 is 0, so only the adapter block (0x7) runs. A new view model gives 0x2 and
        // redoes both the decoration and the adapter.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewHelper.setItemDecoration(this.recyclerView, viewModel != null ? viewModel.itemDecoration : null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only a full refresh sets 0x4, so the linear layout manager is not reset on data or
            // view-model changes.
            ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData goodsList = viewModel != null ? viewModel.goodsList : null;
            // Moves the observation to the current view model's goodsList so its later changes
            // reach onFieldChange; with no view model, null is passed and no list is watched.
            updateLiveDataRegistration(0, goodsList);
            RecyclerViewAdapterBindings.setAdapter(this.recyclerView, viewModel != null ? viewModel.vehicleItemBinding : null,
                    goodsList != null ? (List) goodsList.getValue() : null, null, null, null, null, null, null, null);
        }
    }
}
