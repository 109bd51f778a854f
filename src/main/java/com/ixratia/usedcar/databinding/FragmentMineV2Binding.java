package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixratia.usedcar.base.widget.MiddleBlackTextView;
import com.ixratia.usedcar.base.widget.round.RoundedImageView;
import com.ixratia.usedcar.mine.viewmodels.MineViewModel;

/**
 * Binding of layout fragment_mine_v2; the Impl fills its views and variables.
 */
public abstract class FragmentMineV2Binding extends ViewDataBinding {
    @NonNull
    public final LinearLayout couponLayout;

    @NonNull
    public final TextView couponTv;

    @NonNull
    public final ImageView certificationTv;

    @NonNull
    public final ConstraintLayout rightCountDesTv;

    @NonNull
    public final TextView changePickPersonLabel;

    @NonNull
    public final TextView commonFunctionLabel;

    @NonNull
    public final ConstraintLayout rightCountTv;

    @NonNull
    public final TextView couponNumTv;

    @NonNull
    public final TextView rightTv;

    @NonNull
    public final RoundedImageView switchIv;

    @NonNull
    public final RelativeLayout headImageIv;

    @NonNull
    public final ImageView headerLayout;

    @NonNull
    public final MiddleBlackTextView changePickPersonLayout;

    @NonNull
    public final ConstraintLayout rightCount;

    @NonNull
    public final TextView orderLabel;

    @NonNull
    public final ImageView orderBtn;

    @NonNull
    public final TextView mineNameText;

    @NonNull
    public final ImageView messageBtn;

    @NonNull
    public final ImageView mineMsgDot;

    @NonNull
    public final FrameLayout popupFragContainer;

    @NonNull
    public final ConstraintLayout rightCountIconIv;

    @NonNull
    public final TextView rightCountLevelIv;

    @NonNull
    public final ImageView settingBtn;

    @NonNull
    public final TextView walletLabel;

    @Bindable
    protected MineViewModel mViewModel;

    protected FragmentMineV2Binding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout couponLayout, TextView couponTv, ImageView certificationTv, ConstraintLayout rightCountDesTv, TextView changePickPersonLabel, TextView commonFunctionLabel, ConstraintLayout rightCountTv, TextView couponNumTv, TextView rightTv, RoundedImageView switchIv, RelativeLayout headImageIv, ImageView headerLayout, MiddleBlackTextView changePickPersonLayout, ConstraintLayout rightCount, TextView orderLabel, ImageView orderBtn, TextView mineNameText, ImageView messageBtn, ImageView mineMsgDot, FrameLayout popupFragContainer, ConstraintLayout rightCountIconIv, TextView rightCountLevelIv, ImageView settingBtn, TextView walletLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.couponLayout = couponLayout;
        this.couponTv = couponTv;
        this.certificationTv = certificationTv;
        this.rightCountDesTv = rightCountDesTv;
        this.changePickPersonLabel = changePickPersonLabel;
        this.commonFunctionLabel = commonFunctionLabel;
        this.rightCountTv = rightCountTv;
        this.couponNumTv = couponNumTv;
        this.rightTv = rightTv;
        this.switchIv = switchIv;
        this.headImageIv = headImageIv;
        this.headerLayout = headerLayout;
        this.changePickPersonLayout = changePickPersonLayout;
        this.rightCount = rightCount;
        this.orderLabel = orderLabel;
        this.orderBtn = orderBtn;
        this.mineNameText = mineNameText;
        this.messageBtn = messageBtn;
        this.mineMsgDot = mineMsgDot;
        this.popupFragContainer = popupFragContainer;
        this.rightCountIconIv = rightCountIconIv;
        this.rightCountLevelIv = rightCountLevelIv;
        this.settingBtn = settingBtn;
        this.walletLabel = walletLabel;
    }

    public abstract void setViewModel(@Nullable MineViewModel mViewModel);

    @Nullable
    public MineViewModel getViewModel() {
        return mViewModel;
    }
}
