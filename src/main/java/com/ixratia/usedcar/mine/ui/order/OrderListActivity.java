/*
 * Shows the user's orders in a tabbed pager, with one OrderListFragment per status tab. initViews
 * builds the tabs and fragments and maps each tab position to a list index. selectInitialTab then
 * opens the tab named by the index extra. Fragments are refreshed when the view model emits a
 * selection, or on resume when the shared OrderRefresh flag has been set elsewhere, such as by the
 * order detail screen; the flag is cleared before that refresh.
 */
package com.ixratia.usedcar.mine.ui.order;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import bindings.BindingIds;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.ixratia.usedcar.AppViewModelFactory;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.app.BaseActivity;
import com.ixratia.usedcar.databinding.ActivityOrderListBinding;
import com.ixratia.usedcar.mine.viewmodels.OrderListViewModel;

import java.util.ArrayList;
import java.util.List;

import refresh.OrderRefresh;

import app.tracking2.PageConstants;

@Route(path = "/usedcar/order/list")
public class OrderListActivity extends BaseActivity<ActivityOrderListBinding, OrderListViewModel> {

    /**
     * Fragments in tab order: position 6 holds list index 7, position 7 holds 6 and the last
     * position holds -1.
     */
    private List fragments = new ArrayList();

    /**
     * Tab position from the index extra, default 0; selectInitialTab later rewrites it into a list
     * index.
     */
    private int initialIndex = 0;

    /**
     * Tracks the tab the user selected so onResume refreshes the visible fragment.
     */
    private int selectedTab = 0;

    private static final String[] TAB_TITLES = new String[] {"全部", "待付定金",
            "已预订", "待签约", "签约成功", "待提车",
            "待过户", "已完成", "已取消"};

    @Override
    public String getPageId() {
        return PageConstants.ORDER_LIST;
    }

    @Override
    public int contentLayout() {
        return R.layout.activity_order_list;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected int getVariableId() {
        return BindingIds.viewModelId;
    }

    @Override
    protected OrderListViewModel createViewModel() {
        final AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(OrderListViewModel.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared first so that one change causes one refresh. Only the selected tab's
        // fragment reloads; the others keep their data.
        if (OrderRefresh.getInstance().isRefreshNeeded()) {
            OrderRefresh.getInstance().setRefreshNeeded(false);
            OrderListFragment fragment = (OrderListFragment) fragments.get(selectedTab);
            fragment.refreshOrders();
        }
    }

    @Override
    protected void initViews() {
        headerView.setTitle("我的订单");
        headerView.setVisibleLine(false);
        if (null != getIntent() && null != getIntent().getExtras()) {
            initialIndex = getIntent().getIntExtra("index", 0);
        }
        // The loop covers every title but the last, and positions 6 and 7 swap their list indexes;
        // for example, tab 6 gets a fragment for index 7. The last tab and its -1 fragment are
        // added after the loop.
        for (int i = 0; i < TAB_TITLES.length - 1; i++) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(TAB_TITLES[i]));
            int index = (i == 6) ? 7 : (i == 7 ? 6 : i);
            fragments.add(OrderListFragment.newInstance(index));
        }
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(TAB_TITLES[TAB_TITLES.length - 1]));
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                selectedTab = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {}

            @Override
            public void onTabReselected(TabLayout.Tab tab) {}
        });
        fragments.add(OrderListFragment.newInstance(-1));
        binding.viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager()));
        // Linking the pager makes the adapter's page titles the visible tab titles, and those
        // match TAB_TITLES by position.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        selectInitialTab();
    }

    private void selectInitialTab() {
        // The extra must name a tab position from 0 to TAB_TITLES.length - 1. For example, 8
        // selects the last tab and gives its fragment list index -1.
        if (getIntent().hasExtra("index")) {
            binding.tabLayout.getTabAt(initialIndex).select();
            binding.viewPager.setCurrentItem(initialIndex);
            // The fragment is picked by tab position, before the position becomes a list index.
            OrderListFragment fragment = (OrderListFragment) fragments.get(initialIndex);
            // The same 6/7 swap as when building the fragments turns the position into a list
            // index; the last position, cancelled orders, maps to -1.
            if (initialIndex == 6) {
                initialIndex = 7;
            } else if (initialIndex == 7) {
                initialIndex = 6;
            } else if (initialIndex == TAB_TITLES.length - 1) {
                initialIndex = -1;
            }
            fragment.setListIndex(initialIndex);
        }
    }

    private class TabPagerAdapter extends FragmentPagerAdapter {

        TabPagerAdapter(FragmentManager fm) {
            // Not the resume-only-current-fragment mode, so off-screen fragments still get resumed.
            super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return (Fragment) fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return TAB_TITLES[position];
        }
    }

    @Override
    public void initViewObservable() {
        viewModel.events.selection.observe(this, this::refreshFragment);
    }

    private void refreshFragment(Integer listIndex) {
        // The emitted value is used as a fragment position, and that fragment reloads with its own
        // list index.
        OrderListFragment fragment = (OrderListFragment) fragments.get(listIndex);
        fragment.refreshOrders();
    }

}
