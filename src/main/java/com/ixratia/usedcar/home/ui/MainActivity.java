package com.ixratia.usedcar.home.ui;

import router.UriRouter;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sz.ucar.commonsdk.commonlib.statusbar.StatusBarHelper;
import com.ixratia.flutterfacade.UsedCarFlutterFragment;
import com.ixratia.flutterfacade.manager.FlutterChannelManager;
import com.ixratia.usedcar.AppViewModelFactory;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.UsedCarApplication;
import com.ixratia.usedcar.auction.ui.AuctionHomeFragment;
import com.ixratia.usedcar.base.app.BaseActivity;
import com.ixratia.usedcar.base.config.RenbetoConfig;
import com.ixratia.usedcar.base.firmpush.FirmPushManager;
import com.ixratia.usedcar.base.monitor.PageTracker;
import com.ixratia.usedcar.base.update.UpdateOperaListener;
import com.ixratia.usedcar.base.update.VersionUpdateHelper;
import com.ixratia.usedcar.base.utils.StatusBarUtils;
import com.ixratia.usedcar.collection.ui.CollectFragment;
import com.ixratia.usedcar.databinding.ActivityMainBinding;
import com.ixratia.usedcar.event.RoleChangeEvent;
import com.ixratia.usedcar.home.bean.CityBean;
import com.ixratia.usedcar.home.data.MessageCountResponse;
import com.ixratia.usedcar.home.viewmodels.MainViewModel;
import com.ixratia.usedcar.messagecenter.ui.MessageCenterFragment;
import com.ixratia.usedcar.user.ui.LoginActivity;
import com.ixratia.usedcar.vehicleSource.ui.VehicleSourceFragment;

import binding.BR;

import bus.EventDispatcher;

import login.LoginHelper;

import prefs.PreferenceStore;

import location.CityManager;

import collect.CollectManager;

import user.UserManager;

import util.StringUtils;

import app.tracking2.PageConstants;
import app.tracking2.ShareEvents;

@Route(path = "/usedcar/page/home")
public class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel> {

    private View headerView;

    // 状态栏占位视图，用于控制状态栏区域的显示和背景色
    private View statusBarView;

    private int currentTab = 0;
    private int lastSelectedTab;
    /**
     * 返回键退出app
     **/
    private long lastBackPressTime;

    // 标记是否是从push中打开
    private boolean isFromFirmPush = false;
    // push 消息内容
    private String pushMsg = null;
    private byte busType ;

    private String pageKey = PageConstants.AUCTION;
    private String pageTitle = "拍卖车源";
    private VehicleSourceFragment vehicleSourceFragment;

    private AuctionHomeFragment auctionHomeFragment;

    private MessageCenterFragment messageCenterFragment;

    private CollectFragment collectFragment;

    private UsedCarFlutterFragment flutterFragment;
    private boolean needRefresh;
    private int messageCount = 0;
    private boolean wasLoggedIn;
    private Uri browserParamUri;

    @Override
    public int contentLayout() {
        return R.layout.activity_main;
    }

    @Override
    public boolean hasHeader() {
        return false;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    protected MainViewModel createViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(MainViewModel.class);
    }

    @Override
    public void initData() {
        wasLoggedIn = UsedCarApplication.getInstance().getIsLogin();

        if (getIntent() != null) {
            Intent intents = getIntent();
            // 是否从push中打开
            isFromFirmPush = intents.getBooleanExtra("isFromFirmPush", false);
            pushMsg = getIntent().getStringExtra("msg");
            // 推送消息体值
            busType = intents.getByteExtra("busType", (byte) -1);
            // 是否需要更新
            needRefresh = getIntent().getBooleanExtra("extra_need_refresh", false);
            browserParamUri = getIntent().getParcelableExtra("browser_param_uri");
        }
        if (!TextUtils.isEmpty(pushMsg)) {
            FirmPushManager.broadcastMessage(pushMsg, busType, isFromFirmPush);
        }
        if (browserParamUri != null) {
            UriRouter.open(this, browserParamUri);
        }
    }

