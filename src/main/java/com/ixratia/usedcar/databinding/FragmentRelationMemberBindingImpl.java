/*
 * Binds the relation-member screen to a RelationMemberViewModel. Three LiveData values
 * (visibilityCount, list and emptyCount) are observed in slots 0 to 2, and a change to any of them
 * sets its own bit in mDirtyFlags; setViewModel adds 0x8 and invalidateAll sets 0x10.
 * executeBindings takes and clears the bits under the lock and re-reads only the values behind set
 * bits. It then sets the title click command, the visibility of contentLayout and mboundView2, and
 * the RecyclerView adapter. The layout manager uses nothing from the view model, so only a full
 * rebind installs it.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.ViewBindingAdapters;
import bindingids.BindingIds;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.userProfile.company.viewmodels.RelationMemberViewModel;
import com.ixratia.zpack.binding.viewadapter.recyclerview.LayoutManagers;
import com.ixratia.zpack.binding.viewadapter.recyclerview.ViewAdapter;

import observables.BindingCommand;

import java.util.ArrayList;

import com.ixratia.usedcar.base.binding.RecyclerViewAdapterBindings;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentRelationMemberBindingImpl extends FragmentRelationMemberBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // home_empty_tip_tv goes to slot 5, after the tagged views in slots 0 to 4.
        sViewsWithIds.put(R.id.home_empty_tip_tv, 5);
    }
    /**
     * The LinearLayoutCompat in slot 2; executeBindings sets its visibility from emptyCount.
     */
    private final LinearLayoutCompat mboundView2;
    private final ConstraintLayout mboundView0;
    // one bit per observed LiveData (0x1..0x4), the view model (0x8) and a full rebind (0x10)
    private long mDirtyFlags = -1L;

    public FragmentRelationMemberBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root in slot 0 through the empty-tip view in slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentRelationMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per observed LiveData. recyclerView is slot 1 and titleView slot
        // 4, because the arguments follow the superclass order, not slot order.
        super(bindingComponent, root, 3
            , (com.ixratia.usedcar.base.widget.MiddleBlackTextView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // emptyTipView, located through sViewsWithIds, is not cleared in this list.
        this.titleView.setTag(null);
        this.contentLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
                // 0x10 is in every mask executeBindings tests, so this single bit redoes every
                // read and every write.
                mDirtyFlags = 0x10L;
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
            setViewModel((com.ixratia.usedcar.userProfile.company.viewmodels.RelationMemberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.ixratia.usedcar.userProfile.company.viewmodels.RelationMemberViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every mask except the layout-manager test, so a new view model re-reads
            // all values but keeps the existing layout manager.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the registrations in executeBindings: 0 visibilityCount, 1 list, 2
        // emptyCount; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisibilityCount((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelList((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelEmptyCount((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisibilityCount(androidx.lifecycle.MutableLiveData ViewModelVisibilityCount, int fieldId) {
        // Only a BindingIds._all change marks the bit and returns true; the other two handlers
        // follow the same pattern.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2; the 0x1a branch re-reads both itemBinding and the list, so the adapter always
     * receives them as a pair.
     */
    private boolean onChangeViewModelList(androidx.lifecycle.MutableLiveData ViewModelList, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which drives only mboundView2's visibility.
     */
    private boolean onChangeViewModelEmptyCount(androidx.lifecycle.MutableLiveData ViewModelEmptyCount, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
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
        RelationMemberViewModel viewModel = this.viewModel;
        BindingCommand viewModelTitleClickCommand = null;
        int viewModelEmptyCountGetValue = 0;
        ItemBinding viewModelItemBinding = null;
        ArrayList viewModelListGetValue = null;
        int viewModelVisibilityCountGetValue = 0;

        // 0x1f covers all bits; if none is set, every read and write is skipped.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData viewModelVisibilityCount = null;
                if (viewModel != null) {
                    // read viewModel.visibilityCount
                    viewModelVisibilityCount = viewModel.getVisibilityCount();
                }
                updateLiveDataRegistration(0, viewModelVisibilityCount);
                // Unboxed by hand: a null view model, LiveData or value leaves 0, which
                // setVisibility treats as View.VISIBLE.
                Integer viewModelVisibilityCountValue = null;
                if (viewModelVisibilityCount != null) {
                    viewModelVisibilityCountValue = (Integer) viewModelVisibilityCount.getValue();
                }
                if (viewModelVisibilityCountValue != null) {
                    viewModelVisibilityCountGetValue = viewModelVisibilityCountValue;
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData viewModelList = null;
                // itemBinding comes from a plain getter read only here, so it refreshes whenever
                // the list or the view model changes.
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.getItemBinding();
                    // read viewModel.list
                    viewModelList = viewModel.getList();
                }
                updateLiveDataRegistration(1, viewModelList);
                if (viewModelList != null) {
                    viewModelListGetValue = (ArrayList) viewModelList.getValue();
                }
            }
            // The title command is fetched only under 0x18, a new view model or a full rebind;
            // otherwise it stays null but is not written, since the write uses the same mask.
            viewModelTitleClickCommand = (dirtyFlags & 0x18L) != 0 && viewModel != null ? viewModel.getTitleClickCommand() : null;
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData viewModelEmptyCount = null;
                if (viewModel != null) {
                    // read viewModel.emptyCount
                    viewModelEmptyCount = viewModel.getEmptyCount();
                }
                updateLiveDataRegistration(2, viewModelEmptyCount);
                Integer viewModelEmptyCountValue = null;
                if (viewModelEmptyCount != null) {
                    viewModelEmptyCountValue = (Integer) viewModelEmptyCount.getValue();
                }
                if (viewModelEmptyCountValue != null) {
                    viewModelEmptyCountGetValue = viewModelEmptyCountValue;
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ViewBindingAdapters.setClickEvent(this.titleView, viewModelTitleClickCommand);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Example: visibilityCount posts a value, so 0x1 is set and 0x19 matches here. The
            // list and emptyCount branches lack 0x1 and are skipped.
            this.contentLayout.setVisibility(viewModelVisibilityCountGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.mboundView2.setVisibility(viewModelEmptyCountGetValue);
        }
        // Only the full-rebind bit installs the linear layout manager, so it is set once and
        // survives view model changes.
        if ((dirtyFlags & 0x10L) != 0) {
            ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // A new list or view model rebuilds the adapter binding from the current itemBinding
            // and list; the seven trailing nulls fill the adapter's remaining parameters.
            RecyclerViewAdapterBindings.setAdapter(this.recyclerView, viewModelItemBinding, viewModelListGetValue, null, null, null, null, null, null, null);
        }
    }

}
