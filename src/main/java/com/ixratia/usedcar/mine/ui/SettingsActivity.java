/*
 * Hosts the settings screen. The view model raises one event per row, and this activity turns each
 * event into an action, mostly opening CommonWebActivity on a configured host plus a fixed path.
 * Logout goes through a confirm dialog whose positive button calls viewModel.logout; an activity
 * result with request code 100 and RESULT_OK does the same. The update check first picks a city
 * from one of three sources: a stored mock city, an asynchronous location lookup, or none. It then
 * hands that city to VersionUpdateHelper. The dialog and location callbacks are static nested
 * classes holding the activity in a field.
 */
package com.ixratia.usedcar.mine.ui;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import bindingids.BindingIds;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixratia.usedcar.AppViewModelFactory;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.app.BaseActivity;
import com.ixratia.usedcar.base.app.HostApplication;
import com.ixratia.usedcar.base.config.RenbetoConfig;
import com.ixratia.usedcar.base.update.VersionUpdateHelper;
import com.ixratia.usedcar.common.CommonWebActivity;
import com.ixratia.usedcar.databinding.ActivitySettingsBinding;
import com.ixratia.usedcar.home.bean.CityBean;
import com.ixratia.usedcar.mine.viewmodels.SettingViewModel;
import com.ixratia.zpack.tips.TipsDialogs;
import com.ixratia.zpack.tips.dialog.BaseDialog;

import prefs.PreferenceStore;

import location.CityManager;

import util.StringUtils;

/**
 * Registers this path with ARouter, so the screen can be opened by route string.
 */
@Route(path = "/usedcar/settings")
public class SettingsActivity extends BaseActivity<ActivitySettingsBinding, SettingViewModel> {

    @Override
    protected SettingViewModel createViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(SettingViewModel.class);
    }

    @Override
    public int contentLayout() {
        return R.layout.activity_settings;
    }

    @Override
    public void initViewObservable() {
        // Each event is observed with the activity as lifecycle owner, so a row tap only reaches
        // its handler while the screen is started.
        viewModel.events.auctionRulesEvent.observe(this, this::onAuctionRulesClick);
        viewModel.events.depositLicenseEvent.observe(this, this::onDepositLicenseClick);
        viewModel.events.businessLicenseEvent.observe(this, this::onBusinessLicenseClick);
        viewModel.events.privacyEvent.observe(this, this::onPrivacyClick);
        viewModel.events.personalInfoListEvent.observe(this, this::onPersonalInfoListClick);
        viewModel.events.thirdPartyShareEvent.observe(this, this::onThirdPartyShareClick);
        viewModel.events.logoutEvent.observe(this, this::onLogoutClick);
        viewModel.events.checkUpdateEvent.observe(this, this::onCheckUpdateClick);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both conditions must hold; a cancelled result or any other request code leaves the
        // session untouched.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            viewModel.logout();
        }
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    public void setupHeader() {
        headerView.setTitle("设置");
        headerView.setVisibleLine(false);
    }

    @Override
    protected int getViewModelId() {
        return BindingIds.viewModelId;
    }

    private void onAuctionRulesClick(Void unused) {
        // The URL is the H5 host joined with a fixed path; the trailing true is passed unchanged
        // to CommonWebActivity.start, as in the other link handlers.
        CommonWebActivity.start(this, "拍卖规则", RenbetoConfig.getH5HostUrl() + "/mvp/auction/rules",
                true);
    }

    private void onDepositLicenseClick(Void unused) {
        CommonWebActivity.start(this, getString(R.string.auction_deposit_service_license_title),
                RenbetoConfig.getH5HostUrl() + "/article/auction-agreement", true);
    }

    private void onBusinessLicenseClick(Void unused) {
        CommonWebActivity.start(this, "资质信息", RenbetoConfig.getH5HostUrl() + "/article/business-license", true);
    }

    private void onPrivacyClick(Void unused) {
        CommonWebActivity.start(this, "隐私协议",
                RenbetoConfig.getRcarWapUrl() + "/help.do#/usedCarPrivacy", true);
    }

    private void onPersonalInfoListClick(Void unused) {
        // This page uses a different host getter and appends the current uid from HostApplication
        // as a query parameter, so it is read at tap time.
        CommonWebActivity.start(this, "个人信息已收集清单",
                RenbetoConfig.getRcarWapPUrl() + "/help/shc-permission-record?uid="
                        + HostApplication.getInstance().getUid(), true);
    }

    private void onThirdPartyShareClick(Void unused) {
        CommonWebActivity.start(this, "第三方共享清单", RenbetoConfig.getRcarWapPUrl() + "/help/shc-share-list", true);
    }

    private void onLogoutClick(Void unused) {
        // The listener decides what each button does; only the positive button logs out.
        TipsDialogs.showConfirmWithButtons(this, new LogoutDialogListener(this), "您将退出此次登录，是否确定？", "", "取消", "确定");
    }

    private void onCheckUpdateClick(Void unused) {
        // A missing preference defaults to "Test", so an unset environment counts as
        // non-production in the check below.
        String environment = PreferenceStore.getString("environment", "Test");
        String mockCityName = PreferenceStore.getString("MOCK_CITY_NAME", "");
        //debug模式、非生产环境且设置了模拟城市时，按模拟城市检查更新
        if (RenbetoConfig.isDebugMode() && !"PRODUCT".equalsIgnoreCase(environment) && !StringUtils.isEmpty(mockCityName)) {
            checkVersion(mockCityName, mockCityName);
        }
        else {
            if (CityManager.getInstance().canLocate()) {
                // Location is asynchronous, so the check happens later in CitySelectListener,
                // using the city name and the district name as tag.
                CityManager.getInstance().locate(new CitySelectListener(this));
            }
            else {
                // Without location the check still runs, with an empty city and tag.
                checkVersion("", "");
            }
        }
    }

    private void checkVersion(String city, String tag) {
        // Every caller goes through here, so only the city and tag vary; the other arguments stay
        // fixed.
        VersionUpdateHelper.checkUpdateSilently(this, false, null, true, true, false, city, tag);
    }

    /**
     * Static nested class, so the only activity reference it keeps is the one passed to its
     * constructor.
     */
    private static class LogoutDialogListener extends BaseDialog.DialogClickListener {
        final SettingsActivity activity;

        LogoutDialogListener(SettingsActivity activity) {
            this.activity = activity;
        }

        @Override
        public boolean onPositiveClick(BaseDialog dialog, BaseDialog.DialogButton dialogResult) {
            activity.viewModel.logout();
            // Both buttons return true from their handlers; logout happens only on the positive
            // one.
            return true;
        }

        @Override
        public boolean onNegativeClick(BaseDialog dialog, BaseDialog.DialogButton dialogResult) {
            return true;
        }
    }

    private static class CitySelectListener implements CityManager.OnCitySelectListener {
        final SettingsActivity activity;

        CitySelectListener(SettingsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onCitySelected(CityBean cityBean, String lastCitySelect) {
            // A null result skips the version check entirely, so no update request is made for
            // that tap.
            if (cityBean != null) {
                activity.checkVersion(cityBean.getCityName(), cityBean.getDistrictName());
            }
        }
    }
}
