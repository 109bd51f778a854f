/*
 * Drives an auction home screen that fills its banner carousel, slogan row and a two-page tab
 * pager each time the view model's pageInfo emits a non-null response. Page 0 is the vehicle list
 * and page 1 is the session list. The current city comes from CityManager through auto-location, a
 * permission dialog or a picker activity. City changes reach the vehicle list only while page 0 is
 * current; on page 1 they are held back with cityNeedsRefresh until the user returns. An app bar
 * offset listener fades a compact title search bar and a status-bar mask in as the header scrolls
 * away.
 */
package com.ixratia.usedcar.auction.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Outline;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import utils.ListUtils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.sz.ucar.commonsdk.commonlib.statusbar.StatusBarHelper;
import com.ixratia.usedcar.AppViewModelFactory;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.UsedCarApplication;
import com.ixratia.usedcar.aso.AsoInitHelper;
import com.ixratia.usedcar.auction.data.AuctionHomePageInfoResponse;
import com.ixratia.usedcar.auction.viewmodels.AuctionHomeViewModel;
import com.ixratia.usedcar.base.app.BaseFragment;
import com.ixratia.usedcar.base.config.RenbetoConfig;
import com.ixratia.usedcar.base.widget.round.RoundedImageView;
import com.ixratia.usedcar.common.CommonWebActivity;
import com.ixratia.usedcar.databinding.FragmentAuctionHomeBinding;
import com.ixratia.usedcar.home.bean.CityBean;
import com.ixratia.usedcar.home.data.BannerBean;
import com.ixratia.usedcar.home.data.SloganBean;
import com.ixratia.usedcar.home.ui.MainActivity;
import com.ixratia.usedcar.home.ui.SelectCityActivity;
import com.ixratia.usedcar.search.ui.SearchActivity;
import com.ixratia.usedcar.start.EnvSwitchActivity;
import com.ixratia.zpack.tips.TipsDialogs;
import com.ixratia.zpack.tips.dialog.BaseDialog;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;
import com.youth.banner.loader.ImageLoader;

import bindings.BindingIds;

import imageloader.ImageRequestFactory;

import location.CityManager;

import slogan.SloganViewModel;

import util.StringUtils;

import app.tracking2.ShareEvents;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 拍卖首页Fragment
 *
 */
public class AuctionHomeFragment extends BaseFragment<FragmentAuctionHomeBinding, AuctionHomeViewModel> {
    /**
     * Raw list of tab title strings. bindTabs fills it, and the pager adapter's count and titles
     * and getCurrentTabTitle read it, so its order must match getItem: vehicles first, sessions
     * second.
     */
    private ArrayList pageTitles = new ArrayList();
    /**
     * Starts at 0, the vehicle page. onTabChanged returns early when the same index is reported
     * again, so repeated callbacks are ignored.
     */
    private int currentTabIndex; // 当前选中的Tab索引
    private VenueListFragment venueListFragment; // 拍卖场次列表
    private AuctionVehicleListFragment vehicleListFragment; // 车源列表
    private int statusBarHeight; // 状态栏高度
    private AppBarLayout appBarLayout;   //AppBar布局
    private View titleMaskView;    //渐变遮罩
    private View titleBarView; //标题栏
    private View titleAlphaView;   //搜索栏透明度View
    private View searchAlphaView; // 搜索栏背景父布局，用于单独控制显隐
    private View bottomFloatView;
    /**
     * Login state at the last vehicle-list sync; initView sets the first value. onTabChanged
     * compares it with the current login state to decide whether returning to page 0 needs a
     * reload.
     */
    private boolean lastLoginState; // 上次登录状态是否登录
    /**
     * Set once any located city reaches handleLocationChange, after which autoLocateCity does
     * nothing for the rest of this instance.
     */
    private boolean cityLocated = false;
    /**
     * Raised whenever a new city is saved, so the next switch back to page 0 resends the city even
     * if the direct update was skipped on page 1.
     */
    private boolean cityNeedsRefresh = false;
    /**
     * Kept so the app bar listener can respect the last setBottomViewsVisible call on every later
     * scroll.
     */
    private boolean bottomViewsVisible; // 底部浮动View是否可见

