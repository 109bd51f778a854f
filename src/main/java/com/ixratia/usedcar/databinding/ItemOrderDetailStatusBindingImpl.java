/*
 * Binds an order status item to an OrderStatusCountdownViewModel. The countdown label LiveData
 * feeds statusText, and the status list LiveData is handed to OrderStatusBuilder.populateStatus to
 * fill statusContainer. setStatusInfo and onFieldChange set bits in mDirtyFlags and request a
 * rebind. executeBindings snapshots and clears those bits, re-registers observers for the dirty
 * fields and updates only the matching view.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import bindingids.BindingIds;

import app.mine.order.OrderStatusCountdownViewModel;
import app.order2.OrderStatusBuilder;

public class ItemOrderDetailStatusBindingImpl extends ItemOrderDetailStatusBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final android.widget.LinearLayout rootLayout_1;

    public ItemOrderDetailStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three views are mapped: the root at index 0, the container at 1 and the text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemOrderDetailStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, matching slots 0 and 1 in onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout_1 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout_1.setTag(null);
        this.statusContainer.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the invalidate-all bit, which both update masks contain.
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
            setStatusInfo((OrderStatusCountdownViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStatusInfo(OrderStatusCountdownViewModel StatusInfo) {
        // Storing the model and setting 0x4 makes the next pass re-read both LiveData fields,
        // since 0xd and 0xe both include that bit.
        this.mStatusInfo = StatusInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the countdown label and slot 1 is the status list; any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeStatusInfoCountdownLabel((androidx.lifecycle.MutableLiveData<android.text.SpannableString>) object, fieldId);
            case 1 :
                return onChangeStatusInfoStatusList((androidx.lifecycle.MutableLiveData<java.util.List<com.ixratia.usedcar.mine.data.OrderDetailResult.StatusInfo>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatusInfoCountdownLabel(androidx.lifecycle.MutableLiveData<android.text.SpannableString> StatusInfoCountdownLabel,
        int fieldId) {
        // Only a fieldId of BindingIds.title marks the label dirty; true tells the base class to
        // schedule a rebind.
        if (fieldId == BindingIds.title) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusInfoStatusList(androidx.lifecycle.MutableLiveData<java.util.List<com.ixratia.usedcar.mine.data.OrderDetailResult.StatusInfo>> StatusInfoStatusList,
        int fieldId) {
        // Same rule as the label handler, for bit 0x2.
        if (fieldId == BindingIds.title) {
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
            // Snapshot and clear happen under one lock, so a LiveData change during binding sets
            // new bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<android.text.SpannableString> statusInfoCountdownLabel = null;
        android.text.SpannableString statusInfoCountdownLabelGetValue = null;
        OrderStatusCountdownViewModel statusInfo = mStatusInfo;
        androidx.lifecycle.LiveData<java.util.List<com.ixratia.usedcar.mine.data.OrderDetailResult.StatusInfo>> statusInfoStatusList = null;
        java.util.List<com.ixratia.usedcar.mine.data.OrderDetailResult.StatusInfo> statusInfoStatusListGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is the label, the model or a full invalidation; a change to the status list
            // alone skips this read and leaves statusText untouched.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (statusInfo != null) {
                        // read statusInfo.countdownLabel
                        statusInfoCountdownLabel = statusInfo.countdownLabel;
                    }
                    // Passing null here removes any earlier observer in slot 0, so a replaced
                    // model stops updating the label.
                    updateLiveDataRegistration(0, statusInfoCountdownLabel);


                    if (statusInfoCountdownLabel != null) {
                        // read statusInfo.countdownLabel.getValue()
                        statusInfoCountdownLabelGetValue = statusInfoCountdownLabel.getValue();
                    }
            }
            // 0xe is the status list, the model or a full invalidation.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (statusInfo != null) {
                        // read statusInfo.statusList
                        statusInfoStatusList = statusInfo.statusList;
                    }
                    // As with slot 0, a null LiveData drops the previous observer in slot 1.
                    updateLiveDataRegistration(1, statusInfoStatusList);


                    if (statusInfoStatusList != null) {
                        // read statusInfo.statusList.getValue()
                        statusInfoStatusListGetValue = statusInfoStatusList.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // populateStatus receives null when the model, the LiveData or its value is missing.
            OrderStatusBuilder.populateStatus(this.statusContainer, statusInfoStatusListGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A missing label leaves the value null, which clears statusText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, statusInfoCountdownLabelGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): statusInfo.countdownLabel
        flag 1 (0x2L): statusInfo.statusList
        flag 2 (0x4L): statusInfo
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
