/*
 * Shows search results in three ViewPager tabs: special offers (0), auction (1) and export (2).
 * setupViews reuses any fragments the fragment manager restored under the pager's tags, or creates
 * new ones, and wires tab and page listeners to selectTab. initData calls methods on those
 * fragments, so it relies on setupViews having run first. It copies keyword, source and city from
 * the intent into per-tab arguments and picks the starting page. Keyword changes from the clear
 * button, a re-search result or a tab switch reach all three fragments through applyKeyword.
 * onResume refreshes every tab when the login state has changed.
 */
package com.ixratia.usedcar.search.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import bindingids.BindingIds;

import com.google.android.material.tabs.TabLayout;
import com.ixratia.usedcar.AppViewModelFactory;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.UsedCarApplication;
import com.ixratia.usedcar.auction.ui.AuctionVehicleListFragment;
import com.ixratia.usedcar.base.app.BaseActivity;
import com.ixratia.usedcar.databinding.ActivitySearchResultLayoutBinding;
import com.ixratia.usedcar.search.viewmodels.SearchResultViewModel;
import com.ixratia.usedcar.vehicleSource.ui.SingleSourceFragment;

import java.util.ArrayList;

import utils.ListUtils;

import app.tracking2.PageConstants;

/**
 * 选车
 */
public class SearchResultActivity extends BaseActivity<ActivitySearchResultLayoutBinding, SearchResultViewModel> {

    /**
     * These indices must match the order of tabTitles and of getItem in the adapter.
     */
    private final int specialTab=0;
    private final int auctionTab=1;
    private final int exportTab=2;

    /** tab标题容器 */
    private ArrayList tabTitles = new ArrayList<>();
    /** 特惠车源页面 */
    private SingleSourceFragment specialFragment;
    /** 拍卖车源 */
    private AuctionVehicleListFragment auctionFragment;
    /** 出口车源页面 */
    private SingleSourceFragment exportFragment;
    /** 是否已经登陆 */
    private boolean loggedIn;
    /**
     * Updated only by selectTab. It decides which fragment receives forwarded results and filter
     * resets.
     */
    private int currentTab=0;

    @Override
    public String getPageId() {
        return PageConstants.SEARCH_RESULT_PAGE;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected int getVariableId() {
        return BindingIds.viewModel;
    }

    @Override
    public int contentLayout() {
        return R.layout.activity_search_result_layout;
    }

    @Override
    protected SearchResultViewModel createViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(SearchResultViewModel.class);
    }

    @Override
    public boolean hasHeader() {
        return false;
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void initData() {
        // This snapshot of the login state is compared in onResume to detect a login or logout
        // made elsewhere.
        loggedIn=UsedCarApplication.getInstance().getIsLogin();
        if (getIntent() == null) {
            return;
        }
        Bundle bundle = getIntent().getExtras();

        Bundle bundle1=new Bundle();

        Bundle bundle2=new Bundle();
        if (bundle != null) {
            viewModel.keyword.setValue(bundle.getString("SEARCH_KEYWORD"));

            //特惠车源tab参数设置
            bundle.putBoolean("IS_FORM_SEARCH_RESULT", true);
            // The special and export tabs get their own copies of the search extras, with
            // GOODS_SOURCE_TYPE 1 and 3 respectively. The auction tab receives the intent extras
            // bundle itself, with the same flag added.
            bundle1.putBoolean("IS_FORM_SEARCH_RESULT", true);
            bundle1.putInt("SEARCH_RESULT_FROM",bundle.getInt("SEARCH_RESULT_FROM"));
            bundle1.putInt("GOODS_SOURCE_TYPE",1);
            bundle1.putString("SEARCH_KEYWORD",bundle.getString("SEARCH_KEYWORD"));
            bundle1.putSerializable("SEARCH_RESULT_CITY", bundle.getSerializable("SEARCH_RESULT_CITY"));
            specialFragment.setArguments(bundle1);

            //出口车源tab参数设置
            bundle2.putBoolean("IS_FORM_SEARCH_RESULT", true);
            bundle2.putInt("SEARCH_RESULT_FROM",bundle.getInt("SEARCH_RESULT_FROM"));
            bundle2.putInt("GOODS_SOURCE_TYPE",3);
            bundle2.putString("SEARCH_KEYWORD",bundle.getString("SEARCH_KEYWORD"));
            bundle2.putSerializable("SEARCH_RESULT_CITY", bundle.getSerializable("SEARCH_RESULT_CITY"));
            exportFragment.setArguments(bundle2);
        }
        // When the intent has no extras, the auction fragment gets null arguments and the other
        // two get none.
        auctionFragment.setArguments(bundle);


        //选中默认 tab
        int position = getIntent().getIntExtra("SEARCH_RESULT_FROM", 1);
        // SEARCH_RESULT_FROM 5 opens auction and 6 opens export. Any other value, including the
        // default 1 when it is missing, opens special. A change of page fires onPageSelected and
        // the tab listener, so for example 5 leads to selectTab(1), which re-applies the keyword.
        if (position == 5) {
            binding.viewPager.setCurrentItem(1);
        } else if (position == 6) {
            binding.viewPager.setCurrentItem(2);
        } else {
            binding.viewPager.setCurrentItem(0);
        }
    }

    /**
     * 选择 tab
     *
     * @param type tab 下标
     */
    public void selectTab(int type) {
        // Both the tab listener and the page listener call this for the same switch. The second
        // call finds currentTab already equal and does nothing. Each real switch pushes the
        // keyword to all three fragments, not just the newly shown one.
        if (type==currentTab){
            return;
        }else {
            currentTab=type;
        }

        applyKeyword(viewModel.keyword.getValue());
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        // Request 1000 is forwarded only to the current tab's fragment; any value other than 1 or
        // 2 goes to special. Request 1002 resets the current tab's filters, then applies the
        // returned keyword, which is null if the extra is absent, to every tab.
        switch (requestCode) {
            case 1000:
                if (currentTab == auctionTab) {
                    auctionFragment.onActivityResult(requestCode, resultCode, data);
                } else if (currentTab==exportTab){
                    exportFragment.onActivityResult(requestCode,resultCode,data);
                }else{
                    specialFragment.onActivityResult(requestCode, resultCode, data);
                }
                break;
            //重新检索
            case 1002:
                if (data == null) {
                    return;
                }
                refreshCurrentFragment();
                applyKeyword(data.getStringExtra("SEARCH_KEYWORD"));
                break;
            default:
                break;
        }
    }

    /** 刷新 tab */
    private void refreshCurrentFragment() {
        // Only the current tab is reset. The auction fragment uses resetConditions; the two
        // SingleSourceFragment tabs use onFilterReset.
        if (currentTab == auctionTab) {
            auctionFragment.resetConditions();
        } else if (currentTab == exportTab){
            exportFragment.onFilterReset();
        } else {
            specialFragment.onFilterReset();
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // 判断登录之后是否之前是否登录
        if (loggedIn != UsedCarApplication.getInstance().getIsLogin()) {
            if (auctionFragment != null) {
                // 刷新车源界面
                auctionFragment.refreshData();
            }
            if (exportFragment != null){
                //出口车源
                exportFragment.refreshList();
            }
            if (specialFragment != null) {
                //刷新特惠车源
                specialFragment.refreshList();

            }
            loggedIn=UsedCarApplication.getInstance().getIsLogin();
        }
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        setStatusBarColor(R.color.color_f7f8fa, true);
        binding.secondImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clear button empties the keyword and re-runs an empty search on every tab.
                viewModel.keyword.setValue("");
                applyKeyword("");
            }
        });

