/*
 * Hosts the vehicle source tab: a ViewPager of three child fragments (special, single and package
 * sources) linked to the tab strip, plus search entries and a shopping cart badge. initView builds
 * the pages and tracks the selected page in currentTab. The hosting screen then drives this
 * fragment through its public methods, which select a sub-tab, refresh the current page on return,
 * read the cart badge and toggle the floating entries. The badge follows the view model's
 * cartCount, loaded through loadHomePageData.
 */
package com.ixratia.usedcar.vehicleSource.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import bindingids.BindingIds;

import com.ixratia.usedcar.AppViewModelFactory;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.app.BaseFragment;
import com.ixratia.usedcar.databinding.FragmentVehicleSourceBinding;
import com.ixratia.usedcar.search.ui.SearchActivity;
import com.ixratia.usedcar.vehicleSource.models.VehicleSourceTabPagerAdapter;
import com.ixratia.usedcar.vehicleSource.viewmodels.VehicleSourceViewModel;

import location.CityManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 车源（首页第二个 tab）：特价资源、单体资源、打包资源三个子 tab，搜索入口和购物车入口
 */
public class VehicleSourceFragment extends BaseFragment<FragmentVehicleSourceBinding, VehicleSourceViewModel> {

    /**
     * Pages and titles are kept in matching order: index 0 is special, 1 is single and 2 is
     * package. currentTab indexes both lists.
     */
    private final List<Fragment> tabFragments = new ArrayList<>();
    private final List<String> tabTitles = new ArrayList<>();
    private SpecialSourceFragment specialSourceFragment;
    private SingleSourceFragment singleSourceFragment;
    private PackageSourceFragment packageSourceFragment;
    /**
     * Index of the selected page. It starts at 0 and is updated by the page listener and by
     * selectTab.
     */
    private int currentTab;

    @Override
    public VehicleSourceViewModel createViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(VehicleSourceViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vehicle_source;
    }

    @Override
    public int getVariableId() {
        return BindingIds.viewModel;
    }

    @Override
    protected void initView(@Nullable View rootView) {
        // New page fragments are created on every initView. The lists are cleared first so a
        // repeated call does not add a second set.
        specialSourceFragment = new SpecialSourceFragment();
        singleSourceFragment = new SingleSourceFragment();
        Bundle singleArgs = new Bundle();
        // The single source page is given source type 1, the same value SingleSourceViewModel
        // falls back to when the key is missing.
        singleArgs.putInt("GOODS_SOURCE_TYPE", 1);
        singleSourceFragment.setArguments(singleArgs);
        packageSourceFragment = new PackageSourceFragment();
        tabFragments.clear();
        tabFragments.add(specialSourceFragment);
        tabFragments.add(singleSourceFragment);
        tabFragments.add(packageSourceFragment);
        tabTitles.clear();
        tabTitles.add(getString(R.string.vehicle_source_tab_special));
        tabTitles.add(getString(R.string.vehicle_source_tab_single));
        tabTitles.add(getString(R.string.vehicle_source_tab_package));

        // Only the visible page is resumed, so the others do not run onResume work while hidden.
        binding.tabViewpager.setAdapter(new VehicleSourceTabPagerAdapter(getChildFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, tabFragments, tabTitles));
        // A limit equal to the page count keeps all three pages created, so onResumeShow can call
        // into whichever page is current.
        binding.tabViewpager.setOffscreenPageLimit(tabFragments.size());
        binding.vehicleTab.setupWithViewPager(binding.tabViewpager);
        binding.tabViewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Swipes and tab taps both update currentTab here.
                currentTab = position;
            }
        });

        // 搜索
        View.OnClickListener searchListener = v -> openSearch();
        // The top bar, the search icon and the search title all open the same search.
        binding.vehicleTopSearchLayout.setOnClickListener(searchListener);
        binding.vehicleTabSearchIv.setOnClickListener(searchListener);
        binding.vehicleTabSearchTitleTv.setOnClickListener(searchListener);
        // 购物车
        binding.vehicleShoppingCartView.setOnClickListener(v -> viewModel.jumpCart.execute());
    }

    @Override
    public void initData() {
        viewModel.loadHomePageData();
    }

    @Override
    public void initViewObservable() {
        // A null count shows as 0 on the badge.
        viewModel.cartCount.observe(getViewLifecycleOwner(), count -> binding.vehicleShoppingCartView.setCount(count == null ? 0 : count));
    }

    private void openSearch() {
        Bundle bundle = new Bundle();
        bundle.putInt("SEARCH_RESULT_FROM", 1);
        // The city passed is the app-wide current city from CityManager.
        bundle.putSerializable("SEARCH_RESULT_CITY", CityManager.getInstance().getCurrentCity());
        startActivity(SearchActivity.class, bundle);
    }

    /**
     * 加载首页信息和加购车辆数
     */
    public void loadHomePageData() {
        // Can be called from outside before the view model exists, and then does nothing.
        if (viewModel != null) {
            viewModel.loadHomePageData();
        }
    }

    public String getCurrentTabTitle() {
        // Returns an empty string when currentTab is out of range, for example before initView has
        // filled the titles.
        return currentTab < tabTitles.size() ? tabTitles.get(currentTab) : "";
    }

    /**
     * 回到车源页：刷新加购车辆数和当前子 tab
     */
    public void onResumeShow() {
        loadHomePageData();
        // Each page has its own refresh method. An index outside 0 to 2 refreshes only the home
        // data.
        if (currentTab == 0 && specialSourceFragment != null) {
            specialSourceFragment.refreshData();
        } else if (currentTab == 1 && singleSourceFragment != null) {
            singleSourceFragment.refreshCollectStatus();
        } else if (currentTab == 2 && packageSourceFragment != null) {
            packageSourceFragment.reloadPackageList();
        }
    }

    /**
     * 切换到指定的子 tab
     */
    public void selectTab(int tabIndex) {
        // Ignores calls before the view is bound and any index outside 0 to 2; for example,
        // selectTab(3) does nothing.
        if (binding == null || tabIndex < 0 || tabIndex >= tabFragments.size()) {
            return;
        }
        // Set directly because setCurrentItem on the page that is already selected does not fire
        // onPageSelected.
        currentTab = tabIndex;
        // Passing false switches pages without the scroll animation.
        binding.tabViewpager.setCurrentItem(tabIndex, false);
    }

    public void switchTab(Integer tabIndex) {
        // The null check avoids unboxing a null Integer.
        if (tabIndex != null) {
            selectTab(tabIndex);
        }
    }

    /**
     * 从购物车、详情页回到车源页时切换子 tab
     */
    public void setCartCount(int tabIndex) {
        // Only selects the sub-tab. No count is changed here.
        selectTab(tabIndex);
    }

    /**
     * 购物车角标上的加购车辆数
     */
    public String getCartCountText() {
        // Returns an empty string before the view is bound.
        return binding == null ? "" : binding.vehicleShoppingCartView.getCountText();
    }

    /**
     * 帮助中心和购物车入口是否显示
     */
    public void setFloatingVisible(boolean visible) {
        if (binding == null) {
            return;
        }
        // The cart entry and both help views always share one visibility.
        int visibility = visible ? View.VISIBLE : View.GONE;
        binding.vehicleShoppingCartView.setVisibility(visibility);
        binding.viewHelp.setVisibility(visibility);
        binding.tabViewHelp.setVisibility(visibility);
    }
}
