/*
 * Gives the aptitude review screen typed access to its views without lookups by id: a content icon
 * with its texts, a tips block with a name and a phone text, a finish Button and a submit
 * RelativeLayout. Two members are bindings of included layouts rather than views. No variables are
 * declared, so nothing is bound from data. A concrete subclass passes every view to the
 * constructor in one fixed order.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sz.ucar.commonsdk.widget.BoldTextView;

/**
 * Binding of layout activity_aptitude_review_layout; the Impl fills its views and variables.
 */
public abstract class ActivityAptitudeReviewLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView authReviewContentDescTv;

    @NonNull
    public final ImageView authReviewContentIv;

    @NonNull
    public final LinearLayout headerContainer;

    @NonNull
    public final BoldTextView authReviewContentTv;

    @NonNull
    public final Button authReviewFinishBtn;

    @NonNull
    public final BoldTextView authReviewTipsBtn;

    @NonNull
    public final LinearLayout authReviewTipsLl;

    @NonNull
    public final TextView authReviewTipsName;

    @NonNull
    public final TextView authReviewTipsPhone;

    @NonNull
    public final BoldTextView authReviewTipsTitle;

    /**
     * A binding object for an included layout, not a view; the views inside that layout are
     * reached through its own fields.
     */
    @NonNull
    public final ViewAuthStepLayoutBinding authStepBinding;

    @NonNull
    public final LinearLayout view1;

    /**
     * Also the binding of an included layout; the header's views are reached through it, not
     * through this class.
     */
    @NonNull
    public final ActivityHeaderLayoutBinding headerBinding;

    @NonNull
    public final RelativeLayout submitRl;

    /**
     * Arguments are positional. authReviewTipsName and authReviewTipsPhone are both TextView, so
     * swapping them still compiles but puts each view in the other's field. _localFieldCount goes
     * straight to ViewDataBinding as the number of observable slots the subclass may register.
     */
    protected ActivityAptitudeReviewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView authReviewContentDescTv, ImageView authReviewContentIv, LinearLayout headerContainer, BoldTextView authReviewContentTv, Button authReviewFinishBtn, BoldTextView authReviewTipsBtn, LinearLayout authReviewTipsLl, TextView authReviewTipsName, TextView authReviewTipsPhone, BoldTextView authReviewTipsTitle, ViewAuthStepLayoutBinding authStepBinding, LinearLayout view1, ActivityHeaderLayoutBinding headerBinding, RelativeLayout submitRl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authReviewContentDescTv = authReviewContentDescTv;
        this.authReviewContentIv = authReviewContentIv;
        this.headerContainer = headerContainer;
        this.authReviewContentTv = authReviewContentTv;
        this.authReviewFinishBtn = authReviewFinishBtn;
        this.authReviewTipsBtn = authReviewTipsBtn;
        this.authReviewTipsLl = authReviewTipsLl;
        this.authReviewTipsName = authReviewTipsName;
        this.authReviewTipsPhone = authReviewTipsPhone;
        this.authReviewTipsTitle = authReviewTipsTitle;
        this.authStepBinding = authStepBinding;
        this.view1 = view1;
        this.headerBinding = headerBinding;
        this.submitRl = submitRl;
    }
}
