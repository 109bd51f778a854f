/*
 * Package-private helpers: isInstalled looks up the Alipay package by name, and openQrCode wraps
 * the encoded full code link inside an Alipay scheme deep link.
 */
package app.miniprogram;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * 收银台 "02" 请求（打开付款码）：付款码在支付宝中打开，先确认已安装支付宝。
 */
class AlipayUtils {

    private static final String ALIPAY_PACKAGE = "com.eg.android.AlipayGphone";

    private AlipayUtils() {
    }

    /**
     * 是否安装了支付宝
     */
    static boolean isInstalled(Context context) {
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, and that
            // becomes false.
            context.getPackageManager().getPackageInfo(ALIPAY_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 用支付宝扫码页打开付款码
     *
     * @param code 付款码链接的最后一段
     */
    static void openQrCode(Context context, String code) {
        // The whole https link is encoded, so its colon and slashes survive as one query parameter
        // value.
        String qrCode = Uri.encode("https://qr.alipay.com/" + code);
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("alipays://platformapi/startapp?saId=10000007&qrcode=" + qrCode));
        // NEW_TASK lets a non-Activity context start the intent.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Any failure to start, such as no app handling the scheme, is only printed; the caller
        // gets no signal.
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
