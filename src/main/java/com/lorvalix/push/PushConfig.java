/*
 * The interface the push engine reads its settings from; implementations supply every value.
 */
package com.lorvalix.push;

/**
 * 推送引擎的配置：推送地址（节点查询地址）、应用名、版本、设备号与调试开关
 */
public interface PushConfig {
    boolean isDebug();

    String getPushHost();

    String getAppName();

    String getAppVersion();

    String getDeviceId();
}
