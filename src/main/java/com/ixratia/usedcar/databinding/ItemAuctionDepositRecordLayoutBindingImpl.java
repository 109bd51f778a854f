/*
 * Binds a deposit record list item to a DepositRecordItemViewModel through three observed LiveData
 * slots: the item bean (slot 0, bit 0x1), the text colour (slot 1, bit 0x2) and the amount sign
 * (slot 2, bit 0x4). Setting the view model ORs in bit 0x8, and a LiveData change ORs in its slot
 * bit; both then request a rebind. executeBindings takes and clears those bits under the lock,
 * re-reads only the groups whose mask is hit, and pushes the values into the four text views.
 * invalidateAll sets bit 0x10, so the first pass refreshes every group.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingids.BindingIds;

import app.mine.order.DepositRecordItemViewModel;

import app.ui.view.ViewHelper;

public class ItemAuctionDepositRecordLayoutBindingImpl extends ItemAuctionDepositRecordLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    @NonNull
    private final TextView timeView;

    public ItemAuctionDepositRecordLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped from the layout, at indices 0 to 4. There are no included layouts
        // and no id-only views, since both statics are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAuctionDepositRecordLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three is the number of observable slots, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag that mapBindings used to locate each view.
        this.titleText.setTag(null);
        this.amountText.setTag(null);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.timeView = (android.widget.TextView) bindings[2];
        this.timeView.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // Starts with bit 0x10 so that the first executeBindings pass enters every group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x10 alone is in every mask (0x19, 0x1a and 0x1c),
                // so each group is re-read and every view is reset.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit waits for executeBindings, which clears them all at once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BindingIds.viewModel is accepted; any other id returns false and leaves state
        // untouched. A value of another type fails the cast with ClassCastException.
        if (BindingIds.viewModel == variableId) {
            setRecordViewModel((DepositRecordItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecordViewModel(@Nullable DepositRecordItemViewModel RecordViewModel) {
        this.mRecordViewModel = RecordViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three masks. A new view model, null included, therefore makes
            // executeBindings re-read and re-register every slot.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings.
        // An unknown id returns false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeItemBean((androidx.lifecycle.MutableLiveData<com.ixratia.usedcar.mine.data.DepositRecordItemBean>) object, fieldId);
            case 1 :
                return onChangeTextColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeAmountSign((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemBean(androidx.lifecycle.MutableLiveData<com.ixratia.usedcar.mine.data.DepositRecordItemBean> ItemBean, int fieldId) {
        // Only a notification carrying BindingIds._all sets the bit. Any other fieldId
        // returns false and schedules no rebind.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> TextColor, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAmountSign(androidx.lifecycle.MutableLiveData<java.lang.String> AmountSign, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and zeroed in one locked step. A change that arrives during this
            // pass sets fresh bits for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAmountSignGetValue = null;
        int viewModelTextColorGetValueInt = 0;
        java.lang.String viewModelItemBeanGetValueAmount = null;
        com.ixratia.usedcar.mine.data.DepositRecordItemBean viewModelItemBeanGetValue = null;
        java.lang.String viewModelItemBeanGetValueTime = null;
        java.lang.String viewModelItemBeanGetValueReason = null;
        DepositRecordItemViewModel viewModel = mRecordViewModel;
        androidx.lifecycle.MutableLiveData<com.ixratia.usedcar.mine.data.DepositRecordItemBean> viewModelItemBean = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTextColor = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAmountSign = null;

        // The mask 0x1f covers every bit; with none set, nothing is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Example: if only the item bean LiveData fires, dirtyFlags is 0x1. Then 0x1 & 0x19 is
            // nonzero, but 0x1 & 0x1a and 0x1 & 0x1c are zero. Only the bean fields are read, and
            // only amountText, timeView and timeText are written.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBean
                        viewModelItemBean = viewModel.item;
                    }
                    // Re-points slot 0 at the current LiveData, or at nothing when the view model
                    // is null, so that later changes come back through onFieldChange as slot 0.
                    updateLiveDataRegistration(0, viewModelItemBean);


                    if (viewModelItemBean != null) {
                        // read viewModel.itemBean.getValue()
                        viewModelItemBeanGetValue = viewModelItemBean.getValue();
                    }


                    // With no bean, amount, time and reason stay null, and those text views are
                    // set to null.
                    if (viewModelItemBeanGetValue != null) {
                        // read viewModel.itemBean.getValue().getAmount()
                        viewModelItemBeanGetValueAmount = viewModelItemBeanGetValue.getAmount();
                        // read viewModel.itemBean.getValue().getTime()
                        viewModelItemBeanGetValueTime = viewModelItemBeanGetValue.getTime();
                        // read viewModel.itemBean.getValue().getReason()
                        viewModelItemBeanGetValueReason = viewModelItemBeanGetValue.getReason();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textColor
                        viewModelTextColor = viewModel.amountColor;
                    }
                    updateLiveDataRegistration(1, viewModelTextColor);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.textColor.getValue())
                    viewModelTextColorGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTextColor != null ? viewModelTextColor.getValue() : null);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.amountSign
                        viewModelAmountSign = viewModel.amountSign;
                    }
                    updateLiveDataRegistration(2, viewModelAmountSign);


                    if (viewModelAmountSign != null) {
                        // read viewModel.amountSign.getValue()
                        viewModelAmountSignGetValue = viewModelAmountSign.getValue();
                    }
            }
        }
        // titleText and amountText both take the same colour value from slot 1.
        if ((dirtyFlags & 0x1aL) != 0) {

            ViewHelper.setTextColorValue(this.titleText, viewModelTextColorGetValueInt);
            ViewHelper.setTextColorValue(this.amountText, viewModelTextColorGetValueInt);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // titleText is filled from amountSign, while timeText below is filled from the bean's
            // reason.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelAmountSignGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, viewModelItemBeanGetValueAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, viewModelItemBeanGetValueTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, viewModelItemBeanGetValueReason);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recordViewModel.itemBean
        flag 1 (0x2L): recordViewModel.textColor
        flag 2 (0x4L): recordViewModel.amountSign
        flag 3 (0x8L): recordViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
