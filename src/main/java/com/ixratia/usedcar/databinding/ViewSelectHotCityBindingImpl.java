/*
 * Fills cityList from a CityListViewModel. executeBindings reads the view model's itemBinding and
 * its cityItems LiveData, observes cityItems in local field slot 0, and hands the item binding and
 * the current list to RecyclerViewAdapterBindings.setAdapter. Dirty bit 0x1 comes from
 * setViewModel, 0x2 from invalidateAll and 0x4 from a cityItems change. Any of them triggers the
 * same full setAdapter call.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import bindingids.BindingIds;
import city.CityListViewModel;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.binding.RecyclerViewAdapterBindings;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Binds layout view_select_hot_city.
 */
public class ViewSelectHotCityBindingImpl extends ViewSelectHotCityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ViewSelectHotCityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root in 0 and cityList in 1. Because sViewsWithIds is null, cityList is
        // placed by the binding tag the layout gives views that carry expressions, not by its id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewSelectHotCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, for the cityItems LiveData.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both tags are cleared after mapping so they do not stay on the views.
        this.cityList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        // A value that is not a CityListViewModel makes this cast throw ClassCastException; any
        // other id returns false.
        if (BindingIds.viewModel == variableId) {
            setViewModel((CityListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(CityListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only an _all change of cityItems sets bit 0x4. Any other field id falls out of
                // the switch and returns false, so no rebind follows.
                if (fieldId == BindingIds._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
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
        CityListViewModel viewModel = this.viewModel;
        ItemBinding viewModelItemBinding = null;
        LiveData<?> viewModelCityItems = null;
        List viewModelCityItemsGet = null;
        if (viewModel != null) {
            // read viewModel.itemBinding and viewModel.cityItems
            viewModelItemBinding = viewModel.itemBinding;
            viewModelCityItems = viewModel.cityItems;
        }
        // This runs on every pass, not only when the view model changes. With a null view model it
        // clears slot 0, and with a new one it moves the observer to the new cityItems.
        updateLiveDataRegistration(0, viewModelCityItems);
        if (viewModelCityItems != null) {
            // The LiveData value is cast to a raw List. A null value, or a missing LiveData,
            // leaves viewModelCityItemsGet null.
            viewModelCityItemsGet = (List) viewModelCityItems.getValue();
        }
        if (dirtyFlags != 0) {
            // Any dirty bit rebuilds with the latest item binding and list. For example, after
            // cityItems posts a new list, dirty is 0x4 and the adapter gets that list with the
            // view model's existing item binding. Without a view model, both values are null. The
            // trailing arguments are always null here.
            RecyclerViewAdapterBindings.setAdapter(this.cityList, viewModelItemBinding, viewModelCityItemsGet, null, null, null, null, null, null, null);
        }
    }
}
