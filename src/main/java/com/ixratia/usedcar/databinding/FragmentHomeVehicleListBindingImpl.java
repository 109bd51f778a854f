/*
 * Binds a VehicleListViewModel to the vehicle list fragment. It attaches three click-style
 * commands to three LinearLayouts and fills the RecyclerView from a LiveData list through an item
 * binding. setViewModel, invalidateAll and list changes reported through onFieldChange set bits in
 * mDirtyFlags and request a rebind. executeBindings snapshots and clears those bits and updates
 * only the affected views. The list LiveData is re-registered on every pass.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.home.viewmodels.vehiclelist.VehicleListViewModel;
import app.binding.ViewBindingAdapters;
import observables.BindingCommand;
import com.ixratia.zpack.binding.viewadapter.recyclerview.LayoutManagers;
import com.ixratia.zpack.binding.viewadapter.recyclerview.ViewAdapter;
import com.ixratia.zpack.mvvm.viewmodel.ListItemViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentHomeVehicleListBindingImpl extends FragmentHomeVehicleListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The conditions layout and refresh layout are found by id into slots 5 and 6; slots 0 to
        // 4 come from view tags.
        sViewsWithIds.put(R.id.conditions_layout, 5);
        sViewsWithIds.put(R.id.smart_refresh, 6);
    }
    @NonNull
    private final LinearLayout rootLayout;
    // 0x1: viewModel.items, 0x2: viewModel, 0x4: full rebind
    private long mDirtyFlags = -1L;

    /**
     * mDirtyFlags starts with every bit set and is narrowed to 0x4 by invalidateAll; 0x7 is any
     * change and 0x6 is a new view model or full rebind.
     */
    public FragmentHomeVehicleListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentHomeVehicleListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot for the list LiveData registered as id 0.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[5]
            , (SmartRefreshLayout) bindings[6]
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[4]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.filterLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.emptyLayout.setTag(null);
        this.loadingLayout.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is handled; other ids return false.
        if (3 == variableId) {
            setViewModel((VehicleListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, notifies property 3 and requests a rebind; a null view model yields null
     * commands and a null list on the next pass.
     */
    public void setViewModel(@Nullable VehicleListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemsChanged((MutableLiveData<List<ListItemViewModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onItemsChanged(MutableLiveData<List<ListItemViewModel>> Items, int fieldId) {
        // Only field id 0 sets 0x1 and returns true, which makes ViewDataBinding request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: a list change gives dirtyFlags 0x1, so every view model field is read and the
     * adapter is reset, but the command block (0x6) and layout manager block (0x4) are skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemBinding viewModelItemBinding = null;
        BindingCommand viewModelPriceCommand = null;
        LiveData<List<ListItemViewModel>> viewModelItems = null;
        BindingCommand viewModelMultiConditionCommand = null;
        VehicleListViewModel viewModel = this.viewModel;
        BindingCommand viewModelBrandCommand = null;
        List<ListItemViewModel> items = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.priceCommand
                    viewModelPriceCommand = viewModel.priceCommand;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                    // read viewModel.multiConditionCommand
                    viewModelMultiConditionCommand = viewModel.multiConditionCommand;
                    // read viewModel.brandCommand
                    viewModelBrandCommand = viewModel.brandCommand;
                }
                // Passing null when there is no view model drops the previous list observer.
                updateLiveDataRegistration(0, viewModelItems);

                if (viewModelItems != null) {
                    // read viewModel.items.getValue()
                    items = viewModelItems.getValue();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // filterLayout gets brandCommand, emptyLayout gets multiConditionCommand and
            // loadingLayout gets priceCommand.
            ViewBindingAdapters.bindCommand(this.filterLayout, viewModelBrandCommand);
            ViewBindingAdapters.bindCommand(this.emptyLayout, viewModelMultiConditionCommand);
            ViewBindingAdapters.bindCommand(this.loadingLayout, viewModelPriceCommand);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, items, null, null, null, null);
        }
    }
}
