package com.ixratia.usedcar;

import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ixratia.flutterfacade.IFlutterEnginGroup;
import com.ixratia.usedcar.base.app.HostApplication;
import com.ixratia.usedcar.base.config.RenbetoConfig;
import com.ixratia.usedcar.base.firmpush.FirmPushManager;
import com.ixratia.usedcar.base.utils.AppUtils;
import com.ixratia.usedcar.base.utils.PrivacyUtils;
import com.ixratia.usedcar.service.PushBroadcastReceiver;
import com.sz.ucar.commonsdk.commonlib.application.BaseApplication;
import com.sz.ucar.framework.http.HttpService;

import app.push3.AnalyticsSdk;
import httpkit.HttpServiceConfig;
import httpkit.HttpServiceFactory;
import io.flutter.embedding.engine.FlutterEngineGroup;
import prefs.PreferenceStore;

/**
 * 二手车App的Application
 */
public class UsedCarApplication extends HostApplication implements IFlutterEnginGroup {
    /**
     * 首页是否在显示，由首页维护
     */
    public static boolean isMainPageShown = false;

    private FlutterEngineGroup flutterEngineGroup;

    private static final String KEY_ENTERPRISE = "is_enterprise";
    private static final String KEY_LOGGED_OUT = "is_logged_out";

    public static UsedCarApplication getInstance() {
        return (UsedCarApplication) BaseApplication.getInstance();
    }

    public static UsedCarApplication o() {
        return getInstance();
    }

    public static UsedCarApplication getAppContext() {
        return getInstance();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // 环境取自环境切换页保存的配置；渠道号（请求参数 cid）取包名，与推送统计的 appchannel 相同
        String versionName = getVersionName();
        envConfig = RenbetoConfig.initEnvironment(PreferenceStore.getString(KEY_ENVIRONMENT, ""), isDebuggable(), getPackageName(), versionName, versionName);
        // 同意隐私协议之前不初始化三方服务，同意后由隐私页调用initApp
        if (PrivacyUtils.isPrivacyAgreed()) {
            initApp();
        }
    }

    @Override
    protected HttpService initHttpService() {
        HttpServiceConfig config = new HttpServiceConfig();
        config.setDebug(isDebuggable());
        return HttpServiceFactory.create(config);
    }

    /**
     * 同意隐私协议后初始化三方服务
     */
    public void initApp() {
        // 推送：厂商推送，推送消息的本地广播（厂商推送与长连接都发它），自有长连接
        FirmPushManager.getInstance().init(this);
        LocalBroadcastManager.getInstance(this).registerReceiver(new PushBroadcastReceiver(), new IntentFilter("new_push_receive_message"));
        AnalyticsSdk.start(this, RenbetoConfig.getPushUrl2(), getPackageName(), getVersionName(), AppUtils.getClientId(), isDebuggable(), false);
    }

    /**
     * Flutter引擎组，首次使用时创建
     */
    @Override
    public FlutterEngineGroup getFlutterEnginGroup() {
        if (flutterEngineGroup == null) {
            flutterEngineGroup = new FlutterEngineGroup(this);
        }
        return flutterEngineGroup;
    }

    public boolean isLoggedIn() {
        return getIsLogin();
    }

    public void setLoggedOut(boolean loggedOut) {
        PreferenceStore.putBoolean(KEY_LOGGED_OUT, loggedOut);
    }

    /**
     * 当前账号是否企业用户
     */
    public boolean isEnterprise() {
        return PreferenceStore.getBoolean(KEY_ENTERPRISE, false);
    }

    public void setEnterprise(boolean enterprise) {
        PreferenceStore.putBoolean(KEY_ENTERPRISE, enterprise);
    }

    private boolean isDebuggable() {
        return (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    private String getVersionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
