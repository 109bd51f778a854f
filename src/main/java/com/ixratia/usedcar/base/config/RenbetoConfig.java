/*
 * Holds app-wide configuration in static fields. initEnvironment or init picks one EnvSetting
 * preset and records the debug flag, channel and source, and the static URL getters then read from
 * that preset. Until one of them runs, the URL getters return null and getDRportPort returns 0.
 * getAppWebUrls works at any time because it walks every preset. getBaseUrl and getPushUrl first
 * check a JVM system property so a local backend can replace the preset address; the other URL
 * getters have no such override. Calling init again replaces the whole selection.
 */
package com.ixratia.usedcar.base.config;

import java.util.ArrayList;
import java.util.List;

public class RenbetoConfig {
    /**
     * Selected preset. It is null until init runs, and every URL getter checks that first.
     */
    private static EnvSetting envSetting;
    private static boolean debugMode;
    private static String channel;
    private static String source;
    /**
     * Only initEnvironment sets this; a direct init call leaves it unchanged.
     */
    private static String appVersion;

    /**
     * 系统属性：设为本机替身后台的地址（如 http://127.0.0.1:8090/）时，mapi 请求都发往它
     */
    public static final String LOCAL_API_PROPERTY = "usedcar.api.url";

    /**
     * 系统属性：设为本机替身推送服务的节点查询地址（如 http://127.0.0.1:8091/netmanager）时，推送连它
     */
    public static final String LOCAL_PUSH_PROPERTY = "usedcar.push.url";

    /**
     * Returns the raw preset API address without the system-property override; getBaseUrl adds
     * that override.
     */
    public static String getMapiUrl() {
        if (envSetting == null) {
            return null;
        }
        return envSetting.getMapiUrl();
    }

    public static String getH5HostUrl() {
        if (envSetting == null) {
            return null;
        }
        return envSetting.getH5HostUrl();
    }

    public static String getPushUrl() {
        // A non-empty property wins even before init, so push can work locally with no preset
        // chosen. An empty string falls through to the preset.
        String local = System.getProperty(LOCAL_PUSH_PROPERTY);
        if (local != null && !local.isEmpty()) {
            return local;
        }
        if (envSetting == null) {
            return null;
        }
        return envSetting.getPushUrl();
    }

    public static String getRcarWapPUrl() {
        if (envSetting == null) {
            return null;
        }
        return envSetting.getRcarWapPUrl();
    }

    public static String getRcarWapUrl() {
        if (envSetting == null) {
            return null;
        }
        return envSetting.getRcarWapUrl();
    }

    /**
     * Returns 0 rather than null before init because the return type is primitive.
     */
    public static int getDRportPort() {
        if (envSetting == null) {
            return 0;
        }
        return envSetting.getdRportPort();
    }

    public static String getDRportUrl() {
        if (envSetting == null) {
            return null;
        }
        return envSetting.getdRportUrl();
    }

    /**
     * 测试环境--TEST、预发布环境--PRE、生产环境--PRODUCT
     */
    private enum EnvSetting {
        /**
         * Each constant fills the constructor parameters in order: API, H5 host, wap, wapP, dRport
         * host, dRport port, push node query address.
         */
        TEST("https://api-test.carhire.example/", "https://wap-test.carhire.example", "https://m-test.carhire.example","https://p-test.carhire.example", "monitor-test.carhire.example", 9333,"https://netmanager-test.carhire.example/netmanager"),
        PRE("https://api-pre.carhire.example/", "https://wap-pre.carhire.example", "https://m-pre.carhire.example","https://p-pre.carhire.example", "monitor-pre.carhire.example", 9333,"https://netmanager-pre.carhire.example/netmanager"),
        PRODUCT("https://api.carsales.example/", "https://wap.carsales.example", "https://m.carsales.example","https://p.carhire.example", "monitor.carsales.example", 9333,"https://netmanager.carsales.example/netmanager"),
        /**
         * MOCK sends API calls to its own address but repeats the TEST values for every other
         * field.
         */
        MOCK("http://10.104.120.45:8080/usedcarapimocker/", "https://wap-test.carhire.example", "https://m-test.carhire.example","https://p-test.carhire.example", "monitor-test.carhire.example", 9333,"https://netmanager-test.carhire.example/netmanager");

        private final String mapiUrl;
        private final String h5HostUrl;
        private final String rcarWapUrl;
        private final String rcarWapPUrl;
        private final String dRportUrl;
        private final int dRportPort;
        private final String pushUrl;

