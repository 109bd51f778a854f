/*
 * Two-tab screen that shows the all-bids list and the together-bids list in a ViewPager linked to
 * a tab layout. initView fills the tab titles and installs the adapter. initData asks BidViewModel
 * for before-init data, and the observer on beforeInitEvent decides whether to open the second tab
 * and how the all-bids fragment starts loading. Both fragments are looked up in the
 * FragmentManager before a new one is made, so after a restore the pager and the observer can
 * reach an existing instance.
 */
package com.ixratia.usedcar.bid.ui;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import bindingids.BindingIds;

import com.ixratia.usedcar.AppViewModelFactory;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.app.BaseActivity;
import com.ixratia.usedcar.bid.data.MyBidBeforeInitEntity;
import com.ixratia.usedcar.bid.viewmodels.BidViewModel;
import com.ixratia.usedcar.databinding.ActivityBidBinding;

import java.util.ArrayList;

import utils.ListUtils;

public class BidActivity extends BaseActivity<ActivityBidBinding, BidViewModel> {

    /**
     * Position 0 is the all-bids tab, and the adapter maps every other position to the together
     * tab.
     */
    private final int tabAllIndex = 0;
    private final int tabTogetherIndex = 1;
    /**
     * This is a raw list of title Strings, filled in initView; getCount reads its size, so it must
     * be filled before the adapter is set.
     */
    private ArrayList tabTitles = new ArrayList<>();

    /**
     * This returns the first BidAllFragment that the activity's FragmentManager holds; if there is
     * none it returns a new instance, which this method does not add anywhere.
     */
    private BidAllFragment getOrCreateAllFragment() {
        FragmentManager manager = getSupportFragmentManager();
        if (manager.getFragments().size() > 0) {
            for (Fragment fragment : manager.getFragments()) {
                if (fragment instanceof BidAllFragment) {
                    return (BidAllFragment) fragment;
                }
            }
        }
        return new BidAllFragment();
    }

    /**
     * This follows the same lookup as getOrCreateAllFragment, but for BidTogetherFragment.
     */
    private BidTogetherFragment getOrCreateTogetherFragment() {
        FragmentManager manager = getSupportFragmentManager();
        if (manager.getFragments().size() > 0) {
            for (Fragment fragment : manager.getFragments()) {
                if (fragment instanceof BidTogetherFragment) {
                    return (BidTogetherFragment) fragment;
                }
            }
        }
        return new BidTogetherFragment();
    }

    public class BidTabPagerAdapter extends FragmentPagerAdapter {

        public BidTabPagerAdapter(FragmentManager fragmentManager, int behavior) {
            super(fragmentManager, behavior);
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 gives the all-bids fragment, and any other position, including 1, gives
            // the together fragment.
            if (position == tabAllIndex) {
                return getOrCreateAllFragment();
            } else {
                return getOrCreateTogetherFragment();
            }
        }

        @Override
        public int getCount() {
            // The count follows tabTitles: it is 2 after initView and 0 while the list is empty.
            return ListUtils.isListEmpty(tabTitles) ? 0 : tabTitles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The cast is needed because tabTitles is a raw ArrayList; it holds the Strings from
            // getString.
            return (CharSequence) tabTitles.get(position);
        }
    }

    @Override
    protected BidViewModel createViewModel() {
        AppViewModelFactory appViewModelFactory = AppViewModelFactory
                .getInstance(BidActivity.this.getApplication());
        return new ViewModelProvider(this, appViewModelFactory).get(BidViewModel.class);
    }

    @Override
    protected void initView() {
        // The screen's own header is hidden, so the tab layout serves as the top of the page.
        headerView.setVisibility(View.GONE);
        headerView.setVisibleLine(false);
        // The order of these titles must match the tab indices: "all" first, then "together".
        tabTitles.add(getString(R.string.bid_title_all));
        tabTitles.add(getString(R.string.bid_title_together));
        // 初始化PagerAdapter
        binding.viewPager.setAdapter(new BidTabPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT));
        binding.tabLayout.setCanScale(true);
        // This runs after the adapter is set, so the tabs take their titles and count from
        // getPageTitle and getCount.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    public int contentLayout() {
        return R.layout.activity_bid;
    }

    @Override
    public void initData() {
        // This starts the before-init load; its result arrives through beforeInitEvent, which
        // initViewObservable observes.
        viewModel.loadBidInit();
    }

    @Override
    public void initViewObservable() {
        viewModel.beforeInitHolder.beforeInitEvent.observe(this, new Observer<MyBidBeforeInitEntity>() {
            @Override
            public void onChanged(MyBidBeforeInitEntity entity) {
                if (entity == null) {
                    return;
                }
                // If the before-init call failed, the all-bids fragment loads its list by itself;
                // otherwise it receives the init data.
                if (entity.isRequestFail()) {
                    getOrCreateAllFragment().refreshList();
                } else {
                    // Position 1 is the together tab (tabTogetherIndex); the init data still goes
                    // to the all-bids fragment afterwards.
                    if (entity.isHasMatchBid()) {
                        //我的一起拍不为空时 默认切换到第二个tab
                        binding.viewPager.setCurrentItem(1);
                    }
                    getOrCreateAllFragment().applyBidInit(entity);
                }
            }
        });
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected int getVariableId() {
        return BindingIds.viewModelId;
    }

}
