/*
 * Fills a coupon row from a CouponItemViewModel, a FrameLayout holding several texts, a usage
 * container and an arrow image. Three LiveData are watched: the coupon item in slot 0, the
 * container visibility in slot 1 and the arrow icon in slot 2. Each of them, the view model itself
 * and a full invalidation owns one bit in mDirtyFlags. executeBindings reads only the values whose
 * bits are set, then writes them to the views with the same masks. The view model's toggleCommand
 * is wired as a throttled click on both the status text and the arrow image.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingids.BR;

import quaratec.CouponItemViewModel;

public class ItemDiscountCouponInfoBindingImpl extends ItemDiscountCouponInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.ImageView mboundView9;

    public ItemDiscountCouponInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten views, indexed 0 to 9, are collected, and the private constructor casts each index
        // to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemDiscountCouponInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable slots are declared, used as 0 for couponItem, 1 for
        // contentVisibility and 2 for arrowIcon.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.remainderDaysText.setTag(null);
        this.statusText.setTag(null);
        this.usageContainer.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.couponValueText.setTag(null);
        this.usageTimeText.setTag(null);
        this.couponNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate bit and sits in all four masks below, so a full
                // invalidation reruns every binding.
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
        if (BR.viewModel == variableId) {
            setViewModel((CouponItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(CouponItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 marks the view model itself. Every mask below includes it because the command
            // and all three LiveData come from the view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers must match the slots passed to updateLiveDataRegistration in
        // executeBindings, or changes would mark the wrong bit.
        switch (localFieldId) {
            case 0 :
                return onChangeCouponItemLiveData((androidx.lifecycle.MutableLiveData<com.ixratia.usedcar.commodity.data.CouponItemEntity>) object, fieldId);
            case 1 :
                return onChangeContentVisibilityLiveData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeArrowIconLiveData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCouponItemLiveData(androidx.lifecycle.MutableLiveData<com.ixratia.usedcar.commodity.data.CouponItemEntity> CouponItemLiveData, int fieldId) {
        // Only a BR._all fieldId sets a bit; other ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks the contentVisibility bit 0x2 under the same BR._all rule.
     */
    private boolean onChangeContentVisibilityLiveData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ContentVisibilityLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks the arrowIcon bit 0x4 under the same BR._all rule.
     */
    private boolean onChangeArrowIconLiveData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ArrowIconLiveData, int fieldId) {
        if (fieldId == BR._all) {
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
            // The flags are taken and zeroed in one locked step, so bits set while binding survive
            // for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCouponItemLiveDataGetValueGetUsageTimeStart = null;
        java.lang.String couponItemLiveDataVmCouponItemGetValueGetCouponValue = null;
        java.lang.String viewModelCouponItemLiveDataGetValueGetUsedTimeEnd = null;
        java.lang.String usageTimeRange = null;
        observables.BindingCommand viewModelClickCommand = null;
        quaratec.CouponItemViewModel viewModel = mViewModel;
        java.lang.String couponItemLiveDataVmCouponItemGetValueGetRemainderDaysDesc = null;
        java.lang.String couponItemLiveDataVmCouponItemGetValueGetCouponName = null;
        java.lang.Integer viewModelContentVisibilityLiveDataGetValue = null;
        int contentVisibilityLiveDataVmContentVisibilityGetValue = 0;
        java.lang.String couponItemLiveDataVmCouponItemGetValueGetCouponTypeName = null;
        java.lang.String couponItemLiveDataVmCouponItemGetValueGetCouponExplain = null;
        androidx.lifecycle.LiveData viewModelContentVisibilityLiveData = null;
        com.ixratia.usedcar.commodity.data.CouponItemEntity couponItemLiveDataVmCouponItemGetValue = null;
        androidx.lifecycle.LiveData viewModelArrowIconLiveData = null;
        androidx.lifecycle.LiveData couponItemLiveDataVmCouponItem = null;
        int viewModelArrowIconLiveDataGetValue = 0;

        // 0x1f is the union of all five bits; inside it each group tests only the bits its values
        // depend on.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x18 is viewModel plus invalidate: toggleCommand is the command later wired to both
            // the status text and the arrow image.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.toggleCommand;
                }
            }
            // 0x19 adds the couponItem bit, so a new coupon value rereads every coupon text but
            // leaves visibility, icon and click alone.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.couponItem
                    couponItemLiveDataVmCouponItem = viewModel.couponItem;
                }
                updateLiveDataRegistration(0, couponItemLiveDataVmCouponItem);

                if (couponItemLiveDataVmCouponItem != null) {
                    // read viewModel.couponItem.getValue()
                    couponItemLiveDataVmCouponItemGetValue = (com.ixratia.usedcar.commodity.data.CouponItemEntity) couponItemLiveDataVmCouponItem.getValue();
                }

                // With a null coupon value all seven strings stay null.
                if (couponItemLiveDataVmCouponItemGetValue != null) {
                    // read viewModel.couponItem.getValue().getCouponExplain()
                    couponItemLiveDataVmCouponItemGetValueGetCouponExplain = couponItemLiveDataVmCouponItemGetValue.getCouponExplain();
                    // read viewModel.couponItem.getValue().getRemainderDaysDesc()
                    couponItemLiveDataVmCouponItemGetValueGetRemainderDaysDesc = couponItemLiveDataVmCouponItemGetValue.getRemainderDaysDesc();
                    // read viewModel.couponItem.getValue().getUsageTimeStart()
                    viewModelCouponItemLiveDataGetValueGetUsageTimeStart = couponItemLiveDataVmCouponItemGetValue.getUsageTimeStart();
                    // read viewModel.couponItem.getValue().getCouponTypeName()
                    couponItemLiveDataVmCouponItemGetValueGetCouponTypeName = couponItemLiveDataVmCouponItemGetValue.getCouponTypeName();
                    // read viewModel.couponItem.getValue().getCouponValue()
                    couponItemLiveDataVmCouponItemGetValueGetCouponValue = couponItemLiveDataVmCouponItemGetValue.getCouponValue();
                    // read viewModel.couponItem.getValue().getUsageTimeEnd()
                    viewModelCouponItemLiveDataGetValueGetUsedTimeEnd = couponItemLiveDataVmCouponItemGetValue.getUsageTimeEnd();
                    // read viewModel.couponItem.getValue().getCouponName()
                    couponItemLiveDataVmCouponItemGetValueGetCouponName = couponItemLiveDataVmCouponItemGetValue.getCouponName();
                }
                // Start and end are joined with a hyphen, e.g. start "08:00" and end "20:00" give
                // "08:00-20:00".
                usageTimeRange = viewModelCouponItemLiveDataGetValueGetUsageTimeStart + "-" + viewModelCouponItemLiveDataGetValueGetUsedTimeEnd;
            }
            // 0x1a covers the contentVisibility bit, the view model and invalidation.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.contentVisibility
                    viewModelContentVisibilityLiveData = viewModel.contentVisibility;
                }
                updateLiveDataRegistration(1, viewModelContentVisibilityLiveData);

                if (viewModelContentVisibilityLiveData != null) {
                    // read viewModel.contentVisibility.getValue()
                    viewModelContentVisibilityLiveDataGetValue = (java.lang.Integer) viewModelContentVisibilityLiveData.getValue();
                }
                // A null Integer keeps the default 0, which equals View.VISIBLE, so the usage
                // container shows when no value is set.
                if (viewModelContentVisibilityLiveDataGetValue != null) {
                    contentVisibilityLiveDataVmContentVisibilityGetValue = viewModelContentVisibilityLiveDataGetValue;
                }
            }
            // 0x1c covers the arrowIcon bit, the view model and invalidation; safeUnbox maps a
            // null Integer to 0, and that 0 is passed on as the image resource.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.arrowIcon
                    viewModelArrowIconLiveData = viewModel.arrowIcon;
                }
                updateLiveDataRegistration(2, viewModelArrowIconLiveData);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.arrowIcon.getValue())
                viewModelArrowIconLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelArrowIconLiveData != null ? (java.lang.Integer) viewModelArrowIconLiveData.getValue() : null);
            }
        }
        // Writes happen only after all reads, each guarded by the same mask as its read.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remainderDaysText, couponItemLiveDataVmCouponItemGetValueGetRemainderDaysDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, couponItemLiveDataVmCouponItemGetValueGetCouponExplain);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, couponItemLiveDataVmCouponItemGetValueGetCouponTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponValueText, couponItemLiveDataVmCouponItemGetValueGetCouponValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usageTimeText, usageTimeRange);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponNameText, couponItemLiveDataVmCouponItemGetValueGetCouponName);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The same command is bound to the status text and the arrow image, so a tap on either
            // runs toggleCommand.
            app.binding.ViewBindingAdapters.bindThrottledClick(this.statusText, viewModelClickCommand);
            app.binding.ViewBindingAdapters.bindThrottledClick(this.mboundView9, viewModelClickCommand);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The Integer from the LiveData is used directly as a View visibility constant.
            this.usageContainer.setVisibility(contentVisibilityLiveDataVmContentVisibilityGetValue);
        }
        // For example, when arrowIcon gets a new value, onChangeArrowIconLiveData sets 0x4. Of
        // 0x18, 0x19, 0x1a and 0x1c only 0x1c & 0x4 is non-zero, so only setImageRes runs.
        if ((dirtyFlags & 0x1cL) != 0) {
            com.ixratia.zpack.binding.viewadapter.image.ImageBindingAdapter.setImageRes(this.mboundView9, viewModelArrowIconLiveDataGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.couponItem
        flag 1 (0x2L): viewModel.contentVisibility
        flag 2 (0x4L): viewModel.arrowIcon
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
