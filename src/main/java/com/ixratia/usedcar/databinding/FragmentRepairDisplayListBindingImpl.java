/*
 * Binds two RecyclerViews to a FirstLevelFragmentViewModel's public fields. Four LiveData values
 * are observed in slots 0 to 3: repair list visibility, second-level items, second-level
 * visibility and repair items. A change to any of them sets its own bit in mDirtyFlags;
 * setViewModel adds 0x10 and invalidateAll sets 0x20. executeBindings takes and clears the bits
 * under the lock, re-reads only the affected fields, and then sets each list's visibility and
 * adapter. The two layout managers are installed only on a full rebind.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import bindingids.BindingIds;

import com.ixratia.usedcar.commodity.viewmodels.repair.FirstLevelFragmentViewModel;
import com.ixratia.zpack.binding.viewadapter.recyclerview.LayoutManagers;
import com.ixratia.zpack.binding.viewadapter.recyclerview.ViewAdapter;

import java.util.List;

import com.ixratia.usedcar.base.binding.RecyclerViewAdapterBindings;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentRepairDisplayListBindingImpl extends FragmentRepairDisplayListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is located by id alone; all three views come from their binding tags.
        sViewsWithIds = null;
    }
    /**
     * Root RelativeLayout from slot 0, kept only so its tag can be cleared.
     */
    private final RelativeLayout mboundView0;
    // one bit per observed LiveData (0x1..0x8), the view model (0x10) and a full rebind (0x20)
    private long mDirtyFlags = -1L;

    public FragmentRepairDisplayListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root, secondRecyclerView and firstRecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentRepairDisplayListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // firstRecyclerView is slot 2 and secondRecyclerView slot 1; the arguments follow the
        // superclass constructor's order. The 4 is one local field per observed LiveData.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.firstRecyclerView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.secondRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask executeBindings tests, so this alone redoes every read and
                // write, including both layout managers.
                mDirtyFlags = 0x20L;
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
        // Any id other than viewModel returns false without touching state.
        if (BindingIds.viewModel == variableId) {
            setViewModel((com.ixratia.usedcar.commodity.viewmodels.repair.FirstLevelFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.ixratia.usedcar.commodity.viewmodels.repair.FirstLevelFragmentViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every mask except the layout-manager test, so a new view model re-reads
            // all four LiveData but keeps the existing layout managers.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the registrations in executeBindings: 0 repairListVisibility, 1
        // secondLevelItems, 2 secondLevelVisibility, 3 repairItems; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTotalCount((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelFirstList((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelSecondCount((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelItems((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTotalCount(androidx.lifecycle.MutableLiveData ViewModelTotalCount, int fieldId) {
        // Only a BindingIds._all change marks the bit and returns true; the other handlers follow
        // the same pattern.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds secondLevelItems, so this sets 0x2, which only the 0x32 branches for
     * secondRecyclerView's adapter test.
     */
    private boolean onChangeViewModelFirstList(androidx.lifecycle.MutableLiveData ViewModelFirstList, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondCount(androidx.lifecycle.MutableLiveData ViewModelSecondCount, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds repairItems. Example: a new repair list sets 0x8, 0x38 matches, and only
     * firstRecyclerView's adapter is rebuilt, because 0x31, 0x32 and 0x34 lack that bit.
     */
    private boolean onChangeViewModelItems(androidx.lifecycle.MutableLiveData ViewModelItems, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes during this pass set bits for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FirstLevelFragmentViewModel viewModel = this.viewModel;
        ItemBinding viewModelSecondLevelItemBinding = null;
        List viewModelSecondLevelItemsGetValue = null;
        int viewModelSecondCountGetValue = 0;
        ItemBinding viewModelRepairItemBinding = null;
        List viewModelItemsGetValue = null;
        int viewModelTotalCountGetValue = 0;

        // 0x3f covers all bits; if none is set, every read and write is skipped.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData viewModelTotalCount = null;
                if (viewModel != null) {
                    // read viewModel.totalCount
                    viewModelTotalCount = viewModel.repairListVisibility;
                }
                // The fields are read directly, so the observed LiveData is whatever object the
                // field holds at this pass; a later replacement of that object is picked up only
                // when another pass re-registers.
                updateLiveDataRegistration(0, viewModelTotalCount);
                // safeUnbox maps a null view model, LiveData or value to 0, which setVisibility
                // treats as View.VISIBLE.
                viewModelTotalCountGetValue = ViewDataBinding.safeUnbox(viewModelTotalCount != null ? (Integer) viewModelTotalCount.getValue() : null);
            }
            // The item binding and the items are read together, so the adapter always gets a
            // matching pair.
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData viewModelItems = null;
                if (viewModel != null) {
                    // read viewModel.repairItemBinding
                    viewModelRepairItemBinding = viewModel.repairItemBinding;
                    // read viewModel.repairItems
                    viewModelItems = viewModel.repairItems;
                }
                updateLiveDataRegistration(3, viewModelItems);
                if (viewModelItems != null) {
                    viewModelItemsGetValue = (List) viewModelItems.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData viewModelSecondLevelItems = null;
                if (viewModel != null) {
                    // read viewModel.secondLevelItems
                    viewModelSecondLevelItems = viewModel.secondLevelItems;
                    // read viewModel.secondLevelItemBinding
                    viewModelSecondLevelItemBinding = viewModel.secondLevelItemBinding;
                }
                updateLiveDataRegistration(1, viewModelSecondLevelItems);
                // A null view model leaves both the list and its item binding null before they
                // reach the adapter.
                viewModelSecondLevelItemsGetValue = viewModelSecondLevelItems != null ? (List) viewModelSecondLevelItems.getValue() : null;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData viewModelSecondCount = null;
                if (viewModel != null) {
                    // read viewModel.secondCount
                    viewModelSecondCount = viewModel.secondLevelVisibility;
                }
                updateLiveDataRegistration(2, viewModelSecondCount);
                viewModelSecondCountGetValue = ViewDataBinding.safeUnbox(viewModelSecondCount != null ? (Integer) viewModelSecondCount.getValue() : null);
            }
        }
        // Only the full-rebind bit installs linear layout managers on both lists.
        if ((dirtyFlags & 0x20L) != 0) {
            ViewAdapter.setLayoutManager(this.firstRecyclerView, LayoutManagers.linear());
            ViewAdapter.setLayoutManager(this.secondRecyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.firstRecyclerView.setVisibility(viewModelTotalCountGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // A changed repair list or view model rebuilds firstRecyclerView's adapter binding;
            // the seven trailing nulls fill the remaining parameters.
            RecyclerViewAdapterBindings.setAdapter(this.firstRecyclerView, viewModelRepairItemBinding, viewModelItemsGetValue, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.secondRecyclerView.setVisibility(viewModelSecondCountGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // secondRecyclerView gets the same adapter call, driven by bit 0x2 from slot 1.
            RecyclerViewAdapterBindings.setAdapter(this.secondRecyclerView, viewModelSecondLevelItemBinding, viewModelSecondLevelItemsGetValue, null, null, null, null, null, null, null);
        }
    }

}