        tabTitles.add("特惠车源");
        tabTitles.add(getString(R.string.auction_vehicle));
        tabTitles.add("出口车源");

        //选车列表界面
        Fragment restored = findPagerFragment(specialTab);
        // After recreation, FragmentPagerAdapter re-attaches fragments by tag without calling
        // getItem. Reusing those instances keeps these fields pointing at the fragments actually
        // shown. A missing or wrongly typed fragment is replaced with a new one.
        specialFragment = restored instanceof SingleSourceFragment ? (SingleSourceFragment) restored : new SingleSourceFragment();
        restored = findPagerFragment(exportTab);
        exportFragment = restored instanceof SingleSourceFragment ? (SingleSourceFragment) restored : new SingleSourceFragment();
        restored = findPagerFragment(auctionTab);
        auctionFragment = restored instanceof AuctionVehicleListFragment ? (AuctionVehicleListFragment) restored : new AuctionVehicleListFragment();

        // With this behavior only the visible page is resumed; the other pages are held at the
        // started state.
        binding.viewPager.setAdapter(new SearchResultTabPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT));
        binding.tabLayout.setCanScale(true);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                selectTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // A limit of 3 covers all three pages, so none is destroyed while switching and every
        // fragment can take applyKeyword calls.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
    }

    /** Returns the fragment the pager adapter restored for this position, or null. */
    private Fragment findPagerFragment(int position) {
        // The tag follows FragmentPagerAdapter's naming of pager id plus position, so it only
        // matches fragments this pager's adapter added.
        return getSupportFragmentManager().findFragmentByTag("android:switcher:" + binding.viewPager.getId() + ":" + position);
    }

    /** 请求列表信息 */
    private void applyKeyword(String keyword) {
        //重新检索
        viewModel.keyword.setValue(keyword);
        // The keyword is stored on the view model before any fragment is asked to search.
        // Fragments still null are skipped.
        if (auctionFragment != null){
            // 拍卖车源
            auctionFragment.searchKeyword(keyword);
        }
        if (exportFragment != null){
            //出口车源
            exportFragment.search(keyword);
        }
        if (specialFragment != null) {
            // 特惠车源
            specialFragment.search(keyword);
        }
    }

    /**
     * 车源类型tab适配器
     *  适配器设计成了内部类
     */
    public class SearchResultTabPagerAdapter extends FragmentPagerAdapter {

        /**
         * Built with the support fragment manager and the behavior chosen in setupViews.
         */
        public SearchResultTabPagerAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        /**
         * Position 1 returns auction and 2 returns export. Every other position returns special,
         * matching the tab constants and titles.
         */
        @NonNull
        @Override
        public Fragment getItem(int position) {
            //拍卖车源
            if (1 == position) {
                return auctionFragment;
            }
            //出口车源
            else if(2==position){
                return exportFragment;
            }else {
                return specialFragment;
            }
        }

        @Override
        public int getCount() {
            // The count is 3 once setupViews has added the titles. It is 0 only if the list is
            // empty.
            return ListUtils.isListEmpty(tabTitles) ? 0 : tabTitles.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // tabTitles is a raw list, so each title is cast back to String.
            return (String) tabTitles.get(position);
        }
    }


}
