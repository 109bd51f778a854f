/*
 * Shows the rebate record list through data binding with RebateListViewModel. The view model is
 * built with the app's shared factory, bound under the viewModel id and asked to load its records
 * once initData runs.
 */
package com.ixratia.usedcar.mine.ui.rebate;

import androidx.lifecycle.ViewModelProvider;

import bindingids.BindingIds;

import com.ixratia.usedcar.AppViewModelFactory;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.app.BaseActivity;
import com.ixratia.usedcar.databinding.ActivityRebateListLayoutBinding;
import com.ixratia.usedcar.mine.viewmodels.RebateListViewModel;

public class RebateListActivity extends BaseActivity<ActivityRebateListLayoutBinding, RebateListViewModel> {

    @Override
    protected RebateListViewModel createViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // Because it is scoped to this activity, the provider hands back the same view model
        // instance after a configuration change instead of building a new one.
        return new ViewModelProvider(this, factory).get(RebateListViewModel.class);
    }

    @Override
    public int contentLayout() {
        return R.layout.activity_rebate_list_layout;
    }

    @Override
    protected int getVariableId() {
        return BindingIds.viewModel;
    }

    @Override
    public void initView() {
        headerView.setTitle("星辰币记录");
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.loadRebates();
    }
}