    /**
     * Names longer than five characters are cut to their first four plus "...", so a six-character
     * name shows as four characters and an ellipsis. An empty name leaves the label as it was.
     */
    private void showCityName(String cityName) {
        if (!StringUtils.isEmpty(cityName)) {
            if (cityName.length() > 5) {
                cityName = cityName.substring(0, 4) + "...";
            }
            binding.tvCity.setText(cityName);
        }
    }

    /**
     * True only when a stored city exists, carries the user-selected flag and has a non-empty
     * name. autoLocateCity uses this so location never overrides a manual choice.
     */
    private boolean hasUserSelectedCity() {
        CityBean currentCity = CityManager.getInstance().getCurrentCity();
        return currentCity != null && currentCity.getUserSelected()
                && !StringUtils.isEmpty(currentCity.getCityName());
    }

    private void showCityPicker() {
        // The dialog appears only when the app lacks permission and location services are also
        // off. In every other case, including missing permission with services on, the picker
        // opens directly.
        if (!CityManager.getInstance().hasLocationPermission() && !CityManager.getInstance().isLocationEnabled()) {
            String contentTitle = getString(R.string.home_location_permission_tip_title);
            String contentMsg = getString(R.string.home_location_permission_tip_content);
            String negText = getString(R.string.home_cancel);
            String posText = getString(R.string.home_goto_set);
            TipsDialogs.showConfirmWithButtons(getRootActivity(), new BaseDialog.DialogClickListener() {
                @Override
                public boolean onNegativeClick(BaseDialog dialog, BaseDialog.DialogButton button) {
                    return true;
                }

                @Override
                public boolean onPositiveClick(BaseDialog dialog, BaseDialog.DialogButton button) {
                    // The dialog can outlive the fragment's attachment, so a null activity ends
                    // the click without requesting location.
                    if (getActivity() == null) {
                        return true;
                    }
                    // A located result takes the same path as automatic location, including the
                    // prompt when it differs from a stored, non-user-selected city.
                    CityManager.getInstance().requestLocation(getActivity(), new CityManager.LocationCallback() {
                        @Override
                        public void onLocated(CityBean cityBean, String codeName) {
                            handleLocationChange(cityBean);
                        }
                    });
                    return true;
                }
            }, contentTitle, contentMsg, negText, posText);
        } else {
            // Request code 1000 is the one onActivityResult checks before reading the chosen city.
            startActivityForResult(SelectCityActivity.class, 1000);
        }
    }

    /**
     * Returns the first AuctionVehicleListFragment already in the child fragment manager, for
     * example one the pager added earlier, and creates a new, unattached instance only when none
     * exists. This keeps repeated bindTabs calls from stacking duplicate pages.
     */
    private AuctionVehicleListFragment obtainVehicleListFragment() {
        AuctionVehicleListFragment auctionVehicleListFragment = null;
        FragmentManager fragmentManager = getChildFragmentManager();
        List<Fragment> fragmentList = fragmentManager.getFragments();
        if (fragmentList != null && fragmentList.size() > 0) {
            // 复用已存在的AuctionVehicleListFragment，没有时才新建
            for (Fragment fragment : fragmentList) {
                if (fragment instanceof AuctionVehicleListFragment) {
                    auctionVehicleListFragment = (AuctionVehicleListFragment) fragment;
                    break;
                }
            }
        }
        if (auctionVehicleListFragment == null) {
            auctionVehicleListFragment = new AuctionVehicleListFragment();
        }
        return auctionVehicleListFragment;
    }


