/*
 * Application base that keeps the login flag, user uid, help-center address and other user strings
 * in PreferenceStore, and reports the environment chosen at startup. getInstance reaches the
 * running instance through BaseApplication.
 */
package com.ixratia.usedcar.base.app;

import com.ixratia.usedcar.base.config.RenbetoConfig;
import com.ixratia.zpack.core.app.ZPackApplication;
import com.sz.ucar.commonsdk.commonlib.application.BaseApplication;

import prefs.PreferenceStore;

/**
 * 宿主Application：登录状态、用户uid、环境配置，以及按键值保存的用户数据
 */
public abstract class HostApplication extends ZPackApplication {
    /**
     * 环境配置的存储键，环境切换页写入
     */
    public static final String KEY_ENVIRONMENT = "environment";
    /**
     * 启动时选定的环境
     */
    protected String envConfig;
    private static final String KEY_IS_LOGIN = "is_login";
    private static final String KEY_UID = "APP_KEY_UID";
    private static final String KEY_HELP_CENTER_URL = "help_center_url";

    public static HostApplication getInstance() {
        // The running application must be a HostApplication, or the cast throws.
        return (HostApplication) BaseApplication.getInstance();
    }

    public boolean getIsLogin() {
        // False until setLogin(true) has been stored.
        return PreferenceStore.getBoolean(KEY_IS_LOGIN, false);
    }

    @Override
    public void setLogin(boolean isLogin) {
        PreferenceStore.putBoolean(KEY_IS_LOGIN, isLogin);
    }

    /**
     * 接口返回后保存的用户uid
     */
    public String getUid() {
        return safeStoredGet(KEY_UID);
    }

    /**
     * 保存用户数据
     */
    public void safeStore(String key, String value) {
        PreferenceStore.putString(key, value);
    }

    public String safeStoredGet(String key) {
        // A missing key returns an empty string rather than null. getUid and getHelpCenterUrl read
        // through here.
        return PreferenceStore.getString(key, "");
    }

    /**
     * 首页引导栏接口下发的帮助中心地址
     */
    public String getHelpCenterUrl() {
        return safeStoredGet(KEY_HELP_CENTER_URL);
    }

    /**
     * 当前环境：TEST、PRE、PRODUCT或MOCK
     */
    @Override
    public String getEnvConfig() {
        // Null until a subclass assigns envConfig.
        return envConfig;
    }

    @Override
    public boolean isDebug() {
        return RenbetoConfig.isDebugMode();
    }
}
