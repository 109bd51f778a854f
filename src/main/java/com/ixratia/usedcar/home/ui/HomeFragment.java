/*
 * Drives the home screen: a city label in the title bar, an image banner carousel, a
 * message-center entry with red-dot badges, and a pager of vehicle-list tabs built from tags that
 * HomeViewModel publishes. initView wires the views and a collapsing-header listener that fades in
 * a white title bar as the AppBarLayout scrolls; observeViewModel then reacts to banner, tab
 * badge, message count and tag LiveData. A city can change through the SelectCityActivity result,
 * the location-permission dialog or autoSelectCity, and each saved change calls
 * refreshCurrentTabData on the current tab. tabFragments and tagList are index-aligned, and
 * currentTabIndex picks the tab fragment that refresh and reload act on.
 */
package com.ixratia.usedcar.home.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Outline;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.sz.ucar.common.util.text.StringUtil;
import com.sz.ucar.commonsdk.commonlib.statusbar.StatusBarHelper;
import com.ixratia.usedcar.AppViewModelFactory;
import com.ixratia.usedcar.BR;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.UsedCarApplication;
import com.ixratia.usedcar.base.app.BaseFragment;
import com.ixratia.usedcar.base.config.RenbetoConfig;
import com.ixratia.usedcar.base.widget.round.RoundedImageView;
import com.ixratia.usedcar.common.CommonWebActivity;
import com.ixratia.usedcar.databinding.FragmentHomeBinding;
import com.ixratia.usedcar.home.bean.CityBean;
import location.CityManager;
import com.ixratia.usedcar.home.data.BannerBean;
import com.ixratia.usedcar.home.data.HomePageTag;
import com.ixratia.usedcar.home.viewmodels.HomeViewModel;
import com.ixratia.usedcar.messagecenter.ui.MessageCenterActivity;
import com.ixratia.usedcar.start.EnvSwitchActivity;
import com.ixratia.usedcar.track.EventIds;
import com.ixratia.usedcar.user.ui.LoginActivity;
import com.ixratia.zpack.mvvm.viewmodel.ViewModel;
import com.ixratia.zpack.tips.TipsDialogs;
import com.ixratia.zpack.tips.dialog.BaseDialog;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;
import com.youth.banner.loader.ImageLoader;

