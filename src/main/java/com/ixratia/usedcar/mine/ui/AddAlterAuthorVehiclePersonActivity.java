/*
 * Hosts the screen for adding or editing an authorised vehicle user, with its state kept in
 * AddAlterAuthorVehiclePersonViewModel. The launch extras reach the view model through
 * readArguments in initParam. The header title comes from the title field the view model holds,
 * and the right header action opens the view model's introduction dialog.
 */
package com.ixratia.usedcar.mine.ui;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.ixratia.usedcar.AppViewModelFactory;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.app.BaseActivity;
import com.ixratia.usedcar.databinding.ActivityAddAlterAuthorVehiclePersonBinding;
import com.ixratia.usedcar.mine.viewmodels.AddAlterAuthorVehiclePersonViewModel;
import com.ixratia.zpack.core.BR;

/**
 * 新增/修改授权用车人
 */
public class AddAlterAuthorVehiclePersonActivity extends BaseActivity<ActivityAddAlterAuthorVehiclePersonBinding, AddAlterAuthorVehiclePersonViewModel> {

    @Override
    public int contentLayout() {
        return R.layout.activity_add_alter_author_vehicle_person;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected AddAlterAuthorVehiclePersonViewModel createViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(AddAlterAuthorVehiclePersonViewModel.class);
    }

    @Override
    protected int getViewModelId() {
        return BR.viewModel;
    }

    @Override
    public void initParam(Bundle extras) {
        mViewModel.readArguments(extras);
    }

    @Override
    protected void initView() {
        // The status bar and header use the same color_f7f8fa, with the header divider line
        // hidden.
        setStatusBarColor(R.color.color_f7f8fa, true);
        headerView.setHeaderBackgroundResId(R.color.color_f7f8fa);
        headerView.setTitle(mViewModel.title);
        headerView.setVisibleLine(false);
        headerView.setRightActionText(getResources().getString(R.string.author_vehicle_person_activity_title_right_text));
        headerView.setActionListener(this::onSaveClick);
    }

    /**
     * The right header action calls showIntroduceDialog; its text is the same string resource
     * AuthorVehiclePersonActivity uses for its introduction action.
     */
    private void onSaveClick(View view) {
        mViewModel.showIntroduceDialog();
    }
}
