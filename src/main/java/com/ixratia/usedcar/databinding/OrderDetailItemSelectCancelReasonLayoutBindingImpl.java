/*
 * Binds an OrderCancelReasonItemViewModel into a cancel-reason row: the reason's description goes
 * to reasonText, the iconRes LiveData to checkIcon, and clickCommand to a throttled click on the
 * root layout, so the whole row is the tap target. Setting the model, or a change in its iconRes
 * or reason LiveData, sets a dirty bit and requests a rebind. executeBindings takes and clears the
 * bits, re-registers the LiveData it reads and refreshes only views whose masks overlap them.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import bindingids.BR;

import observables.BindingCommand;

import com.ixratia.zpack.binding.viewadapter.image.ImageBindingAdapter;
import app.binding.ViewBindingAdapters;

public class OrderDetailItemSelectCancelReasonLayoutBindingImpl extends OrderDetailItemSelectCancelReasonLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public OrderDetailItemSelectCancelReasonLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root in slot 0, then slot 1 as reasonText and slot 2 as checkIcon.
        // sViewsWithIds is null, so no slot comes from an id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OrderDetailItemSelectCancelReasonLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed LiveData slots: 0 for iconRes (bit 0x1) and 1 for reason (bit 0x2),
        // matching the cases of onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reasonText.setTag(null);
        this.checkIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in all three update masks (0xd, 0xc, 0xe), so invalidating refreshes the
                // icon, the click and the text.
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
        boolean variableSet = true;
        // Only the viewModel id is accepted; other ids return false and store nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.ixratia.usedcar.mine.ui.order.dialog.OrderCancelReasonItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is also in every mask, so a new or null model rebinds all three views. A null model
     * leaves the text null, the icon id 0 and the click command null.
     */
    public void setViewModel(@Nullable com.ixratia.usedcar.mine.ui.order.dialog.OrderCancelReasonItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLiveData0((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeLiveData1((androidx.lifecycle.MutableLiveData<com.ixratia.usedcar.mine.data.OrderCancelListItemEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveData0(androidx.lifecycle.MutableLiveData<java.lang.Integer> LiveData, int fieldId) {
        // Only a change reported with BR._all marks the slot dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveData1(androidx.lifecycle.MutableLiveData<com.ixratia.usedcar.mine.data.OrderCancelListItemEntity> LiveData, int fieldId) {
        if (fieldId == BR._all) {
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
        // The snapshot and reset happen under the lock, so a LiveData change during the pass sets
        // a new bit and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelReasonReasonDesc = null;
        androidx.lifecycle.MutableLiveData<com.ixratia.usedcar.mine.data.OrderCancelListItemEntity> viewModelReason = null;
        int viewModelIconResAndroidxLifecycleLiveDataGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelIconResAndroidxLifecycleLiveDataGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelIconRes = null;
        com.ixratia.usedcar.mine.data.OrderCancelListItemEntity viewModelReasonGetValue = null;
        com.ixratia.usedcar.mine.ui.order.dialog.OrderCancelReasonItemViewModel viewModel = this.viewModel;
        java.lang.Integer viewModelIconResAndroidxLifecycleLiveDataGetValue = null;
        BindingCommand viewModelClickCommand = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd is invalidate, viewModel and iconRes. Example: the model posts a new icon id
                // and onChangeLiveData0 sets 0x1; 0x1 & 0xd is nonzero, but 0x1 & 0xc and 0x1 &
                // 0xe are 0, so only checkIcon is updated. A null value unboxes to 0.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.iconRes
                            viewModelIconRes = viewModel.iconRes;
                        }
                        // When there is no model, null is passed, which drops the previous model's
                        // observation of this slot.
                        updateLiveDataRegistration(0, viewModelIconRes);


                        if (viewModelIconRes != null) {
                            // read viewModel.iconRes.getValue()
                            viewModelIconResAndroidxLifecycleLiveDataGetValue = viewModelIconRes.getValue();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.iconRes.getValue())
                        viewModelIconResAndroidxLifecycleLiveDataGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelIconResAndroidxLifecycleLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIconResAndroidxLifecycleLiveDataGetValue);
                }
                // clickCommand is a plain field: it is re-read only on invalidate or a new model,
                // never on a LiveData change.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.clickCommand
                            viewModelClickCommand = viewModel.clickCommand;
                        }
                }
                // 0xe is invalidate, viewModel and reason.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.reason
                            viewModelReason = viewModel.reason;
                        }
                        updateLiveDataRegistration(1, viewModelReason);


                        if (viewModelReason != null) {
                            // read viewModel.reason.getValue()
                            viewModelReasonGetValue = viewModelReason.getValue();
                        }


                        // Only the reason LiveData is observed, so a change to reasonDesc inside
                        // the same entity appears only when the LiveData is set again. A null
                        // entity leaves the text null.
                        if (viewModelReasonGetValue != null) {
                            // read viewModel.reason.getValue().reasonDesc
                            viewModelReasonReasonDesc = viewModelReasonGetValue.getReasonDesc();
                        }
                }
        }

        if ((dirtyFlags & 0xcL) != 0) {

            // The click goes on the root layout, not on reasonText or checkIcon.
            ViewBindingAdapters.bindThrottledClick(this.mboundView0, viewModelClickCommand);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.reasonText, viewModelReasonReasonDesc);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            ImageBindingAdapter.setImageResId(this.checkIcon, viewModelIconResAndroidxLifecycleLiveDataGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelIconResAndroidxLifecycleLiveDataGetValue);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.iconRes
        flag 1 (0x2L): viewModel.reason
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
