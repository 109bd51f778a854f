/*
 * Binds an OrderAmountViewModel to a fee-detail row. Four LiveData values on the view model drive
 * the title text, the visibility of the arrow and the fee amount, the text color of two labels,
 * and the amount texts and row visibilities. Each LiveData observer and each setter only ORs a bit
 * into mDirtyFlags and asks for a rebind. executeBindings later snapshots and clears those bits
 * under the lock and refreshes only the views whose bits are set. Local field ids 0 to 3 link each
 * LiveData registered through updateLiveDataRegistration to its branch in onFieldChange, so a
 * value change marks only its own bit.
 */
package com.ixratia.usedcar.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import bindingids.BindingIds;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.widget.MiddleBlackTextView;
import com.ixratia.usedcar.common.bean.BaseOrderAmount;

import app.binding.ViewBindingAdapters;
import app.order.OrderAmountViewModel;
import observables.BindingCommand;
import util.StringUtils;

public class ItemOrderConfirmFeeDetailLayoutBindingImpl extends ItemOrderConfirmFeeDetailLayoutBinding {

    /**
     * There are no included layouts. sViewsWithIds maps only R.id.fl_arrow, to slot 11 of the
     * bindings array; the other slots are filled from views carrying binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_arrow, 11);
    }
    /**
     * These views are bound here but are not exposed by the parent binding. Each one is taken from
     * its slot in the bindings array.
     */
    private final LinearLayout llContainer;
    private final TextView tvFeeAmount;
    private final TextView tvFeeTitle;
    private final RelativeLayout rlArrow;
    private final RelativeLayout rlTotal;

