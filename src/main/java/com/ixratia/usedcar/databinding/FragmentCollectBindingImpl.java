/*
 * Binds a CollectViewModel to the collection layout's RecyclerView. The list comes from the view
 * model's items LiveData, together with its item binding and item decoration. A new view model
 * sets dirty bit 0x4, a change in items sets 0x1 and invalidateAll sets 0x8, and each of these
 * requests a rebind. executeBindings then takes and clears the bits, re-registers the items
 * observer, and updates only the parts whose bits are set.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import bindingids.BR;

import com.ixratia.usedcar.R;

import app.ui.view.ViewHelper;

import com.ixratia.usedcar.base.binding.RecyclerViewAdapterBindings;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentCollectBindingImpl extends FragmentCollectBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with no expressions are found by id in slots 2 to 6. Slot 0 is the root and slot 1
        // the RecyclerView.
        sViewsWithIds.put(R.id.rl_title, 2);
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.view_help, 4);
        sViewsWithIds.put(R.id.source_type_tab, 5);
        sViewsWithIds.put(R.id.smart_refresh, 6);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    // dirty flag: 0x1 marks viewModel.items, 0x4 the view model, 0x8 a full rebind
    private  long mDirtyFlags = -1L;
    public FragmentCollectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings({"unchecked", "UnusedDeclaration"})
    private FragmentCollectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed slot, matching onFieldChange's single case 0 for items.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.ixratia.usedcar.base.widget.refresh.ZRefreshLayout) bindings[6]
            , (com.ixratia.usedcar.home.widget.CommonTabLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.ixratia.usedcar.common.HelpCenterView) bindings[4]
            );
        this.recyclerView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 alone; every mask in executeBindings contains it, so the first pass
                // binds everything.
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
        // Accepts the adapter and viewModel variable ids; any other id returns false.
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.ixratia.usedcar.collection.viewmodels.CollectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.ixratia.usedcar.collection.viewmodels.CollectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both masks 0xd and 0xc, so a new model refreshes both the list and the
            // decoration.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setAdapter(me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        // Only stores the adapter; it sets no dirty bit and requests no rebind.
        this.adapter = Adapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((androidx.lifecycle.MutableLiveData<java.util.List>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.lifecycle.MutableLiveData<java.util.List> ViewModelItems, int fieldId) {
        // Only BR._all marks the items as changed. It sets 0x1 and returns true so a rebind is
        // requested.
        if (fieldId == BR._all) {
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
        // Snapshots and clears the flags under the lock, so changes made during the pass set new
        // bits and are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.RecyclerView.ItemDecoration viewModelItemDecoration = null;
        ItemBinding viewModelItemBinding = null;
        com.ixratia.usedcar.collection.viewmodels.CollectViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData viewModelItems = null;
        java.util.List viewModelItemsGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x8 | 0x4 | 0x1, so the list is re-read on a full rebind, a new model or an
            // items change. The item binding is read alongside it so both go to the adapter
            // together.
            if ((dirtyFlags & 0xdL) != 0) {
                    viewModelItems = ((viewModel) != null) ? viewModel.items : null;

                    // Moves slot 0's observer onto this LiveData, or drops it when null, so later
                    // changes arrive as onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelItems);

                    viewModelItemsGetValue = ((viewModelItems) != null) ? (java.util.List) viewModelItems.getValue() : null;

                    viewModelItemBinding = ((viewModel) != null) ? viewModel.itemBinding : null;

            }
            // 0xc leaves out 0x1, so an items change does not pass the decoration again.
            if ((dirtyFlags & 0xcL) != 0) {
                    viewModelItemDecoration = ((viewModel) != null) ? viewModel.itemDecoration : null;

            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewHelper.addRecyclerDecoration(this.recyclerView, viewModelItemDecoration);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // With no view model, both the item binding and the list are passed as null.
            RecyclerViewAdapterBindings.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItemsGetValue, null, null, null, null, null, null, null);
        }
    }
}
