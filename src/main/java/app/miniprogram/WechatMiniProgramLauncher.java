package app.miniprogram;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Passes pay requests from a web page to WeChat and Alipay mini programs.
 */
public class WechatMiniProgramLauncher {
    private static WechatMiniProgramLauncher instance = null;
    private static Object instanceLock = new Object();
    private IWXAPI wxApi;
    /**
     * Weak so the shared instance never keeps a screen alive; getInstance replaces it on every
     * call with a non-null context, so launches and toasts use the most recently supplied one.
     */
    private WeakReference contextRef;
    private ContextHolder helper;

    private WechatMiniProgramLauncher(Context context) {
        contextRef = new WeakReference<>(context);
        // Registered with a null app id; the WeChat branch of dispatchPayRequest creates its own
        // API object with the appid read from the JSON.
        wxApi = WXAPIFactory.createWXAPI(context, null);
        helper = new ContextHolder(context.getApplicationContext());
    }

    public static WechatMiniProgramLauncher getInstance(Context context) {
        if (instance == null) {
            synchronized (instanceLock) {
                if (instance == null) {
                    instance = new WechatMiniProgramLauncher(context);
                }
            }
        }
        // This runs even when the instance already exists, which lets each caller rebind the
        // shared launcher to its own context.
        if (context != null) {
            instance.contextRef = new WeakReference<>(context);
        }
        return instance;
    }

    /**
     * Page code passes a type code: "01" goes to WeChat, "02" to the QR code path and "03" to
     * Alipay; any other code does nothing.
     */
    @JavascriptInterface
    public void openPay(String type, String data) {
        // Nothing happens once the bound context has been collected.
        Context context = (Context) contextRef.get();
        if (context == null) {
            return;
        }

        if (type.equals("01")) {
            launchWeChatPay(data);
        } else if (type.equals("02")) {
            // open qrcode
            openQrCode(data);
        } else if (type.equals("03")) {
            launchAlipayPay(data);
        }
    }

    /**
     * Each of these helpers wraps the page data with its internal type code and hands it to
     * dispatchPayRequest on the shared instance, which is this same object.
     */
    private void openQrCode(String data) {
        PayRequest payRequest = new PayRequest();
        payRequest.type = "02";
        payRequest.data = data;
        getInstance((Context) contextRef.get()).dispatchPayRequest(payRequest);
    }

    private void launchAlipayPay(String data) {
        PayRequest payRequest = new PayRequest();
        // The page's "03" becomes "04" here, the code dispatchPayRequest checks for Alipay.
        payRequest.type = "04";
        payRequest.data = data;
        getInstance((Context) contextRef.get()).dispatchPayRequest(payRequest);
    }

    private void launchWeChatPay(String data) {
        PayRequest payRequest = new PayRequest();
        payRequest.type = "01";
        payRequest.data = data;
        (new StringBuilder()).append("payWebWX ===> ").append(payRequest.data);
        getInstance((Context) contextRef.get()).dispatchPayRequest(payRequest);
    }