    /**
     * Same reuse rule as obtainVehicleListFragment, applied to the session list: the first match
     * wins, otherwise a new instance is returned.
     */
    private VenueListFragment obtainVenueListFragment() {
        VenueListFragment venueListFragment = null;
        FragmentManager fragmentManager = getChildFragmentManager();
        List<Fragment> fragmentList = fragmentManager.getFragments();
        if (fragmentList != null && fragmentList.size() > 0) {
            // 复用已存在的VenueListFragment，没有时才新建
            for (Fragment fragment : fragmentList) {
                if (fragment instanceof VenueListFragment) {
                    venueListFragment = (VenueListFragment) fragment;
                    break;
                }
            }
        }
        if (venueListFragment == null) {
            venueListFragment = new VenueListFragment();
        }
        return venueListFragment;
    }

    /**
     * 跳转搜索页面
     */
    private void openSearch() {
        trackEvent(ShareEvents.SEARCH_CLICK);
        Bundle bundle = new Bundle();
        bundle.putInt("SEARCH_RESULT_FROM", 5);
        // The current city is passed as a Serializable extra and may be null when none is stored
        // yet.
        bundle.putSerializable("SEARCH_RESULT_CITY",
                CityManager.getInstance().getCurrentCity());
        startActivity(SearchActivity.class, bundle);
    }

    /**
     * An empty or missing list hides both the banner and the top background. Otherwise the image
     * URLs are passed in list order, and the page and click listeners later index
     * viewModel.getBannerList() by the same position, so both lists must line up.
     */
    private void bindBanners(AuctionHomePageInfoResponse response) {
        List<BannerBean> bannerList = response.getBannerList();
        if (bannerList == null || ListUtils.isListEmpty(bannerList)) {
            binding.topBackground.setVisibility(View.GONE);
            binding.banner.setVisibility(View.GONE);
        } else {
            binding.banner.setVisibility(View.VISIBLE);
            binding.topBackground.setVisibility(View.VISIBLE);
            List<String> imageList = new ArrayList<>();
            for (BannerBean bannerBean : bannerList) {
                imageList.add(bannerBean.getImageUrl());
            }
            binding.banner.setDatas(imageList);
            // Called after every new data set so the carousel runs with the fresh images.
            binding.banner.start();
        }
    }

