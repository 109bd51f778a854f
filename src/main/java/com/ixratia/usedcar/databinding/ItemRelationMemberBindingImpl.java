/*
 * Binds a MemberListItemViewModel to a ConstraintLayout row: customer name, mobile and
 * credentials-number texts, plus an eye icon whose visibility and background follow LiveData. A
 * delete button's visibility follows permissionVisibility. Six LiveData values are observed under
 * local ids 0 to 5, each owning one dirty bit from 0x1 to 0x20; 0x40 marks a new item and 0x80 a
 * full rebind. setItem, invalidateAll and onFieldChange only set bits and request a rebind.
 * executeBindings reads, re-registers and writes just the groups whose masks hit, each mask being
 * that group's bit combined with 0xc0.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import app.binding.ViewBindingAdapters;
import bindingids.BR;

import com.ixratia.usedcar.base.mvvm.LiveDataVisibility;
import com.ixratia.usedcar.mine.data.MemberListItem;
import com.ixratia.usedcar.userProfile.company.viewmodels.MemberListItemViewModel;

import observables.BindingCommand;

import app.ui.view.ViewHelper;

public class ItemRelationMemberBindingImpl extends ItemRelationMemberBinding {

    /**
     * There are no includes; three title views are located by resource id at binding indexes 6, 7
     * and 8 instead of by tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ixratia.usedcar.R.id.name_title_tv, 6);
        sViewsWithIds.put(com.ixratia.usedcar.R.id.phone_title_tv, 7);
        sViewsWithIds.put(com.ixratia.usedcar.R.id.id_no_title_tv, 8);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x80.
     */
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRelationMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root at 0, tagged views at 1 to 5, and the id-mapped title views at 6 to
        // 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemRelationMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields. Views are passed in the super
        // constructor's parameter order, not index order, so each cast and index must stay paired
        // with that list.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            );
        // Only the tagged views and the root are touched here; the id-mapped title views at
        // indexes 6 to 8 are left as they are.
        this.deleteButton.setTag(null);
        this.credentialsNoView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.customerNameView.setTag(null);
        this.customerMobileView.setTag(null);
        this.eyeIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 lies in every mask tested in executeBindings, so this alone forces every
                // read and write.
                mDirtyFlags = 0x80L;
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
        if (BR.viewModel == variableId) {
            setItem((com.ixratia.usedcar.userProfile.company.viewmodels.MemberListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.ixratia.usedcar.userProfile.company.viewmodels.MemberListItemViewModel Item) {
        // Sets 0x40, which with 0x80 forms the 0xc0 part of every mask, so a new item refreshes
        // every view, including both click commands.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case must match the local id passed to updateLiveDataRegistration: 0 itemData, 1
        // eyeVisibility, 2 eyeIconRes, 3 permissionVisibility, 4 credentialsNoText, 5
        // customerNameText. The casts are unchecked and rely on that pairing.
        switch (localFieldId) {
            case 0 :
                return onChangeItemMember((androidx.lifecycle.MutableLiveData<com.ixratia.usedcar.mine.data.MemberListItem>) object, fieldId);
            case 1 :
                return onChangeItemVisibility((com.ixratia.usedcar.base.mvvm.LiveDataVisibility) object, fieldId);
            case 2 :
                return onChangeItemStatus((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeItemLevel((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeItemPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeItemIdNo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemMember(androidx.lifecycle.MutableLiveData<com.ixratia.usedcar.mine.data.MemberListItem> ItemMember, int fieldId) {
        // Only BR.title_text notifications set a bit; each handler below follows the same rule for
        // its own bit, and any other id returns false.
        if (fieldId == BR.title_text) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemVisibility(com.ixratia.usedcar.base.mvvm.LiveDataVisibility ItemVisibility, int fieldId) {
        if (fieldId == BR.title_text) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemStatus(androidx.lifecycle.MutableLiveData<java.lang.Integer> ItemStatus, int fieldId) {
        if (fieldId == BR.title_text) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemLevel(androidx.lifecycle.MutableLiveData<java.lang.Integer> ItemLevel, int fieldId) {
        if (fieldId == BR.title_text) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 4 is registered with credentialsNoText, so bit 0x10 drives the credentials-number
     * text.
     */
    private boolean onChangeItemPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ItemPhone, int fieldId) {
        if (fieldId == BR.title_text) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 5 is registered with customerNameText, so bit 0x20 drives the customer name text.
     */
    private boolean onChangeItemIdNo(androidx.lifecycle.MutableLiveData<java.lang.String> ItemIdNo, int fieldId) {
        if (fieldId == BR.title_text) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared in one locked step, so notifications arriving during the
        // pass mark the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MemberListItemViewModel item = this.item;
        int itemVisibilityInt = 0;
        int itemStatusInt = 0;
        int itemPermissionVisibilityInt = 0;
        MutableLiveData<MemberListItem> itemMember = null;
        MemberListItem itemMemberGetValue = null;
        String itemCustomerMobile = null;
        LiveDataVisibility itemVisibility = null;
        MutableLiveData<Integer> itemStatus = null;
        MutableLiveData<Integer> itemLevel = null;
        Integer itemLevelGetValue = null;
        MutableLiveData<String> itemCredentialsNo = null;
        String itemCredentialsNoGetValue = null;
        MutableLiveData<String> itemCustomerName = null;
        String itemCustomerNameGetValue = null;
        BindingCommand itemDeleteCommand = null;
        BindingCommand itemToggleCredentialsCommand = null;

        // 0xff matches any of the eight bits.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 means itemData changed, a new item arrived, or a full rebind is due.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (item != null) {
                        // read item.itemData
                        itemMember = item.getItemData();
                    }
                    // Runs even when item is null, which drops the observer left on an earlier
                    // item's LiveData.
                    updateLiveDataRegistration(0, itemMember);


                if (itemMember != null) {
                    // read item.itemData.getValue()
                    itemMemberGetValue = itemMember.getValue();
                }


                // Only customerMobile is read from the MemberListItem; a null value leaves the
                // mobile text null.
                if (itemMemberGetValue != null) {
                    // read item.itemData.getValue().getCustomerMobile()
                    itemCustomerMobile = itemMemberGetValue.getCustomerMobile();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (item != null) {
                        // read item.eyeVisibility
                        itemVisibility = item.getEyeVisibility();
                    }
                    updateLiveDataRegistration(1, itemVisibility);


                // A null LiveData or null value unboxes to 0, which as a View visibility is
                // VISIBLE.
                itemVisibilityInt = ViewDataBinding.safeUnbox(itemVisibility != null ? (Integer) itemVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (item != null) {
                        // read item.eyeIconRes
                        itemStatus = item.getEyeIconRes();
                    }
                    updateLiveDataRegistration(2, itemStatus);


                // eyeIconRes unboxes to 0 when absent, and that 0 is handed to ViewHelper as the
                // eye icon's background resource.
                itemStatusInt = ViewDataBinding.safeUnbox(itemStatus != null ? itemStatus.getValue() : null);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (item != null) {
                        // read item.permissionVisibility
                        itemLevel = item.getPermissionVisibility();
                    }
                    updateLiveDataRegistration(3, itemLevel);


                if (itemLevel != null) {
                    // read item.permissionVisibility.getValue()
                    itemLevelGetValue = itemLevel.getValue();
                }
                // Unboxed by hand: a null permissionVisibility value leaves 0 (VISIBLE), so the
                // delete button is shown by default.
                if (itemLevelGetValue != null) {
                    itemPermissionVisibilityInt = itemLevelGetValue;
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (item != null) {
                        // read item.credentialsNoText
                        itemCredentialsNo = item.getCredentialsNoText();
                    }
                    updateLiveDataRegistration(4, itemCredentialsNo);


                if (itemCredentialsNo != null) {
                    // read item.credentialsNoText.getValue()
                    itemCredentialsNoGetValue = itemCredentialsNo.getValue();
                }
            }
            // Both commands come from plain getters with no registration, so they change only with
            // a new item or a full rebind. With a null item, both stay null.
            if ((dirtyFlags & 0xc0L) != 0 && item != null) {
                // read item.deleteCommand
                itemDeleteCommand = item.getDeleteCommand();
                // read item.toggleCredentialsCommand
                itemToggleCredentialsCommand = item.getToggleCredentialsCommand();
            }
            // 0xe0 is 0x20 (customerNameText) plus 0xc0.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (item != null) {
                        // read item.customerNameText
                        itemCustomerName = item.getCustomerNameText();
                    }
                    updateLiveDataRegistration(5, itemCustomerName);


                if (itemCustomerName != null) {
                    // read item.customerNameText.getValue()
                    itemCustomerNameGetValue = itemCustomerName.getValue();
                }
            }
        }
        // Write masks mirror the read masks; for example, a pass with only 0x10 set touches only
        // credentialsNoView.
        if ((dirtyFlags & 0xc0L) != 0) {

            ViewBindingAdapters.onClickCommand(this.deleteButton, itemDeleteCommand);
            ViewBindingAdapters.onClickCommand(this.eyeIcon, itemToggleCredentialsCommand);
        }
        // The delete button's visibility comes from permissionVisibility (bit 0x8), not from the
        // eye visibility.
        if ((dirtyFlags & 0xc8L) != 0) {

            this.deleteButton.setVisibility(itemPermissionVisibilityInt);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBindingAdapter.setText(this.credentialsNoView, itemCredentialsNoGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            TextViewBindingAdapter.setText(this.customerNameView, itemCustomerNameGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.customerMobileView, itemCustomerMobile);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.eyeIcon.setVisibility(itemVisibilityInt);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // eyeIcon takes its visibility (0x2) and its background resource (0x4) from two
            // separate LiveData values.
            ViewHelper.setBackgroundResource(this.eyeIcon, itemStatusInt);
        }
    }
}