    /**
     * Skipped silently once the context is gone.
     */
    private void showToast(String info) {
        Context context = (Context) contextRef.get();
        if (context != null) {
            Toast.makeText(context, info, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Returns the UTF-8 URL-encoded form of source, or "" when source is null or empty or encoding
     * throws; for example "a=b c" becomes "a%3Db+c".
     */
    String urlEncode(String source) {
        if (!TextUtils.isEmpty(source)) {
            try {
                return URLEncoder.encode(new String(source.getBytes(), "UTF-8"), "UTF-8");
            } catch (Exception e) {
                (new StringBuilder()).append("URLEncoded error:").append(source).toString();
            }
        } else {
            (new StringBuilder()).append("URLEncoded Empty error:").append(source).toString();
        }

        return "";
    }

    public String normalizeScheme(String scheme) {
        if (TextUtils.isEmpty(scheme))
            return scheme;

        String[] parts = scheme.split(";");
        // Several ';'-separated parts, or a single part containing ':', is read as a list of
        // platform:scheme entries.
        if ((parts.length > 1) || (parts[0].contains(":"))) {
            int count = parts.length;
            int i = 0;
            String result = "";

            while (true) {
                if (i >= count)
                    break;
                String part = parts[i];
                if ((part == null) || (part.equals(""))) {
                    i++;

                    continue;
                }

                String trimmed = part.trim();
                // A later Android entry overwrites an earlier one, so the last one wins; if none
                // matches, result stays "" and the method returns just "://".
                if (trimmed.startsWith("Android:")) {
                    result = trimmed.replace("Android:", "");
                } else if (trimmed.startsWith("android:")) {
                    result = trimmed.replace("android:", "");
                }

                i++;
            }

            // An entry that already holds "://" is returned as it is, without a second suffix.
            if (result.contains("://")) {
                (new StringBuilder()).append("310 result = ").append(result);
                return result;
            }

            result += "://";
            (new StringBuilder()).append("310 result = ").append(result);

            return result;
        }

        // A bare single scheme gets "://" appended unless it already contains it.
        scheme = parts[0];
        if (scheme.contains("://")) {
            return scheme;
        }

        return scheme + "://";
    }

    public void launchAlipayMiniProgram(Context context, String appId, String scheme, String page, String payRequest) {
        try {
            StringBuilder uriBuilder = new StringBuilder();
            uriBuilder.append("alipays://platformapi/startapp?").append("thirdPartSchema=");
            uriBuilder.append(scheme);
            uriBuilder.append("&ap_framework_sceneId=");
            uriBuilder.append("1300&chInfo=ch_outerUrl&appId=" + appId);
            uriBuilder.append("&page=");
            uriBuilder.append(page + "?");
            uriBuilder.append(urlEncode("appPayRequest=" + payRequest));
            uriBuilder.append("&query=");
            uriBuilder.append(urlEncode("ap_framework_sceneId" + "=" + "1300"));
            String uri = uriBuilder.toString();

            (new StringBuilder()).append("jumpAlipayMiniPro  uri = ").append(uri);

            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            // BROWSABLE with no component or selector leaves the choice to whichever installed app
            // handles the alipays scheme.
            intent.addCategory("android.intent.category.BROWSABLE");
            intent.setComponent(null);
            intent.setSelector(null);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * request.data is parsed before the type is checked, so malformed JSON stops every type with
     * only a printed stack trace, and types other than 01, 02 and 04 are ignored.
     */
    public void dispatchPayRequest(PayRequest request) {
        try {
            // parse params
            JSONObject json = new JSONObject(request.data);
            if ("01".equals(request.type)) {
                // wechat pay logic
                String appId = "";
                String miniUsername = "gh_xxxxxxxxxxxx";
                String miniPath = "pages/appPay/index?appPayRequest=";
                try {
                    // appid is read with getString, so when it is absent the exception is caught
                    // below, appId stays empty and the default user name and path are kept.
                    appId = json.getString("appid");
                    String miniuser = json.optString("miniuser");
                    String minipath = json.optString("minipath");

                    // Both miniuser and minipath must be non-empty; otherwise a toast asks the
                    // user to contact their account manager and nothing is launched.
                    if ((!TextUtils.isEmpty(miniuser)) && (!TextUtils.isEmpty(minipath))) {
                        if (!TextUtils.isEmpty(miniuser)) {
                            miniUsername = miniuser;
                        }

                        if (!TextUtils.isEmpty(minipath)) {
                            miniPath = minipath + "?appPayRequest=";
                        }
                    } else {
                        showToast("appid或跳转路径未配置请联系客户经理");
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                Context context = (Context) contextRef.get();
                if (context == null) {
                    return;
                }

                IWXAPI wechatApi = WXAPIFactory.createWXAPI(context, appId);
                // The whole JSON string is URL-encoded onto the path, so minipath "pages/pay" with
                // data {"a":1} gives pages/pay?appPayRequest=%7B%22a%22%3A1%7D.
                String appPayRequest = miniPath + urlEncode(request.data);
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = miniUsername;
                req.path = appPayRequest;
                // Always targets the release build of the mini program.
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                wechatApi.sendReq(req);
            } else if ("02".equals(request.type)) {
                // open qrcode
                String[] strArr = json.getString("qrCode").split("/");
                Context context = (Context) contextRef.get();
                if (context != null) {
                    if (AlipayUtils.isInstalled(context)) {
                        AlipayUtils.openQrCode(context, strArr[strArr.length - 1]);
                    }
                }
            } else if ("04".equals(request.type)) {
                // alipay logic
                String miniUsername = json.optString("miniuser");
                String miniPath = json.optString("minipath");
                String thirdSchema = json.optString("appScheme");
                String schema = normalizeScheme(thirdSchema);

                // This toast does not stop the launch below, which can still go ahead with an
                // empty thirdPartSchema.
                if (TextUtils.isEmpty(schema)) {
                    showToast("appScheme未配置请联系客户经理");
                }

                // 校验miniUsername、miniPath是否为空，如果为空弹窗taost提示
                if ((!TextUtils.isEmpty(miniUsername)) && (!TextUtils.isEmpty(miniPath))) {
                    Context context = (Context) contextRef.get();
                    if (context == null) {
                        return;
                    }
                    // miniuser is passed as the Alipay app id, and the raw JSON string as the pay
                    // request.
                    launchAlipayMiniProgram(context, miniUsername, schema, miniPath, request.data);
                } else {
                    showToast("appid或跳转路径未配置请联系客户经理");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
