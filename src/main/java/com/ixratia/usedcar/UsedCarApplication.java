/*
 * Application entry point that sets up the environment, crash logging and the Flutter bridge at
 * start. Third-party services wait until the privacy agreement is accepted. `onCreate` always runs
 * the environment, crash and bridge steps, but `initApp` runs only if privacy is already agreed;
 * otherwise the privacy page must call it. `initApp` then starts vendor push, the local push
 * receiver, the push long connection, the monitor and, on debug builds, the developer kit. The
 * class also creates the shared Flutter engine group lazily and keeps the enterprise and
 * logged-out flags in `PreferenceStore`.
 */
package com.ixratia.usedcar;

import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Base64;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ixratia.devkit.DevKitUtils;
import com.ixratia.flutterfacade.IFlutterEnginGroup;
import com.ixratia.flutterfacade.manager.FlutterEngineManager;
import com.ixratia.usedcar.base.app.HostApplication;
import com.ixratia.usedcar.base.config.RenbetoConfig;
import com.ixratia.usedcar.base.firmpush.FirmPushManager;
import com.ixratia.usedcar.base.utils.AppUtils;
import com.ixratia.usedcar.base.utils.PrivacyUtils;
import com.ixratia.usedcar.service.PushBroadcastReceiver;
import com.sz.ucar.common.monitor.umeng.MobClickInfo;
import com.sz.ucar.commonsdk.commonlib.application.BaseApplication;
import com.sz.ucar.commonsdk.commonlib.application.CrashHandler;
import com.sz.ucar.framework.http.HttpService;

import app.push3.PushSdk;
import app.analytics2.UmengInitializer;
import app.flutter.channel.FlutterChannelHandler;
import app.monitor2.MonitorApi;
import app.monitor2.MonitorConfig;
import com.renbeto.framework.netty.security.AESCryptor;
import httpkit.HttpServiceConfig;
import httpkit.HttpServiceFactory;
import io.flutter.embedding.engine.FlutterEngineGroup;
import prefs.PreferenceStore;
import util.DeviceIdProvider;

