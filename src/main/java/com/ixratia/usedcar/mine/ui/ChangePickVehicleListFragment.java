/*
 * Shows a vehicle list whose items and loading live in ChangePickVehicleListViewModel. newInstance
 * packs source, tag and person id into the fragment arguments, and initData hands them to
 * parseArguments. A host can call isListEmpty and refresh, and both return quietly if the view
 * model has not been created yet.
 */
package com.ixratia.usedcar.mine.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import bindingids.BindingIds;

import com.ixratia.usedcar.AppViewModelFactory;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.app.BaseFragment;
import com.ixratia.usedcar.databinding.FragmentChangePickVehicleListLayoutBinding;
import com.ixratia.usedcar.mine.viewmodels.ChangePickVehicleListViewModel;

import java.util.List;

/**
 * 列表
 */
public class ChangePickVehicleListFragment
        extends BaseFragment<FragmentChangePickVehicleListLayoutBinding, ChangePickVehicleListViewModel> {

    @NonNull
    public static ChangePickVehicleListFragment newInstance(int source, int tag, String personId) {
        ChangePickVehicleListFragment fragment = new ChangePickVehicleListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("CHANGE_PICK_VEHICLE_SOURCE", source);
        bundle.putInt("CHANGE_PICK_VEHICLE_TAG", tag);
        bundle.putString("CHANGE_PICK_VEHICLE_PERSON_ID", personId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    public ChangePickVehicleListViewModel createViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(ChangePickVehicleListViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_change_pick_vehicle_list_layout;
    }

    @Override
    public int getViewModelId() {
        return BindingIds.viewModelId;
    }

    public boolean isListEmpty() {
        if (mViewModel == null) {
            return true;
        }

        // items is read as a raw List; a null value and a size of 0 both count as empty, as does a
        // missing view model above.
        List<?> items = (List<?>) mViewModel.items.getValue();
        return items == null || items.size() <= 0;
    }

    public void refresh() {
        if (mViewModel != null) {
            // Called before the view model exists, this does nothing, so an early refresh is
            // dropped rather than queued.
            mViewModel.loadVehicleList();
        }
    }

    @Override
    public void initData() {
        mViewModel.parseArguments(getArguments());
    }
}
