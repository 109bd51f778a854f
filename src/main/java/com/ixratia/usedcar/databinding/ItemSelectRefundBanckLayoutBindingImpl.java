/*
 * Binds a selectable bank row from a RefundBankViewModel: the bank name and card number text, the
 * row background, the row click command and the visibility of a check image. Three LiveData slots
 * (background, bank, check visibility) and the view model each own a dirty bit, and 0x10 means a
 * full refresh. Setters and LiveData callbacks only set bits and ask for a rebind. executeBindings
 * then reads and clears the bits and recomputes each view group only when its own bit, the
 * view-model bit or the refresh bit is set.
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

import com.ixratia.usedcar.mine.data.BankListItem;

import observables.BindingCommand;

import app.mine.order.RefundBankViewModel;

import app.binding.ViewBindingAdapters;

import app.ui.view.ViewHelper;

public class ItemSelectRefundBanckLayoutBindingImpl extends ItemSelectRefundBanckLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Row root from index 0; it gets both the background resource and the click command.
     */
    private final ConstraintLayout mboundView0;
    /**
     * Check image from index 3, whose visibility follows getCheckVisibility.
     */
    private final ImageView mboundView3;

    public ItemSelectRefundBanckLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four views are mapped: 0 the root, 1 the bank name, 2 the card number, 3 the check
        // image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSelectRefundBanckLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 background, 1 bank, 2 check visibility, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.bankNameView.setTag(null);
        this.bankCardNoView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough, because every mask in executeBindings includes it.
                mDirtyFlags = 0x10L;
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
            setViewModel((RefundBankViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(RefundBankViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets 0x8, which every mask also includes, so a new view model refreshes all four
            // view groups.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so these case numbers must
        // match those slots.
        switch (localFieldId) {
            case 0 :
                return onBackgroundChanged((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onBankChanged((MutableLiveData<BankListItem>) object, fieldId);
            case 2 :
                return onCheckVisibilityChanged((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these three handlers marks only its own bit, and only for a change reported with the
     * _all id; returning false skips the rebind.
     */
    private boolean onBackgroundChanged(MutableLiveData<Integer> ViewModelBackgroundGet, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onBankChanged(MutableLiveData<BankListItem> ViewModelBankGet, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onCheckVisibilityChanged(MutableLiveData<Integer> ViewModelCheckVisibilityGet, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BankListItem viewModelBankGetValue = null;
        Integer viewModelCheckVisibilityGetValue = null;
        int viewModelCheckVisibilityGetValueInt = 0;
        int viewModelBackgroundGetValueInt = 0;
        String viewModelBankBankCardNo = null;
        RefundBankViewModel viewModel = mViewModel;
        String viewModelBankBankName = null;
        Integer viewModelBackgroundGetValue = null;
        LiveData<Integer> viewModelBg = null;
        LiveData<BankListItem> viewModelBank = null;
        BindingCommand viewModelClick = null;
        LiveData<Integer> viewModelCheckVisibility = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means background, view model or full refresh. Example: a background change sets
            // 0x1, so 0x1 & 0x19 is nonzero while 0x1 & 0x1a and 0x1 & 0x1c are zero, and only the
            // background is redone.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        viewModelBg = viewModel.getBackgroundRes();
                    }
                    updateLiveDataRegistration(0, viewModelBg);


                    if (viewModelBg != null) {
                        viewModelBackgroundGetValue = viewModelBg.getValue();
                    }


                    // safeUnbox turns a null Integer into 0, so an unset LiveData gives resource
                    // 0.
                    viewModelBackgroundGetValueInt = ViewDataBinding.safeUnbox(viewModelBackgroundGetValue);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        viewModelBank = viewModel.getBank();
                    }
                    updateLiveDataRegistration(1, viewModelBank);


                    if (viewModelBank != null) {
                        viewModelBankGetValue = viewModelBank.getValue();
                    }


                // With no bank value, both strings stay null and both TextViews are cleared.
                if (viewModelBankGetValue != null) {


                    viewModelBankBankName = viewModelBankGetValue.getBankName();
                    viewModelBankBankCardNo = viewModelBankGetValue.getBankCardNo();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        viewModelCheckVisibility = viewModel.getCheckVisibility();
                    }
                    updateLiveDataRegistration(2, viewModelCheckVisibility);


                    if (viewModelCheckVisibility != null) {
                        viewModelCheckVisibilityGetValue = viewModelCheckVisibility.getValue();
                    }


                    // A null value unboxes to 0, which is View.VISIBLE, so the check image shows
                    // while the LiveData holds nothing.
                    viewModelCheckVisibilityGetValueInt = ViewDataBinding.safeUnbox(viewModelCheckVisibilityGetValue);
            }
            // The click command depends only on the view model, so it is read only under 0x18 and
            // has no LiveData slot.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        viewModelClick = viewModel.getClickCommand();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.bankNameView, viewModelBankBankName);
            TextViewBindingAdapter.setText(this.bankCardNoView, viewModelBankBankCardNo);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Background and click both target the root, but each has its own mask, so one can
            // change without the other being reapplied.
            ViewHelper.setBackgroundResource(this.mboundView0, viewModelBackgroundGetValueInt);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            ViewBindingAdapters.bindThrottledClick(this.mboundView0, viewModelClick);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView3.setVisibility(viewModelCheckVisibilityGetValueInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel background
        flag 1 (0x2L): viewModel bank
        flag 2 (0x4L): viewModel check visibility
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