    @Override
    public void initViewObservable() {
        viewModel.messageCountEvent.observe(this, new Observer<MessageCountResponse>() {
            @Override
            public void onChanged(final MessageCountResponse response) {
                //更新消息的小红点
                setMessageBadge(response.getMsgNum());
            }
        });

        viewModel.guideBarLoaded.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean loaded) {
                if (viewModel != null) {
                    viewModel.updateEntryVisibility(currentTab);
                    refreshHelpCenter();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (UsedCarApplication.getInstance().getIsLogin()) {
            // 登录页返回后切换到登录页带回的tab
            if (requestCode == 100 && resultCode == RESULT_OK) {
                if (data != null) {
                    currentTab = data.getIntExtra("tab_index", 0);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tab_auction) {
            currentTab = 0;
            showAuctionTab(false);
            lastSelectedTab = currentTab;
        } else if (v.getId() == R.id.tab_vehicle_source) {
            // 车源模块
            currentTab = 1;
            if (vehicleSourceFragment != null) {
                vehicleSourceFragment.loadHomePageData();
            }
            showVehicleSourceTab(false, 1);
            lastSelectedTab = currentTab;
        } else if (v.getId() == R.id.tab_collect) {
            // 收藏模块，针对未登录的情况，拉起登录页
            trackClickEvent(ShareEvents.COLLECT_TAB);
            currentTab = 3;
            if (UsedCarApplication.getInstance().getIsLogin()) {
                showCollectTab(false);
                lastSelectedTab = currentTab;
            } else {
                startLoginActivity();
            }
        } else if (v.getId() == R.id.tab_message) {
            // 消息模块，针对未登录的情况，拉起登录页
            trackClickEvent(ShareEvents.MESSAGE_TAB);
            currentTab = 2;
            if (UsedCarApplication.getInstance().getIsLogin()) {
                showMessageTab(false);
                lastSelectedTab = currentTab;
            } else {
                startLoginActivity();
            }
        } else if (v.getId() == R.id.tab_mine) {
            currentTab = 4;
            if (UsedCarApplication.getInstance().getIsLogin()) {
                showMineTab(false);
                lastSelectedTab = currentTab;
            } else {
                startLoginActivity();
            }
        } else if (v.getId() == R.id.tv_certification_tag) {
            refreshAuctionCertification();
        }
        updateCertificationTag();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UsedCarApplication.isMainPageShown = true;
        initFragments();//片段初始化
    }

    @Override
    protected void onDestroy() {
        CollectManager.getInstance().release();
        super.onDestroy();
    }

    /**
     * 连续按两次返回键就退出
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:

                if ((System.currentTimeMillis() - lastBackPressTime) > 2000) {
                    showToast(getString(R.string.app_home_exit_tip));
                    lastBackPressTime = System.currentTimeMillis();
                } else {
                    UsedCarApplication.isMainPageShown = false;

                    finish();
                }
                return true;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        currentTab = intent.getIntExtra("tab_index", currentTab);
        if (intent.hasExtra("index")) {
            currentTab = intent.getIntExtra("index", currentTab);
        }

        handleActionHome(intent);
        needRefresh = intent.getBooleanExtra("extra_need_refresh", false);
        if (intent.getBooleanExtra("ROLE_CHANGE", false)) {
            EventDispatcher.getInstance().post(new RoleChangeEvent(true));
        }

        launchStartPage(intent);
    }

    @Override
    protected void onResume() {
        if (!UsedCarApplication.getInstance().getIsLogin()) {
            if (currentTab != 1) {
                if (auctionHomeFragment != null) {
                    showAuctionTab(true);
                }
            } else {
                if (vehicleSourceFragment != null) {
                    showVehicleSourceTab(true, 0);
                }
            }
            binding.tabMessage.setRedTip("");
            if (viewModel != null) {
                viewModel.certificationVisibility.setValue(View.GONE);
                viewModel.partnerUpgradeVisibility.setValue(View.GONE);
                viewModel.guideBarResponse = null;
            }
        } else {
            switch (currentTab) {
                case 1:
                    if (vehicleSourceFragment != null) {
                        showVehicleSourceTab(true, 0);
                    }
                    break;
                case 2:
                    if (messageCenterFragment != null) {
                        showMessageTab(true);
                    }
                    break;
                case 3:
                    if (collectFragment != null) {
                        showCollectTab(true);
                    }
                    break;
                case 4:
                    if (flutterFragment != null) {
                        showMineTab(true);
                    }
                    break;
                case 0:
                default:
                    if (auctionHomeFragment != null) {
                        showAuctionTab(true);
                    }
                    break;
            }
        }

        if (auctionHomeFragment != null) {
            auctionHomeFragment.refreshIfLoggedIn();
        }

        if (viewModel != null) {
            viewModel.loadIfLoggedIn();
            viewModel.reloadGuideBar();
        }

        if (UsedCarApplication.getInstance().getIsLogin() != wasLoggedIn) {
            if (auctionHomeFragment != null) {
                wasLoggedIn = UsedCarApplication.getInstance().getIsLogin();
                auctionHomeFragment.updateVehicleListCity(CityManager.getInstance().getCurrentCity());
            }
        }

        if (UsedCarApplication.getInstance().getIsLogin() && needRefresh) {
            if (auctionHomeFragment != null) {
                needRefresh = false;
                wasLoggedIn = UsedCarApplication.getInstance().getIsLogin();
                auctionHomeFragment.updateVehicleListCity(CityManager.getInstance().getCurrentCity());
            }
        }


        if (wasLoggedIn) {
            FirmPushManager.getInstance().registerTokenCallback();
        }
        super.onResume();
    }

    public void showAuctionTab(boolean onResume) {
        if (!onResume) {
            PageTracker.trackPause(this);
        }
        pageKey = PageConstants.AUCTION;
        if (!onResume) {
            PageTracker.trackResume(this);
        }
        pageTitle = auctionHomeFragment.getCurrentTabTitle();
        selectTab(binding.tabAuction);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        hideAllFragments(transaction);
        showFragment(transaction, auctionHomeFragment);
        transaction.commitAllowingStateLoss();
        binding.tvCertificationTag.setVisibility(View.VISIBLE);
        binding.placeHolderStatusBar.setVisibility(View.GONE);
        auctionHomeFragment.onTabShown();
        auctionHomeFragment.refreshFragments();
    }

    public void showCollectTab(boolean onResume) {
        if (!onResume) {
            PageTracker.trackPause(this);
        }
        pageKey = PageConstants.COLLECT;
        if (!onResume) {
            PageTracker.trackResume(this);
        }
        pageTitle = "";
        selectTab(binding.tabCollect);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        hideAllFragments(transaction);
        showFragment(transaction, collectFragment);
        transaction.commitAllowingStateLoss();
        binding.tvCertificationTag.setVisibility(View.GONE);

        binding.placeHolderStatusBar.setVisibility(View.GONE);
        binding.placeHolderStatusBar.setBackgroundColor(getResources().getColor(R.color.color_f7f8fa));
        collectFragment.refreshList();
    }

    public void showMessageTab(boolean onResume) {
        if (!onResume) {
            PageTracker.trackPause(this);
        }
        pageKey = PageConstants.MESSAGE;
        if (!onResume) {
            PageTracker.trackResume(this);
        }
        pageTitle = "";
        selectTab(binding.tabMessage);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        hideAllFragments(transaction);
        showFragment(transaction, messageCenterFragment);
        transaction.commitAllowingStateLoss();
        binding.tvCertificationTag.setVisibility(View.GONE);
        binding.placeHolderStatusBar.setVisibility(View.VISIBLE);
        binding.placeHolderStatusBar.setBackgroundColor(getResources().getColor(R.color.color_f7f8fa));
        messageCenterFragment.initData();
        if (viewModel != null) {
            viewModel.loadIfLoggedIn();
        }
    }

    public void showMineTab(boolean onResume) {
        if (!onResume) {
            PageTracker.trackPause(this);
        }
        pageKey = PageConstants.MINE;
        if (!onResume) {
            PageTracker.trackResume(this);
        }
        pageTitle = "";
        selectTab(binding.tabMine);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        hideAllFragments(transaction);
        showFragment(transaction, flutterFragment);
        transaction.commitAllowingStateLoss();
        binding.tvCertificationTag.setVisibility(View.GONE);
        binding.placeHolderStatusBar.setVisibility(View.GONE);
        binding.placeHolderStatusBar.setBackgroundColor(getResources().getColor(R.color.color_main_bar));
        FlutterChannelManager.getInstance().freshFlutterPage("mine", null);
        UserManager.getInstance().refreshLoginState(this);
        viewModel.certificationVisibility.setValue(View.GONE);

    }

    public void showVehicleSourceTab(boolean onResume, int tabIndex) {
        if (!onResume) {
            PageTracker.trackPause(this);
        }
        pageKey = PageConstants.VEHICLE_SOURCE;
        if (!onResume) {
            PageTracker.trackResume(this);
        }
        pageTitle = vehicleSourceFragment.getCurrentTabTitle();
        selectTab(binding.tabVehicleSource);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        hideAllFragments(transaction);
        showFragment(transaction, vehicleSourceFragment);
        transaction.commitAllowingStateLoss();
        binding.tvCertificationTag.setVisibility(View.GONE);
        binding.placeHolderStatusBar.setVisibility(View.GONE);
        binding.placeHolderStatusBar.setBackgroundColor(getResources().getColor(R.color.color_ffffff));
        // 回到页面时刷新，点击tab时切换到指定的子tab
        if (onResume) {
            vehicleSourceFragment.onResumeShow();
        } else {
            vehicleSourceFragment.selectTab(tabIndex);
        }
    }

    /**
     * 车源列表（不在车源页内时）要求切换车源子 tab：切到车源 tab 并选中该子 tab
     */
    public void switchTab(Integer tabIndex) {
        if (tabIndex == null || vehicleSourceFragment == null) {
            return;
        }
        currentTab = 1;
        showVehicleSourceTab(false, tabIndex);
        lastSelectedTab = currentTab;
    }

    @Override
    protected void initViews() {
        //将状态栏设置为全透明
        StatusBarHelper.setTranslucentStatus(this, true);
        StatusBarUtils.setStatusBarDarkMode(true, this);//设置状态栏为深色模式
        //占位视图的高度设置为状态栏高度
        StatusBarHelper.setViewHeight(this, StatusBarHelper.getStatusBarHeight(this), statusBarView = binding.placeHolderStatusBar);
        statusBarView.setBackgroundColor(getResources().getColor(R.color.transparent));

        binding.tabVehicleSource.setOnClickListener(this);
        binding.tabAuction.setOnClickListener(this);
        binding.tabMine.setOnClickListener(this);
        binding.tabCollect.setOnClickListener(this);
        binding.tabMessage.setOnClickListener(this);

        headerView = binding.tvCertificationTag;
        headerView.setOnClickListener(this);

        locateCity();
    }


    /**
     * 处理 action_home 页面动作：如果未登录且登录流程未进行，则清除登录信息并跳转登录页。
     *
     * @param intent 待处理的 Intent 对象，可为 null
     */
    private void handleActionHome(Intent intent) {
        if (intent == null) {
            return;
        }
        if ("action_home".equals(intent.getAction())) {
            if (!UsedCarApplication.getInstance().getIsLogin()) {
                if (LoginActivity.loginInProgress) {
                    return;
                }

                LoginHelper.getInstance().clearLogin();
                startActivity(new Intent(this, LoginActivity.class));
                LoginActivity.loginInProgress = true;

            }
        }
    }

    private void hideAllFragments(FragmentTransaction transaction) {
        hideFragment(transaction, flutterFragment);
        hideFragment(transaction, collectFragment);
        hideFragment(transaction, messageCenterFragment);
        hideFragment(transaction, vehicleSourceFragment);
        hideFragment(transaction, auctionHomeFragment);
    }

    private void initFragments() {
        auctionHomeFragment = new AuctionHomeFragment();
        vehicleSourceFragment = new VehicleSourceFragment();
        collectFragment = new CollectFragment();
        messageCenterFragment = new MessageCenterFragment();
        messageCenterFragment.setStateListener(new MessageCenterFragment.StateListener() {
            @Override
            public void onStateChanged(int newTotal, boolean markRead, boolean isPull) {
                if (markRead) {
                    setMessageBadge(0);
                } else {
                    if (isPull) {
                        viewModel.loadIfLoggedIn();
                    } else {
                        messageCount += newTotal;
                        setMessageBadge(messageCount);
                    }
                }
            }
        });
        flutterFragment = UsedCarFlutterFragment.newInstance("mine", null);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fl_content, auctionHomeFragment, "auction");
        transaction.add(R.id.fl_content, vehicleSourceFragment, "vehicle_source");
        transaction.add(R.id.fl_content, collectFragment, "shoppingcollect");
        transaction.add(R.id.fl_content, flutterFragment, "mine");


        transaction.hide(vehicleSourceFragment);
        transaction.hide(collectFragment);
        transaction.hide(messageCenterFragment);
        transaction.hide(flutterFragment);
        transaction.show(auctionHomeFragment);
        transaction.commitAllowingStateLoss();

        selectTab(binding.tabAuction);
        currentTab = 0;
    }

    private void locateCity() {
        String sc = PreferenceStore.getString("environment", "Test");
        String mockCity = PreferenceStore.getString("MOCK_CITY_NAME", "");
        if (RenbetoConfig.isDebugMode() && !"PRODUCT".equalsIgnoreCase(sc) && !StringUtils.isEmpty(mockCity)) {
            showUpdateDialog(mockCity, mockCity);
        } else {
            if (CityManager.getInstance().isLocated()) {
                CityManager.getInstance().requestLocation(new CityManager.CityListener() {
                    @Override
                    public void onCityLocated(CityBean cityBean, String msg) {
                        if (cityBean != null) {
                            showUpdateDialog(cityBean.getCityName(), cityBean.getDistrictName());
                        }
                    }
                });
            } else {
                showUpdateDialog("", "");
            }
        }
    }

    private void refreshAuctionCertification() {
        if (auctionHomeFragment != null) {
            auctionHomeFragment.onRetry();
        }
    }

    private void setHelpCenterVisible(boolean visible) {

        if (auctionHomeFragment != null) {
            auctionHomeFragment.setBottomViewsVisible(visible);
        }

        if (vehicleSourceFragment != null) {
            vehicleSourceFragment.setFloatingVisible(visible);
        }

        if (collectFragment != null) {
            collectFragment.setEmptyViewVisible(visible);
        }
    }

    private void launchStartPage(Intent intent) {
        if (intent == null) {
            return;
        }
        try {
            String startPageClassName = intent.getStringExtra("START_PAGE_CLASS_NAME");
            if (!StringUtils.isEmpty(startPageClassName)) {
                Class<?> startPageClass = Class.forName(startPageClassName);
                Intent startPageIntent = new Intent(this, startPageClass);
                startPageIntent.putExtra("ORDER_ID", intent.getStringExtra("ORDER_ID"));
                startActivity(startPageIntent);
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void hideFragment(FragmentTransaction transaction, Fragment fragment) {
        if (fragment != null && fragment.isAdded() && !fragment.isHidden()) {
            transaction.hide(fragment);
        }
    }

    private void showFragment(FragmentTransaction transaction, Fragment fragment) {
        if (fragment != null) {
            if (!fragment.isAdded()) {
                transaction.add(R.id.fl_content, fragment);
            }
            transaction.show(fragment);
        }
    }

    // selected:true添加样式
    private void selectTab(View view) {
        if (view.isSelected()) {
            return;
        }
        binding.tabVehicleSource.setSelected(false);
        binding.tabCollect.setSelected(false);
        binding.tabMessage.setSelected(false);
        binding.tabMine.setSelected(false);
        binding.tabAuction.setSelected(false);
        view.setSelected(true);
    }

    private void startLoginActivity() {
        Intent loginIntent = new Intent(this, LoginActivity.class);
        loginIntent.putExtra("tab_index", currentTab);
        startActivityForResult(loginIntent, 100);
    }

    private void updateCertificationTag() {
        if (!UsedCarApplication.getInstance().getIsLogin()) {
            return;
        }
        if (currentTab == 4) {
            viewModel.certificationVisibility.setValue(View.GONE);
        } else if (viewModel.guideBarResponse != null && viewModel.guideBarResponse.isShowCertification()) {
            viewModel.certificationVisibility.setValue(View.VISIBLE);
        }
    }

    private void refreshHelpCenter() {
        if (viewModel == null || viewModel.guideBarResponse == null) {
            setHelpCenterVisible(false);
        } else {
            setHelpCenterVisible(!TextUtils.isEmpty(viewModel.guideBarResponse.getHelpCenterUrl()));
        }
    }

    private void setMessageBadge(int pendingNum) {
        String badgeText;
        if (pendingNum > 0) {
            badgeText = (pendingNum > 99 ? "99+" : pendingNum + "");
        } else {
            badgeText = "";
        }
        messageCount = pendingNum;
        if (!isFinishing() && messageCenterFragment != null) {
            messageCenterFragment.setReadAllEnabled(pendingNum > 0);
        }
        binding.tabMessage.setRedTip(badgeText);
    }

    public void reloadData() {
        if (viewModel != null) {
            viewModel.reloadGuideBar();
        }
    }

    public String getVehicleSourcePageName() {
        if (vehicleSourceFragment != null && vehicleSourceFragment.isAdded()) {
            return vehicleSourceFragment.getCartCountText();
        }
        return "";
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void setVehicleSourceFilter(int brand) {
        if (vehicleSourceFragment != null && vehicleSourceFragment.isAdded()) {
            vehicleSourceFragment.setCartCount(brand);
        }
    }

    private void showUpdateDialog(String cityName, String districtName) {
        VersionUpdateHelper.checkUpdateWithListener(this, true, null,
                false, true, false, cityName, districtName, new UpdateOperaListener() {
            @Override
            public void onResult(boolean cancel) {
                if (!cancel) {
                    auctionHomeFragment.reloadData();
                }
            }

            @Override
            public void cancel() {

            }
        });
    }

    @Override
    public String getPageKey() {
        return pageKey;
    }

    @Override
    public String getPageTitle() {
        return pageTitle;
    }

    @Override
    protected boolean isMainPage() {
        return true;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }
}
