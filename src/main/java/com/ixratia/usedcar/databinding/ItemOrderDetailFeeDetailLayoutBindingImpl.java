/*
 * Binds an order fee-detail item layout to an OrderAmountViewModel. It maps fourteen views from
 * the root, observes four LiveData fields of the view model, and writes their values into text,
 * text color, visibility and click handlers. Changes arrive through setViewModel or onFieldChange,
 * which set bits in mDirtyFlags and request a rebind. executeBindings later snapshots and clears
 * those bits and refreshes only the views tied to the dirty bits. Bits 0x1 to 0x8 stand for
 * summaryText, isZeroAmount, summaryColor and vehicleSizeText, 0x10 for the view model itself and
 * 0x20 for a full invalidation, so every update mask in executeBindings also includes 0x30.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.binding.ViewBindingAdapters;

import bindingids.BindingIds;

import com.ixratia.usedcar.R;

import observables.BindingCommand;
import app.order.OrderAmountViewModel;
import util.StringUtils;

public class ItemOrderDetailFeeDetailLayoutBindingImpl extends ItemOrderDetailFeeDetailLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only fl_arrow is looked up by id, and mapBindings stores it at index 13, which is the
        // FrameLayout handed to the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_arrow, 13);
    }
    private final android.widget.LinearLayout rootLayout_1;
    private final android.widget.TextView titleText5;
    private final android.widget.RelativeLayout cooperateLayout;
    private final android.widget.TextView hintText;
    private final android.widget.RelativeLayout commissionLayout;
    private final android.widget.RelativeLayout discountLayout;

    public ItemOrderDetailFeeDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Collects the 14 views of the root into an indexed array that the private constructor
        // casts into fields; index 0 is the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemOrderDetailFeeDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching cases 0 to 3 of onFieldChange and
        // the slots passed to updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[13]
            , (com.ixratia.usedcar.base.widget.MiddleBlackTextView) bindings[4]
            , (com.ixratia.usedcar.base.widget.MiddleBlackTextView) bindings[7]
            , (com.ixratia.usedcar.base.widget.MiddleBlackTextView) bindings[12]
            , (com.ixratia.usedcar.base.widget.MiddleBlackTextView) bindings[2]
            , (com.ixratia.usedcar.base.widget.MiddleBlackTextView) bindings[11]
            );
        // Each located view has its tag cleared once its lookup is done, so later code can use
        // view tags freely.
        this.arrowIcon.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout_1 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout_1.setTag(null);
        this.titleText5 = (android.widget.TextView) bindings[1];
        this.titleText5.setTag(null);
        this.cooperateLayout = (android.widget.RelativeLayout) bindings[10];
        this.cooperateLayout.setTag(null);
        this.commissionLayout = (android.widget.RelativeLayout) bindings[3];
        this.commissionLayout.setTag(null);
        this.discountLayout = (android.widget.RelativeLayout) bindings[5];
        this.discountLayout.setTag(null);
        this.hintText = (android.widget.TextView) bindings[9];
        this.hintText.setTag(null);
        this.priceText.setTag(null);
        this.nameText.setTag(null);
        this.amountText.setTag(null);
        this.descText.setTag(null);
        this.tipText.setTag(null);
        setRootTag(root);
        // Starts from the full-invalidation bit so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone is enough: every branch in
                // executeBindings tests a mask that contains it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set between a change and the next executeBindings, counts
            // as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only BindingIds.viewModel is accepted; any other id returns false so the caller knows
        // the variable was not taken, and a value of the wrong type fails the cast.
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((OrderAmountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(OrderAmountViewModel ViewModel) {
        this.feeDetailViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 sits in every update mask, so a new model re-reads all four LiveData fields
            // and the click command on the next pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 summaryText, 1
        // isZeroAmount, 2 summaryColor, 3 vehicleSizeText; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return markChangedFirst((androidx.lifecycle.MutableLiveData<android.text.Spanned>) object, fieldId);
            case 1 :
                return markChangedSecond((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return markChangedThird((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return markChangedFourth((androidx.lifecycle.MutableLiveData<com.ixratia.usedcar.common.bean.BaseOrderAmount>) object, fieldId);
        }
        return false;
    }
    private boolean markChangedFirst(androidx.lifecycle.MutableLiveData<android.text.Spanned> FeeLiveData,
        int fieldId) {
        // Marks bit 0x1 only when fieldId equals BindingIds.title; true tells the base class to
        // schedule a rebind, false leaves the views as they are.
        if (fieldId == BindingIds.title) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean markChangedSecond(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FeeLiveData,
        int fieldId) {
        // Same rule as markChangedFirst, for bit 0x2.
        if (fieldId == BindingIds.title) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean markChangedThird(androidx.lifecycle.MutableLiveData<java.lang.Integer> FeeLiveData,
        int fieldId) {
        // Same rule as markChangedFirst, for bit 0x4.
        if (fieldId == BindingIds.title) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean markChangedFourth(androidx.lifecycle.MutableLiveData<com.ixratia.usedcar.common.bean.BaseOrderAmount> FeeLiveData,
        int fieldId) {
        // Written as an early return, but with the same outcome as the other three: bit 0x8 only
        // for BindingIds.title.
        if (fieldId != BindingIds.title) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so a change that arrives during binding sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand whenever the view model or a LiveData is null: null strings, false
        // booleans and 0, and 0 is View.VISIBLE for the visibility ints.
        java.lang.String feeDetailViewModelFeeDetailTotalCommissionAmountGetTotalCommissionAmount = null;
        int titleTextVISIBLE = 0;
        int hintTextVISIBLE = 0;
        android.text.Spanned titleTextGetValue = null;
        java.lang.Boolean isZeroAmountGetValue = null;
        int commissionLayoutVISIBLE = 0;
        boolean isZeroAmount = false;
        java.lang.String feeDetailViewModelFeeDetailTotalDiscountAmountGetTotalDiscountAmount = null;
        int cooperateLayoutVISIBLE = 0;
        java.lang.String feeDetailViewModelFeeDetailTotalEarnestAmountGetTotalEarnestAmount = null;
        int summaryColor = 0;
        java.lang.Integer summaryColorGetValue = null;
        com.ixratia.usedcar.common.bean.BaseOrderAmount feeDetail = null;
        java.lang.String feeDetailViewModelFeeDetailTotalVehicleOriginalAmountGetTotalVehicleOriginalAmount = null;
        boolean commissionAmountEmpty = false;
        java.lang.String feeDetailViewModelFeeDetailTotalCooperateAmountGetTotalCooperateAmount = null;
        int discountLayoutVISIBLE = 0;
        boolean discountAmountEmpty = false;
        boolean cooperateAmountEmpty = false;
        androidx.lifecycle.LiveData<com.ixratia.usedcar.common.bean.BaseOrderAmount> feeDetailViewModelFeeDetail = null;
        androidx.lifecycle.LiveData<android.text.Spanned> feeDetailViewModelTitle = null;
        OrderAmountViewModel feeDetailViewModel = this.feeDetailViewModel;
        BindingCommand feeDetailViewModelShowOrderCommand = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> isZeroAmount1 = null;
        androidx.lifecycle.LiveData<java.lang.Integer> summaryColor1 = null;

        // 0x3f covers all six bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x3fL) != 0) {

                if ((dirtyFlags & 0x31L) != 0) {
                    if (feeDetailViewModel != null) {
                        // read feeDetailViewModel.summaryText
                        feeDetailViewModelTitle = feeDetailViewModel.summaryText;
                    }
                    // Runs even when the LiveData is null, which drops any earlier observer in
                    // slot 0, so an old view model stops driving this view once it is replaced.
                    updateLiveDataRegistration(0, feeDetailViewModelTitle);

                    if (feeDetailViewModelTitle != null) {
                        // read feeDetailViewModel.summaryText.getValue()
                        titleTextGetValue = feeDetailViewModelTitle.getValue();
                    }
                }
                // A null Boolean unboxes to false, so a missing isZeroAmount value shows both the
                // arrow and the hint.
                if ((dirtyFlags & 0x32L) != 0) {
                    if (feeDetailViewModel != null) {
                        // read feeDetailViewModel.isZeroAmount
                        isZeroAmount1 = feeDetailViewModel.isZeroAmount;
                    }
                    updateLiveDataRegistration(1, isZeroAmount1);

                    if (isZeroAmount1 != null) {
                        // read feeDetailViewModel.isZeroAmount.getValue()
                        isZeroAmountGetValue = isZeroAmount1.getValue();
                    }

                    // read safeUnbox(feeDetailViewModel.isZeroAmount.getValue())
                    isZeroAmount = androidx.databinding.ViewDataBinding.safeUnbox(isZeroAmountGetValue);
                    if((dirtyFlags & 0x32L) != 0) {
                        if(isZeroAmount) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x1000L;
                        }
                    }

                    // read safeUnbox(isZeroAmount) ? View.GONE : View.VISIBLE
                    titleTextVISIBLE = isZeroAmount ? android.view.View.GONE : android.view.View.VISIBLE;
                    // read safeUnbox(isZeroAmount) ? View.INVISIBLE : View.VISIBLE
                    hintTextVISIBLE = isZeroAmount ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
                }
                // A null color value unboxes to 0, and 0 is then set as the text color of both
                // views.
                if ((dirtyFlags & 0x34L) != 0) {
                    if (feeDetailViewModel != null) {
                        // read feeDetailViewModel.summaryColor
                        summaryColor1 = feeDetailViewModel.summaryColor;
                    }
                    updateLiveDataRegistration(2, summaryColor1);

                    if (summaryColor1 != null) {
                        // read feeDetailViewModel.summaryColor.getValue()
                        summaryColorGetValue = summaryColor1.getValue();
                    }

                    // read safeUnbox(feeDetailViewModel.summaryColor.getValue())
                    summaryColor = androidx.databinding.ViewDataBinding.safeUnbox(summaryColorGetValue);
                }
                // This block reads the BaseOrderAmount held in vehicleSizeText and derives the
                // three row visibilities from its amount strings.
                if ((dirtyFlags & 0x38L) != 0) {
                    if (feeDetailViewModel != null) {
                        // read feeDetailViewModel.vehicleSizeText
                        feeDetailViewModelFeeDetail = feeDetailViewModel.vehicleSizeText;
                    }
                    updateLiveDataRegistration(3, feeDetailViewModelFeeDetail);

                    if (feeDetailViewModelFeeDetail != null) {
                        // read feeDetailViewModel.vehicleSizeText.getValue()
                        feeDetail = feeDetailViewModelFeeDetail.getValue();
                    }

                    // With no BaseOrderAmount value, all five strings stay null; they are shown as
                    // null text and passed as null to StringUtils.isEmpty.
                    if (feeDetail != null) {
                        // read feeDetail.totalCommissionAmount
                        feeDetailViewModelFeeDetailTotalCommissionAmountGetTotalCommissionAmount = feeDetail.getTotalCommissionAmount();
                        // read feeDetail.totalVehicleOriginalAmount
                        feeDetailViewModelFeeDetailTotalVehicleOriginalAmountGetTotalVehicleOriginalAmount = feeDetail.getTotalVehicleOriginalAmount();
                        // read feeDetail.totalEarnestAmount
                        feeDetailViewModelFeeDetailTotalEarnestAmountGetTotalEarnestAmount = feeDetail.getTotalEarnestAmount();
                        // read feeDetail.totalCooperateAmount
                        feeDetailViewModelFeeDetailTotalCooperateAmountGetTotalCooperateAmount = feeDetail.getTotalCooperateAmount();
                        // read feeDetail.totalDiscountAmount
                        feeDetailViewModelFeeDetailTotalDiscountAmountGetTotalDiscountAmount = feeDetail.getTotalDiscountAmount();
                    }

                    // read StringUtils.isEmpty(feeDetail.totalCommissionAmount)
                    commissionAmountEmpty = StringUtils.isEmpty(feeDetailViewModelFeeDetailTotalCommissionAmountGetTotalCommissionAmount);
                    // read StringUtils.isEmpty(feeDetail.totalCooperateAmount)
                    cooperateAmountEmpty = StringUtils.isEmpty(feeDetailViewModelFeeDetailTotalCooperateAmountGetTotalCooperateAmount);
                    // read StringUtils.isEmpty(feeDetail.totalDiscountAmount)
                    discountAmountEmpty = StringUtils.isEmpty(feeDetailViewModelFeeDetailTotalDiscountAmountGetTotalDiscountAmount);
                    if ((dirtyFlags & 0x38L) != 0) {
                        dirtyFlags |= commissionAmountEmpty ? 0x80L : 0x40L;
                    }
                    if ((dirtyFlags & 0x38L) != 0) {
                        dirtyFlags |= cooperateAmountEmpty ? 0x8000L : 0x4000L;
                    }
                    if ((dirtyFlags & 0x38L) != 0) {
                        dirtyFlags |= discountAmountEmpty ? 0x800L : 0x400L;
                    }

                    // 8 is View.GONE and 0 is View.VISIBLE. For example, an empty
                    // totalDiscountAmount removes discountLayout, while any text keeps it shown.
                    if (commissionAmountEmpty) {
                        commissionLayoutVISIBLE = 8;
                    } else {
                        commissionLayoutVISIBLE = 0;
                    }
                    if (cooperateAmountEmpty) {
                        cooperateLayoutVISIBLE = 8;
                    } else {
                        cooperateLayoutVISIBLE = 0;
                    }
                    if (discountAmountEmpty) {
                        discountLayoutVISIBLE = 8;
                    } else {
                        discountLayoutVISIBLE = 0;
                    }
                }
                // The click command is a plain field rather than LiveData, so it is re-read only
                // when the model is replaced or everything is invalidated.
                if ((dirtyFlags & 0x30L) != 0) {
                    if (feeDetailViewModel != null) {
                        // read feeDetailViewModel.showOrderCommand
                        feeDetailViewModelShowOrderCommand = feeDetailViewModel.showOrderCommand;
                    }
                }
        }
        // Applies the fee rows: priceText shows the commission amount, nameText the discount,
        // amountText the earnest amount, descText the original vehicle amount and tipText the
        // cooperate amount.
        if ((dirtyFlags & 0x38L) != 0) {

            this.cooperateLayout.setVisibility(cooperateLayoutVISIBLE);
            this.commissionLayout.setVisibility(commissionLayoutVISIBLE);
            this.discountLayout.setVisibility(discountLayoutVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, feeDetailViewModelFeeDetailTotalCommissionAmountGetTotalCommissionAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, feeDetailViewModelFeeDetailTotalDiscountAmountGetTotalDiscountAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, feeDetailViewModelFeeDetailTotalEarnestAmountGetTotalEarnestAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, feeDetailViewModelFeeDetailTotalVehicleOriginalAmountGetTotalVehicleOriginalAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, feeDetailViewModelFeeDetailTotalCooperateAmountGetTotalCooperateAmount);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Four views share one throttled click command; when the view model is null, the
            // command passed is null.
            ViewBindingAdapters.bindThrottledClick(this.arrowIcon, feeDetailViewModelShowOrderCommand);
            ViewBindingAdapters.bindThrottledClick(this.titleText, feeDetailViewModelShowOrderCommand);
            ViewBindingAdapters.bindThrottledClick(this.hintText, feeDetailViewModelShowOrderCommand);
            ViewBindingAdapters.bindThrottledClick(this.nameText, feeDetailViewModelShowOrderCommand);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // titleText and nameText share summaryColor, and this runs only when that LiveData,
            // the model or a full invalidation is dirty.
            this.titleText.setTextColor(summaryColor);
            this.nameText.setTextColor(summaryColor);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // titleTextVISIBLE drives the arrow. For isZeroAmount true, the arrow is GONE and
            // takes no space, while the hint is INVISIBLE and keeps its space.
            this.arrowIcon.setVisibility(titleTextVISIBLE);
            this.hintText.setVisibility(hintTextVISIBLE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The summary Spanned goes to titleText5 and may be null, which clears its text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText5, titleTextGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
