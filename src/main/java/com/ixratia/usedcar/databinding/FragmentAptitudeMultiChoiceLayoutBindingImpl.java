/*
 * Keeps the multi-choice sheet in step with AptitudeMultiChoiceViewModel. The option list is
 * driven by selectedItems through the view model's itemBinding, and the close and confirm views
 * get the view model's commands. setViewModel and LiveData changes set dirty bits and request a
 * rebind; executeBindings then takes and clears the bits under the lock and redoes only the work
 * they select. Bit 0x1 is the selectedItems LiveData, 0x2 the view model, 0x4 a full rebind.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewBindingAdapters;
import bindingids.BindingIds;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.mine.viewmodels.AptitudeMultiChoiceViewModel;

/**
 * Binds layout fragment_aptitude_multi_choice_layout.
 */
public class FragmentAptitudeMultiChoiceLayoutBindingImpl extends FragmentAptitudeMultiChoiceLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to binding slots 1 to 3; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_iv, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.confirm_tv, 3);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentAptitudeMultiChoiceLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentAptitudeMultiChoiceLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the initial all-ones value with only the full-rebind bit, which both masks
            // in executeBindings include.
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
        // Any other id returns false, telling the caller this layout has no such variable.
        if (BindingIds.viewModel == variableId) {
            setViewModel((AptitudeMultiChoiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(AptitudeMultiChoiceViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // OR keeps bits already pending, such as a list change not yet bound.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLiveData(0x1L, fieldId);
        }
        return false;
    }

    private boolean onChangeLiveData(long flag, int fieldId) {
        // Only a whole-value change of the observed LiveData, reported as _all, marks the list
        // dirty; other field ids return false.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= flag;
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
        AptitudeMultiChoiceViewModel viewModel = this.viewModel;

        // Mask 0x7 includes the list bit. Example: flags 0x1 from a selectedItems change pass here
        // but fail mask 0x6, so only the adapter is rebound.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<?> liveData0 = null;
            if (viewModel != null) {
                // read viewModel.selectedItems
                liveData0 = viewModel.selectedItems;
            }
            // Registering slot 0 moves observation to the current LiveData, or drops it when the
            // view model is null, so later changes arrive at onFieldChange.
            updateLiveDataRegistration(0, liveData0);
            Object value0 = liveData0 != null ? liveData0.getValue() : null;
            if (viewModel != null) me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModel.itemBinding, (java.util.List) value0, null, null, null, null);
        }

        // Mask 0x6 leaves out the list bit: click commands change only with the view model or a
        // full rebind, and with no view model they are bound to null.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapters.bindThrottledClick(this.closeIv, viewModel != null ? viewModel.closeCommand : null);
            ViewBindingAdapters.bindThrottledClick(this.confirmTv, viewModel != null ? viewModel.confirmCommand : null);
        }
    }
}
