/*
 * Keeps the order-detail car info item in step with an OrderDetailVehicleViewModel. setViewModel
 * and the LiveData change callbacks only OR bits into mDirtyFlags and ask for a rebind. Later,
 * executeBindings takes and clears those bits and re-reads only the inputs whose bits are set. It
 * then moves its observers onto the current LiveData objects and writes text, visibility, colors,
 * an icon and click commands into the views. The VehicleBean LiveData feeds most of the text and
 * decides which amount rows show. The public constructor finds the views once through mapBindings,
 * and the view model comes in through setVariable or setViewModel.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import bindingids.BindingIds;

import app.binding.ViewBindingAdapters;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.mvvm.LiveDataVisibility;
import com.ixratia.usedcar.base.widget.MiddleBlackTextView;
import com.ixratia.usedcar.common.widget.carcard.CustomCarCardView;
import com.ixratia.usedcar.createorder.bean.VehicleBean;
import com.ixratia.usedcar.home.bean.SaleLevelEntity;

import observables.BindingCommand;

import com.ixratia.zpack.binding.viewadapter.image.ImageBindingAdapter;

import level.LevelBindingAdapter;

import app.mine.order.OrderDetailVehicleViewModel;

import util.StringUtils;

/**
 * Concrete side of ItemOrderDetailCarInfoLayoutBinding. The inherited public fields, such as
 * commissionText and levelText, plus the private mboundView fields declared here, make up every
 * view that gets a value. mViewModel is inherited rather than declared here.
 */
