/*
 * Binds an order's vehicle info card to a RebateAmountViewModel: it collects 34 views from the
 * inflated layout, watches thirteen observable fields of the view model, and pushes their values
 * into texts, colors, visibilities, the card background, the top margin and click commands. Change
 * callbacks and setViewModel only OR bits into dirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits under the lock, re-registers and reads each field whose bit is
 * set, and updates just the views that depend on those bits. One VehicleBean fans out into many
 * texts, and each optional amount row hides itself when its string is empty.
 */
package com.ixratia.usedcar.databinding;

import android.graphics.drawable.Drawable;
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
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import bindingids.BindingIds;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.mvvm.LiveDataVisibility;
import com.ixratia.usedcar.base.widget.MiddleBlackTextView;
import com.ixratia.usedcar.common.widget.carcard.CustomCarCardView;
import com.ixratia.usedcar.createorder.bean.VehicleBean;
import com.ixratia.usedcar.home.bean.SaleLevelEntity;

import observables.BindingCommand;

import util.StringUtils;

import app.order.RebateAmountViewModel;

import app.binding.ViewBindingAdapters;

import level.LevelBindingAdapter;

/**
 * Unchecked warnings are suppressed because onFieldChange casts the untyped observable to
 * MutableLiveData of a specific element type.
 */
@SuppressWarnings("unchecked")
public class ItemOrderCarInfoLayoutBindingImpl extends ItemOrderCarInfoLayoutBinding {

    /**
     * No included sub-layouts, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression to slots in the bindings array, so
     * mapBindings still finds those views by id. The slots used are 29 to 33.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // For example, R.id.pick_title lands in slot 29, which the private constructor casts to
        // TextView and passes to the superclass.
        sViewsWithIds.put(R.id.pick_title, 29);
        sViewsWithIds.put(R.id.reduce_amount_unit, 30);
        sViewsWithIds.put(R.id.ladder_amount_unit, 31);
        sViewsWithIds.put(R.id.group_buy_amount_unit, 32);
        sViewsWithIds.put(R.id.discount_unit, 33);
    }

    /**
     * These private views are set and updated only here. Views such as priceText are not declared
     * in this class and are reached through fields of the superclass.
     */
    @NonNull
    private final TextView licensePlateText;
    @NonNull
    private final TextView vehicleStatusText;
    @NonNull
    private final TextView cityNameText;
    @NonNull
    private final TextView pickAddressText;
    @NonNull
    private final RelativeLayout discountUnitLayout;

    @NonNull
    private final LinearLayout mainLayout;
    @NonNull
    private final RelativeLayout ladderAmountLayout;
    @NonNull
    private final RelativeLayout groupBuyAmountLayout;
    @NonNull
    private final ConstraintLayout reduceAmountLayout;
    @NonNull
    private final MiddleBlackTextView pickTitleText;
    @NonNull
    private final RelativeLayout discountAmountLayout;
    @NonNull
    private final ConstraintLayout depositLayout;
    @NonNull
    private final MiddleBlackTextView depositText;
    @NonNull
    private final ImageView carImageView;
    @NonNull
    private final CustomCarCardView carCardView;

    // One bit per observed LiveData (0x1..0x1000), 0x2000 for the view model, 0x4000 after invalidateAll
    private long dirtyFlags = 0xffffffffffffffffL;


