/*
 * Coupon page addresses, built once at class load from RenbetoConfig's H5 host plus a path.
 * couponListUrl and couponListAltUrl share one path, and couponUrl and COUPON_LIST alias them.
 */
package app.coupon;

import com.ixratia.usedcar.base.config.RenbetoConfig;

public class H5Urls {
    public static final String couponListUrl = RenbetoConfig.getH5HostUrl() + "/coupon/list";
    public static final String couponChooseUrl = RenbetoConfig.getH5HostUrl() + "/coupon/choose";
    public static final String couponListAltUrl = RenbetoConfig.getH5HostUrl() + "/coupon/list";
    /**
     * Names the pages use for the two coupon-list fields above.
     */
    public static final String couponUrl = couponListUrl;
    public static final String COUPON_LIST = couponListAltUrl;
}
