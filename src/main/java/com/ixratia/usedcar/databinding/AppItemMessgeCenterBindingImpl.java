/*
 * Binds one message-center list row to a MessageItemViewModel: the title, content and push-time
 * texts, an unread marker, and a throttled click on the whole row. setMsgItemViewModel, or an
 * observed change in the model's msgItem LiveData, sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits and updates only the views whose bits are set.
 * invalidateAll, called from the constructor, sets the bit that every update block tests, so the
 * first pass fills in every view.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.binding.ViewBindingAdapters;
import app.message.viewmodel.MessageItemViewModel;

import bindingids.BindingIds;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.widget.EllipsizeTextView;
import com.ixratia.usedcar.base.widget.FlexLayout;
import com.ixratia.usedcar.messagecenter.data.MsgItem;

import observables.BindingCommand;

public class AppItemMessgeCenterBindingImpl extends AppItemMessgeCenterBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // top_view has no binding expression but is still mapped, to slot 5, so the superclass
        // receives its FlexLayout; slots 0 to 4 hold the tagged views that are bound below.
        sViewsWithIds.put(R.id.top_view, 5);
    }
    // views
    private final ConstraintLayout mboundView0;

    /**
     * Reached through onFieldChange for local field 0, the msgItem LiveData. Only a fieldId equal
     * to BindingIds.titleTextId marks bit 0x1 and returns true; any other id returns false and
     * leaves the flags untouched.
     */
    private boolean onLiveDataChanged(final androidx.lifecycle.MutableLiveData object, final int fieldId) {
        if (fieldId == BindingIds.titleTextId) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public AppItemMessgeCenterBindingImpl(DataBindingComponent boundComponent, View root) {
        // mapBindings fills a 6-slot array: the root at 0, four tagged views, and top_view at 5
        // from sViewsWithIds.
        this(boundComponent, root, ViewDataBinding.mapBindings(boundComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AppItemMessgeCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed LiveData, msgItem, in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (EllipsizeTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (FlexLayout) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the tags that mapBindings used to find these views leaves each view's tag free.
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.unreadImg.setTag(null);
        this.titleText.setTag(null);
        this.timeText.setTag(null);
        // Stores this binding on the root so it can be found again from that view.
        setRootTag(root);
        // Starts the first full pass; without it no view would be bound until a variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing them, because 0x4 is in both masks used by
                // executeBindings (0x7 and 0x6), so this one bit already refreshes everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a binding pass is owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only BindingIds.viewModel is accepted; other ids return false so callers can tell the
        // variable is not in this layout, and a value of another type fails the cast.
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setMsgItemViewModel((MessageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMsgItemViewModel(MessageItemViewModel MsgItemViewModel) {
        this.viewModel = MsgItemViewModel;
        synchronized(this) {
            // 0x2 is in both 0x7 and 0x6, so a new model refreshes the texts, the unread marker,
            // the LiveData registration and the click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the msgItem LiveData registered in executeBindings; this layout has no other
        // slot.
        switch (localFieldId) {
            case 0 :
                return onLiveDataChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData msgItem = null;
        MsgItem msgItemGetValue = null;
        int msgItemGetValueMsgStatus = 0;
        java.lang.String msgItemGetValueMsgPushTime = null;
        boolean msgItemGetMsgStatus0Int0 = false;
        int msgItemGetMsgStatus0Int0ViewVISIBLEViewGONE = 0;
        java.lang.String msgItemGetValueMsgContent = null;
        MessageItemViewModel msgItemViewModel = viewModel;
        java.lang.String msgItemGetValueMsgTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (msgItemViewModel != null) {
                    // read msgItemViewModel.msgItem
                    msgItem = msgItemViewModel.msgItem;
                }
                // Points observation slot 0 at the current model's msgItem, so later changes to it
                // reach onLiveDataChanged; with no model the slot is left unobserved.
                updateLiveDataRegistration(0, msgItem);


                if (msgItem != null) {
                    // read msgItemViewModel.msgItem.getValue()
                    msgItemGetValue = (MsgItem) msgItem.getValue();
                }


                // With no item, every text stays null and the status stays 0, so a row without
                // data shows the unread marker with empty texts.
                if (msgItemGetValue != null) {
                    // read msgItemViewModel.msgItem.getValue().msgPushTime
                    msgItemGetValueMsgPushTime = msgItemGetValue.getMsgPushTime();
                    // read msgItemViewModel.msgItem.getValue().msgStatus
                    msgItemGetValueMsgStatus = msgItemGetValue.getMsgStatus();
                    // read msgItemViewModel.msgItem.getValue().msgContent
                    msgItemGetValueMsgContent = msgItemGetValue.getMsgContent();
                    // read msgItemViewModel.msgItem.getValue().msgTitle
                    msgItemGetValueMsgTitle = msgItemGetValue.getMsgTitle();
                }


                // read msgItemViewModel.msgItem.getValue().msgStatus == 0
                msgItemGetMsgStatus0Int0 = (msgItemGetValueMsgStatus) == (0);
            // Records the status test in the local copy only, as 0x10 for status 0 and 0x8
            // otherwise, per the flag mapping below.
            if((dirtyFlags & 0x7L) != 0) {
                if(msgItemGetMsgStatus0Int0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read msgItemViewModel.msgItem.getValue().msgStatus == 0 ? View.VISIBLE : View.GONE
                msgItemGetMsgStatus0Int0ViewVISIBLEViewGONE = ((msgItemGetMsgStatus0Int0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The click depends only on the model, not on msgItem, so a new msgItem value (0x1 alone)
        // skips rebinding it.
        if ((dirtyFlags & 0x6L) != 0) {

            BindingCommand itemClick = null;
            if (msgItemViewModel != null) {
                // read msgItemViewModel.itemClick
                itemClick = msgItemViewModel.itemClick;
            }

            // Binds itemClick, which is null when there is no model, to the row root through
            // ViewBindingAdapters.bindThrottledClick.
            ViewBindingAdapters.bindThrottledClick(this.mboundView0, itemClick);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, msgItemGetValueMsgContent);
            // Example: msgStatus 0 shows unreadImg; msgStatus 1 hides it with GONE, which also
            // removes the space it took.
            this.unreadImg.setVisibility(msgItemGetMsgStatus0Int0ViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.titleText, msgItemGetValueMsgTitle);
            TextViewBindingAdapter.setText(this.timeText, msgItemGetValueMsgPushTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): msgItemViewModel.msgItem
        flag 1 (0x2L): msgItemViewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): msgItemViewModel.msgItem.getValue().msgStatus == 0 is false
        flag 4 (0x10L): msgItemViewModel.msgItem.getValue().msgStatus == 0 is true
    flag mapping end*/
}