public class ItemOrderDetailCarInfoLayoutBindingImpl extends ItemOrderDetailCarInfoLayoutBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found only by id, at binding indices 34 to 42, after the other views at 0 to 33; the
     * 43 passed to mapBindings is the total slot count.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pick_title, 34);
        sViewsWithIds.put(R.id.pick_person_title, 35);
        sViewsWithIds.put(R.id.combined_valence_label, 36);
        sViewsWithIds.put(R.id.auction_commission_unit, 37);
        sViewsWithIds.put(R.id.reduce_amount_unit, 38);
        sViewsWithIds.put(R.id.ladder_amount_unit, 39);
        sViewsWithIds.put(R.id.group_buy_amount_unit, 40);
        sViewsWithIds.put(R.id.discount_unit, 41);
        sViewsWithIds.put(R.id.rebate_unit, 42);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bound views with no public field; the number in each name is the view's index in the
     * bindings array, e.g. mboundView12 is bindings[12].
     */
    private final ImageView mboundView12;
    private final TextView mboundView14;
    private final LinearLayout mboundView16;
    private final RelativeLayout mboundView18;
    private final TextView mboundView2;
    private final RelativeLayout mboundView20;
    private final ConstraintLayout mboundView22;
    private final MiddleBlackTextView mboundView25;
    private final RelativeLayout mboundView26;
    private final RelativeLayout mboundView28;
    private final TextView mboundView3;
    private final RelativeLayout mboundView30;
    private final RelativeLayout mboundView32;
    private final CustomCarCardView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final RelativeLayout mboundView8;
    private final TextView mboundView9;

    // one bit per observed LiveData (0x1..0x100), 0x200 for the view model itself, 0x400 for a full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree into a 43-slot array, with the id-only views from
     * sViewsWithIds at 34 to 42 and the rest at 0 to 33. The private constructor then unpacks that
     * array into fields.
     */
    public ItemOrderDetailCarInfoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    /**
     * The 9 is the number of local observer slots: one for each LiveData that executeBindings
     * registers under ids 0 to 8, which onFieldChange later dispatches on.
     */
    private ItemOrderDetailCarInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (com.ixratia.usedcar.base.widget.MiddleBlackTextView) bindings[19]
            , (android.widget.TextView) bindings[37]
            , (com.ixratia.usedcar.base.widget.MiddleBlackTextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (com.ixratia.usedcar.base.widget.MiddleBlackTextView) bindings[36]
            , (com.ixratia.usedcar.base.widget.MiddleBlackTextView) bindings[23]
            , (com.ixratia.usedcar.base.widget.MiddleBlackTextView) bindings[24]
            , (com.ixratia.usedcar.base.widget.MiddleBlackTextView) bindings[31]
            , (com.ixratia.usedcar.base.widget.MiddleBlackTextView) bindings[41]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (com.ixratia.usedcar.base.widget.MiddleBlackTextView) bindings[29]
            , (com.ixratia.usedcar.base.widget.MiddleBlackTextView) bindings[40]
            , (com.ixratia.usedcar.base.widget.MiddleBlackTextView) bindings[27]
            , (com.ixratia.usedcar.base.widget.MiddleBlackTextView) bindings[39]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (com.ixratia.usedcar.base.widget.MiddleBlackTextView) bindings[33]
            , (com.ixratia.usedcar.base.widget.MiddleBlackTextView) bindings[42]
            , (com.ixratia.usedcar.base.widget.MiddleBlackTextView) bindings[21]
            , (com.ixratia.usedcar.base.widget.MiddleBlackTextView) bindings[38]
            );
        // Each bound view's layout tag is dropped once the view is held in a field, which leaves
        // the tag free for other use.
        this.commissionText.setTag(null);
        this.priceItemText.setTag(null);
        this.cooperateAmountText.setTag(null);
        this.deductionText.setTag(null);
        this.couponAmountText.setTag(null);
        this.couponUnitText.setTag(null);
        this.discountAmountText.setTag(null);
        this.depositAmountText.setTag(null);
        this.levelText.setTag(null);
        this.groupBuyAmountText.setTag(null);
        this.ladderAmountText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.RelativeLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.RelativeLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView25 = (com.ixratia.usedcar.base.widget.MiddleBlackTextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.RelativeLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView28 = (android.widget.RelativeLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.RelativeLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView32 = (android.widget.RelativeLayout) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView4 = (com.ixratia.usedcar.common.widget.carcard.CustomCarCardView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.priceListRow.setTag(null);
        this.pickFlagText.setTag(null);
        this.rebateText.setTag(null);
        this.partnerDiscountText.setTag(null);
        // setRootTag links the root view to this binding so it can be looked up from the view.
        // invalidateAll comes last because the rebind it schedules reads every field assigned
        // above.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x400 alone. Every group mask in executeBindings includes
     * 0x400 (0x601, 0x680, 0x700 and so on), so this one bit makes each group recompute. It is
     * also the only bit that triggers setCardStyle.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true from any change mark until executeBindings copies and zeroes the flags; it
        // reads under the same lock the writers use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BindingIds.viewModel is accepted; any other id returns false, so the caller knows this
     * layout has no such variable. A value of another type fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((OrderDetailVehicleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable OrderDetailVehicleViewModel ViewModel) {
        // Null is allowed: executeBindings then registers null for each slot and falls back to 0,
        // false and null values. Bit 0x200 is in every group mask, so a new model re-reads all
        // nine LiveData and the four commands and re-registers observers on the new objects.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFeeLayoutVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelHintVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelPriceListVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelCouponText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDeductionIcon((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelCouponTextColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelLevelVisibility((com.ixratia.usedcar.base.mvvm.LiveDataVisibility) object, fieldId);
            case 7 :
                return onChangeViewModelVehicle((androidx.lifecycle.MutableLiveData<com.ixratia.usedcar.createorder.bean.VehicleBean>) object, fieldId);
            case 8 :
                return onChangeViewModelPickInfoVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler has this shape. Only a BindingIds.all notification marks the bit and returns
     * true to request a rebind; any other fieldId leaves the flags alone and returns false.
     */
    private boolean onChangeViewModelFeeLayoutVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelFeeLayoutVisibility, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHintVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelHintVisibility, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPriceListVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPriceListVisible, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCouponText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCouponText, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeductionIcon(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDeductionIcon, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCouponTextColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCouponTextColor, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLevelVisibility(com.ixratia.usedcar.base.mvvm.LiveDataVisibility ViewModelLevelVisibility, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives the largest group in executeBindings: all vehicle text, the amount-row
     * visibilities, the level label and the car card.
     */
    private boolean onChangeViewModelVehicle(androidx.lifecycle.MutableLiveData<com.ixratia.usedcar.createorder.bean.VehicleBean> ViewModelVehicle, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPickInfoVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPickInfoVisibility, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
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
        OrderDetailVehicleViewModel viewModel = mViewModel;
        int feeLayoutVisibility = 0;
        int hintVisibility = 0;
        int priceListVisibility = 0;
        String couponText = null;
        int deductionIcon = 0;
        int couponTextColor = 0;
        int levelVisibility = 0;
        int pickInfoVisibility = 0;
        BindingCommand cooperateAmountCommand = null;
        BindingCommand cooperateExplainCommand = null;
        BindingCommand pickAddressCommand = null;
        BindingCommand pickPersonCommand = null;
        VehicleBean vehicle = null;
        String partnerDiscountAmount = null;
        String priceItem = null;
        String pickAddress = null;
        String pickPersonName = null;
        String cityName = null;
        String depositAmount = null;
        String rebateAmount = null;
        String commissionAmount = null;
        String licensePlateNumber = null;
        String vehicleStatusStr = null;
        String cooperateAmount = null;
        String discountAmount = null;
        String ladderAmount = null;
        String groupBuyAmount = null;
        String levelBgImageUrl = null;
        String levelDesc = null;
        String levelFontColor = null;
        int partnerDiscountVisibility = 0;
        int rebateVisibility = 0;
        int commissionVisibility = 0;
        int cooperateExplainVisibility = 0;
        int couponVisibility = 0;
        int pickFlagVisibility = 0;
        int discountVisibility = 0;
        int ladderVisibility = 0;
        int groupBuyVisibility = 0;

        if ((dirtyFlags & 0x7ffL) != 0) {

            // Each group mask is its own input bit plus 0x600 (new view model or full rebind). For
            // example, 0x601 reruns when slot 0 changed, when setViewModel ran, or after
            // invalidateAll. updateLiveDataRegistration moves slot 0's observer onto whatever
            // LiveData the current model holds, so its next change calls onFieldChange with slot
            // 0.
            if ((dirtyFlags & 0x601L) != 0) {
                LiveData feeLayoutVisibilityData = null;
                if (viewModel != null) {
                    feeLayoutVisibilityData = viewModel.priceListVisibility;
                }
                updateLiveDataRegistration(0, feeLayoutVisibilityData);
                // safeUnbox maps a null Integer to 0, i.e. View.VISIBLE, so mboundView16 shows
                // until a value arrives.
                feeLayoutVisibility = androidx.databinding.ViewDataBinding.safeUnbox(feeLayoutVisibilityData != null ? (Integer) feeLayoutVisibilityData.getValue() : null);
            }
            if ((dirtyFlags & 0x602L) != 0) {
                LiveData hintVisibilityData = null;
                if (viewModel != null) {
                    hintVisibilityData = viewModel.couponVisibility;
                }
                updateLiveDataRegistration(1, hintVisibilityData);
                hintVisibility = androidx.databinding.ViewDataBinding.safeUnbox(hintVisibilityData != null ? (Integer) hintVisibilityData.getValue() : null);
            }
            // The four commands are plain fields, not LiveData, so they are read only for a new
            // model or a full rebind. Reassigning one on the same model has no effect until one of
            // those happens.
            if ((dirtyFlags & 0x600L) != 0 && viewModel != null) {
                cooperateAmountCommand = viewModel.togglePriceCommand;
                pickPersonCommand = viewModel.pickupCommand;
                pickAddressCommand = viewModel.navigateCommand;
                cooperateExplainCommand = viewModel.explainCommand;
            }
            if ((dirtyFlags & 0x604L) != 0) {
                LiveData priceListVisibleData = null;
                if (viewModel != null) {
                    priceListVisibleData = viewModel.navigable;
                }
                updateLiveDataRegistration(2, priceListVisibleData);
                boolean priceListVisible = androidx.databinding.ViewDataBinding.safeUnbox(priceListVisibleData != null ? (Boolean) priceListVisibleData.getValue() : null);
                if((dirtyFlags & 0x604L) != 0) {
                    if(priceListVisible) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // A null Boolean unboxes to false, so priceListRow stays GONE until navigable
                // holds true.
                priceListVisibility = priceListVisible ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x608L) != 0) {
                LiveData couponTextData = null;
                if (viewModel != null) {
                    couponTextData = viewModel.couponAmount;
                }
                updateLiveDataRegistration(3, couponTextData);
                if (couponTextData != null) {
                    couponText = (String) couponTextData.getValue();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                LiveData deductionIconData = null;
                if (viewModel != null) {
                    deductionIconData = viewModel.arrowIcon;
                }
                updateLiveDataRegistration(4, deductionIconData);
                deductionIcon = androidx.databinding.ViewDataBinding.safeUnbox(deductionIconData != null ? (Integer) deductionIconData.getValue() : null);
            }
            if ((dirtyFlags & 0x620L) != 0) {
                LiveData couponTextColorData = null;
                if (viewModel != null) {
                    couponTextColorData = viewModel.couponColor;
                }
                updateLiveDataRegistration(5, couponTextColorData);
                couponTextColor = androidx.databinding.ViewDataBinding.safeUnbox(couponTextColorData != null ? (Integer) couponTextColorData.getValue() : null);
            }
            if ((dirtyFlags & 0x640L) != 0) {
                LiveData levelVisibilityData = null;
                if (viewModel != null) {
                    levelVisibilityData = viewModel.detailVisibility;
                }
                updateLiveDataRegistration(6, levelVisibilityData);
                levelVisibility = androidx.databinding.ViewDataBinding.safeUnbox(levelVisibilityData != null ? (Integer) levelVisibilityData.getValue() : null);
            }
            if ((dirtyFlags & 0x680L) != 0) {
                LiveData vehicleData = null;
                if (viewModel != null) {
                    vehicleData = viewModel.vehicleBean;
                }
                updateLiveDataRegistration(7, vehicleData);
                // With no vehicle, every string below stays null and pickFlag stays false, so
                // pickFlagText goes GONE and the card receives null.
                if (vehicleData != null) {
                    vehicle = (VehicleBean) vehicleData.getValue();
                }
                SaleLevelEntity saleLevel = null;
                String cooperateAmountExplain = null;
                String couponAmount = null;
                boolean pickFlag = false;
                if (vehicle != null) {
                    partnerDiscountAmount = vehicle.getPartnerDiscountAmount();
                    priceItem = vehicle.getPriceItem();
                    pickAddress = vehicle.getPickAddress();
                    pickPersonName = vehicle.getPickPersonName();
                    cityName = vehicle.getCityName();
                    depositAmount = vehicle.getDepositAmount();
                    rebateAmount = vehicle.getRebateAmount();
                    commissionAmount = vehicle.getCommissionAmount();
                    licensePlateNumber = vehicle.getLicensePlateNumber();
                    saleLevel = vehicle.getSaleLevel();
                    cooperateAmountExplain = vehicle.getCooperateAmountExplain();
                    // This value only decides whether the coupon row mboundView22 shows; the text
                    // in couponAmountText comes from the separate viewModel.couponAmount LiveData
                    // (slot 3).
                    couponAmount = vehicle.getCouponAmount();
                    pickFlag = vehicle.isPickFlag();
                    vehicleStatusStr = vehicle.getVehicleStatusStr();
                    cooperateAmount = vehicle.getCooperateAmount();
                    discountAmount = vehicle.getDiscountAmount();
                    ladderAmount = vehicle.getLadderAmount();
                    groupBuyAmount = vehicle.getGroupBuyAmount();
                }
                if((dirtyFlags & 0x680L) != 0) {
                    if(pickFlag) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // StringUtils.isEmpty decides each row. Partner discount hides mboundView20,
                // rebate mboundView32, commission mboundView18, coupon mboundView22, discount
                // mboundView30, ladder mboundView26 and group buy mboundView28. An empty
                // cooperateAmountExplain hides the mboundView12 explain icon.
                boolean partnerDiscountEmpty = StringUtils.isEmpty(partnerDiscountAmount);
                boolean rebateEmpty = StringUtils.isEmpty(rebateAmount);
                boolean commissionEmpty = StringUtils.isEmpty(commissionAmount);
                boolean cooperateExplainEmpty = StringUtils.isEmpty(cooperateAmountExplain);
                boolean couponEmpty = StringUtils.isEmpty(couponAmount);
                // pickFlag controls only pickFlagText; the wider pick info view mboundView8
                // follows pickPersonVisibility in its own group.
                pickFlagVisibility = pickFlag ? android.view.View.VISIBLE : android.view.View.GONE;
                boolean discountEmpty = StringUtils.isEmpty(discountAmount);
                boolean ladderEmpty = StringUtils.isEmpty(ladderAmount);
                boolean groupBuyEmpty = StringUtils.isEmpty(groupBuyAmount);
                if((dirtyFlags & 0x680L) != 0) {
                    if(partnerDiscountEmpty) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x680L) != 0) {
                    if(rebateEmpty) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                if((dirtyFlags & 0x680L) != 0) {
                    if(commissionEmpty) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                if((dirtyFlags & 0x680L) != 0) {
                    if(cooperateExplainEmpty) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x680L) != 0) {
                    if(couponEmpty) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                if((dirtyFlags & 0x680L) != 0) {
                    if(discountEmpty) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if((dirtyFlags & 0x680L) != 0) {
                    if(ladderEmpty) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if((dirtyFlags & 0x680L) != 0) {
                    if(groupBuyEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // A vehicle without a sale level leaves the level text, font color and background
                // URL null; they are still passed to the adapters below.
                if (saleLevel != null) {
                    levelBgImageUrl = saleLevel.getLevelBgImageUrl();
                    levelDesc = saleLevel.getLevelDesc();
                    levelFontColor = saleLevel.getLevelFontColor();
                }

                // rows with an empty amount are hidden
                partnerDiscountVisibility = partnerDiscountEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                rebateVisibility = rebateEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                commissionVisibility = commissionEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                cooperateExplainVisibility = cooperateExplainEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                couponVisibility = couponEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                discountVisibility = discountEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                ladderVisibility = ladderEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                groupBuyVisibility = groupBuyEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x700L) != 0) {
                LiveData pickInfoVisibilityData = null;
                if (viewModel != null) {
                    pickInfoVisibilityData = viewModel.pickPersonVisibility;
                }
                updateLiveDataRegistration(8, pickInfoVisibilityData);
                // Slot 8 only sets mboundView8's visibility, in the 0x700 block at the end.
                pickInfoVisibility = androidx.databinding.ViewDataBinding.safeUnbox(pickInfoVisibilityData != null ? (Integer) pickInfoVisibilityData.getValue() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x680L) != 0) {
            // Runs whenever the vehicle, the model or a full rebind is marked. It writes only
            // values from this pass, so a null vehicle writes null into every text and the card
            // rather than keeping old data.
            TextViewBindingAdapter.setText(this.commissionText, commissionAmount);
            TextViewBindingAdapter.setText(this.priceItemText, priceItem);
            TextViewBindingAdapter.setText(this.cooperateAmountText, cooperateAmount);
            TextViewBindingAdapter.setText(this.discountAmountText, discountAmount);
            TextViewBindingAdapter.setText(this.depositAmountText, depositAmount);
            TextViewBindingAdapter.setText(this.levelText, levelDesc);
            // levelText gets its text, color and background from the sale level here. Its
            // visibility instead comes from viewModel.detailVisibility in the 0x640 block below.
            LevelBindingAdapter.setLevelTextColor(this.levelText, levelFontColor);
            LevelBindingAdapter.setLevelBackground(this.levelText, levelBgImageUrl);
            TextViewBindingAdapter.setText(this.groupBuyAmountText, groupBuyAmount);
            TextViewBindingAdapter.setText(this.ladderAmountText, ladderAmount);
            this.mboundView12.setVisibility(cooperateExplainVisibility);
            this.mboundView18.setVisibility(commissionVisibility);
            TextViewBindingAdapter.setText(this.mboundView2, licensePlateNumber);
            this.mboundView20.setVisibility(partnerDiscountVisibility);
            this.mboundView22.setVisibility(couponVisibility);
            this.mboundView26.setVisibility(ladderVisibility);
            this.mboundView28.setVisibility(groupBuyVisibility);
            TextViewBindingAdapter.setText(this.mboundView3, vehicleStatusStr);
            this.mboundView30.setVisibility(discountVisibility);
            this.mboundView32.setVisibility(rebateVisibility);
            // The card gets the whole VehicleBean, null included.
            CustomCarCardView.setCarEntityInOrderDetail(this.mboundView4, vehicle);
            TextViewBindingAdapter.setText(this.mboundView5, cityName);
            TextViewBindingAdapter.setText(this.mboundView6, pickAddress);
            TextViewBindingAdapter.setText(this.mboundView9, pickPersonName);
            this.pickFlagText.setVisibility(pickFlagVisibility);
            TextViewBindingAdapter.setText(this.rebateText, rebateAmount);
            TextViewBindingAdapter.setText(this.partnerDiscountText, partnerDiscountAmount);
        }
        // Several views share a command. For example, togglePriceCommand handles
        // cooperateAmountText, deductionText and mboundView14, so changing that one command
        // changes all three click targets.
        if ((dirtyFlags & 0x600L) != 0) {
            ViewBindingAdapters.onClickCommand(this.cooperateAmountText, cooperateAmountCommand);
            // deductionText is the arrow image; it also receives its image resource below through
            // ImageBindingAdapter.
            ViewBindingAdapters.onClickCommand(this.deductionText, cooperateAmountCommand);
            ViewBindingAdapters.onClickCommand(this.mboundView12, cooperateExplainCommand);
            ViewBindingAdapters.onClickCommand(this.mboundView14, cooperateAmountCommand);
            // pickAddressCommand (viewModel.navigateCommand) serves both mboundView6, the pick
            // address text, and priceListRow. pickPersonCommand (viewModel.pickupCommand) serves
            // both mboundView9 and pickFlagText.
            ViewBindingAdapters.onClickCommand(this.mboundView6, pickAddressCommand);
            ViewBindingAdapters.onClickCommand(this.mboundView9, pickPersonCommand);
            ViewBindingAdapters.onClickCommand(this.priceListRow, pickAddressCommand);
            ViewBindingAdapters.onClickCommand(this.pickFlagText, pickPersonCommand);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            // The resource id comes from viewModel.arrowIcon; with no value it is 0.
            ImageBindingAdapter.setImageResource(this.deductionText, deductionIcon);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            TextViewBindingAdapter.setText(this.couponAmountText, couponText);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            // Amount and unit share one color so they always match; a missing value gives 0, which
            // as an ARGB color is fully transparent.
            this.couponAmountText.setTextColor(couponTextColor);
            this.couponUnitText.setTextColor(couponTextColor);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            this.levelText.setVisibility(levelVisibility);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            this.mboundView16.setVisibility(feeLayoutVisibility);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            this.mboundView25.setVisibility(hintVisibility);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // Only the full-rebind bit triggers this, so the card style is set once after
            // construction and again on each invalidateAll, but never on setViewModel or a
            // LiveData change.
            CustomCarCardView.setCardStyle(this.mboundView4, 2);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            this.mboundView8.setVisibility(pickInfoVisibility);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // Visible only while viewModel.navigable holds true; the value comes from the 0x604
            // group.
            this.priceListRow.setVisibility(priceListVisibility);
        }
    }
}
