/*
 * Holds final references to the second mine screen layout's twenty-four views and its
 * MineViewModel variable. It uses the same view model type as FragmentMineBinding, but here the
 * accessors are setViewModel and getViewModel, so code switching between the two layouts must call
 * different names. Views are fixed at construction; how a view model reaches them is left to the
 * concrete subclass through the abstract setter.
 */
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
    public final ConstraintLayout changePickPersonLayout;

    @NonNull
    public final TextView certificationTv;

    /**
     * messageBtn, orderBtn and settingBtn are typed as TextView, so only TextView methods are
     * available on them without a cast.
     */
    @NonNull
    public final TextView messageBtn;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final TextView orderBtn;

    @NonNull
    public final TextView rightTv;

    /**
     * switchIv is a RoundedImageView and rightCountDesTv a MiddleBlackTextView, both app widget
     * types, so callers holding these fields get those classes' methods directly.
     */
    @NonNull
    public final RoundedImageView switchIv;

    @NonNull
    public final RelativeLayout view9;

    @NonNull
    public final ImageView rightCountIconIv;

    @NonNull
    public final MiddleBlackTextView rightCountDesTv;

    @NonNull
    public final ConstraintLayout rightCount;

    @NonNull
    public final TextView rightCountTv;

    @NonNull
    public final ImageView rightCountLevelIv;

    @NonNull
    public final TextView mineNameText;

    @NonNull
    public final ImageView view14;

    @NonNull
    public final ImageView mineMsgDot;

    @NonNull
    public final FrameLayout popupFragContainer;

    @NonNull
    public final ConstraintLayout view20;

    @NonNull
    public final TextView settingBtn;

    @NonNull
    public final ImageView view11;

    @NonNull
    public final TextView walletLabel;

    @Bindable
    protected MineViewModel mViewModel;

    /**
     * Several parameters share a type, nine TextView, six ImageView and four ConstraintLayout, so
     * passing them out of order compiles but binds the wrong views; _localFieldCount is forwarded
     * to ViewDataBinding, which sizes its observer slots from it.
     */
    protected FragmentMineV2Binding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout couponLayout, TextView couponTv, ImageView headImageIv, ConstraintLayout changePickPersonLayout, TextView certificationTv, TextView messageBtn, ConstraintLayout headerLayout, TextView orderBtn, TextView rightTv, RoundedImageView switchIv, RelativeLayout view9, ImageView rightCountIconIv, MiddleBlackTextView rightCountDesTv, ConstraintLayout rightCount, TextView rightCountTv, ImageView rightCountLevelIv, TextView mineNameText, ImageView view14, ImageView mineMsgDot, FrameLayout popupFragContainer, ConstraintLayout view20, TextView settingBtn, ImageView view11, TextView walletLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.couponLayout = couponLayout;
        this.couponTv = couponTv;
        this.headImageIv = headImageIv;
        this.changePickPersonLayout = changePickPersonLayout;
        this.certificationTv = certificationTv;
        this.messageBtn = messageBtn;
        this.headerLayout = headerLayout;
        this.orderBtn = orderBtn;
        this.rightTv = rightTv;
        this.switchIv = switchIv;
        this.view9 = view9;
        this.rightCountIconIv = rightCountIconIv;
        this.rightCountDesTv = rightCountDesTv;
        this.rightCount = rightCount;
        this.rightCountTv = rightCountTv;
        this.rightCountLevelIv = rightCountLevelIv;
        this.mineNameText = mineNameText;
        this.view14 = view14;
        this.mineMsgDot = mineMsgDot;
        this.popupFragContainer = popupFragContainer;
        this.view20 = view20;
        this.settingBtn = settingBtn;
        this.view11 = view11;
        this.walletLabel = walletLabel;
    }

    /**
     * Abstract: storing the value and any rebind are left to the concrete subclass.
     */
    public abstract void setViewModel(@Nullable MineViewModel mViewModel);

    @Nullable
    public MineViewModel getViewModel() {
        return mViewModel;
    }
}