        EnvSetting(String mapiUrl, String h5HostUrl, String rcarWapUrl,String rcarWapPUrl, String dRportUrl, int dRportPort,String pushUrl) {
            this.mapiUrl = mapiUrl;
            this.h5HostUrl = h5HostUrl;
            this.rcarWapUrl = rcarWapUrl;
            this.rcarWapPUrl = rcarWapPUrl;
            this.dRportUrl = dRportUrl;
            this.dRportPort = dRportPort;
            this.pushUrl = pushUrl;
        }

        String getH5HostUrl() {
            return h5HostUrl;
        }

        String getMapiUrl() {
            return mapiUrl;
        }

        String getPushUrl() {
            return pushUrl;
        }

        public String getRcarWapPUrl() {
            return rcarWapPUrl;
        }

        public String getRcarWapUrl() {
            return rcarWapUrl;
        }

        int getdRportPort() {
            return dRportPort;
        }

        String getdRportUrl() {
            return dRportUrl;
        }
    }

    /**
     * valueOf is exact and case-sensitive. A name outside TEST, PRE, PRODUCT and MOCK, or a null
     * env, throws before any field is written. initEnvironment normalises the name first to avoid
     * this.
     */
    public static void init(String env, boolean debugMode, String channel, String source) {
        RenbetoConfig.envSetting = EnvSetting.valueOf(env);
        RenbetoConfig.debugMode = debugMode;
        RenbetoConfig.channel = channel;
        RenbetoConfig.source = source;
    }

    /**
     * 按 environment 偏好（TEST、PRE、PRODUCT、MOCK，大小写不限）选择环境；非 debug 包只用
     * PRODUCT，偏好为空或不认识时 debug 包用 TEST。返回选中的环境名。
     */
    public static String initEnvironment(String environment, boolean debugMode, String channel, String source, String appVersion) {
        // Example: with debugMode false, "TEST" stays PRODUCT. With debugMode true, "pre" becomes
        // PRE, and null or "dev" stays TEST.
        String env = EnvSetting.PRODUCT.name();
        if (debugMode) {
            env = EnvSetting.TEST.name();
            // Constant names are distinct, so at most one matches and the loop needs no break.
            // equalsIgnoreCase returns false for a null environment.
            for (EnvSetting setting : EnvSetting.values()) {
                if (setting.name().equalsIgnoreCase(environment)) {
                    env = setting.name();
                }
            }
        }
        // env is always an exact constant name here, so the valueOf inside init cannot throw.
        init(env, debugMode, channel, source);
        RenbetoConfig.appVersion = appVersion;
        return env;
    }

    private RenbetoConfig() {
    }

    /**
     * mapi 的地址；系统属性 usedcar.api.url 设了时用它
     */
    public static String getBaseUrl() {
        // A non-empty property takes priority even before init. An empty one falls back to the
        // preset, which is null before init.
        String local = System.getProperty(LOCAL_API_PROPERTY);
        if (local != null && !local.isEmpty()) {
            return local;
        }
        return getMapiUrl();
    }

    /**
     * 请求参数 cid 即渠道号
     */
    public static String getCid() {
        // Returns the same value as getChannel.
        return channel;
    }

    public static String getAppVersion() {
        return appVersion;
    }

    public static boolean isDebug() {
        return debugMode;
    }

    /**
     * H5（wap）站点，协议、文章等页面所在
     */
    public static String getWebBaseUrl() {
        return getH5HostUrl();
    }

    /**
     * Returns the same address as getWebBaseUrl.
     */
    public static String getArticleBaseUrl() {
        return getH5HostUrl();
    }

    /**
     * m 站点，帮助中心与隐私政策所在
     */
    public static String getHelpBaseUrl() {
        return getRcarWapUrl();
    }

    /**
     * 应用自己的网页站点：各环境的 H5 与 wap 地址，不依赖 init
     */
    public static List<String> getAppWebUrls() {
        // For each preset in declaration order, adds the H5, wap and wapP addresses. That gives 12
        // entries for the 4 presets. Duplicates are kept, since MOCK repeats the TEST hosts.
        List<String> urls = new ArrayList<>();
        for (EnvSetting setting : EnvSetting.values()) {
            urls.add(setting.getH5HostUrl());
            urls.add(setting.getRcarWapUrl());
            urls.add(setting.getRcarWapPUrl());
        }
        return urls;
    }

    /**
     * Returns a fixed value, independent of the selected environment.
     */
    public static String getAppId() {
        return "YOUR_APP_ID";
    }

    public static String getAppKey() {
        return "YOUR_APP_KEY";
    }

    public static String getSource() {
        return source;
    }

    public static String getChannel() {
        return channel;
    }

    /**
     * Returns the same flag as isDebug.
     */
    public static boolean isDebugMode() {
        return debugMode;
    }
}
