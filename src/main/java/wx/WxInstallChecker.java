/*
 * Makes a WeChat SDK API object with the application context and the manifest AppID, then asks it
 * whether WeChat is installed; each call creates a new object.
 */
package wx;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import wechat.AppIdProvider;

/**
 * 微信是否已安装（分享面板据此决定是否列出微信好友与朋友圈）
 */
public class WxInstallChecker {

    private WxInstallChecker() {
    }

    public static boolean isWxInstalled(Context context) {
        // AppIdProvider gives null when the meta-data is absent, and that null is passed to the
        // SDK as is.
        IWXAPI wxApi = WXAPIFactory.createWXAPI(context.getApplicationContext(), AppIdProvider.getAppId(context));
        return wxApi.isWXAppInstalled();
    }
}