import java.util.Map;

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

    /**
     * 系统属性：设为本机替身监控服务的地址（如 127.0.0.1:9333）时，监控上报发往它
     */
    public static final String LOCAL_MONITOR_PROPERTY = "usedcar.monitor.address";
    /**
     * 系统属性：监控长连接的 AES 传输密钥（Base64），由服务端约定，不在代码中
     */
    public static final String MONITOR_KEY_PROPERTY = "usedcar.monitor.key";

    public static UsedCarApplication getInstance() {
        return (UsedCarApplication) BaseApplication.getInstance();
    }

    public static UsedCarApplication getAppContext() {
        return getInstance();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // 环境取自环境切换页保存的配置；渠道号（请求参数 cid）取包名，与推送统计的 appchannel 相同
        String versionName = getVersionName();
        // The version name is passed twice, in both version positions. It can be null when the
        // package lookup fails, and `initEnvironment` then receives null for both.
        envConfig = RenbetoConfig.initEnvironment(PreferenceStore.getString(KEY_ENVIRONMENT, ""), isDebuggable(), getPackageName(), versionName, versionName);
        // 崩溃日志（查看崩溃日志页读取）与 Flutter 桥的宿主方法
        CrashHandler.getInstance().register();
        // Every Flutter bridge call (name, data, result) is handed unchanged to the
        // `FlutterChannelHandler` singleton.
        FlutterEngineManager.getInstance().setFlutterBridgeHandler((name, data, result) -> FlutterChannelHandler.getInstance().handleMethodCall(name, data, result));
        // 同意隐私协议之前不初始化三方服务，同意后由隐私页调用initApp
        if (PrivacyUtils.isPrivacyAgreed()) {
            // If privacy is not yet agreed, none of the push, monitor or devkit setup runs here,
            // and a later call to `initApp` does it all.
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
        // The receiver is registered with the local broadcast manager and is never unregistered,
        // so it lives as long as the process. Only broadcasts with this action reach it.
        LocalBroadcastManager.getInstance(this).registerReceiver(new PushBroadcastReceiver(), new IntentFilter("new_push_receive_message"));
        // Push starts after vendor push and the receiver, so messages it broadcasts already have a
        // listener.
        PushSdk.start(this, RenbetoConfig.getPushUrl(), getPackageName(), getVersionName(), AppUtils.getClientId(), isDebuggable(), false);
        initMonitor();
        // debug 包的开发工具（悬浮图标与工具菜单）
        if (isDebuggable()) {
            DevKitUtils.init(this, DeviceIdProvider.getDeviceId(this));
        }
    }

    /**
     * 监控上报（长连接发往信息收集服务器）与友盟统计、崩溃分析
     */
    private void initMonitor() {
        String host = RenbetoConfig.getDRportUrl();
        // The default host and port come from `RenbetoConfig`. The port is turned into a string
        // because `MonitorConfig` takes both values as strings.
        String port = String.valueOf(RenbetoConfig.getDRportPort());
        String local = System.getProperty(LOCAL_MONITOR_PROPERTY);
        if (local != null && local.contains(":")) {
            host = local.substring(0, local.lastIndexOf(':'));
            port = local.substring(local.lastIndexOf(':') + 1);
        }
        String key = System.getProperty(MONITOR_KEY_PROPERTY);
        // If the key property is missing or empty, the cryptor's key is left as it was. Otherwise
        // the Base64 text is decoded to raw bytes before it is set.
        if (key != null && !key.isEmpty()) {
            AESCryptor.getInstance().setKey(Base64.decode(key, Base64.DEFAULT));
        }
        String deviceId = DeviceIdProvider.getDeviceId(this);
        // A single listener object serves both the monitor SDK and the Umeng initializer, so both
        // see the same user id and device id.
        MonitorUid listener = new MonitorUid(deviceId);
        MonitorApi.init(this, listener, new MonitorConfig(host, port, RenbetoConfig.getAppKey(), getPackageName(),
                RenbetoConfig.getAppVersion(), RenbetoConfig.getChannel(), deviceId), isDebuggable());
        UmengInitializer.init(this, listener, new MobClickInfo(RenbetoConfig.getAppKey()), RenbetoConfig.getChannel(), isDebuggable());
    }

    /**
     * 监控 SDK 取的用户标识（长连接的客户端标识为设备号）与友盟崩溃回调的附加信息
     */
    private class MonitorUid implements manager.MonitorListener, monitor.MonitorListener {
        private final String deviceId;

        MonitorUid(String deviceId) {
            this.deviceId = deviceId;
        }

        @Override
        public String getPrimaryUid() {
            // The primary id is the logged-in user id from `getUid()`, read at each call, so it
            // follows login changes.
            return getUid();
        }

        @Override
        public String getSecondaryUid() {
            return "";
        }

        @Override
        public Double[] getUidMetrics() {
            // Returns a new empty array rather than null on every call.
            return new Double[]{};
        }

        @Override
        public String getUidToken() {
            return deviceId;
        }

        @Override
        public String getUidAlias() {
            return "";
        }

        @Override
        public Map getUidAt(int index) {
            // Always returns null, whatever index is asked for.
            return null;
        }

        @Override
        public String getCrashInfo() {
            // Crash info carries the user id, and the fallback below carries the device id
            // captured when the listener was built.
            return getUid();
        }

        @Override
        public String getFallbackCrashInfo() {
            return deviceId;
        }
    }

    /**
     * Flutter引擎组，首次使用时创建
     */
    @Override
    public FlutterEngineGroup getFlutterEnginGroup() {
        // The engine group is created on the first call and the same instance is returned after
        // that.
        if (flutterEngineGroup == null) {
            flutterEngineGroup = new FlutterEngineGroup(this);
        }
        return flutterEngineGroup;
    }

    public boolean isLoggedIn() {
        return getIsLogin();
    }

    public void setLoggedOut(boolean loggedOut) {
        // Only writes the preference; `isLoggedIn` reads `getIsLogin()` and does not look at this
        // key.
        PreferenceStore.putBoolean(KEY_LOGGED_OUT, loggedOut);
    }

    /**
     * 当前账号是否企业用户
     */
    public boolean isEnterprise() {
        // Defaults to false when the flag was never stored.
        return PreferenceStore.getBoolean(KEY_ENTERPRISE, false);
    }

    public void setEnterprise(boolean enterprise) {
        PreferenceStore.putBoolean(KEY_ENTERPRISE, enterprise);
    }

    private boolean isDebuggable() {
        // Reads the manifest's debuggable flag, so the result follows the build type and not any
        // runtime setting.
        return (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    private String getVersionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A failed lookup gives null instead of throwing, and that null goes on to
            // `initEnvironment` and `PushSdk.start`.
            return null;
        }
    }
}
