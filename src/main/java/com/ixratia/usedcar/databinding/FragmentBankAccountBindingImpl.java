/*
 * Connects the bank-account screen's views to a BankViewModel. Each executeBindings pass reads the
 * model's item binding, bank item list, add command and empty-visibility value, then pushes them
 * into the RecyclerView, the submit button and the middle LinearLayoutCompat. Two LiveData slots
 * report changes through onFieldChange: slot 0 holds the list and slot 1 the empty visibility.
 * Each change sets a bit in mDirtyFlags, and the base class then schedules a rebind. mDirtyFlags
 * is the only shared state and is guarded by synchronizing on this. Setters and callbacks only set
 * bits, and executeBindings takes and clears them together, so only views whose inputs changed are
 * touched.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bindingids.BindingIds;

import com.ixratia.usedcar.R;

public class FragmentBankAccountBindingImpl extends FragmentBankAccountBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Two views are located by id rather than by layout tag, and they take bindings-array slots 4
     * (the empty tip text) and 5 (the add row).
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.home_empty_tip_tv, 4);
        sViewsWithIds.put(R.id.add_ll, 5);
    }
    // views
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView2, the LinearLayoutCompat in array slot 2, has no public field, and its only
     * binding is its visibility from emptyVisibility.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;

    public FragmentBankAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 6 views. Indices 0 to 3 come
        // from tagged views, and 4 and 5 come from sViewsWithIds, matching the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentBankAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData slots to reserve, and it must cover ids 0 and 1 used with
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.sz.ucar.commonsdk.widget.CommonButton) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (com.ixratia.usedcar.base.widget.MiddleBlackTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.submitButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // The field initializer marks everything dirty, and this narrows it to the full-refresh
        // bit. The first pass then runs every block, including the layout-manager one that only
        // that bit triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x8 alone still makes every mask in
                // executeBindings match (0xf, 0xd, 0xe, 0xc, 0x8), since each of them contains it.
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
        // Only the viewModel id is accepted. Any other id returns false, so the caller learns this
        // layout has no such variable.
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setBankViewModel((com.ixratia.usedcar.userProfile.company.viewmodels.BankViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBankViewModel(@Nullable com.ixratia.usedcar.userProfile.company.viewmodels.BankViewModel BankViewModel) {
        // A null model is accepted. The next pass then registers null in both LiveData slots and
        // binds null or 0 values.
        this.mViewModel = BankViewModel;
        synchronized(this) {
            // Bit 0x4 is in every mask except the layout-manager one (0x8 only), so a new model
            // rebinds everything else.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for the bank item list
        // and 1 for the empty-visibility value. A true return makes the base class request a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeListData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeCountData((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListData(androidx.lifecycle.MutableLiveData ListData, int fieldId) {
        // LiveData changes arrive with fieldId BindingIds._all. Any other id is ignored and
        // returns false, so no rebind follows.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCountData(androidx.lifecycle.MutableLiveData CountData, int fieldId) {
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
            // The flags are copied and zeroed under the lock. A change that lands while this pass
            // runs therefore sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData viewModelListData = null;
        java.util.ArrayList listDataGetValue = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        int viewModelEmptyVisibilityIntValue = 0;
        observables.BindingCommand viewModelAddCommand = null;
        com.ixratia.usedcar.userProfile.company.viewmodels.BankViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData viewModelEmptyVisibility = null;
        java.lang.Integer viewModelEmptyVisibilityGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is the list bit 0x1 plus the model bit 0x4 plus the full bit 0x8. A change to
            // the empty-visibility LiveData (0x2) alone skips rereading the list.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read bankViewModel.itemBinding
                    viewModelItemBinding = viewModel.getItemBinding();
                    // read bankViewModel.bankItems
                    viewModelListData = viewModel.getBankItems();
                }
                // Registering on every pass, before reading the value, keeps slot 0 observing
                // whichever LiveData the current model returns. Passing null drops the earlier
                // observation.
                updateLiveDataRegistration(0, viewModelListData);


                if (viewModelListData != null) {
                    // read bankViewModel.bankItems.getValue()
                    listDataGetValue = (java.util.ArrayList) viewModelListData.getValue();
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read bankViewModel.addCommand
                    viewModelAddCommand = viewModel.getAddCommand();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read bankViewModel.emptyVisibility
                    viewModelEmptyVisibility = viewModel.getEmptyVisibility();
                }
                // Slot 1 is registered the same way. A new empty-visibility value sets bit 0x2 and
                // reruns only the 0xe blocks.
                updateLiveDataRegistration(1, viewModelEmptyVisibility);


                if (viewModelEmptyVisibility != null) {
                    // read bankViewModel.emptyVisibility.getValue()
                    viewModelEmptyVisibilityGetValue = (java.lang.Integer) viewModelEmptyVisibility.getValue();
                }

                // a missing value falls back to 0
                viewModelEmptyVisibilityIntValue = viewModelEmptyVisibilityGetValue != null ? viewModelEmptyVisibilityGetValue : 0;
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            app.binding.ViewBindingAdapters.bindThrottledClick(this.submitButton, viewModelAddCommand);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The fallback 0 is View.VISIBLE, so with no model or no value this row is shown.
            this.mboundView2.setVisibility(viewModelEmptyVisibilityIntValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // This runs only on a full invalidate (0x8), not on a model change, so the linear
            // layout manager is set once per invalidateAll.
            com.ixratia.zpack.binding.viewadapter.recyclerview.ViewAdapter.bindLayoutManager(this.recyclerView, com.ixratia.zpack.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The item binding and the list read above are both null when there is no model, and
            // the adapter call receives them as they are.
            com.ixratia.usedcar.base.binding.RecyclerViewAdapterBindings.setAdapter(this.recyclerView, viewModelItemBinding, listDataGetValue, null, null, null, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bankViewModel.bankItems
        flag 1 (0x2L): bankViewModel.emptyVisibility
        flag 2 (0x4L): bankViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
