/*
 * The address is built once, when the class loads, from the H5 host of that moment.
 */
package config;

import com.ixratia.usedcar.base.config.RenbetoConfig;

/**
 * 页面地址：“我的”页的网页入口（H5 域名下）
 */
public class UrlConfig {
    public static final String MINE_WEB_URL = RenbetoConfig.getH5HostUrl() + "/mine/webLink";
}