    /**
     * mapBindings walks root and fills a 34-slot array (indexes 0 to 33), using sViewsWithIds for
     * views found by id. It then hands the array to the private constructor, which picks each view
     * by its slot.
     */
    public ItemOrderCarInfoLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    private ItemOrderCarInfoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the count of local observable fields, matching ids 0 to 12 in onFieldChange and in
        // the updateLiveDataRegistration calls.
        super(bindingComponent, root, 13
                , (TextView) bindings[8]
                , (ImageView) bindings[16]
                , (MiddleBlackTextView) bindings[17]
                , (MiddleBlackTextView) bindings[18]
                , (MiddleBlackTextView) bindings[21]
                , (MiddleBlackTextView) bindings[33]
                , (TextView) bindings[27]
                , (TextView) bindings[1]
                , (MiddleBlackTextView) bindings[14]
                , (MiddleBlackTextView) bindings[32]
                , (MiddleBlackTextView) bindings[12]
                , (MiddleBlackTextView) bindings[31]
                , (ImageView) bindings[7]
                , (TextView) bindings[29]
                , (ImageView) bindings[23]
                , (MiddleBlackTextView) bindings[24]
                , (MiddleBlackTextView) bindings[25]
                , (MiddleBlackTextView) bindings[10]
                , (MiddleBlackTextView) bindings[30]
        );
        // Each mapped view has its binding tag cleared after mapBindings has used it to find the
        // view.
        this.priceText.setTag(null);
        this.confirmImageView.setTag(null);
        this.couponText.setTag(null);
        this.couponLabelText.setTag(null);
        this.discountAmountText.setTag(null);
        this.depositAmountText.setTag(null);
        this.levelText.setTag(null);
        this.groupBuyAmountText.setTag(null);
        this.ladderAmountText.setTag(null);
        // Slot 0 is the root LinearLayout, which later receives the top margin and the background
        // drawable.
        this.mainLayout = (LinearLayout) bindings[0];
        this.mainLayout.setTag(null);
        this.ladderAmountLayout = (RelativeLayout) bindings[11];
        this.ladderAmountLayout.setTag(null);
        this.groupBuyAmountLayout = (RelativeLayout) bindings[13];
        this.groupBuyAmountLayout.setTag(null);
        this.reduceAmountLayout = (ConstraintLayout) bindings[15];
        this.reduceAmountLayout.setTag(null);
        this.pickTitleText = (MiddleBlackTextView) bindings[19];
        this.pickTitleText.setTag(null);
        this.licensePlateText = (TextView) bindings[2];
        this.licensePlateText.setTag(null);
        this.discountAmountLayout = (RelativeLayout) bindings[20];
        this.discountAmountLayout.setTag(null);
        this.depositLayout = (ConstraintLayout) bindings[22];
        this.depositLayout.setTag(null);
        this.depositText = (MiddleBlackTextView) bindings[26];
        this.depositText.setTag(null);
        this.carImageView = (ImageView) bindings[28];
        this.carImageView.setTag(null);
        this.vehicleStatusText = (TextView) bindings[3];
        this.vehicleStatusText.setTag(null);
        this.carCardView = (CustomCarCardView) bindings[4];
        this.carCardView.setTag(null);
        this.cityNameText = (TextView) bindings[5];
        this.cityNameText.setTag(null);
        this.pickAddressText = (TextView) bindings[6];
        this.pickAddressText.setTag(null);
        this.discountUnitLayout = (RelativeLayout) bindings[9];
        this.discountUnitLayout.setTag(null);
        this.locationImageView.setTag(null);
        this.rebateImageView.setTag(null);
        this.summaryText.setTag(null);
        this.rebateHintText.setTag(null);
        this.partnerDiscountAmountText.setTag(null);

