/*
 * Hosts the deposit record tabs, with one DepositRecordListFragment for each entry of TAB_TITLES,
 * all sharing the wallet id read in initParam. initViews builds the fragment list, attaches it to
 * the ViewPager through TabPagerAdapter, and links the TabLayout to it. The TabLayout takes its
 * labels from getPageTitle.
 */
package com.ixratia.usedcar.mine.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import bindingids.BindingIds;

import com.ixratia.usedcar.AppViewModelFactory;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.app.BaseActivity;
import com.ixratia.usedcar.databinding.ActivityAuctionDepositRecordTabViewpagerLayoutBinding;
import com.ixratia.usedcar.mine.viewmodels.ChangePikerViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 保证金收支记录：标题栏为返回键与记录类型标签（全部、收入、支出），每个标签一页记录。
 * 由保证金页带入 WALLET_ID（保证金账户）打开。
 */
public class DepositRecordListHomeActivity extends BaseActivity<ActivityAuctionDepositRecordTabViewpagerLayoutBinding, ChangePikerViewModel> {

    /**
     * Read in initParam. If the key is missing, getLong returns 0 and that 0 is passed to every
     * page.
     */
    private static final String WALLET_ID = "WALLET_ID";

    /**
     * 记录类型：标签下标即请求的 type
     */
    private static final int[] TAB_TITLES = new int[] {R.string.deposit_record_tab_all,
            R.string.deposit_record_tab_income, R.string.deposit_record_tab_expense};

    /**
     * Filled once in initViews and read by the adapter. getCount returns this list's size, so tabs
     * and titles line up only because the loop adds exactly one fragment per title.
     */
    private final List<Fragment> fragments = new ArrayList<>();

    private long walletId;

    @Override
    public int contentLayout() {
        return R.layout.activity_auction_deposit_record_tab_viewpager_layout;
    }

    @Override
    protected boolean hasHeader() {
        // 返回键与标签在布局自己的标题行里
        return false;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected int getViewModelId() {
        return BindingIds.viewModelId;
    }

    @Override
    protected ChangePikerViewModel createViewModel() {
        return new ViewModelProvider(this, AppViewModelFactory.getInstance(getApplication())).get(ChangePikerViewModel.class);
    }

    @Override
    protected void initParam(Bundle bundle) {
        if (bundle != null) {
            walletId = bundle.getLong(WALLET_ID);
        }
    }

    @Override
    protected void initViews() {
        // The loop index becomes the record type, so reordering TAB_TITLES changes what each tab
        // requests: index 0 is all, 1 is income, 2 is expense.
        for (int type = 0; type < TAB_TITLES.length; type++) {
            fragments.add(DepositRecordListFragment.newInstance(type, walletId));
        }
        binding.tabViewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager()));
        // Setting the limit to the tab count keeps every page alive, so switching tabs does not
        // recreate a page and reload its records.
        binding.tabViewPager.setOffscreenPageLimit(TAB_TITLES.length);
        binding.tabLayout.setupWithViewPager(binding.tabViewPager);
    }

    private class TabPagerAdapter extends FragmentPagerAdapter {

        TabPagerAdapter(FragmentManager fm) {
            // With this behavior only the visible page reaches the resumed state; the other pages
            // stay at started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt instance, so position must stay below fragments.size().
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getString(TAB_TITLES[position]);
        }
    }
}
