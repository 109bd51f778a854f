/*
 * Binds the repair display screen to a RepairActivityViewModel. The empty layout's visibility and
 * click command, and the error text, follow the view model; the tab layout, pager and empty icon
 * are only held as references. Two LiveData fields are observed as local ids 0 and 1. Their
 * changes, a new view model, or invalidateAll set dirty bits and request a rebind, and
 * executeBindings applies only the groups whose mask overlaps the snapshot of those bits.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import bindingids.BindingIds;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.commodity.viewmodels.repair.RepairActivityViewModel;
import com.ixratia.usedcar.commodity.widget.RepairDisplayTabLayout;

import observables.BindingCommand;

import app.binding.ViewBindingAdapters;

public class ActivityRepairDisplayBindingImpl extends ActivityRepairDisplayBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with these ids go into slots 3 to 5 of the six-slot bindings array; mapBindings
        // fills the other slots from the layout's bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.repair_tab, 3);
        sViewsWithIds.put(R.id.tab_viewpager, 4);
        sViewsWithIds.put(R.id.icon_empty, 5);
    }
    private final RelativeLayout rootLayout;
    // Bits 0x1, 0x2: observed view model fields, 0x4: view model, 0x8: full rebind
    private long mDirtyFlags = -1L;
    public ActivityRepairDisplayBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityRepairDisplayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields, matching ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[5]
            , (RepairDisplayTabLayout) bindings[3]
            , (ViewPager) bindings[4]
            );
        this.emptyLayout.setTag(null);
        this.errorText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone matches every mask (0xd, 0xc and 0xe), so the next pass rewrites all
                // three bound properties.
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
            setViewModel((RepairActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(RepairActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is also in every mask, so swapping view models re-reads both LiveData fields and
            // the click command.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any other local id returns false and queues nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyLayoutVisibility((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelErrorMsg((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyLayoutVisibility(MutableLiveData<Integer> ViewModelEmptyLayoutVisibility, int fieldId) {
        // Only whole-object notifications mark the field dirty. The error-message handler below
        // works the same way with bit 0x2.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMsg(MutableLiveData<String> ViewModelErrorMsg, int fieldId) {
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
        // Snapshot and reset under the lock, so bits set during this pass start a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelErrorMsgGetValue = null;
        RepairActivityViewModel viewModel = mViewModel;
        int viewModelEmptyLayoutVisibilityGetValue = 0;
        BindingCommand viewModelEmptyLayoutClickCommand = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is the visibility bit 0x1, the view-model bit 0x4 and the full-rebind bit 0x8
            // combined. Example: a change to errorMsg alone sets 0x2, which matches only 0xe, so
            // only errorText is rewritten.
            if ((dirtyFlags & 0xdL) != 0) {
                    LiveData viewModelEmptyLayoutVisibility = null;
                    if (viewModel != null) {
                        viewModelEmptyLayoutVisibility = viewModel.emptyLayoutVisibility;
                    }
                    updateLiveDataRegistration(0, viewModelEmptyLayoutVisibility);

                    // A null LiveData or value unboxes to 0 (View.VISIBLE), so the empty layout
                    // stays shown until a value arrives.
                    viewModelEmptyLayoutVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelEmptyLayoutVisibility != null ? (Integer) viewModelEmptyLayoutVisibility.getValue() : null);
            }
            // emptyLayoutClickCommand is read directly without observation, so only a new view
            // model or a full rebind refreshes it.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        viewModelEmptyLayoutClickCommand = viewModel.emptyLayoutClickCommand;
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    LiveData viewModelErrorMsg = null;
                    if (viewModel != null) {
                        viewModelErrorMsg = viewModel.errorMsg;
                    }
                    // Re-registers id 1 against the current LiveData, which replaces any observer
                    // on a previous view model's object.
                    updateLiveDataRegistration(1, viewModelErrorMsg);

                    // A null LiveData or value leaves the string null, which clears errorText.
                    if (viewModelErrorMsg != null) {
                        viewModelErrorMsgGetValue = (String) viewModelErrorMsg.getValue();
                    }
            }
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // Re-attached through the throttled-click adapter each time the command may have
            // changed.
            ViewBindingAdapters.bindThrottledClick(this.emptyLayout, viewModelEmptyLayoutClickCommand);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.emptyLayout.setVisibility(viewModelEmptyLayoutVisibilityGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.errorText, viewModelErrorMsgGetValue);
        }
    }
}