        // Tags the root with this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Sets the 0x4000 bit so the first executeBindings pass runs every group. That includes
        // the card style, which is applied only on that bit.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs. Every group mask includes 0x4000, so the next pass rebinds all
     * views, whatever bits were pending.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * Nonzero means some change has not reached the views yet; executeBindings resets the flags to
     * 0 once it has taken them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * localFieldId is the index passed to updateLiveDataRegistration, and case n sets bit 1 << n.
     * A true result tells the base class a rebind is needed; ids outside 0 to 12 return false and
     * change nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHasLocationLiveData((MutableLiveData<Boolean>) observable, fieldId);
            case 1:
                return onChangeCouponTextLiveData((MutableLiveData<String>) observable, fieldId);
            case 2:
                return onChangeCouponColorLiveData((MutableLiveData<Integer>) observable, fieldId);
            case 3:
                return onChangeCouponVisibilityLiveData((MutableLiveData<Integer>) observable, fieldId);
            case 4:
                return onChangeLevelVisibility((LiveDataVisibility) observable, fieldId);
            case 5:
                return onChangeBackgroundLiveData((MutableLiveData<Drawable>) observable, fieldId);
            case 6:
                return onChangeVehicleLiveData((MutableLiveData<VehicleBean>) observable, fieldId);
            case 7:
                return onChangeRebateAmountTextLiveData((MutableLiveData<String>) observable, fieldId);
            case 8:
                return onChangeConfirmVisibleLiveData((MutableLiveData<Boolean>) observable, fieldId);
            case 9:
                return onChangeCarImageLiveData((MutableLiveData<Drawable>) observable, fieldId);
            case 10:
                return onChangeRebateVisibilityLiveData((MutableLiveData<Integer>) observable, fieldId);
            case 11:
                return onChangeTopMarginLiveData((MutableLiveData<Integer>) observable, fieldId);
            case 12:
                return onChangeRebateColorLiveData((MutableLiveData<Integer>) observable, fieldId);
        }
        return false;
    }

    /**
     * Sets bit 0x1 only when fieldId equals BindingIds.titleTextId; any other fieldId returns
     * false with the flags unchanged. The handlers below follow the same rule, each with its own
     * bit.
     */
    private boolean onChangeHasLocationLiveData(MutableLiveData<Boolean> hasLocationLiveData, int fieldId) {
        if (fieldId == BindingIds.titleTextId) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: couponAmount changes, so bit 0x2 is set. The next pass re-reads only couponAmount
     * (group 0x6002) and only resets couponText's text.
     */
    private boolean onChangeCouponTextLiveData(MutableLiveData<String> couponTextLiveData, int fieldId) {
        if (fieldId == BindingIds.titleTextId) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCouponColorLiveData(MutableLiveData<Integer> couponColorLiveData, int fieldId) {
        if (fieldId == BindingIds.titleTextId) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCouponVisibilityLiveData(MutableLiveData<Integer> couponVisibilityLiveData, int fieldId) {
        if (fieldId == BindingIds.titleTextId) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The observable here is a LiveDataVisibility, and it is registered in slot 4 from
     * rebateVisibilityHelper.
     */
    private boolean onChangeLevelVisibility(LiveDataVisibility levelVisibility, int fieldId) {
        if (fieldId == BindingIds.titleTextId) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBackgroundLiveData(MutableLiveData<Drawable> backgroundLiveData, int fieldId) {
        if (fieldId == BindingIds.titleTextId) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 drives the largest group: every vehicle text, the level styling, the card view and
     * six row visibilities.
     */
    private boolean onChangeVehicleLiveData(MutableLiveData<VehicleBean> vehicleLiveData, int fieldId) {
        if (fieldId == BindingIds.titleTextId) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRebateAmountTextLiveData(MutableLiveData<String> rebateAmountTextLiveData, int fieldId) {
        if (fieldId == BindingIds.titleTextId) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeConfirmVisibleLiveData(MutableLiveData<Boolean> confirmVisibleLiveData, int fieldId) {
        if (fieldId == BindingIds.titleTextId) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCarImageLiveData(MutableLiveData<Drawable> carImageLiveData, int fieldId) {
        if (fieldId == BindingIds.titleTextId) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRebateVisibilityLiveData(MutableLiveData<Integer> rebateVisibilityLiveData, int fieldId) {
        if (fieldId == BindingIds.titleTextId) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTopMarginLiveData(MutableLiveData<Integer> topMarginLiveData, int fieldId) {
        if (fieldId == BindingIds.titleTextId) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x1000 is the highest LiveData bit. Its group mask 0x7000 is this bit plus the view-model
     * and invalidate bits.
     */
    private boolean onChangeRebateColorLiveData(MutableLiveData<Integer> rebateColorLiveData, int fieldId) {
        if (fieldId == BindingIds.titleTextId) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only viewModelId is accepted. Any other id returns false, telling the caller this binding
     * has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingIds.viewModelId == variableId) {
            setViewModel((RebateAmountViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The 0x2000 bit is in every group mask, so the next pass re-registers all thirteen fields
     * against the new model. With a null model, every registration is replaced with null and every
     * value falls back to null, false or 0. notifyPropertyChanged lets listeners on this binding
     * see the change.
     */
    public void setViewModel(@Nullable RebateAmountViewModel viewModelId) {
        this.viewModel = viewModelId;
        synchronized (this) {
            dirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BindingIds.viewModelId);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. A change arriving during binding sets
        // fresh bits and causes another pass instead of being wiped out.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RebateAmountViewModel viewModelValue = this.viewModel;
        String couponTextValue;
        Drawable backgroundDrawable;
        int hasLocationVisibility;
        String partnerDiscountAmount;
        String priceItem;
        String pickAddress;
        String vehicleStatusStr;
        String discountAmount;
        String cityName;
        String depositAmount;
        int rebateAmountVisibility;
        String groupBuyAmount;
        int discountAmountVisibility;
        int ladderAmountVisibility;
        int groupBuyAmountVisibility;
        VehicleBean vehicleBean;
        String rebateAmountTextValue;
        Drawable carImageDrawable;
        int couponVisibility;
        int levelVisibility;
        int partnerDiscountVisibility;
        String levelDesc;
        String ladderAmount;
        String levelBgImageUrl;
        String levelFontColor;
        int topMargin;
        int couponAmountVisibility;
        int confirmVisibility;
        String licensePlateNumber;
        BindingCommand applyCouponCommand;
        BindingCommand rebateInputCommand;
        BindingCommand pickAddressCommand;
        int couponColor;
        int rebateVisibility;
        int rebateColor;

        // 0x7fff covers bits 0 to 14. When none is set, the else branch fills defaults, and no
        // setter below fires because each one needs a bit from this range.
        if ((dirtyFlags & 0x7fffL) != 0) {
            // Each group mask is that field's own bit plus 0x2000 (new model) plus 0x4000 (full
            // invalidate).
            if ((dirtyFlags & 0x6001L) != 0) {
                LiveData hasLocationLiveData = viewModelValue != null ? viewModelValue.hasValidLocation : null;
                // Replaces whatever LiveData was observed in slot 0 with this one; passing null
                // leaves the slot unobserved.
                updateLiveDataRegistration(0, hasLocationLiveData);
                // safeUnbox turns a null value into false, so an unset hasValidLocation hides
                // locationImageView (GONE).
                boolean hasLocation = ViewDataBinding.safeUnbox(hasLocationLiveData != null ? (Boolean) hasLocationLiveData.getValue() : null);
                if ((dirtyFlags & 0x6001L) != 0) {
                    // Records which branch was taken. Only the local copy changes; the dirtyFlags
                    // field is not touched.
                    dirtyFlags |= hasLocation ? 0x400000L : 0x200000L;
                }
                hasLocationVisibility = hasLocation ? View.VISIBLE : View.GONE;
            } else {
                hasLocationVisibility = 0;
            }
            // The commands are plain fields rather than LiveData, so they are read only when the
            // model changes or on full invalidation. With a null model, all three stay null and
            // are handed to onClickCommand as null.
            if ((dirtyFlags & 0x6000L) != 0 && viewModelValue != null) {
                applyCouponCommand = viewModelValue.applyCouponCommand;
                pickAddressCommand = viewModelValue.navigateDeptCommand;
                rebateInputCommand = viewModelValue.rebateInputCommand;
            } else {
                applyCouponCommand = null;
                rebateInputCommand = null;
                pickAddressCommand = null;
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                LiveData couponTextLiveData = viewModelValue != null ? viewModelValue.couponAmount : null;
                updateLiveDataRegistration(1, couponTextLiveData);
                // A null LiveData or a null value both give a null coupon text.
                couponTextValue = couponTextLiveData != null ? (String) couponTextLiveData.getValue() : null;
            } else {
                couponTextValue = null;
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                LiveData couponColorLiveData = viewModelValue != null ? viewModelValue.couponColor : null;
                updateLiveDataRegistration(2, couponColorLiveData);
                // A missing color unboxes to 0. That is passed as-is to setTextColor, and 0 is the
                // fully transparent ARGB value.
                couponColor = ViewDataBinding.safeUnbox(couponColorLiveData != null ? (Integer) couponColorLiveData.getValue() : null);
            } else {
                couponColor = 0;
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                LiveData couponVisibilityLiveData = viewModelValue != null ? viewModelValue.couponVisibility : null;
                updateLiveDataRegistration(3, couponVisibilityLiveData);
                couponVisibility = ViewDataBinding.safeUnbox(couponVisibilityLiveData != null ? (Integer) couponVisibilityLiveData.getValue() : null);
            } else {
                couponVisibility = 0;
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                LiveData levelVisibilityLiveData = viewModelValue != null ? viewModelValue.rebateVisibilityHelper : null;
                updateLiveDataRegistration(4, levelVisibilityLiveData);
                levelVisibility = ViewDataBinding.safeUnbox(levelVisibilityLiveData != null ? (Integer) levelVisibilityLiveData.getValue() : null);
            } else {
                levelVisibility = 0;
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                LiveData backgroundLiveData = viewModelValue != null ? viewModelValue.cardBackground : null;
                updateLiveDataRegistration(5, backgroundLiveData);
                backgroundDrawable = backgroundLiveData != null ? (Drawable) backgroundLiveData.getValue() : null;
            } else {
                backgroundDrawable = null;
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                LiveData vehicleLiveData = viewModelValue != null ? viewModelValue.vehicle : null;
                updateLiveDataRegistration(6, vehicleLiveData);
                // One VehicleBean read supplies every vehicle text below. A null bean sets them
                // all to null.
                vehicleBean = vehicleLiveData != null ? (VehicleBean) vehicleLiveData.getValue() : null;
                SaleLevelEntity saleLevel;
                String couponAmount;
                String rebateAmount;
                if (vehicleBean != null) {
                    licensePlateNumber = vehicleBean.getLicensePlateNumber();
                    saleLevel = vehicleBean.getSaleLevel();
                    partnerDiscountAmount = vehicleBean.getPartnerDiscountAmount();
                    priceItem = vehicleBean.getPriceItem();
                    couponAmount = vehicleBean.getCouponAmount();
                    pickAddress = vehicleBean.getPickAddress();
                    vehicleStatusStr = vehicleBean.getVehicleStatusStr();
                    discountAmount = vehicleBean.getDiscountAmount();
                    cityName = vehicleBean.getCityName();
                    ladderAmount = vehicleBean.getLadderAmount();
                    depositAmount = vehicleBean.getDepositAmount();
                    rebateAmount = vehicleBean.getRebateAmount();
                    groupBuyAmount = vehicleBean.getGroupBuyAmount();
                } else {
                    licensePlateNumber = null;
                    saleLevel = null;
                    partnerDiscountAmount = null;
                    priceItem = null;
                    couponAmount = null;
                    pickAddress = null;
                    vehicleStatusStr = null;
                    discountAmount = null;
                    cityName = null;
                    ladderAmount = null;
                    depositAmount = null;
                    rebateAmount = null;
                    groupBuyAmount = null;
                }
                // The level background, font color and description come from the nested sale
                // level. They are null when either the bean or its sale level is missing.
                if (saleLevel != null) {
                    levelBgImageUrl = saleLevel.getLevelBgImageUrl();
                    levelFontColor = saleLevel.getLevelFontColor();
                    levelDesc = saleLevel.getLevelDesc();
                } else {
                    levelDesc = null;
                    levelBgImageUrl = null;
                    levelFontColor = null;
                }
                // Each optional amount row is shown only when StringUtils.isEmpty says its string
                // is not empty. Example: if getLadderAmount() gives a value isEmpty accepts,
                // ladderAmountVisibility becomes GONE and ladderAmountLayout hides.
                boolean isEmptyPartnerAmount = StringUtils.isEmpty(partnerDiscountAmount);
                boolean isEmptyReduceAmount = StringUtils.isEmpty(couponAmount);
                boolean isEmptyDiscountAmount = StringUtils.isEmpty(discountAmount);
                boolean isEmptyLadderAmount = StringUtils.isEmpty(ladderAmount);
                boolean isEmptyRebateAmount = StringUtils.isEmpty(rebateAmount);
                boolean isEmptyGroupBuyAmount = StringUtils.isEmpty(groupBuyAmount);
                if ((dirtyFlags & 0x6040L) != 0) {
                    dirtyFlags |= isEmptyPartnerAmount ? 0x100000L : 0x80000L;
                }
                if ((dirtyFlags & 0x6040L) != 0) {
                    dirtyFlags |= isEmptyReduceAmount ? 0x40000000L : 0x20000000L;
                }
                if ((dirtyFlags & 0x6040L) != 0) {
                    dirtyFlags |= isEmptyDiscountAmount ? 0x1000000L : 0x800000L;
                }
                if ((dirtyFlags & 0x6040L) != 0) {
                    dirtyFlags |= isEmptyLadderAmount ? 0x10000000L : 0x8000000L;
                }
                if ((dirtyFlags & 0x6040L) != 0) {
                    dirtyFlags |= isEmptyRebateAmount ? 0x4000000L : 0x2000000L;
                }
                if ((dirtyFlags & 0x6040L) != 0) {
                    dirtyFlags |= isEmptyGroupBuyAmount ? 0x10000L : 0x8000L;
                }
                // rebateAmount's emptiness becomes rebateAmountVisibility, which is later applied
                // to depositLayout. couponAmount's emptiness becomes couponAmountVisibility, which
                // is applied to reduceAmountLayout.
                partnerDiscountVisibility = isEmptyPartnerAmount ? View.GONE : View.VISIBLE;
                couponAmountVisibility = isEmptyReduceAmount ? View.GONE : View.VISIBLE;
                discountAmountVisibility = isEmptyDiscountAmount ? View.GONE : View.VISIBLE;
                ladderAmountVisibility = isEmptyLadderAmount ? View.GONE : View.VISIBLE;
                rebateAmountVisibility = isEmptyRebateAmount ? View.GONE : View.VISIBLE;
                groupBuyAmountVisibility = isEmptyGroupBuyAmount ? View.GONE : View.VISIBLE;
            } else {
                vehicleBean = null;
                licensePlateNumber = null;
                levelDesc = null;
                partnerDiscountAmount = null;
                priceItem = null;
                pickAddress = null;
                vehicleStatusStr = null;
                discountAmount = null;
                cityName = null;
                ladderAmount = null;
                depositAmount = null;
                groupBuyAmount = null;
                levelBgImageUrl = null;
                levelFontColor = null;
                partnerDiscountVisibility = 0;
                couponAmountVisibility = 0;
                rebateAmountVisibility = 0;
                discountAmountVisibility = 0;
                ladderAmountVisibility = 0;
                groupBuyAmountVisibility = 0;
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                LiveData rebateAmountTextLiveData = viewModelValue != null ? viewModelValue.rebateAmountText : null;
                updateLiveDataRegistration(7, rebateAmountTextLiveData);
                rebateAmountTextValue = rebateAmountTextLiveData != null ? (String) rebateAmountTextLiveData.getValue() : null;
            } else {
                rebateAmountTextValue = null;
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                LiveData confirmVisibleLiveData = viewModelValue != null ? viewModelValue.confirmEnabled : null;
                updateLiveDataRegistration(8, confirmVisibleLiveData);
                // A missing confirmEnabled value unboxes to false, so confirmImageView becomes
                // GONE.
                boolean confirmVisible = ViewDataBinding.safeUnbox(confirmVisibleLiveData != null ? (Boolean) confirmVisibleLiveData.getValue() : null);
                if ((dirtyFlags & 0x6100L) != 0) {
                    dirtyFlags |= confirmVisible ? 0x40000L : 0x20000L;
                }
                confirmVisibility = confirmVisible ? View.VISIBLE : View.GONE;
            } else {
                confirmVisibility = 0;
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                // The dividerDrawable field feeds carImageDrawable, which ends up on carImageView.
                LiveData carImageLiveData = viewModelValue != null ? viewModelValue.dividerDrawable : null;
                updateLiveDataRegistration(9, carImageLiveData);
                carImageDrawable = carImageLiveData != null ? (Drawable) carImageLiveData.getValue() : null;
            } else {
                carImageDrawable = null;
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                LiveData rebateVisibilityLiveData = viewModelValue != null ? viewModelValue.rebateVisibility : null;
                updateLiveDataRegistration(10, rebateVisibilityLiveData);
                rebateVisibility = ViewDataBinding.safeUnbox(rebateVisibilityLiveData != null ? (Integer) rebateVisibilityLiveData.getValue() : null);
            } else {
                rebateVisibility = 0;
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                LiveData topMarginLiveData = viewModelValue != null ? viewModelValue.topMarginPx : null;
                updateLiveDataRegistration(11, topMarginLiveData);
                // A missing margin unboxes to 0 before it is passed to setTopMargin.
                topMargin = ViewDataBinding.safeUnbox(topMarginLiveData != null ? (Integer) topMarginLiveData.getValue() : null);
            } else {
                topMargin = 0;
            }
            if ((dirtyFlags & 0x7000L) != 0) {
                LiveData rebateColorLiveData = viewModelValue != null ? viewModelValue.rebateColor : null;
                updateLiveDataRegistration(12, rebateColorLiveData);
                rebateColor = ViewDataBinding.safeUnbox(rebateColorLiveData != null ? (Integer) rebateColorLiveData.getValue() : null);
            } else {
                rebateColor = 0;
            }
        } else {
            licensePlateNumber = null;
            groupBuyAmount = null;
            levelDesc = null;
            depositAmount = null;
            levelFontColor = null;
            levelBgImageUrl = null;
            discountAmount = null;
            priceItem = null;
            ladderAmount = null;
            vehicleStatusStr = null;
            vehicleBean = null;
            cityName = null;
            pickAddress = null;
            partnerDiscountAmount = null;
            applyCouponCommand = null;
            rebateInputCommand = null;
            pickAddressCommand = null;
            couponTextValue = null;
            backgroundDrawable = null;
            carImageDrawable = null;
            rebateAmountTextValue = null;
            groupBuyAmountVisibility = 0;
            couponAmountVisibility = 0;
            discountAmountVisibility = 0;
            ladderAmountVisibility = 0;
            hasLocationVisibility = 0;
            rebateVisibility = 0;
            couponVisibility = 0;
            topMargin = 0;
            levelVisibility = 0;
            couponColor = 0;
            confirmVisibility = 0;
            partnerDiscountVisibility = 0;
            rebateAmountVisibility = 0;
            rebateColor = 0;
        }
        // All vehicle-derived setters run together whenever the vehicle, the model or invalidation
        // is dirty, even if only one vehicle string changed. carCardView receives the whole bean
        // rather than single fields.
        if ((dirtyFlags & 0x6040L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, priceItem);
            TextViewBindingAdapter.setText(this.discountAmountText, discountAmount);
            TextViewBindingAdapter.setText(this.depositAmountText, depositAmount);
            TextViewBindingAdapter.setText(this.levelText, levelDesc);
            LevelBindingAdapter.setLevelBackground(this.levelText, levelBgImageUrl);
            LevelBindingAdapter.setLevelTextColor(this.levelText, levelFontColor);
            TextViewBindingAdapter.setText(this.groupBuyAmountText, groupBuyAmount);
            TextViewBindingAdapter.setText(this.ladderAmountText, ladderAmount);
            this.ladderAmountLayout.setVisibility(ladderAmountVisibility);
            this.groupBuyAmountLayout.setVisibility(groupBuyAmountVisibility);
            this.reduceAmountLayout.setVisibility(couponAmountVisibility);
            TextViewBindingAdapter.setText(this.licensePlateText, licensePlateNumber);
            this.discountAmountLayout.setVisibility(discountAmountVisibility);
            this.depositLayout.setVisibility(rebateAmountVisibility);
            TextViewBindingAdapter.setText(this.vehicleStatusText, vehicleStatusStr);
            CustomCarCardView.setCarEntityInOrderDetail(this.carCardView, vehicleBean);
            TextViewBindingAdapter.setText(this.cityNameText, cityName);
            TextViewBindingAdapter.setText(this.pickAddressText, pickAddress);
            this.discountUnitLayout.setVisibility(partnerDiscountVisibility);
            TextViewBindingAdapter.setText(this.partnerDiscountAmountText, partnerDiscountAmount);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            this.confirmImageView.setVisibility(confirmVisibility);
        }
        // Click commands are rebound only on model change or full invalidation. Four views share
        // applyCouponCommand, four share rebateInputCommand and two share pickAddressCommand.
        if ((dirtyFlags & 0x6000L) != 0) {
            ViewBindingAdapters.onClickCommand(this.confirmImageView, applyCouponCommand);
            ViewBindingAdapters.onClickCommand(this.couponText, applyCouponCommand);
            ViewBindingAdapters.onClickCommand(this.couponLabelText, applyCouponCommand);
            ViewBindingAdapters.onClickCommand(this.pickTitleText, applyCouponCommand);
            ViewBindingAdapters.onClickCommand(this.depositText, rebateInputCommand);
            ViewBindingAdapters.onClickCommand(this.pickAddressText, pickAddressCommand);
            ViewBindingAdapters.onClickCommand(this.locationImageView, pickAddressCommand);
            ViewBindingAdapters.onClickCommand(this.rebateImageView, rebateInputCommand);
            ViewBindingAdapters.onClickCommand(this.summaryText, rebateInputCommand);
            ViewBindingAdapters.onClickCommand(this.rebateHintText, rebateInputCommand);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            TextViewBindingAdapter.setText(this.couponText, couponTextValue);
        }
        // couponText and couponLabelText always get the same color.
        if ((dirtyFlags & 0x6004L) != 0) {
            this.couponText.setTextColor(couponColor);
            this.couponLabelText.setTextColor(couponColor);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            this.levelText.setVisibility(levelVisibility);
        }
        // The top margin goes through a static helper on RebateAmountViewModel, applied to the
        // root layout.
        if ((dirtyFlags & 0x6800L) != 0) {
            RebateAmountViewModel.setTopMargin(this.mainLayout, topMargin);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            ViewBindingAdapter.setBackground(this.mainLayout, backgroundDrawable);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            this.pickTitleText.setVisibility(couponVisibility);
        }
        // One visibility value controls both depositText and rebateHintText.
        if ((dirtyFlags & 0x6400L) != 0) {
            this.depositText.setVisibility(rebateVisibility);
            this.rebateHintText.setVisibility(rebateVisibility);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.carImageView, carImageDrawable);
        }
        // Style 2 is a constant, so it is set only on full invalidation, not when the model or a
        // field changes.
        if ((dirtyFlags & 0x4000L) != 0) {
            CustomCarCardView.setCardStyle(this.carCardView, 2);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            this.locationImageView.setVisibility(hasLocationVisibility);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            TextViewBindingAdapter.setText(this.summaryText, rebateAmountTextValue);
        }
        // summaryText and rebateHintText share one color. A missing value gives 0, as with the
        // coupon color.
        if ((dirtyFlags & 0x7000L) != 0) {
            this.summaryText.setTextColor(rebateColor);
            this.rebateHintText.setTextColor(rebateColor);
        }
    }
}
