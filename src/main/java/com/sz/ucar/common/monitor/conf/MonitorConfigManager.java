/*
 * Reads through to ConfigManager on every call, so it never caches and always reflects whatever
 * init last loaded; the Config held there is returned as a MonitorConfig.
 */
package com.sz.ucar.common.monitor.conf;

/**
 * 上报策略取自监控配置 {@link ConfigManager}，没有配置时为 null
 */
public class MonitorConfigManager {

    private static final MonitorConfigManager instance = new MonitorConfigManager();

    private MonitorConfigManager() {
    }

    public static MonitorConfigManager getInstance() {
        return instance;
    }

    public MonitorConfig getConfig() {
        return ConfigManager.getInstance().getConfig();
    }
}
