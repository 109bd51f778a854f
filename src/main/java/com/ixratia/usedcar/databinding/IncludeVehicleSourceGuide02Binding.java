/*
 * Keeps the image and next button of the second vehicle source guide step and the view model whose
 * command the button runs. The concrete subclass supplies both views and implements setViewModel.
 */
package com.ixratia.usedcar.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ixratia.usedcar.home.viewmodels.VehicleSourceGuideViewModel;

/**
 * 车源引导第2步：引导图与“下一步”按钮，点击执行 VehicleSourceGuideViewModel.nextStep2Command。
 */
public abstract class IncludeVehicleSourceGuide02Binding extends ViewDataBinding {
    @NonNull
    public final ImageView guideImage;

    @NonNull
    public final TextView nextButton;

    /**
     * Stays null until the subclass's setViewModel assigns it; getViewModel reads it without a
     * check.
     */
    protected VehicleSourceGuideViewModel viewModel;

    protected IncludeVehicleSourceGuide02Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView guideImage, TextView nextButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideImage = guideImage;
        this.nextButton = nextButton;
    }

    public abstract void setViewModel(@Nullable VehicleSourceGuideViewModel viewModel);

    @Nullable
    public VehicleSourceGuideViewModel getViewModel() {
        return viewModel;
    }
}
