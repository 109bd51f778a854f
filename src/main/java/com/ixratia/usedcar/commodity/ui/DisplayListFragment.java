/*
 * Shows one DisplayListItem passed in through the fragment arguments. initParam pulls the item
 * out, createViewModel obtains a FirstLevelFragmentViewModel, and initData hands the item to that
 * view model's showItems. The layout binds the view model under the BindingIds.viewModel variable.
 */
package com.ixratia.usedcar.commodity.ui;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import bindingids.BindingIds;

import com.ixratia.usedcar.AppViewModelFactory;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.app.BaseFragment;
import com.ixratia.usedcar.commodity.data.DisplayListItem;
import com.ixratia.usedcar.commodity.viewmodels.repair.FirstLevelFragmentViewModel;
import com.ixratia.usedcar.databinding.FragmentRepairDisplayListBinding;

public class DisplayListFragment extends BaseFragment<FragmentRepairDisplayListBinding, FirstLevelFragmentViewModel> {

    private DisplayListItem item;
    private int type;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_repair_display_list;
    }

    @Override
    protected void initView(View view) {
    }

    @Override
    public int getVariableId() {
        return BindingIds.viewModel;
    }

    @Override
    public void initParam(Bundle bundle) {
        // Without arguments, item stays null and type stays 0.
        if (getArguments() == null){
            return;
        }
        Object item = getArguments().get("key_parent_view_model");
        if (item != null){
            // Any value stored under this key must be a DisplayListItem, or the cast throws
            // ClassCastException.
            this.item = (DisplayListItem) item;
        }
        type = getArguments().getInt("key_data_index",0);
    }

    //返回当前页面的viewModel
    @Override
    public FirstLevelFragmentViewModel createViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // The view model is scoped to this fragment, so the same instance survives the fragment's
        // configuration changes.
        return new ViewModelProvider(this, factory).get(FirstLevelFragmentViewModel.class);
    }

    @Override
    public void initData() {
        viewModel.showItems(item);
    }
}
