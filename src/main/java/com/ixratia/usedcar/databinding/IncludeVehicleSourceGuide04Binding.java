/*
 * Declares the views of the fourth guide step as public final fields that the constructor sets
 * once: a guide image, a confirm button and a checkbox. It also holds a nullable view model slot.
 * The subclass implements setViewModel, binds the button to the model's confirm command and writes
 * the checkbox state back into the model, while getViewModel returns the last stored value.
 */
package com.ixratia.usedcar.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ixratia.usedcar.home.viewmodels.VehicleSourceGuideViewModel;

/**
 * 车源引导第4步：引导图与“知道了”按钮，点击执行 VehicleSourceGuideViewModel.confirmCommand。 勾选框写回 agreedToTerms。
 */
public abstract class IncludeVehicleSourceGuide04Binding extends ViewDataBinding {
    @NonNull
    public final ImageView guideImage;

    @NonNull
    public final TextView nextButton;

    @NonNull
    public final CheckBox confirmCheck;

    protected VehicleSourceGuideViewModel viewModel;

    protected IncludeVehicleSourceGuide04Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView guideImage, TextView nextButton, CheckBox confirmCheck) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideImage = guideImage;
        this.nextButton = nextButton;
        this.confirmCheck = confirmCheck;
    }

    public abstract void setViewModel(@Nullable VehicleSourceGuideViewModel viewModel);

    @Nullable
    public VehicleSourceGuideViewModel getViewModel() {
        return viewModel;
    }
}
