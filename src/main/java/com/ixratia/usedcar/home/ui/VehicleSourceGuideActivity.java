/*
 * A full-screen guide activity with no header and a dark-mode status bar. Its view model is bound
 * through the shared binding variable, and the back key is ignored.
 */
package com.ixratia.usedcar.home.ui;

import androidx.lifecycle.ViewModelProvider;

import bindingids.BindingIds;

import com.ixratia.usedcar.AppViewModelFactory;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.app.BaseActivity;
import com.ixratia.usedcar.base.utils.StatusBarUtils;
import com.ixratia.usedcar.databinding.ActivityNewVersionGuideBinding;
import com.ixratia.usedcar.home.viewmodels.VehicleSourceGuideViewModel;

public class VehicleSourceGuideActivity extends BaseActivity<ActivityNewVersionGuideBinding, VehicleSourceGuideViewModel> {

    @Override
    public int contentLayout() {
        return R.layout.activity_new_version_guide;
    }

    @Override
    protected void initView() {
        // Runs during view setup and passes true and this activity to StatusBarUtils.
        StatusBarUtils.setStatusBarDarkMode(true, this);
    }

    @Override
    public boolean hasHeader() {
        return false;
    }

    /**
     * The body does not call super, so pressing back leaves this activity open; it has to be
     * closed some other way.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected int getVariableId() {
        return BindingIds.viewModelId;
    }

    @Override
    protected VehicleSourceGuideViewModel createViewModel() {
        // The view model is scoped to this activity and built by the application-wide factory.
        return new ViewModelProvider(this, AppViewModelFactory.getInstance(getApplication())).get(VehicleSourceGuideViewModel.class);
    }
}
