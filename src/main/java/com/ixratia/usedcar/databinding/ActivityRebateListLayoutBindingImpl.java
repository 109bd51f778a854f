/*
 * Binds the rebate list screen to a RebateListViewModel. Bits in mDirtyFlags track emptyVisibility
 * (0x1), rebateItems (0x2), the viewModel variable (0x4) and a full rebind (0x8). LiveData changes
 * set their bit through onFieldChange, and executeBindings refreshes only the matching views. The
 * container's visibility follows emptyVisibility, while the RecyclerView gets its layout manager
 * once and its adapter from itemBinding and the current list.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import bindingids.BindingIds;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.mine.viewmodels.RebateListViewModel;
import com.ixratia.zpack.binding.viewadapter.recyclerview.LayoutManagers;
import com.ixratia.zpack.binding.viewadapter.recyclerview.ViewAdapter;

public class ActivityRebateListLayoutBindingImpl extends ActivityRebateListLayoutBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the empty tip text is found by id, at slot 3. The root, RecyclerView and container
        // take slots 0, 1 and 2, which gives mapBindings 4 slots.
        sViewsWithIds.put(R.id.home_empty_tip_tv, 3);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;
    private long mDirtyFlags = -1L;

    public ActivityRebateListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityRebateListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observer slots: 0 for emptyVisibility and 1 for rebateItems.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 selects every block in executeBindings, including the one-time layout
                // manager setup.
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
        // Any id other than viewModel returns false and leaves the binding unchanged.
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((RebateListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 re-reads emptyVisibility, rebateItems and itemBinding from the new object and moves
     * both observers to its LiveData.
     */
    public void setViewModel(RebateListViewModel ViewModel) {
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
                return onChangeField0((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeField1((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeField0(MutableLiveData<Integer> ViewModelEmptyVisibility, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * rebateItems is observed as a raw MutableLiveData, so its element type is not checked here.
     */
    private boolean onChangeField1(MutableLiveData ViewModelRebateItems, int fieldId) {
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
        // Snapshot and clear under the lock, so a change arriving during the pass schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelEmptyVisibilityGetValue = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        com.ixratia.usedcar.mine.viewmodels.RebateListViewModel viewModel = this.viewModel;
        java.util.ArrayList viewModelRebateItemsGetValue = null;


        if ((dirtyFlags & 0xfL) != 0) {


            // A null view model or null value unboxes to 0, which is View.VISIBLE, so the
            // container shows until emptyVisibility holds a value.
            if ((dirtyFlags & 0xdL) != 0) {


                    // read viewModel.emptyVisibility
                    androidx.lifecycle.LiveData<java.lang.Integer> viewModelEmptyVisibility = null;
                    if (viewModel != null) {
                        viewModelEmptyVisibility = viewModel.emptyVisibility;
                    }
                    updateLiveDataRegistration(0, viewModelEmptyVisibility);


                    // read viewModel.emptyVisibility.getValue()
                    viewModelEmptyVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyVisibility != null ? viewModelEmptyVisibility.getValue() : null);
            }
            // itemBinding is a plain field read in the same block as rebateItems. It refreshes
            // whenever the list or the view model changes, but replacing it alone triggers
            // nothing.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }


                    // read viewModel.rebateItems
                    androidx.lifecycle.LiveData viewModelRebateItems = null;
                    if (viewModel != null) {
                        viewModelRebateItems = viewModel.rebateItems;
                    }
                    // The list value must be an ArrayList or null, because it is cast to ArrayList
                    // before it reaches the adapter.
                    updateLiveDataRegistration(1, viewModelRebateItems);


                    // read viewModel.rebateItems.getValue()
                    viewModelRebateItemsGetValue = viewModelRebateItems != null ? (java.util.ArrayList) viewModelRebateItems.getValue() : null;
            }
        }
        // Visibility is applied to the container in slot 2, not to emptyTipTextView itself.
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView2.setVisibility(viewModelEmptyVisibilityGetValue);
        }
        // The default layout manager is set only on a full rebind, so a new view model keeps the
        // existing one.
        if ((dirtyFlags & 0x8L) != 0) {

            ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.defaultLayout());
        }
        // The adapter is rebuilt from the current itemBinding and list whenever the items or the
        // view model change; a null view model passes null for both.
        if ((dirtyFlags & 0xeL) != 0) {

            com.ixratia.usedcar.base.binding.RecyclerViewAdapterBindings.setAdapter(this.recyclerView, viewModelItemBinding, viewModelRebateItemsGetValue, null, null, null, null, null, null, null);
        }
    }
}
