/*
 * Binds one bank-account row. A BankItemViewModel supplies a LiveData of BankListItem; its bank
 * name, branch name, account name and card number fill four TextViews, and the model's click
 * command is attached to the action ImageView through a throttled click adapter. setViewModel, the
 * LiveData change callback and invalidateAll only record bits in dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and refreshes only the views
 * whose masks match. Bit 1 means the item LiveData changed, bit 2 means a new view model, and bit
 * 4 means a full refresh.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import bindingids.BindingIds;

import app.binding.ViewBindingAdapters;

import observables.BindingCommand;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.mine.data.BankListItem;
import com.ixratia.usedcar.userProfile.company.viewmodels.BankItemViewModel;

/**
 * 银行账户列表
 */
public class ItemMemberBankBindingImpl extends ItemMemberBankBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Views located by resource id go to slots 6 to 9 of the ten-entry array that the constructor
     * asks mapBindings to fill; the other slots hold the remaining views.
     */
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.bank_name_title_tv, 6);
        viewIdMap.put(R.id.phone_title_tv, 7);
        viewIdMap.put(R.id.account_name_title_tv, 8);
        viewIdMap.put(R.id.card_no_title_tv, 9);
    }

    // views
    private final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces this with 4
     * before any binding pass runs.
     */
    private long dirtyFlags = -1L;

    public ItemMemberBankBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
    }

    private ItemMemberBankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single LiveData slot, index 0, that executeBindings
        // registers. The casts must follow the parameter order of the base constructor, or views
        // land in the wrong fields.
        super(bindingComponent, root, 1
                , (TextView) bindings[8]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[1]
                , (TextView) bindings[9]
                , (TextView) bindings[5]
                , (ImageView) bindings[2]
                , (TextView) bindings[7]
                , (TextView) bindings[3]
        );

        // Clears the tags on the bound views once the constructor has captured them into fields.
        this.accountNameTv.setTag(null);
        this.bankNameTv.setTag(null);
        this.cardNoTv.setTag(null);
        this.actionIv.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.branchNameTv.setTag(null);

        setRootTag(root);
        // Schedules the first binding pass, so the views are filled even if no view model is ever
        // set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. Bit 4 is included in both masks used by executeBindings (7
            // and 6), so a full refresh rebinds the texts and the click.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((BankItemViewModel) variable);
        }
        else {
            // Any variable id other than viewModel is ignored and reported back as not set.
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(BankItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 2 falls in both masks, so a new view model refreshes the texts and rebinds the
            // click command.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBankInfo((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBankInfo(MutableLiveData ViewModelItemData, int fieldId) {
        // Only the whole-value change id marks the row dirty. Any other id returns false and
        // schedules nothing.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock. A change that arrives
            // during this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelItemDataGetValueBankName = null;
        String viewModelItemDataGetValueBankCardNo = null;
        BankListItem viewModelItemDataGetValue = null;
        String viewModelItemDataGetValueBankBranchName = null;
        BankItemViewModel viewModel = this.viewModel;
        String viewModelItemDataGetValueBankAccountName = null;
        BindingCommand viewModelClickCommand = null;
        LiveData viewModelItemData = null;

        if ((dirtyFlags & 7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemData
                    viewModelItemData = viewModel.getItemData();
                }
                // Re-registering slot 0 on each pass moves the observer to the current view
                // model's LiveData. A null view model passes null here.
                updateLiveDataRegistration(0, viewModelItemData);


                if (viewModelItemData != null) {
                    // read viewModel.itemData.getValue()
                    viewModelItemDataGetValue = (BankListItem) viewModelItemData.getValue();
                }


                // With a null view model, LiveData or value, all four strings stay null and the
                // TextViews are set with null.
                if (viewModelItemDataGetValue != null) {
                    // read viewModel.itemData.getValue().getBankBranchName()
                    viewModelItemDataGetValueBankBranchName = viewModelItemDataGetValue.getBankBranchName();
                    // read viewModel.itemData.getValue().getBankAccountName()
                    viewModelItemDataGetValueBankAccountName = viewModelItemDataGetValue.getBankAccountName();
                    // read viewModel.itemData.getValue().getBankName()
                    viewModelItemDataGetValueBankName = viewModelItemDataGetValue.getBankName();
                    // read viewModel.itemData.getValue().getBankCardNo()
                    viewModelItemDataGetValueBankCardNo = viewModelItemDataGetValue.getBankCardNo();
                }

                // The click command is read only for bits 2 or 4. For example, an item update
                // alone gives flags 1, and 1 & 6 is 0, so the click is left as it was.
                if ((dirtyFlags & 6L) != 0 && viewModel != null) {
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.getClickCommand();
                }
        }
        if ((dirtyFlags & 7L) != 0) {
            TextViewBindingAdapter.setText(this.accountNameTv, viewModelItemDataGetValueBankAccountName);
            TextViewBindingAdapter.setText(this.bankNameTv, viewModelItemDataGetValueBankName);
            TextViewBindingAdapter.setText(this.cardNoTv, viewModelItemDataGetValueBankCardNo);
            TextViewBindingAdapter.setText(this.branchNameTv, viewModelItemDataGetValueBankBranchName);
        }
        if ((dirtyFlags & 6L) != 0) {
            ViewBindingAdapters.bindThrottledClick(this.actionIv, viewModelClickCommand);
        }
    }
}
