/*
 * Exposes the icon and text views of the second and third steps as public final fields so the
 * including page can change them directly. The subclass passes the four views to the protected
 * constructor in the order icon, text, icon, text.
 */
package com.ixratia.usedcar.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * 资质认证步骤条（被 activity_aptitude_layout 与 activity_aptitude_review_layout 以 include 引入）：
 * 页面按所处步骤改第二、三步的图标与文字颜色，没有变量。
 */
public abstract class ViewAuthStepLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView stepTwoIcon;

    @NonNull
    public final TextView stepTwoText;

    @NonNull
    public final ImageView stepThreeIcon;

    @NonNull
    public final TextView stepThreeText;

    /**
     * The two ImageView and two TextView parameters alternate by step. Swapping the second and
     * third steps would still compile but would bind each step's fields to the other step's views.
     */
    protected ViewAuthStepLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView stepTwoIcon, TextView stepTwoText, ImageView stepThreeIcon, TextView stepThreeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stepTwoIcon = stepTwoIcon;
        this.stepTwoText = stepTwoText;
        this.stepThreeIcon = stepThreeIcon;
        this.stepThreeText = stepThreeText;
    }
}
