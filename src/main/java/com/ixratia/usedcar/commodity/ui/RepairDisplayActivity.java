/*
 * Shows a goods item's repair records as tabs, one per display the view model returns, each tab
 * hosting a DisplayListFragment. initParam reads the goods and display ids from the extras, and
 * initData asks the view model to load data for the goods id. When the view model's refresh event
 * fires, setupTabs builds the tab titles, binds a pager adapter to the tab layout and preselects
 * the tab whose display id matches the one passed in. The back button and the header back arrow
 * both finish the activity.
 */
package com.ixratia.usedcar.commodity.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import bindingids.BindingIds;

import com.ixratia.usedcar.AppViewModelFactory;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.app.BaseActivity;
import com.ixratia.usedcar.commodity.data.DisplayListItem;
import com.ixratia.usedcar.commodity.viewmodels.repair.RepairActivityViewModel;
import com.ixratia.usedcar.databinding.ActivityRepairDisplayBinding;

import java.util.ArrayList;
import java.util.List;

public class RepairDisplayActivity extends BaseActivity<ActivityRepairDisplayBinding, RepairActivityViewModel> {
    private long goodsId;
    private long displayId;
    /**
     * Tab titles in view-model order. The adapter's count and page titles both read this list, so
     * it must be filled before the adapter is set.
     */
    private List tabTitles = new ArrayList<>();
    /**
     * Index of the tab to preselect. It stays 0 when no display matches displayId.
     */
    private int selectedTabIndex = 0;

    @Override
    protected RepairActivityViewModel createViewModel() {
        return new ViewModelProvider(this, AppViewModelFactory.getInstance(getApplication())).get(RepairActivityViewModel.class);
    }

    @Override
    public void initParam(Bundle extras) {
        // -1 marks a missing goods id. Without one there is nothing to load, so the activity
        // finishes.
        goodsId = extras.getLong("goods_id", -1);
        if(goodsId == -1){
            finish();
        }
        // displayId only chooses the first tab shown, so a missing value (-1) is allowed and
        // leaves the first tab selected unless a display itself has id -1.
        displayId = extras.getLong("display_id", -1);
    }

    @Override
    public void onBackPressed() {
        closeActivity();
        super.onBackPressed();
    }

    @Override
    public void initView() {
        headerView.setTitle("维修记录");
        headerView.setBackListener(this::onBackClick);
    }

    private void onBackClick(View v) {
        closeActivity();
    }

    private void closeActivity(){
        finish();
    }

    @Override
    public int contentLayout() {
        return R.layout.activity_repair_display;
    }

    @Override
    public void initData() {
        viewModel.loadData(goodsId);
    }

    @Override
    public void initViewObservable() {
        viewModel.uc.refreshEvent.observe(this, this::setupTabs);
    }

    private void setupTabs(Void unused){
        // Runs on each refresh event. A null list means there is no data, so no adapter is
        // installed.
        List<DisplayListItem> displays = viewModel.getDisplayList();
        if(null == displays){
            return;
        }
        for (int i = 0; i < displays.size(); i++){
            DisplayListItem item = displays.get(i);
            tabTitles.add(item.displayName);
            // Example: displays with ids 5, 8 and 9 and a displayId of 8 give selectedTabIndex 1.
            if(displayId == item.displayId){
                selectedTabIndex = i;
            }
        }
        binding.tabViewPager.setAdapter(new DisplayPagerAdapter(getSupportFragmentManager()));
        binding.tabLayout.setupWithViewPager(binding.tabViewPager);
        // With an empty list there is no tab to select, so selection is only attempted when titles
        // exist.
        if(tabTitles.size() > 0){
            binding.tabLayout.getTabAt(selectedTabIndex).select();
        }
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected int getVariableId() {
        return BindingIds.viewModel;
    }

    private class DisplayPagerAdapter extends FragmentPagerAdapter {

        DisplayPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when it holds no fragment for the position yet.
            // The new fragment receives its index and the view model's tab item for that position,
            // serialized into its arguments.
            DisplayListFragment fragment = new DisplayListFragment();
            Bundle data = new Bundle();
            data.putInt("key_data_index", position);
            data.putSerializable("key_parent_view_model", viewModel.getDisplayTabItem(position));
            fragment.setArguments(data);
            return fragment;
        }

        @Override
        public int getCount() {
            return tabTitles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // tabTitles is a raw List, so each entry, a displayName added in setupTabs, is cast
            // back.
            return (CharSequence) tabTitles.get(position);
        }
    }
}
