/*
 * Binds a list item's root ConstraintLayout and its clear label to a CollectClearAllItemViewModel.
 * The view model's topPadding LiveData sets the root's top margin, and its clearCommand becomes a
 * throttled click on the label. Setters and LiveData callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object's lock and
 * reruns only the adapters whose bits are set. The constructor calls invalidateAll so that the
 * first pass applies everything.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import bindingids.BindingIds;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.widget.MiddleBlackTextView;
import com.ixratia.usedcar.collection.viewmodels.CollectClearAllItemViewModel;

import observables.BindingCommand;

import app.order.RebateAmountViewModel;

import app.binding.ViewBindingAdapters;

public class ItemCollectVehicleListClearOnekeyBindingImpl extends ItemCollectVehicleListClearOnekeyBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // sViewsWithIds maps title_tv to slot 2, so mapBindings puts that view in bindings[2],
        // which the constructor casts to MiddleBlackTextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 2);
    }
    // views
    private final ConstraintLayout rootLayout;

    public ItemCollectVehicleListClearOnekeyBindingImpl(DataBindingComponent bindingComponent,
                                                        View root) {
        // mapBindings fills 3 slots: slot 0 is the root layout, slot 1 the clear label and slot 2
        // the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemCollectVehicleListClearOnekeyBindingImpl(DataBindingComponent bindingComponent, View root,
                                                         Object[] bindings) {
        // The 1 is the number of local observable slots, matching the single LiveData that
        // executeBindings registers in slot 0.
        super(bindingComponent, root, 1
                , (TextView) bindings[1]
                , (MiddleBlackTextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views, now that they are resolved
        // into fields.
        this.rootLayout.setTag(null);
        this.clearLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone passes both the 0x7 and 0x6 tests in
                // executeBindings, so every binding runs on the next pass.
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
        // Only the viewModel id is accepted; any other id returns false so the caller learns this
        // layout has no such variable.
        if (BindingIds.viewModel == variableId) {
            setViewModel((CollectClearAllItemViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(CollectClearAllItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread both clearCommand and topPadding; a null view
            // model yields a margin of 0 and a null click command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the topPadding LiveData registered in executeBindings; any other slot
                // falls through to false.
                return onLiveDataChanged((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onLiveDataChanged(MutableLiveData<Integer> LiveData, int fieldId) {
        // A change only counts when it arrives with BindingIds._all; other field ids leave the
        // flags untouched.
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
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives during the pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Integer> androidxLifecycleLiveDataOfTopPadding = null;
        CollectClearAllItemViewModel viewModel = this.viewModel;
        BindingCommand viewModelClearCommand = null;
        Integer javaLangIntegerTopPadding = null;
        int javaLangIntegerTopPadding1 = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            // read ViewModel.clearCommand
            viewModelClearCommand = ((dirtyFlags & 0x6L) != 0 && viewModel != null) ? viewModel.clearCommand : null;

            if (viewModel != null) {
                // read ViewModel.topPadding
                androidxLifecycleLiveDataOfTopPadding = viewModel.topPadding;
            }
            // Registers the current topPadding in slot 0, or unregisters with null, so replacing
            // the view model moves the observer to the new LiveData.
            updateLiveDataRegistration(0, androidxLifecycleLiveDataOfTopPadding);

            if (androidxLifecycleLiveDataOfTopPadding != null) {
                // read ViewModel.topPadding.getValue()
                javaLangIntegerTopPadding = androidxLifecycleLiveDataOfTopPadding.getValue();
            }
            // safeUnbox turns a missing value into 0, so an unset topPadding gives a zero top
            // margin.
            javaLangIntegerTopPadding1 = ViewDataBinding.safeUnbox(javaLangIntegerTopPadding);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            RebateAmountViewModel.setTopMargin(this.rootLayout, javaLangIntegerTopPadding1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapters.bindThrottledClick(this.clearLabel, viewModelClearCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.topPadding
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
