/*
 * Immutable value built fresh by CommonApiHelper.getConfig; all five values are final and set only
 * by the constructor. mockBaseUrl is a separate field, though getConfig fills it with the same
 * base URL as appId.
 */
package com.sz.ucar.commonsdk.http.key;

/**
 * 通用请求的配置：接口地址（appId）、渠道号（appKey，即请求参数 cid）、用户 uid 与调试开关
 */
public class ApiConfig {

    private final String appId;
    private final String appKey;
    private final String uid;
    private final boolean debug;
    private final String mockBaseUrl;

    public ApiConfig(String appId, String appKey, String uid, boolean debug, String mockBaseUrl) {
        this.appId = appId;
        this.appKey = appKey;
        this.uid = uid;
        this.debug = debug;
        this.mockBaseUrl = mockBaseUrl;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getUid() {
        return uid;
    }

    public boolean isDebug() {
        return debug;
    }

    public String getMockBaseUrl() {
        return mockBaseUrl;
    }
}
