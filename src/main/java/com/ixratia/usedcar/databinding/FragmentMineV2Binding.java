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
    public final ImageView headImageIv;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final TextView certificationTv;

    @NonNull
    public final TextView rightCountDesTv;

    @NonNull
    public final ConstraintLayout rightCountTv;

    @NonNull
    public final TextView settingBtn;

    @NonNull
    public final TextView rightTv;

    @NonNull
    public final RoundedImageView switchIv;

    @NonNull
    public final RelativeLayout view9;

    @NonNull
    public final ImageView rightCountIconIv;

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
    public final ConstraintLayout view20;

    @NonNull
    public final TextView view21;

    @NonNull
    public final ImageView rightCountLevelIv;

    @NonNull
    public final TextView walletLabel;

    @Bindable
    protected MineViewModel mViewModel;

    protected FragmentMineV2Binding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout couponLayout, TextView couponTv, ImageView headImageIv, ConstraintLayout headerLayout, TextView certificationTv, TextView rightCountDesTv, ConstraintLayout rightCountTv, TextView settingBtn, TextView rightTv, RoundedImageView switchIv, RelativeLayout view9, ImageView rightCountIconIv, MiddleBlackTextView changePickPersonLayout, ConstraintLayout rightCount, TextView orderLabel, ImageView orderBtn, TextView mineNameText, ImageView messageBtn, ImageView mineMsgDot, FrameLayout popupFragContainer, ConstraintLayout view20, TextView view21, ImageView rightCountLevelIv, TextView walletLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.couponLayout = couponLayout;
        this.couponTv = couponTv;
        this.headImageIv = headImageIv;
        this.headerLayout = headerLayout;
        this.certificationTv = certificationTv;
        this.rightCountDesTv = rightCountDesTv;
        this.rightCountTv = rightCountTv;
        this.settingBtn = settingBtn;
        this.rightTv = rightTv;
        this.switchIv = switchIv;
        this.view9 = view9;
        this.rightCountIconIv = rightCountIconIv;
        this.changePickPersonLayout = changePickPersonLayout;
        this.rightCount = rightCount;
        this.orderLabel = orderLabel;
        this.orderBtn = orderBtn;
        this.mineNameText = mineNameText;
        this.messageBtn = messageBtn;
        this.mineMsgDot = mineMsgDot;
        this.popupFragContainer = popupFragContainer;
        this.view20 = view20;
        this.view21 = view21;
        this.rightCountLevelIv = rightCountLevelIv;
        this.walletLabel = walletLabel;
    }

    public abstract void setViewModel(@Nullable MineViewModel mViewModel);

    @Nullable
    public MineViewModel getViewModel() {
        return mViewModel;
    }
}