    /**
     * Wires the carousel once: indicator, a page listener that swaps the top background and tracks
     * exposure, an adapter that builds rounded image views, a click handler, and outline clipping
     * on the container.
     */
    private void initBanner() {
        ViewPager2 viewPager = binding.banner.getViewPager2();
        viewPager.setClipChildren(true);
        binding.banner.setIndicator(new CircleIndicator(getContext()));
        binding.banner.addOnPageChangeListener(new OnPageChangeListener() {
            /**
             * 根据当前banner设置顶部背景图片
             */
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // This fires repeatedly during a drag, so the background load for one position may
                // be requested many times. Banners without a background URL keep whatever image is
                // already shown.
                if (viewModel == null) {
                    return;
                }
                List<BannerBean> bannerList = viewModel.getBannerList();
                if (bannerList == null || bannerList.isEmpty()) {
                    return;
                }
                BannerBean bannerBean = bannerList.get(position);
                if (bannerBean != null && !StringUtils.isEmpty(bannerBean.getBackGroundUrl())) {
                    ImageRequestFactory.load(bannerBean.getBackGroundUrl())
                            .into(getActivity(), binding.topBackground);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (viewModel == null) {
                    return;
                }
                List<BannerBean> bannerList = viewModel.getBannerList();
                if (bannerList == null || bannerList.isEmpty()) {
                    return;
                }
                // Exposure events carry the zero-based position, plus the link URL when that entry
                // exists.
                HashMap<String, Object> params = new HashMap();
                //下标从0开始
                params.put("index", position);
                if (bannerList.size() > position && bannerList.get(position) != null) {
                    params.put("url", bannerList.get(position).getUrl());
                }
                trackEventWithParams("XQ_ToBSale_Home_Banner_Show", params);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.banner.setIndicator(new CircleIndicator(getContext()));
        binding.banner.setAdapter(new ImageLoader() {
            @Override
            public ImageView createImageView(Context context, Object o) {
                RoundedImageView roundedImageView = new RoundedImageView(context);
                // The 20 radius matches the outline radius set on the banner container below, so
                // image corners and container corners line up.
                roundedImageView.setCornerRadius(20.0F);
                return roundedImageView;
            }

            @Override
            public void displayImage(Context context, Object o, ImageView imageView) {
                // The item object is one of the URL strings passed to setDatas. The placeholder
                // drawable covers both the loading state and a failed load.
                ImageRequestFactory.load(o.toString())
                        .placeholder(R.drawable.home_banner_palace)
                        .error(R.drawable.home_banner_palace)
                        .into(imageView.getContext(), imageView);
            }
        });
        //banner点击跳转
        binding.banner.setOnBannerListener((data, position) -> onBannerClick(position));


        // Rounds the container itself with the same 20 radius. setClipToOutline is required for
        // that outline to clip the child pages.
        binding.banner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0,
                        view.getWidth(), view.getHeight(), 20.0F);
            }
        });
        binding.banner.setClipToOutline(true);
    }

    /**
     * Each slogan is wrapped with its list index. The column count equals the slogan count, so
     * three slogans give three columns. postValue delivers both values asynchronously on the main
     * thread.
     */
    private void bindSlogans(AuctionHomePageInfoResponse response) {
        List<SloganBean> sloganList = response.getSloganList();
        if (sloganList == null || ListUtils.isListEmpty(sloganList)) {
            binding.sloganLayout.setVisibility(View.GONE);
        } else {
            binding.sloganLayout.setVisibility(View.VISIBLE);
            List<SloganViewModel> sloganItemViewModels = new ArrayList<>();
            for (int i = 0; i < sloganList.size(); i++) {
                SloganBean sloganBean = sloganList.get(i);
                sloganItemViewModels.add(new SloganViewModel(viewModel, sloganBean, i));
            }
            viewModel.columnsLiveData.postValue(sloganList.size());
            viewModel.slogansLiveData.postValue(sloganItemViewModels);
        }
    }

    /**
     * Runs on every pageInfo emission. Both child fragments receive the same bundle holding the
     * bottom tip text and the qualification URL, then a fresh adapter is attached.
     */
    private void bindTabs(AuctionHomePageInfoResponse response) {
        if (response == null) {
            return;
        }
        // Without clearing, each emission would append another pair of titles and inflate the
        // adapter count.
        pageTitles.clear();
        Bundle bundle = new Bundle();
        bundle.putString("QUALIFICATION_DESC", response.getBottomTips()); // 底部警告
        bundle.putString("QUALIFICATION_URL", response.getQualificationUrl()); // 底部警告地址
        vehicleListFragment = obtainVehicleListFragment();
        vehicleListFragment.setArguments(bundle);
        venueListFragment = obtainVenueListFragment();
        venueListFragment.setArguments(bundle);
        // 主页tab标题设置
        pageTitles.add(getString(R.string.auction_vehicle));
        pageTitles.add(getString(R.string.auction_session));
        HomeTabPagerAdapter pagerAdapter = new HomeTabPagerAdapter(getChildFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        binding.viewPager.setAdapter(pagerAdapter);
        // With two titles the limit is 2, so both pages stay alive when the user swipes between
        // them.
        binding.viewPager.setOffscreenPageLimit(pageTitles.size());

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The pager listener and the tab listener both report the same switch.
                // onTabChanged's equal-index guard makes the second report a no-op.
                onTabChanged(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        binding.tabLayout.setCanScale(true);
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(@NonNull TabLayout.Tab tab) {
                onTabChanged(tab.getPosition());
            }

            @Override
            public void onTabUnselected(@NonNull TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(@NonNull TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Banners without a link do nothing when tapped. Otherwise the click is tracked with its index
     * and URL, and the link opens in the shared web activity with the banner title.
     */
    private void onBannerClick(int index) {
        if (viewModel == null) {
            return;
        }
        List<BannerBean> bannerList = viewModel.getBannerList();
        if (bannerList == null || bannerList.isEmpty()) {
            return;
        }
        BannerBean bannerBean = bannerList.get(index);

        String url = bannerBean.getUrl();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        HashMap<String, Object> params = new HashMap();
        //下标从0开始
        params.put("index", index);
        if (bannerList.size() > index && bannerList.get(index) != null) {
            params.put("url", bannerList.get(index).getUrl());
        }
        trackEventWithParams(ShareEvents.BANNER_CLICK, params);
        CommonWebActivity.start(getRootActivity(), bannerBean.getTitle(), url, true);
    }

    /**
     * 处理定位真正回调的城市
     *
     * @param cityBean 定位信息
     */
    private void handleLocationChange(CityBean cityBean) {
        // Empty results are dropped before cityLocated is set, so a failed lookup still lets a
        // later autoLocateCity try again.
        if (cityBean == null || StringUtils.isEmpty(cityBean.getCityName())) {
            return;
        }
        cityLocated = true;
        CityBean saveCity = CityManager.getInstance().getCurrentCity();
        // With no stored city, the located one is adopted silently and saved without the
        // user-selected flag. A later location can therefore still prompt a switch.
        if (saveCity == null) {
            cityNeedsRefresh = true;
            showCityName(cityBean.getCityName());
            CityManager.getInstance().saveCity(cityBean);
            updateVehicleListCity(cityBean);
        } else {
            // A prompt appears only when the stored city was not picked by hand and its name
            // differs. A user-selected city is never replaced by location.
            if (!saveCity.getUserSelected() &&
                    !StringUtils.isEqual(saveCity.getCityName(), cityBean.getCityName())) {
                String cityName = "您当前位置已变更为 " + cityBean.getCityName() + " 是否切换?";
                TipsDialogs.showConfirmWithButtons(getRootActivity(), new BaseDialog.DialogClickListener() {
                    @Override
                    public boolean onNegativeClick(BaseDialog dialog, BaseDialog.DialogButton button) {
                        //取消的话还是保持之前的城市吧
                        showCityName(saveCity.getCityName());
                        return true;
                    }

                    @Override
                    public boolean onPositiveClick(BaseDialog dialog, BaseDialog.DialogButton button) {
                        showCityName(cityBean.getCityName());
                        cityNeedsRefresh = true;
                        // Accepting marks the city as user-selected, so later locations no longer
                        // trigger this prompt.
                        cityBean.setUserSelected(true);
                        CityManager.getInstance().saveCity(cityBean);
                        updateVehicleListCity(cityBean);
                        return true;
                    }
                }, cityName, "", "取消", "切换");
            }
        }
    }

    /**
     * 处理tab切换时处理的逻辑
     */
    private void onTabChanged(int position) {
        // currentTabIndex is updated before the branches below, so updateVehicleListCity already
        // sees the new page when it runs.
        if (position == currentTabIndex) {
            return;
        }
        currentTabIndex = position;
        // The host title is updated only when the host is MainActivity; other hosts are left
        // alone.
        if (getActivity() instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) getActivity();
            mainActivity.setPageTitle(getCurrentTabTitle());
        }
        HashMap<String, Object> params = new HashMap();
        if (currentTabIndex == 1) {
            params.put("index", 1);
            params.put("title", "拍卖场次");
        } else {
            // Returning to page 0 resends the current city when a change was held back on page 1,
            // or when login state changed since the last sync. It then clears the flag and records
            // the new login state.
            if (cityNeedsRefresh || lastLoginState != UsedCarApplication.getInstance().getIsLogin()) {
                updateVehicleListCity(CityManager.getInstance().getCurrentCity());
                cityNeedsRefresh = false;
                lastLoginState = UsedCarApplication.getInstance().getIsLogin();
            }
            //下标从0开始
            params.put("index", 0);
            params.put("title", "拍卖车源");
        }
        trackEventWithParams(ShareEvents.TAB_CHANGE, params);
    }

    /**
     * 刷新列表数据
     */
    public void reloadData() {
        if (viewModel == null) {
            return;
        }
        viewModel.reload();
    }

    /**
     * 调用AuctionVehicleListFragment的方法更新城市
     * 判断当前是否在AuctionVehicleListFragment是才调用更新
     *
     * @param cityBean 当前选择的城市
     */
    public void updateVehicleListCity(CityBean cityBean) {
        // Does nothing once the fragment is detached, when the city is null, or while page 1 is
        // current. Callers raise cityNeedsRefresh first, so a skipped update is resent from
        // onTabChanged.
        if (getActivity() == null || !isAdded()) {
            return;
        }
        if (cityBean != null && currentTabIndex != 1 && vehicleListFragment != null) {
            vehicleListFragment.updateCity(cityBean.cityId, cityBean.getCityName(), cityBean.getDistrictName());

        }
    }

    /**
     * 拍卖tab显示时，还没有城市就自动定位
     */
    public void onTabShown() {
        // The isAdded check keeps location from starting before the fragment is attached.
        if (isAdded()) {
            autoLocateCity();
        }
    }

    public void autoLocateCity() {
        // Skips when the user has chosen a city, when a location has already been handled, or when
        // permission is missing. It never asks for permission itself; showCityPicker does that.
        if (hasUserSelectedCity() || cityLocated || !CityManager.getInstance().hasLocationPermission()) {
            return;
        }
        CityManager.getInstance().autoLocate(new CityManager.LocationCallback() {
            @Override
            public void onLocated(CityBean cityBean, String codeName) {
                handleLocationChange(cityBean);
            }
        });
    }


    /**
     * Toggles the floating bottom view and the search background together. The stored flag also
     * decides whether the scroll listener may show the search background later.
     */
    public void setBottomViewsVisible(boolean visible) {
        bottomViewsVisible = visible;
        if (visible) {
            binding.bottomFloat.setVisibility(View.VISIBLE);
            binding.searchBackground.setVisibility(View.VISIBLE);
        } else {
            binding.bottomFloat.setVisibility(View.GONE);
            binding.searchBackground.setVisibility(View.GONE);
        }
    }

    public String getCurrentTabTitle() {
        // Falls back to the vehicle title before bindTabs has filled the list, or if the index is
        // past its end.
        if (pageTitles == null || currentTabIndex >= pageTitles.size()) {
            return "拍卖车源";
        }
        return (String) pageTitles.get(currentTabIndex);
    }

    public void refreshIfLoggedIn() {
        if (viewModel == null) {
            return;
        }
        // Login-only data is refreshed only while logged in; otherwise the call does nothing.
        if (UsedCarApplication.getInstance().getIsLogin()) {
            viewModel.refreshLoginData();
        }
    }

    public void onRetry() {
        if (viewModel != null) {
            viewModel.reload();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reads the "cityInfo" extra from the picker opened with request 1000. It acts only when
        // nothing is stored or the name differs, so picking the same city again changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1000 && data != null) {
                CityBean cityBean = (CityBean) data.getSerializableExtra("cityInfo");
                CityBean saveCity = CityManager.getInstance().getCurrentCity();
                if (saveCity == null || !StringUtils.isEqual(saveCity.getCityName(), cityBean.getCityName())) {
                    cityNeedsRefresh = true;
                    showCityName(cityBean.getCityName());
                    // A picked city is flagged user-selected, which stops automatic location from
                    // overriding it.
                    cityBean.setUserSelected(true);
                    CityManager.getInstance().saveCity(cityBean);
                    updateVehicleListCity(cityBean);
                }
            }
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The entry under this key is removed before super.onCreate reads the bundle, so that
        // saved state is not restored. The obtain helpers then find or create the child fragments.
        if (savedInstanceState != null) {
            savedInstanceState.remove("androidx.fragment.app.FragmentManagerState");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Detaching the adapter when the view is destroyed drops the pager's reference to an
        // adapter that reads this fragment's fields.
        if (binding.viewPager != null) {
            binding.viewPager.setAdapter(null);
        }
        super.onDestroyView();
    }

    /**
     * The stored city's name is shown when the city is user-selected or has a name. The click
     * handler tracks the city id only when it is non-zero, then opens the permission dialog or the
     * picker.
     */
    public void initCityView() {
        CityBean currentCity = CityManager.getInstance().getCurrentCity();
        if (currentCity != null) {
            if (currentCity.getUserSelected() || !StringUtils.isEmpty(currentCity.getCityName())) {
                showCityName(currentCity.getCityName());
            }
        }
        binding.tvCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CityBean currentCity = CityManager.getInstance().getCurrentCity();
                //埋点
                HashMap<String, Object> params = new HashMap<>();
                if (currentCity != null && currentCity.cityId != 0) {
                    params.put("cityId", currentCity.cityId);
                }
                trackEventWithParams(ShareEvents.CITY_CLICK, params);
                showCityPicker();
            }
        });
    }

    @Override
    public AuctionHomeViewModel createViewModel() {
        // Scoped to this fragment through ViewModelProvider(this), and it needs an attached
        // activity to reach the application for the factory.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(AuctionHomeViewModel.class);
    }

    @Override
    protected void initView(View view) {
        // Sets the baseline login state that onTabChanged compares against.
        lastLoginState = UsedCarApplication.getInstance().getIsLogin();
        initCityView();
        initBanner();
        appBarLayout = binding.appBar;
        titleMaskView = binding.titleMask;
        titleMaskView.setVisibility(View.GONE);
        titleBarView = binding.titleBar;
        titleAlphaView = binding.titleSearchLayout;
        searchAlphaView = binding.searchBackground;
        bottomFloatView = binding.bottomFloat;
        LinearLayout headerContainer = binding.headerLayout;
        statusBarHeight = StatusBarHelper.getStatusBarHeight(getActivity());
        // Deferred so the layout has run. The runnable returns if the fragment or activity is
        // gone, then pushes the header below the status bar and sizes the top background.
        headerContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getActivity() == null || getActivity().isFinishing() || !isAdded()) {
                    return;
                }
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) headerContainer.getLayoutParams();
                params.topMargin = statusBarHeight;
                headerContainer.setLayoutParams(params);
                View topView = binding.topBackground;
                int verticalOffset = getResources().getDimensionPixelOffset(R.dimen.dd_dimen_24px);
                // Status bar height plus four dimension offsets. For example, a 50px status bar
                // with dimens of 30, 80, 30 and 10 gives 200px.
                int topHeight = statusBarHeight + getResources().getDimensionPixelOffset(R.dimen.dd_dimen_72px)
                        + getResources().getDimensionPixelOffset(R.dimen.dd_dimen_200px) + getResources().getDimensionPixelOffset(R.dimen.dd_dimen_74px) + verticalOffset;
                RelativeLayout.LayoutParams topParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, topHeight);
                topView.setLayoutParams(topParams);
            }
        }, 300);
        // Colour 0 is fully transparent ARGB, so the title bar shows through while the header is
        // expanded.
        int defaultColor = 0;
        int searchBarHeight = getResources().getDimensionPixelOffset(R.dimen.dd_dimen_88px);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // w is where fading starts: the total scroll range minus the band of status bar
                // plus search bar, which is s. x is how far the app bar has scrolled past w. With
                // a 500 range, a 50 status bar and a 100 search bar, w is 350 and s is 150; an
                // offset of -425 gives x of 75 and alpha of 0.5.
                int w = appBarLayout.getTotalScrollRange() - (statusBarHeight + searchBarHeight);
                int s = statusBarHeight + searchBarHeight;
                float x = Float.isNaN(verticalOffset) ? 0 : Math.abs(verticalOffset) - w;
                // Before the fade band starts, the mask, the compact title and the search
                // background are all hidden and the title bar is transparent.
                if (x < 0) {
                    titleMaskView.setVisibility(View.GONE);
                    titleBarView.setBackgroundColor(defaultColor);
                    titleAlphaView.setVisibility(View.GONE);
                    searchAlphaView.setVisibility(View.GONE);
                    return;
                }

                float range = s;
                // 已滚动距离占可渐变范围的比例，作为透明度
                float alpha = x / range;
                if (alpha > 1) {
                    alpha = 1;
                }
                LinearLayout.LayoutParams maskParams = (LinearLayout.LayoutParams) titleMaskView.getLayoutParams();

                if (x == 0) {
                    titleMaskView.setVisibility(View.GONE);
                    maskParams.height = 0;
                    titleAlphaView.setVisibility(View.GONE);
                    searchAlphaView.setVisibility(View.GONE);
                } else if (x > 0 && x < range) {
                    titleMaskView.setVisibility(View.VISIBLE);
                    // The mask starts growing only after x passes the search bar height. In the
                    // example above, x of 130 gives a mask of 30, and x of 75 gives 0.
                    if (x >= searchBarHeight) {
                        maskParams.height = (int) (x - searchBarHeight);
                    } else {
                        maskParams.height = 0;
                    }

                    titleAlphaView.setAlpha(alpha);
                    titleAlphaView.setVisibility(View.VISIBLE);

                    // 根据bottomViewsVisible决定searchAlphaView的显示
                    if (bottomViewsVisible) {
                        searchAlphaView.setAlpha(alpha);
                        searchAlphaView.setVisibility(View.VISIBLE);
                    } else {
                        searchAlphaView.setVisibility(View.GONE);
                    }
                } else if (x == range) {
                    titleMaskView.setVisibility(View.VISIBLE);
                    maskParams.height = statusBarHeight;
                    titleAlphaView.setAlpha(1);
                    titleAlphaView.setVisibility(View.VISIBLE);

                    // 根据bottomViewsVisible决定searchAlphaView的显示
                    if (bottomViewsVisible) {
                        searchAlphaView.setAlpha(alpha);
                        searchAlphaView.setVisibility(View.VISIBLE);
                    } else {
                        searchAlphaView.setVisibility(View.GONE);
                    }
                }
                // Applied after whichever branch ran, so the mask height changed above takes
                // effect.
                titleMaskView.setLayoutParams(maskParams);
            }
        });
        // The header search box and the collapsed title search both lead to openSearch.
        binding.searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSearch();
            }
        });
        binding.titleSearchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSearch();
            }
        });

        //判断只在非生产环境
        if (RenbetoConfig.isDebugMode() && !"PRODUCT".equalsIgnoreCase(UsedCarApplication.getInstance().getEnvConfig())) {
            binding.searchLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    startActivity(new Intent(getActivity(), EnvSwitchActivity.class));
                    return false;
                }
            });
        }
    }

    /**
     * Reuses the existing child fragments where present, reruns initData on both, then calls
     * AsoInitHelper.init.
     */
    public void refreshFragments() {
        VenueListFragment venueListFragment = obtainVenueListFragment();
        venueListFragment.initData();
        AuctionVehicleListFragment auctionVehicleListFragment = obtainVehicleListFragment();
        auctionVehicleListFragment.initData();
        AsoInitHelper.init();
    }

    @Override
    public void initData() {
        viewModel.loadPageInfo();
    }

    @Override
    public void initViewObservable() {
        // Bound to the view lifecycle, so updates stop when the view is destroyed. Null responses
        // are ignored, and each response refreshes banners, slogans and then tabs.
        viewModel.pageInfo.observe(getViewLifecycleOwner(), new Observer<AuctionHomePageInfoResponse>() {
            @Override
            public void onChanged(AuctionHomePageInfoResponse response) {
                if (response == null) {
                    return;
                }
                bindBanners(response);
                bindSlogans(response);
                bindTabs(response);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_auction_home;
    }

    @Override
    public int getVariableId() {
        return BindingIds.viewModelId;
    }

    /**
     * Serves the fragments that bindTabs stored in the fields: index 0 is the vehicle list and any
     * other index is the session list. The count follows pageTitles, so it is 0 until bindTabs
     * runs.
     */
    public class HomeTabPagerAdapter extends FragmentPagerAdapter {

        public HomeTabPagerAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);

        }

        @Override
        public Fragment getItem(int i) {
            if (i == 0) {
                return vehicleListFragment;
            }
            return venueListFragment;
        }

        @Override
        public int getCount() {
            return ListUtils.isListEmpty(pageTitles) ? 0 : pageTitles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return (CharSequence) pageTitles.get(position);
        }
    }
}