    /**
     * Collects the 12 views of the layout into an array indexed by slot, where slot 0 is the root
     * LinearLayout and slot 11 is fl_arrow, and hands the array to the private constructor.
     */
    public ItemOrderConfirmFeeDetailLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemOrderConfirmFeeDetailLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local fields and matches the LiveData ids 0 to 3 handled in
        // onFieldChange. The array slots passed here become the parent's view fields.
        super(bindingComponent, root, 4
            , (ImageView) bindings[4]
            , (TextView) bindings[6]
            , (FrameLayout) bindings[11]
            , (MiddleBlackTextView) bindings[5]
            , (MiddleBlackTextView) bindings[10]
            , (MiddleBlackTextView) bindings[2]
            , (MiddleBlackTextView) bindings[9]
            );
        // Clearing the tags drops the binding markers that mapBindings used to locate these views.
        this.arrowImageView.setTag(null);
        this.titleText.setTag(null);
        this.llContainer = (LinearLayout) bindings[0];
        this.llContainer.setTag(null);
        this.tvFeeAmount = (TextView) bindings[7];
        this.tvFeeAmount.setTag(null);
        this.tvFeeTitle = (TextView) bindings[1];
        this.tvFeeTitle.setTag(null);
        this.rlArrow = (RelativeLayout) bindings[3];
        this.rlArrow.setTag(null);
        this.rlTotal = (RelativeLayout) bindings[8];
        this.rlTotal.setTag(null);
        this.amountText.setTag(null);
        this.depositAmountText.setTag(null);
        this.feeAmountText.setTag(null);
        this.discountAmountText.setTag(null);
        // setRootTag ties this binding to the root view. invalidateAll then schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit, and every branch mask in executeBindings (0x31,
                // 0x32, 0x34, 0x38, 0x30) includes it, so the next pass touches every view.
                // Assigning the value instead of OR-ing it discards pending bits, which the full
                // refresh covers anyway.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from any change or invalidation until the next executeBindings clears
            // the flags.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only BindingIds.viewModel is accepted. Any other id returns false, so the caller learns
        // this layout has no such variable, and the value is ignored.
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
        // Bit 0x10 is part of every branch mask. A new view model therefore re-reads all four
        // LiveData and moves the observers to the new instances. With null, the title gets null
        // text, the arrow and tvFeeAmount become VISIBLE, the color becomes 0 and the click
        // command becomes null.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateLiveDataRegistration: 0 is
        // summaryText, 1 is isZeroAmount, 2 is summaryColor and 3 is vehicleSizeText. An unknown
        // id returns false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((MutableLiveData<Spanned>) object, fieldId);
            case 1 :
                return onExpandChanged((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onTextColorChanged((MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onAmountChanged((MutableLiveData<BaseOrderAmount>) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(MutableLiveData<Spanned> ViewModelTitle, int fieldId) {
        // A change is recorded only when fieldId equals BindingIds._all; any other id returns
        // false and sets no bit.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onExpandChanged(MutableLiveData<Boolean> ViewModelExpand, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTextColorChanged(MutableLiveData<Integer> ViewModelTextColor, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onAmountChanged(MutableLiveData<BaseOrderAmount> ViewModelAmount, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and reset under the lock. A change that arrives during this
        // pass then sets fresh bits and schedules another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the defaults for skipped branches or a null view model. Each is written to a
        // view only when its matching mask is set, so views whose inputs did not change are never
        // overwritten.
        int viewModelExpandViewGONEViewVISIBLE = 0;
        int viewModelExpandViewINVISIBLEViewVISIBLE = 0;
        Spanned viewModelTitleGetValue = null;
        int viewModelTextColorGetValue = 0;
        int discountAmountIsEmptyViewGONEViewVISIBLE = 0;
        int cooperateAmountIsEmptyViewGONEViewVISIBLE = 0;
        String viewModelAmountTotalVehicleOriginalAmount = null;
        String viewModelAmountTotalDiscountAmount = null;
        String viewModelAmountTotalEarnestAmount = null;
        String viewModelAmountTotalCooperateAmount = null;
        BindingCommand viewModelShowOrderCommand = null;
        OrderAmountViewModel ViewModel = viewModel;

        // 0x3f covers bits 0 to 5: the four LiveData, the view model and the full refresh.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x31 is the title bit 0x1 plus the view-model bit 0x10 plus the full-refresh
            // bit 0x20; the same mask gates the write to tvFeeTitle below. Registering under id 0
            // replaces the previous observer, so only the current view model's LiveData is
            // watched.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read viewModel.summaryText.value
                    LiveData<Spanned> viewModelTitle = (ViewModel != null) ? ViewModel.summaryText : null;
                    updateLiveDataRegistration(0, viewModelTitle);
                    viewModelTitleGetValue = (viewModelTitle != null) ? viewModelTitle.getValue() : null;
            }
            // Example: with only bit 0x2 pending and isZeroAmount now true, this block and the
            // 0x32 writes run. arrowImageView becomes GONE and tvFeeAmount becomes INVISIBLE,
            // keeping its space, while the title, color and amounts are left alone.
            if ((dirtyFlags & 0x32L) != 0) {
                    // read viewModel.isZeroAmount.value
                    LiveData<Boolean> viewModelExpand = (ViewModel != null) ? ViewModel.isZeroAmount : null;
                    updateLiveDataRegistration(1, viewModelExpand);
                    // safeUnbox turns a missing or null Boolean into false, so an unset LiveData
                    // keeps both views VISIBLE.
                    boolean viewModelExpandGetValue = ViewDataBinding.safeUnbox((viewModelExpand != null) ? viewModelExpand.getValue() : null);

                if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModelExpandGetValue) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }

                // read viewModel.expand.value ? View.GONE : View.VISIBLE
                viewModelExpandViewGONEViewVISIBLE = viewModelExpandGetValue ? View.GONE : View.VISIBLE;
                // read viewModel.expand.value ? View.INVISIBLE : View.VISIBLE
                viewModelExpandViewINVISIBLEViewVISIBLE = viewModelExpandGetValue ? View.INVISIBLE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    // read viewModel.summaryColor.value
                    LiveData<Integer> viewModelTextColor = (ViewModel != null) ? ViewModel.summaryColor : null;
                    updateLiveDataRegistration(2, viewModelTextColor);
                    // A null color unboxes to 0. That value is then applied to both titleText and
                    // amountText.
                    viewModelTextColorGetValue = ViewDataBinding.safeUnbox((viewModelTextColor != null) ? viewModelTextColor.getValue() : null);
            }
            // Mask 0x38 is the amount bit 0x8 plus 0x10 and 0x20. With a null BaseOrderAmount all
            // four strings stay null and the amount views receive null text.
            if ((dirtyFlags & 0x38L) != 0) {
                    // read viewModel.vehicleSizeText.value
                    LiveData<BaseOrderAmount> viewModelAmount = (ViewModel != null) ? ViewModel.vehicleSizeText : null;
                    updateLiveDataRegistration(3, viewModelAmount);
                    BaseOrderAmount viewModelAmountGetValue = (viewModelAmount != null) ? viewModelAmount.getValue() : null;
                    // The discount is read twice. checkedDiscountAmount decides rlArrow's
                    // visibility, and viewModelAmountTotalDiscountAmount becomes the text of
                    // amountText.
                    String checkedDiscountAmount = null;

                    if (viewModelAmountGetValue != null) {
                        // read viewModel.amount.value.totalVehicleOriginalAmount
                        viewModelAmountTotalVehicleOriginalAmount = viewModelAmountGetValue.getTotalVehicleOriginalAmount();
                        // read viewModel.amount.value.totalDiscountAmount
                        checkedDiscountAmount = viewModelAmountGetValue.getTotalDiscountAmount();
                        // read viewModel.amount.value.totalEarnestAmount
                        viewModelAmountTotalEarnestAmount = viewModelAmountGetValue.getTotalEarnestAmount();
                        // read viewModel.amount.value.totalCooperateAmount
                        viewModelAmountTotalCooperateAmount = viewModelAmountGetValue.getTotalCooperateAmount();
                        // read viewModel.amount.value.totalDiscountAmount
                        viewModelAmountTotalDiscountAmount = viewModelAmountGetValue.getTotalDiscountAmount();
                    }

                    // Example: when StringUtils.isEmpty reports the discount empty, rlArrow
                    // becomes GONE. When the cooperate amount is non-empty, rlTotal stays VISIBLE.
                    boolean discountAmountIsEmpty = StringUtils.isEmpty(checkedDiscountAmount);
                    boolean cooperateAmountIsEmpty = StringUtils.isEmpty(viewModelAmountTotalCooperateAmount);

                    if ((dirtyFlags & 0x38L) != 0) {
                        if (discountAmountIsEmpty) {
                            dirtyFlags |= 0x80L;
                        } else {
                            dirtyFlags |= 0x40L;
                        }
                    }
                    if ((dirtyFlags & 0x38L) != 0) {
                        if (cooperateAmountIsEmpty) {
                            dirtyFlags |= 0x2000L;
                        } else {
                            dirtyFlags |= 0x1000L;
                        }
                    }

                // empty amounts hide their rows
                discountAmountIsEmptyViewGONEViewVISIBLE = discountAmountIsEmpty ? View.GONE : View.VISIBLE;
                cooperateAmountIsEmptyViewGONEViewVISIBLE = cooperateAmountIsEmpty ? View.GONE : View.VISIBLE;
            }
            // The click command depends only on the view model reference, not on any LiveData.
            // Only bit 0x10 or bit 0x20 refreshes it.
            if ((dirtyFlags & 0x30L) != 0) {
                    if (ViewModel != null) {
                        // read viewModel.showOrderCommand
                        viewModelShowOrderCommand = ViewModel.showOrderCommand;
                    }
            }
        }
        // The write masks mirror the read masks. A view is touched only when one of its inputs was
        // marked in this pass.
        if ((dirtyFlags & 0x32L) != 0) {
            this.arrowImageView.setVisibility(viewModelExpandViewGONEViewVISIBLE);

            this.tvFeeAmount.setVisibility(viewModelExpandViewINVISIBLEViewVISIBLE);
        }
        // The same command is attached to four views, so a tap on the arrow, the title, the fee
        // amount or the amount text all run viewModel.showOrderCommand. A null command is passed
        // to ViewBindingAdapters.onClick unchanged.
        if ((dirtyFlags & 0x30L) != 0) {
            ViewBindingAdapters.onClick(this.arrowImageView, viewModelShowOrderCommand);
            ViewBindingAdapters.onClick(this.titleText, viewModelShowOrderCommand);
            ViewBindingAdapters.onClick(this.tvFeeAmount, viewModelShowOrderCommand);
            ViewBindingAdapters.onClick(this.amountText, viewModelShowOrderCommand);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.titleText.setTextColor(viewModelTextColorGetValue);

            this.amountText.setTextColor(viewModelTextColorGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.tvFeeTitle, viewModelTitleGetValue);
        }
        // The texts are mapped as follows: amountText shows totalDiscountAmount, depositAmountText
        // shows totalEarnestAmount, feeAmountText shows totalVehicleOriginalAmount and
        // discountAmountText shows totalCooperateAmount.
        if ((dirtyFlags & 0x38L) != 0) {
            this.rlArrow.setVisibility(discountAmountIsEmptyViewGONEViewVISIBLE);

            this.rlTotal.setVisibility(cooperateAmountIsEmptyViewGONEViewVISIBLE);

            TextViewBindingAdapter.setText(this.amountText, viewModelAmountTotalDiscountAmount);

            TextViewBindingAdapter.setText(this.depositAmountText, viewModelAmountTotalEarnestAmount);

            TextViewBindingAdapter.setText(this.feeAmountText, viewModelAmountTotalVehicleOriginalAmount);

            TextViewBindingAdapter.setText(this.discountAmountText, viewModelAmountTotalCooperateAmount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.expand
        flag 2 (0x4L): viewModel.textColor
        flag 3 (0x8L): viewModel.amount
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): StringUtils.isEmpty(viewModel.amount.value.totalDiscountAmount) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): StringUtils.isEmpty(viewModel.amount.value.totalDiscountAmount) ? View.GONE : View.VISIBLE
        flag 8 (0x100L): viewModel.expand.value ? View.GONE : View.VISIBLE
        flag 9 (0x200L): viewModel.expand.value ? View.GONE : View.VISIBLE
        flag 10 (0x400L): viewModel.expand.value ? View.INVISIBLE : View.VISIBLE
        flag 11 (0x800L): viewModel.expand.value ? View.INVISIBLE : View.VISIBLE
        flag 12 (0x1000L): StringUtils.isEmpty(viewModel.amount.value.totalCooperateAmount) ? View.GONE : View.VISIBLE
        flag 13 (0x2000L): StringUtils.isEmpty(viewModel.amount.value.totalCooperateAmount) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
