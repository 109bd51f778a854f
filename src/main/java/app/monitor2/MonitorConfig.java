/*
 * Immutable holder for the values the monitoring SDK starts with: the collector server address and
 * the app's identity. Every field is final and set once in the constructor, so readers on other
 * threads see the constructed values. No argument is checked, so nulls pass straight through to
 * the getters. The port is kept as text, and callers convert it when they need a number.
 */
package app.monitor2;

/**
 * 监控 SDK 初始化参数：信息收集服务器地址与应用信息
 */
public class MonitorConfig {

    private final String host;
    private final String port;
    private final String appKey;
    private final String appName;
    private final String appVersion;
    private final String channel;
    private final String deviceImei;

    public MonitorConfig(String host, String port, String appKey, String appName, String appVersion,
                         String channel, String deviceImei) {
        this.host = host;
        this.port = port;
        this.appKey = appKey;
        this.appName = appName;
        this.appVersion = appVersion;
        this.channel = channel;
        this.deviceImei = deviceImei;
    }

    public String getHost() {
        return host;
    }

    public String getPort() {
        return port;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getChannel() {
        return channel;
    }

    public String getDeviceImei() {
        return deviceImei;
    }
}
