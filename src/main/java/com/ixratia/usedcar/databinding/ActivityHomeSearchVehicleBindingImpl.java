/*
 * Binds a SearchVehicleListViewModel to the search screen. It shows or hides the clear icon from a
 * Boolean LiveData, wires the search input to edit and search commands, and fills the RecyclerView
 * from a LiveData list. setViewModel, invalidateAll and LiveData callbacks through onFieldChange
 * set bits in mDirtyFlags and request a rebind. executeBindings then snapshots and clears those
 * bits and updates only the views whose inputs changed. Both LiveData fields are re-registered on
 * each pass that reads them, so observation follows the current view model.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.home.viewmodels.vehiclelist.SearchVehicleListViewModel;
import textinput.EditorEvents;
import observables.BindingCommand;
import com.ixratia.zpack.binding.viewadapter.recyclerview.LayoutManagers;
import com.ixratia.zpack.binding.viewadapter.recyclerview.ViewAdapter;
import com.ixratia.zpack.mvvm.viewmodel.ListItemViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ActivityHomeSearchVehicleBindingImpl extends ActivityHomeSearchVehicleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The cancel text and refresh layout are found by id into slots 4 and 5 of the bindings
        // array; mapBindings fills slots 0 to 3 from view tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cancel_search, 4);
        sViewsWithIds.put(R.id.smart_refresh, 5);
    }
    @NonNull
    private final LinearLayout rootLayout;
    // 0x1: viewModel.clearVisible, 0x2: viewModel.items, 0x4: viewModel, 0x8: full rebind
    private long mDirtyFlags = -1L;

    /**
     * The field initializer sets every bit of mDirtyFlags, and the invalidateAll at the end of the
     * private constructor narrows it to 0x8; masks in executeBindings combine these bits, for
     * example 0xd is 0x8, 0x4 and 0x1.
     */
    public ActivityHomeSearchVehicleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityHomeSearchVehicleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves one observable slot each for the clear-visibility and list LiveData,
        // registered as ids 0 and 1 in executeBindings.
        super(bindingComponent, root, 2
            , (TextView) bindings[4]
            , (ImageView) bindings[2]
            , (EditText) bindings[1]
            , (SmartRefreshLayout) bindings[5]
            , (RecyclerView) bindings[3]
            );
        this.clearIcon.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchInput.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind even with no view model; in that case the icon is set to
        // GONE and the adapter receives a null item binding and null items.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone selects every block in
                // executeBindings.
                mDirtyFlags = 0x8L;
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
        // Only variable id 3 is handled; any other id leaves the binding unchanged and returns
        // false.
        if (3 == variableId) {
            setViewModel((SearchVehicleListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SearchVehicleListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the clear-visibility LiveData and slot 1 the list LiveData; an unknown slot
        // returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onClearVisibleChanged((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onVehicleListChanged((MutableLiveData<List<ListItemViewModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onClearVisibleChanged(MutableLiveData<Boolean> ClearVisible, int fieldId) {
        // Returning true makes ViewDataBinding request a rebind; other field ids change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onVehicleListChanged(MutableLiveData<List<ListItemViewModel>> VehicleList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: if only the list changes, dirtyFlags is 0x2, so the 0xe block reads the list and
     * search command and only the adapter is reset, while 0xd, 0xc and 0x8 are clear.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock means a change arriving during this pass sets fresh
        // bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean clearVisible = false;
        LiveData<Boolean> viewModelClearVisible = null;
        int clearIconVisibility = 0;
        Boolean clearVisibleValue = null;
        ItemBinding viewModelItemBinding = null;
        LiveData<List<ListItemViewModel>> viewModelItems = null;
        BindingCommand viewModelEditTextCommand = null;
        SearchVehicleListViewModel viewModel = this.viewModel;
        List<ListItemViewModel> items = null;
        BindingCommand viewModelSearchCommand = null;

        if ((dirtyFlags & 0xfL) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.commonItemBinding;
                    // read viewModel.editTextCommand
                    viewModelEditTextCommand = viewModel.editTextCommand;
                }
            if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.clearVisible
                            viewModelClearVisible = viewModel.hasInputLiveData;
                        }
                        // Re-registering slot 0 moves the observer to the current view model's
                        // LiveData, or drops it when the view model is null.
                        updateLiveDataRegistration(0, viewModelClearVisible);

                        // A null value unboxes to false, so an unset LiveData hides the icon.
                        if (viewModelClearVisible != null) {
                            // read viewModel.clearVisible.getValue()
                            clearVisibleValue = viewModelClearVisible.getValue();
                        }

                        // read safeUnbox(viewModel.clearVisible.getValue())
                        clearVisible = ViewDataBinding.safeUnbox(clearVisibleValue);
                    if((dirtyFlags & 0xdL) != 0) {
                        if(clearVisible) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }

                        // read safeUnbox(viewModel.clearVisible.getValue()) ? View.VISIBLE : View.GONE
                        clearIconVisibility = ((clearVisible) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.items
                            viewModelItems = viewModel.goodsList;
                            // read viewModel.searchCommand
                            viewModelSearchCommand = viewModel.searchCommand;
                        }
                        updateLiveDataRegistration(1, viewModelItems);

                        if (viewModelItems != null) {
                            // read viewModel.items.getValue()
                            items = viewModelItems.getValue();
                        }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.clearIcon.setVisibility(clearIconVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Runs only on a new view model or full rebind, so a list or visibility change leaves
            // the input's commands as they were.
            EditorEvents.bindInputCommand(this.searchInput, viewModelEditTextCommand);
            EditorEvents.bindSearchCommands(this.searchInput, null, viewModelSearchCommand);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The linear layout manager is set only on a full rebind.
            ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xeL) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, items, null, null, null, null);
        }
    }
}
