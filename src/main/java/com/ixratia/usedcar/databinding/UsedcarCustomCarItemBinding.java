/*
 * Holds typed handles to the views of a car card: image views, many text views, two TagFlowLayouts
 * and a ConstraintLayout. A subclass finds the views in the inflated layout and hands them to the
 * protected constructor, which stores each one in a public final field for callers to read. No
 * variable fields are declared, so every view's content is set by code holding the binding.
 */
package com.ixratia.usedcar.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ixratia.usedcar.common.widget.flowlayout.TagFlowLayout;

/**
 * 车源卡片内容（CustomCarCardView 以 attachToRoot 方式加载并按 id 取用）。
 */
public abstract class UsedcarCustomCarItemBinding extends ViewDataBinding {
    /**
     * The field is NonNull and final. It is set once from the view the subclass passes and never
     * reassigned.
     */
    @NonNull
    public final ImageView itemCarIv;

    @NonNull
    public final ImageView videoIcon;

    @NonNull
    public final RelativeLayout pictureDisableLayout;

    @NonNull
    public final TextView disableTv;

    @NonNull
    public final TextView itemCarNameTv;

    @NonNull
    public final TextView itemCarModelTv;

    @NonNull
    public final TextView itemTimeDistanceMileageTv;

    @NonNull
    public final TextView itemVinTv;

    /**
     * tagLayout and discountTagLayout are two separate TagFlowLayout instances, so tags added to
     * one never show in the other.
     */
    @NonNull
    public final TagFlowLayout tagLayout;

    @NonNull
    public final TagFlowLayout discountTagLayout;

    @NonNull
    public final ConstraintLayout itemMoneyLeftCl;

    @NonNull
    public final TextView itemBuyMoneyTv;

    @NonNull
    public final TextView itemBuyMoneyUnitTv;

    @NonNull
    public final TextView vehiclePriceOri;

    @NonNull
    public final TextView reducePriceTv;

    @NonNull
    public final TextView earnestTitleTv;

    @NonNull
    public final TextView earnestMoneyTv;

    @NonNull
    public final TextView earnestUnitTv;

    @NonNull
    public final TextView goodsLevel;

    @NonNull
    public final TextView changeDiscountTv;

    @NonNull
    public final ImageView vehicleCartIv;

    /**
     * The parameter order must match the order in which the subclass casts its bindings slots, 1
     * through 21. Most parameters are TextView, so a shifted argument still compiles but binds the
     * wrong view.
     */
    protected UsedcarCustomCarItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView itemCarIv, ImageView videoIcon, RelativeLayout pictureDisableLayout, TextView disableTv, TextView itemCarNameTv, TextView itemCarModelTv, TextView itemTimeDistanceMileageTv, TextView itemVinTv, TagFlowLayout tagLayout, TagFlowLayout discountTagLayout, ConstraintLayout itemMoneyLeftCl, TextView itemBuyMoneyTv, TextView itemBuyMoneyUnitTv, TextView vehiclePriceOri, TextView reducePriceTv, TextView earnestTitleTv, TextView earnestMoneyTv, TextView earnestUnitTv, TextView goodsLevel, TextView changeDiscountTv, ImageView vehicleCartIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemCarIv = itemCarIv;
        this.videoIcon = videoIcon;
        this.pictureDisableLayout = pictureDisableLayout;
        this.disableTv = disableTv;
        this.itemCarNameTv = itemCarNameTv;
        this.itemCarModelTv = itemCarModelTv;
        this.itemTimeDistanceMileageTv = itemTimeDistanceMileageTv;
        this.itemVinTv = itemVinTv;
        this.tagLayout = tagLayout;
        this.discountTagLayout = discountTagLayout;
        this.itemMoneyLeftCl = itemMoneyLeftCl;
        this.itemBuyMoneyTv = itemBuyMoneyTv;
        this.itemBuyMoneyUnitTv = itemBuyMoneyUnitTv;
        this.vehiclePriceOri = vehiclePriceOri;
        this.reducePriceTv = reducePriceTv;
        this.earnestTitleTv = earnestTitleTv;
        this.earnestMoneyTv = earnestMoneyTv;
        this.earnestUnitTv = earnestUnitTv;
        this.goodsLevel = goodsLevel;
        this.changeDiscountTv = changeDiscountTv;
        this.vehicleCartIv = vehicleCartIv;
    }
}
