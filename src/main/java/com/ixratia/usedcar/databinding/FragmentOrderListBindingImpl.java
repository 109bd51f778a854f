/*
 * Binds the order list layout to an OrderListFragmentViewModel: it watches two LiveData fields,
 * one supplying a visibility value for statusLayout and one the list of order items for the
 * RecyclerView. Changes only set bits in mDirtyFlags and request a rebind; executeBindings takes
 * and clears those bits and updates the matching views. The constructor runs invalidateAll so the
 * first pass binds both.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import bindingids.BindingIds;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.widget.refresh.ZRefreshLayout;
import com.ixratia.usedcar.mine.viewmodels.OrderListFragmentViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentOrderListBindingImpl extends FragmentOrderListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 and 4 of the bindings array are found by view id; slots 0 to 2 come from the
        // bound views.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smart_refresh, 3);
        sViewsWithIds.put(R.id.icon_empty, 4);
    }
    private final RelativeLayout rootLayout;

    public FragmentOrderListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots cover indexes 0 to 4 used by the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentOrderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData fields watched, local ids 0 and 1.
        super(bindingComponent, root, 2
            , (RelativeLayout) bindings[2]
            , (ImageView) bindings[4]
            , (RecyclerView) bindings[1]
            , (ZRefreshLayout) bindings[3]
            );
        this.statusLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x8 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((OrderListFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(OrderListFragmentViewModel ViewModel) {
        // Bit 0x4 is in both masks, so both LiveData fields are re-read and re-registered; with
        // null, both registrations are dropped.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onListChanged((MutableLiveData<List<?>>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only for a whole-value change; returning true requests a rebind.
     */
    private boolean onLoadingChanged(MutableLiveData<Integer> ViewModelEmptyViewVisibility, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2 so mask 0xe refreshes the adapter.
     */
    private boolean onListChanged(MutableLiveData<List<?>> ViewModelOrderItems, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        int ViewModelEmptyViewVisibilityGetValueInt0 = 0;
        LiveData ViewModelOrderItems = null;
        ItemBinding ViewModelItemBinding = null;
        LiveData<Integer> ViewModelEmptyViewVisibility = null;
        OrderListFragmentViewModel ViewModel = viewModel;
        List ViewModelOrderItemsGetValue = null;
        Integer ViewModelEmptyViewVisibilityGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is full invalidation (0x8), a new view model (0x4) or an emptyViewVisibility
            // change (0x1).
            if ((dirtyFlags & 0xdL) != 0) {
                        if (ViewModel != null) {
                            // read ViewModel.emptyViewVisibility
                            ViewModelEmptyViewVisibility = ViewModel.emptyViewVisibility;
                        }
                        // Registers emptyViewVisibility under local id 0; null unregisters the
                        // previous one.
                        updateLiveDataRegistration(0, ViewModelEmptyViewVisibility);


                        if (ViewModelEmptyViewVisibility != null) {
                            // read ViewModel.emptyViewVisibility.getValue()
                            ViewModelEmptyViewVisibilityGetValue = ViewModelEmptyViewVisibility.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.emptyViewVisibility.getValue())
                        ViewModelEmptyViewVisibilityGetValueInt0 = ViewDataBinding.safeUnbox(ViewModelEmptyViewVisibilityGetValue);
            }
            // 0xe is full invalidation, a new view model, or an orderItems change (0x2).
            if ((dirtyFlags & 0xeL) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.itemBinding
                            ViewModelItemBinding = ViewModel.itemBinding;
                            // read ViewModel.orderItems
                            ViewModelOrderItems = ViewModel.orderItems;
                        }
                        // Registers orderItems under local id 1.
                        updateLiveDataRegistration(1, ViewModelOrderItems);


                        if (ViewModelOrderItems != null) {
                            // read ViewModel.orderItems.getValue()
                            ViewModelOrderItemsGetValue = (List) ViewModelOrderItems.getValue();
                        }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The Integer is used as the visibility directly. Example: a null value or no view
            // model makes safeUnbox return 0, which is View.VISIBLE, so statusLayout shows.
            this.statusLayout.setVisibility(ViewModelEmptyViewVisibilityGetValueInt0);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Gives the adapter binding the item binding and the current list snapshot, null when
            // there is no view model or value; the other seven arguments are null.
            com.ixratia.usedcar.base.binding.RecyclerViewAdapterBindings.setAdapter(this.recyclerView, ViewModelItemBinding, ViewModelOrderItemsGetValue, null, null, null, null, null, null, null);
        }
    }
    /**
     * Bits 0 to 3 are the inputs listed below and are accessed only under synchronized(this);
     * invalidateAll replaces this all-ones start value with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emptyViewVisibility
        flag 1 (0x2L): viewModel.orderItems
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
