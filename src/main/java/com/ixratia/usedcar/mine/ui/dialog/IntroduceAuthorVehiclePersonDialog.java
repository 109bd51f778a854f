/*
 * Shows an explanation of the relationship between the authorising person and the vehicle owner.
 * The displayed data comes from the view model, which reads the fragment arguments in initData.
 * initView fixes the container height relative to the screen width. No view-model events are
 * observed.
 */
package com.ixratia.usedcar.mine.ui.dialog;

import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;

import com.ixratia.usedcar.AppViewModelFactory;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.mvvm.basedialogfragment.UsedCarBaseMVVMDialogFragment;
import com.ixratia.usedcar.databinding.DialogIntroduceAuthorVehiclePersonBinding;
import com.ixratia.usedcar.mine.viewmodels.IntroduceAuthorVehiclePersonViewModel;
import com.ixratia.zpack.core.BR;

import layout.ScreenUtils;

/**
 * desc : 授权人和车主关系介绍的弹框
 */
public class IntroduceAuthorVehiclePersonDialog extends UsedCarBaseMVVMDialogFragment<DialogIntroduceAuthorVehiclePersonBinding, IntroduceAuthorVehiclePersonViewModel> {


    @Override
    public int getLayoutResId() {
        return R.layout.dialog_introduce_author_vehicle_person;
    }

    @Override
    protected int getVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void initView() {
        // Full width, with height set to three quarters of the screen width; for example, a 1080
        // px wide screen gives 810 px, and the int cast truncates fractions.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        int screenWidth = ScreenUtils.getScreenWidth(getContext());
        int tipsHeight = (int) (screenWidth * 0.75);
        layoutParams.height = tipsHeight;
        binding.containerLayout.setLayoutParams(layoutParams);
    }

    @Override
    protected void initData() {
        // Hands the raw arguments over; getArguments returns null when none were set, and that
        // null is passed through unchanged.
        viewModel.parseArguments(getArguments());
    }

    /**
     * Intentionally empty: the dialog reacts to no view-model events.
     */
    @Override
    protected void initViewObservable() {

    }

    @Override
    protected IntroduceAuthorVehiclePersonViewModel createViewModel() {
        AppViewModelFactory applicationFactory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, applicationFactory).get(IntroduceAuthorVehiclePersonViewModel.class);
    }
}
