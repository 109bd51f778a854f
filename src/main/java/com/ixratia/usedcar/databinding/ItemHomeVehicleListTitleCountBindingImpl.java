/*
 * Binds a TitleCountViewModel to a LinearLayout holding one TextView, countText, which shows the
 * value of viewModel.count. setViewModel and the count LiveData callback set bits in mDirtyFlags
 * and request a rebind; executeBindings takes and clears the bits, re-registers the count observer
 * and sets the text.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import bindingids.BindingIds;

import homeitem.TitleCountViewModel;

public class ItemHomeVehicleListTitleCountBindingImpl extends ItemHomeVehicleListTitleCountBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No included layouts or id-only views.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    /**
     * Bit 0 is count, bit 1 the model, bit 2 invalidateAll; invalidateAll in the constructor
     * replaces the -1 start value.
     */
    private long mDirtyFlags = -1L;
    public ItemHomeVehicleListTitleCountBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root LinearLayout and slot 1 is countText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemHomeVehicleListTitleCountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One LiveData slot, used for viewModel.count.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone is enough, as the single mask 0x7 in executeBindings covers it.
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
        // Other ids return false.
        if (BindingIds.viewModel == variableId) {
            setViewModel((TitleCountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 1 before requestRebind so the next pass observes the new model's count.
     */
    public void setViewModel(TitleCountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCount((MutableLiveData<CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCount(MutableLiveData<CharSequence> Count, int fieldId) {
        // LiveData changes arrive under _all; only that id marks bit 0 and returns true.
        if (fieldId == BindingIds._all) {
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
        // Flags are copied and cleared under the lock; a change during the pass sets new bits and
        // causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelCount = null;
        java.lang.CharSequence countTitleText = null;
        TitleCountViewModel viewModel = mViewModel;

        // Every bit leads to the same work here, since there is only one view to set.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.count
                    viewModelCount = viewModel.count;
                }
                // Registers slot 0 on the current count LiveData; a null reference removes the old
                // observer.
                updateLiveDataRegistration(0, viewModelCount);


                if (viewModelCount != null) {
                    // read viewModel.count.getValue()
                    countTitleText = viewModelCount.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // A null model or null value sets null text.
                TextViewBindingAdapter.setText(this.countText, countTitleText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.count
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