import imageloader.ImageRequestFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeFragment extends BaseFragment {

    /**
     * Replaced wholesale by setupTabs; the pager adapter takes its page count and titles from this
     * list, so it must stay index-aligned with tabFragments.
     */
    private List<HomePageTag> tagList = new ArrayList();
    private AppBarLayout appBarLayout;
    /**
     * Starts at 0 and changes only in onTabChanged; getCurrentTabFragment indexes tabFragments
     * with it.
     */
    private int currentTabIndex;
    /**
     * Set when a different city comes back from SelectCityActivity; the next tab switch forces a
     * refresh of the new tab and clears it.
     */
    private boolean cityChanged;
    /**
     * Set once a located city with a name reaches applyLocationCity, whether or not a dialog
     * follows; after that autoSelectCity starts no more location requests.
     */
    private boolean cityAutoSelected;
    /**
     * One list fragment per tag, appended in setupTabs in tag order; only the fragment at index 0
     * gets true as its second argument.
     */
    private List<HomeVehicleListFragment> tabFragments = new ArrayList<>();
    private View collapsedTitleBar;
    private View toolbarBackground;
    private ImageView topLeftIcon;
    private View topRightView;
    private ImageView topIcon;
    private ImageView bannerBackground;
    /**
     * Login state as last seen by this fragment; when it differs from the live state, the next tab
     * switch refreshes instead of just switching.
     */
    private boolean loggedInState;
    private int statusBarHeight;

    @Override
    public ViewModel createViewModel() {
        return getHomeViewModel();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView(View view) {
        // Snapshot taken here so onTabChanged can detect a login or logout that happened after the
        // screen was built.
        loggedInState = UsedCarApplication.getInstance().isLoggedIn();
        //设置标题定位栏
        initCitySelector();
        //设置轮播图
        initBanner();
        //消息中心
        ((FragmentHomeBinding) binding).messageLayout.setOnClickListener(view1 -> onMessageClick(view1));
        ((FragmentHomeBinding) binding).tabMessageLayout.setOnClickListener(view1 -> onMessageEntryClick(view1));

        // The environment switcher opens on a long press of the title, only in debug mode and only
        // when the environment config is not PRODUCT (case-insensitive).
        if (RenbetoConfig.isDebugMode()) {
            if (!"PRODUCT".equalsIgnoreCase(UsedCarApplication.getInstance().getEnvConfig())) {
                ((FragmentHomeBinding) binding).titleText.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        startActivity(new Intent(getActivity(), EnvSwitchActivity.class));
                        // Returning false reports the long click as not consumed.
                        return false;
                    }
                });
            }
        }
        //顶部状态栏区域
        appBarLayout = ((FragmentHomeBinding) binding).appBarLayout;
        collapsedTitleBar = ((FragmentHomeBinding) binding).placeHolderStatusBar;
        // Hidden at first; the offset listener below shows it once the header scrolls past its
        // threshold.
        collapsedTitleBar.setVisibility(View.GONE);
        //背景
        toolbarBackground = ((FragmentHomeBinding) binding).tabLayout;
        topLeftIcon = ((FragmentHomeBinding) binding).homeTabMsgIcon;
        topRightView = ((FragmentHomeBinding) binding).tabMessageLayout;
        topIcon = ((FragmentHomeBinding) binding).homeTabMsgIcon;
        bannerBackground = ((FragmentHomeBinding) binding).tabMessageRedDot;
        LinearLayout locationSearchLayout = ((FragmentHomeBinding) binding).locationSearchLayout;
        // Used by both the delayed layout pass and the offset listener, so it is read once here.
        statusBarHeight = StatusBarHelper.getStatusBarHeight(getActivity());

        // Runs once, 300 ms after initView, and lowers the location box by the status bar height
        // so it sits below the bar.
        locationSearchLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                //根据状态栏的高度，重新调整定位框的位置
                int topMargin = getResources().getDimensionPixelOffset(R.dimen.dd_dimen_12px) + statusBarHeight;
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) locationSearchLayout.getLayoutParams();
                layoutParams.topMargin = topMargin;
                locationSearchLayout.setLayoutParams(layoutParams);

                // 调整Banner与状态栏的位置
                ImageView bannerImg = ((FragmentHomeBinding) binding).topBg;
                int bannerTopMargin = getResources().getDimensionPixelOffset(R.dimen.dd_dimen_24px);
                // The top background spans from the top of the screen to below the banner: the
                // location box margin plus four dimension resources, so it grows with the status
                // bar height.
                int hight = topMargin + getResources().getDimensionPixelOffset(R.dimen.dd_dimen_72px)
                        + getResources().getDimensionPixelOffset(R.dimen.dd_dimen_200px)
                        + getResources().getDimensionPixelOffset(R.dimen.dd_dimen_74px) + bannerTopMargin;
                bannerImg.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, hight));
            }
        }, 300);

        int offsetTopExpand = getResources().getDimensionPixelOffset(R.dimen.dd_dimen_88px);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Fading starts when the scroll distance passes compareOffset and ends
                // completedOffset pixels later. Example: total range 600, status bar 60,
                // offsetTopExpand 88 gives compareOffset 452 and completedOffset 148; a
                // verticalOffset of -500 gives 48, ratio 48/148 ≈ 0.32 and alpha 82.
                int compareOffset = (appBarLayout.getTotalScrollRange() - (statusBarHeight + offsetTopExpand));
                // collapsingToolbarLayout缩放结束的值
                int completedOffset = statusBarHeight + offsetTopExpand;
                //判断verticalOffset是否是符合条件的值
                float verticalOffsetValue = 0;
                if (!Float.isNaN(verticalOffset)) {
                    verticalOffsetValue = Math.abs(verticalOffset) - compareOffset;
                }
                // Header still mostly expanded: hide the collapsed bar and icons, make the
                // background transparent, and return before the placeholder height is touched.
                if (verticalOffsetValue < 0) {
                    //GONE
                    topLeftIcon.setVisibility(View.GONE);
                    topRightView.setVisibility(View.GONE);
                    collapsedTitleBar.setVisibility(View.GONE);
                    toolbarBackground.setBackgroundColor(Color.TRANSPARENT);
                    return;
                }
                //计算一个0到1之间的数
                float ratio = verticalOffsetValue / completedOffset;
                // Clamped so alpha never exceeds 255.
                if (ratio > 1) {
                    ratio = 1;
                }
                //修改背景渐变
                int Alpha = (int) (ratio * 255);
                int toolbarBackgroundColor = ColorUtils.setAlphaComponent(Color.WHITE, Alpha);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) collapsedTitleBar.getLayoutParams();
                // Exactly at the threshold the bar looks the same as before it, and the
                // placeholder height is reset to 0.
                if (verticalOffsetValue == 0) {
                    toolbarBackground.setBackgroundColor(Color.TRANSPARENT);
                    collapsedTitleBar.setVisibility(View.GONE);
                    params.height = 0;
                    topLeftIcon.setVisibility(View.GONE);
                    topRightView.setVisibility(View.GONE);
                } else if (verticalOffsetValue > 0
                        && verticalOffsetValue < completedOffset) {
                    //VISIBLE
                    toolbarBackground.setBackgroundColor(toolbarBackgroundColor);
                    collapsedTitleBar.setVisibility(View.VISIBLE);
                    collapsedTitleBar.setBackgroundColor(toolbarBackgroundColor);
                    // The placeholder grows only after the fade passes offsetTopExpand. In the
                    // example above, a verticalOffset of -552 gives 100, so the height becomes 100
                    // - 88 = 12.
                    if (verticalOffsetValue >= offsetTopExpand) {
                        params.height = (int) (verticalOffsetValue - offsetTopExpand);
                    } else {
                        params.height = 0;
                    }
                    topLeftIcon.setAlpha(ratio);
                    topIcon.setAlpha(ratio);
                    bannerBackground.setAlpha(ratio);
                    topLeftIcon.setVisibility(View.VISIBLE);
                    topRightView.setVisibility(View.VISIBLE);
                } else if (verticalOffsetValue == completedOffset) {
                    //VISIBLE
                    toolbarBackground.setBackgroundColor(Color.WHITE);
                    collapsedTitleBar.setVisibility(View.VISIBLE);
                    params.height = statusBarHeight;
                    topLeftIcon.setAlpha(1);
                    topIcon.setAlpha(1);
                    bannerBackground.setAlpha(1);
                    topLeftIcon.setVisibility(View.VISIBLE);
                    topRightView.setVisibility(View.VISIBLE);
                }
                // Reapplied on every path past the early return, so the height change set above
                // takes effect.
                collapsedTitleBar.setLayoutParams(params);
            }
        });
    }

    /**
     * The expanded header entry and the collapsed tab bar entry behave the same.
     */
    private void onMessageClick(View view) {
        openMessageCenter();
    }

    private void onMessageEntryClick(View view) {
        openMessageCenter();
    }

    /**
     * The message center needs a login; otherwise the login screen opens with extra_tab_index 0.
     */
    private void openMessageCenter() {
        if (UsedCarApplication.getInstance().isLoggedIn()) {
            startPage(MessageCenterActivity.class);
        } else {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            intent.putExtra("extra_tab_index", 0);
            startActivity(intent);
        }
    }

    public void initCitySelector() {
        // 显示当前用户已选择或者定位成功的城市
        CityBean currentCity = CityManager.getInstance().getCurrentCity();
        // A stored city is shown when the user picked it or it has a name; showCityName ignores
        // empty names, so a user-selected city without a name leaves the label unchanged.
        if (currentCity != null && (currentCity.getUserSelected() || !StringUtil.isEmpty(currentCity.getCityName()))) {
            showCityName(currentCity.getCityName());
        }
        // 标题栏位置信息
        ((FragmentHomeBinding) binding).locationText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                trackEvent(EventIds.Event.CITY_SELECTOR_CLICK);
                // The click is tracked before the permission check, so it counts even when only
                // the dialog appears.
                checkLocationAndSelectCity();
            }
        });
    }

    /**
     * 确认城市切换
     */
    private void checkLocationAndSelectCity() {
        // 判断是否有定位权限
        if (CityManager.getInstance().hasLocationPermission()
                || CityManager.getInstance().isLocationServiceEnabled()) {
            // 有定位权限, 直接去跳到城市切换页面
            startPageForResult(SelectCityActivity.class, 1000);
        } else {
            // Without permission and without the location service, a dialog offers to request a
            // location; cancel only closes it.
            String title = getString(R.string.home_location_permission_tip_title);
            String content = getString(R.string.home_location_permission_tip_content);
            String negativeBtnDesc = getString(R.string.home_cancel);
            String positiveBtnDesc = getString(R.string.home_goto_set);
            TipsDialogs.showConfirmWithButtons(getRootActivity(), new BaseDialog.DialogClickListener() {
                @Override
                public boolean onNegativeClick(BaseDialog dialog, BaseDialog.DialogButton button) {
                    return true;
                }

                @Override
                public boolean onPositiveClick(BaseDialog dialog, BaseDialog.DialogButton button) {
                    // The dialog can outlive the fragment's attachment, so the location request is
                    // skipped when there is no activity.
                    if (getActivity() == null) {
                        return true;
                    }
                    CityManager.getInstance().requestLocation(getActivity(),
                            new CityManager.LocationCallback() {
                                @Override
                                public void onLocated(CityBean city, String lastCityName) {
                                    // A located city goes through the same rules as automatic
                                    // selection in applyLocationCity.
                                    applyLocationCity(city);
                                }
                            });
                    return true;
                }
            }, title, content, negativeBtnDesc, positiveBtnDesc);
        }
    }

    private void applyLocationCity(CityBean city) {
        // A null city or one without a name is ignored and leaves cityAutoSelected unchanged.
        if (city == null || StringUtil.isEmpty(city.getCityName())) {
            return;
        }
        cityAutoSelected = true;
        CityBean currentCity = CityManager.getInstance().getCurrentCity();
        if (currentCity != null) {
            // Only a stored city the user did not pick, with a different name, triggers the
            // prompt; a user-picked or same-named city is kept silently. The positive button marks
            // the located city as user-selected, saves it and refreshes the current tab.
            if (!currentCity.getUserSelected() && !StringUtil.isEqual(currentCity.getCityName(), city.getCityName())) {
                String title = "" + city.getCityName() + "";
                TipsDialogs.showConfirmWithButtons(getRootActivity(), new BaseDialog.DialogClickListener() {
                    @Override
                    public boolean onNegativeClick(BaseDialog dialog, BaseDialog.DialogButton button) {
                        // Declining restores the stored city's name in the label and saves
                        // nothing.
                        showCityName(currentCity.getCityName());
                        return true;
                    }

                    @Override
                    public boolean onPositiveClick(BaseDialog dialog, BaseDialog.DialogButton button) {
                        showCityName(city.getCityName());
                        city.setUserSelected(true);
                        CityManager.getInstance().saveCity(city);
                        refreshCurrentTabData();
                        return true;
                    }
                }, title, "", "", "");
            }
        } else {
            // With no stored city, the located one is shown and saved without the user-selected
            // flag, so a later location with another name can still prompt.
            showCityName(city.getCityName());
            CityManager.getInstance().saveCity(city);
            refreshCurrentTabData();
        }
    }

    private void showCityName(String cityName) {
        if (!StringUtil.isEmpty(cityName)) {
            // Names over 5 characters keep their first 4 plus "...": a 9-letter name becomes 4
            // letters and an ellipsis, while a 5-letter name is shown whole.
            int desCityNameLength = 5;
            if (cityName.length() > desCityNameLength) {
                cityName = cityName.substring(0, desCityNameLength - 1) + "...";
            }
            ((FragmentHomeBinding) binding).locationText.setText(cityName);
        }
    }

    /**
     * 切换到首页时自动选择城市
     */
    public void autoSelectCity() {
        // A city the user confirmed is never replaced by the located one.
        if (isCityConfirmed()) {
            return;
        }
        // 有权限的话,并且定位城市跟当前保存的不一致将定位的城市记录下来
        if (!cityAutoSelected && CityManager.getInstance().hasLocationPermission()) {
            CityManager.getInstance().startLocation(new CityManager.OnCityChangeListener() {
                @Override
                public void onCityChanged(CityBean city, String lastCityName) {
                    applyLocationCity(city);
                }
            });
        }
    }

    public void refreshHomeData() {
        // Called from outside the fragment, so it does nothing until the view model exists.
        if (null == viewModel) {
            return;
        }
        ((HomeViewModel) viewModel).observeTabIndex();
    }

    public void refreshVehicleData() {
        // Same guard as refreshHomeData: with no view model the call is ignored.
        if (null == viewModel) {
            return;
        }
        ((HomeViewModel) viewModel).observeMarketBox();
    }

    private boolean isCityConfirmed() {
        // Confirmed means present, marked user-selected and with a non-empty name.
        CityBean currentCity = CityManager.getInstance().getCurrentCity();
        return currentCity != null && currentCity.getUserSelected()
                && !StringUtil.isEmpty(currentCity.getCityName());
    }

    public void onTabChanged(int newTabIndex) {
        // Both the pager and the TabLayout listeners call this on one switch; the equality check
        // drops the second call.
        if (newTabIndex == currentTabIndex) {
            return;
        }
        // The switch is tracked only when the index has a tag.
        if (newTabIndex < tagList.size()) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("tab_type", tagList.get(newTabIndex).getTag());
            trackEventWithParams(EventIds.Event.TAB_SWITCH, map);
        }

        // Updated before the branches so getCurrentTabFragment returns the newly shown tab.
        currentTabIndex = newTabIndex;

        // 之前Tab没有车才掉刷新请求 否则只是切换
        if (cityChanged || loggedInState != UsedCarApplication.getInstance().isLoggedIn()) {
            // 城市切换之后，第一次切换Tab强制刷新列表，否则只是切换
            refreshCurrentTabData();
            // The flags are cleared only after a forced refresh, so later switches fall back to
            // the plain path.
            cityChanged = false;
            loggedInState = UsedCarApplication.getInstance().isLoggedIn();
        } else {
            // Without a pending city or login change, a tab whose fragment reports no vehicles
            // gets pauseViewModel and any other tab gets resumeViewModel.
            if (getCurrentTabFragment() != null && getCurrentTabFragment().hasNoVehicles()) {
                // 当前需要加载, 否则直接切换
                getCurrentTabFragment().pauseViewModel();
            } else {
                // 恢复请求
                reloadCurrentTab();
            }
        }
    }

    private void initBanner() {
        // Child clipping is enabled on the inner ViewPager2 of the banner.
        ViewPager2 viewPager = ((FragmentHomeBinding) binding).bannerImageView.getViewPager2();
        viewPager.setClipChildren(true);
        ((FragmentHomeBinding) binding).bannerImageView.setIndicator(new CircleIndicator(getContext()));
        ((FragmentHomeBinding) binding).bannerImageView.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The banner can scroll before the view model or its list exists, so both are
                // checked before indexing.
                if (viewModel == null) {
                    return;
                }
                List<BannerBean> banners = ((HomeViewModel) viewModel).getBanners();
                if (banners == null || banners.isEmpty()) {
                    return;
                }
                // The background image for the current page position is loaded into topBg while
                // the banner scrolls, so the header backdrop follows the banner.
                BannerBean bean = banners.get(position);
                if (bean != null
                        && !StringUtil.isEmpty(bean.getBackGroundUrl())) {
                    ImageRequestFactory.load(bean.getBackGroundUrl())
                            .into(getActivity(), ((FragmentHomeBinding) binding).topBg);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (viewModel == null) {
                    return;
                }
                List<BannerBean> banners = ((HomeViewModel) viewModel).getBanners();
                if (banners == null || banners.isEmpty()) {
                    return;
                }

                HashMap<String, Object> map = new HashMap<>();
                // The page position, not a server id, is sent as bannerId.
                map.put("bannerId", position);
                trackEventWithParams(EventIds.Event.BANNER_SCROLL, map);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        ((FragmentHomeBinding) binding).bannerImageView.setOnBannerListener((data, position) -> onBannerClick(position));
        ((FragmentHomeBinding) binding).bannerImageView.setIndicator(new CircleIndicator(getContext()));
        // 设置加载图片的imageLoader
        ((FragmentHomeBinding) binding).bannerImageView.setAdapter(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // 加载图片
                ImageRequestFactory.load(path.toString())
                        .placeholder(R.drawable.home_banner_palace)
                        .error(R.drawable.home_banner_palace)
                        .into(imageView.getContext(), imageView);
            }

            @Override
            public ImageView createImageView(Context context, Object path) {
                RoundedImageView imageView = new RoundedImageView(context);
                // Rounded pages with radius 20 match the 20 px outline of the whole banner.
                imageView.setCornerRadius(20);
                return imageView;
            }
        });
        ((FragmentHomeBinding) binding).bannerImageView.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Outline rectangle with radius 20 px covering the banner; setClipToOutline below
                // clips the banner's content to it.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 20);
            }
        });
        ((FragmentHomeBinding) binding).bannerImageView.setClipToOutline(true);
    }

    /**
     * Opens the banner's link in CommonWebActivity with its title; banners without a URL do
     * nothing and are not tracked.
     */
    private void onBannerClick(int position) {
        if (null == viewModel) {
            return;
        }
        List<BannerBean> banners = ((HomeViewModel) viewModel).getBanners();
        if (banners == null || banners.isEmpty()) {
            return;
        }
        BannerBean bean = banners.get(position);
        String url = bean.getUrl();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("bannerId", position);
        trackEventWithParams(EventIds.Event.BANNER_CLICK, map);

        CommonWebActivity.start(getActivityContext(),
                bean.getTitle(), url, true);
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    /**
     * Each observer is tied to this fragment's lifecycle, so updates stop when it is not active.
     */
    @Override
    public void observeViewModel() {
        ((HomeViewModel) viewModel).liveEvents.bannerEvent.observe(this, bannerBeans -> updateBanner(bannerBeans));

        ((HomeViewModel) viewModel).liveEvents.tabEvent.observe(this, cartCount -> updateMainTabBadge(cartCount));

        ((HomeViewModel) viewModel).liveEvents.messageCountEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                updateMessageBadge((Integer) o);
            }

            // A count above zero shows both red dots, in the expanded header and in the collapsed
            // bar; zero hides both.
            private void updateMessageBadge(Integer size) {
                ((FragmentHomeBinding) binding).messageRedDot.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
                ((FragmentHomeBinding) binding).tabMessageRedDot.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
            }
        });

        ((HomeViewModel) viewModel).liveEvents.tagEvent.observe(this, tags -> setupTabs(tags));
    }

    /**
     * Carousel pages follow the order of this list, and the position-based handlers above index
     * the view model's banner list with the same positions.
     */
    private void updateBanner(List bannerBeans) {
        List imageUrls = new ArrayList();
        for (BannerBean bean : (List<BannerBean>) bannerBeans) {
            imageUrls.add(bean.getImageUrl());
        }
        ((FragmentHomeBinding) binding).bannerImageView.setDatas(imageUrls);
        ((FragmentHomeBinding) binding).bannerImageView.start();
    }

    /**
     * The host activity must be MainActivity, because the count is forwarded through a cast.
     */
    private void updateMainTabBadge(Integer cartCount) {
        ((MainActivity)getActivity()).switchTab(cartCount);
    }

    /**
     * 处理主页tag
     */
    private void setupTabs(List<HomePageTag> tags) {
        // A null tag list leaves the current tabs unchanged.
        if (tags == null) {
            return;
        }
        tagList = tags;
        // 初始化Fragments 数据
        for (int i = 0; i < tags.size(); i++) {
            HomePageTag tag = tags.get(i);
            // Fragments are appended in tag order, so index i in tabFragments matches tag i.
            tabFragments.add(HomeVehicleListFragment.newInstance(tag.getTag(), i == 0));
        }

        ((FragmentHomeBinding) binding).tabViewPager.setAdapter(new HomeTabPagerAdapter(getChildFragmentManager()));
        ((FragmentHomeBinding) binding).tabViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                onTabChanged(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        ((FragmentHomeBinding) binding).homeTab.setCanScale(true);
        ((FragmentHomeBinding) binding).homeTab.setupWithViewPager(((FragmentHomeBinding) binding).tabViewPager);
        ((FragmentHomeBinding) binding).homeTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                onTabChanged(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }


    @Override
    public void initData() {
        ((HomeViewModel) viewModel).observeHomePageInfo();
        reloadViewModelData();
    }

    /**
     * The guide data is requested only for a logged-in user.
     */
    public void refreshIfLoggedIn() {
        if (null == viewModel) {
            return;
        }
        boolean isLoggedIn = UsedCarApplication.getInstance().isLoggedIn();
        if (isLoggedIn) {
            ((HomeViewModel) viewModel).observeGuide();
        }
    }

    void reloadViewModelData() {
        if (null == viewModel) {
            return;
        }
        ((HomeViewModel) viewModel).observeSaleCity();
    }

    /**
     * The provider is scoped to this fragment, so every call returns the same HomeViewModel; it
     * needs an attached activity for the application.
     */
    public HomeViewModel getHomeViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(HomeViewModel.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled. Request 1000 comes from the city selector, and 1002 resumes
        // the current tab.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1000) {
                if (data != null) {
                    CityBean city = (CityBean) data.getSerializableExtra("cityInfo");

                    // 确认选择城市,保存选择城市信息,触发数据刷新
                    CityBean currentCity = CityManager.getInstance().getCurrentCity();
                    // The city is applied only when none is stored or its name differs; picking
                    // the same city again changes nothing, and cityChanged then forces a refresh
                    // on the next tab switch.
                    if (currentCity == null || !StringUtil.isEqual(currentCity.getCityName(), city.getCityName())) {
                        cityChanged = true;
                        showCityName(city.getCityName());
                        city.setUserSelected(true);
                        CityManager.getInstance().saveCity(city);
                        refreshCurrentTabData();
                    }
                }
            } else if (requestCode == 1002) {
                reloadCurrentTab();
            }
        }
    }

    /**
     * 切换城市后刷新数据
     */
    public void refreshCurrentTabData() {
        // Before setupTabs runs there are no tab fragments and nothing happens.
        if (getCurrentTabFragment() != null) {
            getCurrentTabFragment().pauseViewModel();
        }
    }

    /**
     * Tab切换来之后加载
     */
    public void reloadCurrentTab() {
        if (getCurrentTabFragment() != null) {
            // Resumes the current tab's view model, the counterpart of the pause in
            // refreshCurrentTabData.
            getCurrentTabFragment().resumeViewModel();
        }
    }

    private HomeVehicleListFragment getCurrentTabFragment() {
        // Returns null when the tabs are not built yet or the index is beyond the list.
        if (tabFragments != null && tabFragments.size() > currentTabIndex) {
            return tabFragments.get(currentTabIndex);
        }
        return null;
    }

    /**
     * The page count comes from tagList and the pages from tabFragments, so the two lists must
     * have the same length and order.
     */
    public class HomeTabPagerAdapter extends FragmentPagerAdapter {

        public HomeTabPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            return tabFragments.get(position);
        }

        @Override
        public int getCount() {
            return tagList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // A null tag gets an empty title.
            return tagList.get(position) != null ? tagList.get(position).getTagDesc() : "";
        }
    }

    @Override
    public String getPageName() {
        return EventIds.PageIds.HOME;
    }

    @Override
    public Map<String, Object> getPauseMonitorData() {
        // Pause monitoring data comes straight from the view model; it is read without a null
        // check, unlike the refresh methods.
        return ((HomeViewModel) viewModel).getOnPauseMonitorData();
    }
}
