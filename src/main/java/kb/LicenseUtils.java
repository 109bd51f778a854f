/*
 * Gives the online license code, which is just the uuid that WechatUtils.getUuid returns for the
 * context.
 */
package kb;

import android.content.Context;

import utils.WechatUtils;

/**
 * 在线授权用的设备标识
 */
public class LicenseUtils {

    private LicenseUtils() {
    }

    /**
     * 授权码：本机保存的 uuid（与身份证识别授权用的同一个）
     */
    public static String getAuthCode(Context context) {
        return WechatUtils.getUuid(context);
    }
}
