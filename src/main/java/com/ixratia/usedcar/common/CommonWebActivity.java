/*
 * Shows one web page in a UWebView and connects that page to native screens through JavaScript
 * bridge actions. The static start helpers pack the title, the URL and display flags into Intent
 * extras. initParam turns those extras into fields, initView builds the header, and initData
 * completes the URL and loads it. Each onResume registers the bridge handlers on the bridge
 * EventBus. Handlers that open other screens use request codes, and onActivityResult matches those
 * codes to finish the activity, reopen MainActivity or answer the stored loginCallback.
 */
package com.ixratia.usedcar.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.sz.ucar.commonsdk.commonlib.statusbar.StatusBarHelper;
import com.sz.ucar.commonsdk.permission.PermissionUtils;
import com.ixratia.usedcar.base.R;
import com.ixratia.usedcar.base.config.RenbetoConfig;
import com.ixratia.usedcar.base.eventbus.event.CertificationResultEvent;
import com.ixratia.usedcar.base.utils.StatusBarUtils;
import com.ixratia.usedcar.base.web.BaseWebActivity;
import com.ixratia.usedcar.base.widget.UWebView;
import com.ixratia.usedcar.home.ui.MainActivity;
import com.ixratia.usedcar.mine.ui.AuctionDepositActivity;
import com.ixratia.usedcar.mine.ui.RechargeCenterActivity;
import com.ixratia.usedcar.mine.ui.identity.AuthManager;
import com.ixratia.usedcar.user.ui.LoginActivity;
import com.ixratia.zpack.tips.TipsDialogs;
import com.ixratia.zpack.tips.dialog.BaseDialog;

import app.permission.PermissionGrantCallback;
import app.permission.PermissionRequester;
import collect.CollectManager;
import bus.LiveDataBus;
import layout.ScreenUtils;
import util.StringUtils;
import bridge.EventBus;
import bridge.JsCallback;
import bridge.JsResult;
import jsbridge.GetSafeAreaHeightAction;
import jsbridge.GetUidAction;
import jsbridge.GoInformationPageAction;
import jsbridge.GoRightsCenterPageAction;
import jsbridge.JumpToLocationSettingAction;
import jsbridge.LoginAction;
import jsbridge.LoginCallbackAction;
import jsbridge.MapNavigationAction;
import jsbridge.MonitorAction;
import jsbridge.PopViewAction;
import jsbridge.QualificationAuthAction;
import jsbridge.RealNameAuthAction;
import jsbridge.RechargeDepositAction;
import jsbridge.RechargeDistributorDepositAction;
import jsbridge.RouteAction;
import jsbridge.SavePictureAction;
import jsbridge.SelectCouponAction;
import jsbridge.SetHeaderMoreAction;
import jsbridge.SetHeaderThemeAction;
import jsbridge.ShareAction;
import jsbridge.StatusBarFontColorAction;
import jsbridge.TrackAction;
import jsbridge.CollectResultAction;
import jsbridge.FavouriteAction;
import app.usedcar.nav.UsedCarRouter;
import app.navigation2.NavigationLauncher;

import java.util.HashMap;

/**
 * Every start helper puts the same "webview_*" extra keys that initParam reads, so a new extra has
 * to be added in both places.
 */
@Route(path = "/usedcar/common/web")
public class CommonWebActivity extends BaseWebActivity {
    /**
     * initData appends query text to this field, so after that step it holds the exact URL that
     * was loaded, not the one that was passed in.
     */
    protected String url;
    private String webTitle;
    private String pageName;
    /**
     * Starts as true and is overwritten from the launch extras; initParam forces it to false when
     * the URL asks for a translucent or hidden header.
     */
    private boolean showTitle = true;
    protected UWebView webView;
    /**
     * Set by LoginCallbackAction and read in onActivityResult for request 1223; a later call
     * replaces it, and it is never cleared after it is used.
     */
    private JsCallback loginCallback;

    /**
     * Passes an empty page name, so getPageName reports null for pages opened this way.
     */
    public static void start(Context context, String title, String url, boolean isShowTitle) {
        CommonWebActivity.startWithPageName(context, title, url, isShowTitle, "");
    }

    /**
     * Puts no "webview_need_append" extra, and initData reads that flag with a default of true, so
     * these URLs still get the appversion parameter.
     */
    public static void startWithPageName(Context context, String title, String url, boolean isShowTitle, String pageName) {
        Intent intent = new Intent(context, CommonWebActivity.class);
        intent.putExtra("webview_title", title);
        intent.putExtra("webview_url", url);
        intent.putExtra("webview_is_show_title", isShowTitle);
        intent.putExtra("webview_pagename", pageName);
        context.startActivity(intent);
    }

    /**
     * Only this helper and startNeedAppend can turn off the appversion suffix, by passing
     * needAppend as false.
     */
    public static void startWithAppend(Context context, String title, String url, boolean isShowTitle, String pageName, boolean needAppend) {
        Intent intent = new Intent(context, CommonWebActivity.class);
        intent.putExtra("webview_title", title);
        intent.putExtra("webview_url", url);
        intent.putExtra("webview_is_show_title", isShowTitle);
        intent.putExtra("webview_pagename", pageName);
        intent.putExtra("webview_need_append", needAppend);
        context.startActivity(intent);
    }

    public static void startNeedAppend(Context context, String title, String url, boolean isShowTitle, boolean needAppend) {
        CommonWebActivity.startWithAppend(context, title, url, isShowTitle, "", needAppend);
    }

    /**
     * The caller gets RESULT_OK back when the user leaves through handleBack, or when a coupon is
     * picked, in which case the result also carries the coupon id and vin.
     */
    public static void startForResult(Activity activity, String title, String url, boolean isShowTitle, int requestCode) {
        CommonWebActivity.startForResultWithPageName(activity, title, url, isShowTitle, "", requestCode);
    }

    public static void startForResultWithPageName(Activity activity, String title, String url, boolean isShowTitle, String pageName, int requestCode) {
        Intent intent = new Intent(activity, CommonWebActivity.class);
        intent.putExtra("webview_title", title);
        intent.putExtra("webview_url", url);
        intent.putExtra("webview_is_show_title", isShowTitle);
        intent.putExtra("webview_pagename", pageName);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startTranslucent(Context context, String title, String url, boolean isShowTitle, String pageName, boolean isTranslucent) {
        Intent intent = new Intent(context, CommonWebActivity.class);
        intent.putExtra("webview_title", title);
        intent.putExtra("webview_url", url);
        intent.putExtra("webview_is_show_title", isShowTitle);
        intent.putExtra("webview_pagename", pageName);
        intent.putExtra("IS_TRANSLUCENT", isTranslucent);
        context.startActivity(intent);
    }

    /**
     * urlParam is appended as raw query text after '?' or '&' in initData, with no encoding, so it
     * must already be in "key=value" form; no page name is passed.
     */
    public static void startWithUrlParam(Context context, String title, String url, boolean isShowTitle, String urlParam) {
        Intent intent = new Intent(context, CommonWebActivity.class);
        intent.putExtra("webview_title", title);
        intent.putExtra("webview_url", url);
        intent.putExtra("webview_is_show_title", isShowTitle);
        intent.putExtra("URL_PARAM", urlParam);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, which matches getDimension because getDimension
        // already returns pixels.
        this.headerView.setTitleTextSize(0, this.getApplicationContext().getResources().getDimension(R.dimen.dd_dimen_32px));
        if (this.showTitle) {
            this.headerView.setTitle(this.webTitle);
            this.headerView.setVisibility(View.VISIBLE);
            // The header's back arrow uses the same history-first logic as the system back key.
            this.headerView.setBackListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handleBack();
                }
            });
        } else {
            this.headerView.setVisibility(View.GONE);
        }
        // initData, onPageProgress and the lifecycle methods all use this reference, and onDestroy
        // sets it to null.
        this.webView = (UWebView) this.findViewById(R.id.webView);
        // Certification results that arrive while this page is open can close it; see
        // onCertificationResult.
        app.rxbus.EventBus.getInstance()
            .subscribe(this, CertificationResultEvent.class, event -> onCertificationResult((CertificationResultEvent) event));
    }

    @Override
    public int contentLayout() {
        return R.layout.base_app_activity_webview;
    }

    @Override
    public void initParam(Bundle bundle) {
        // If there is no bundle, url stays null, which makes initData return before anything is
        // loaded.
        if (bundle != null) {
            this.url = bundle.getString("webview_url");
            // The default app name applies only when the key is missing or null. The share helper
            // passes "", so its webTitle stays empty and the page's own title is used later.
            this.webTitle = bundle.getString("webview_title", this.getString(R.string.app_name));
            this.showTitle = bundle.getBoolean("webview_is_show_title", true);
            // Example: a URL containing "hiddenNav=true" takes the else branch, which hides the
            // header and makes the status bar translucent. A null or empty URL, or one without
            // either flag, gets a white status bar.
            if (StringUtils.isEmpty(this.url) || !this.url.contains("isTranslucent=true") &&
                !this.url.contains("hiddenNav=true")) {
                StatusBarHelper.setStatusBarColor(this, getResources().getColor(R.color.color_ffffff));
            }
            else {
                this.showTitle = false;
                StatusBarHelper.setTranslucent(this, true);
            }
            // Dark status-bar text is set in both branches, so it also applies to the translucent
            // layout.
            StatusBarUtils.setStatusBarDarkMode(true, this);
            this.pageName = bundle.getString("webview_pagename");
        }
    }

    @Override
    public void initData() {
        // A blank URL stops here, before configureWebView, so the web view is never set up,
        // nothing is loaded and no chrome client is attached.
        if (this.url == null || this.url.trim().equals("")) {
            return;
        }
        // Example: "p" becomes "p?appversion=" plus the source, and "p?a=1" becomes
        // "p?a=1&appversion=" plus the source. The check for '?' picks which separator is used.
        if (this.getIntent().getBooleanExtra("webview_need_append", true)) {
            if (this.url.indexOf('?') == -1) {
                this.url += "?" + "appversion=" + RenbetoConfig.getSource();
            }
            else {
                this.url += "&" + "appversion=" + RenbetoConfig.getSource();
            }
        }

        String stringExtra = getIntent().getStringExtra("URL_PARAM");

        // This runs after the appversion step, so the '?' check here also sees any separator added
        // above, and the extra parameter joins with '&'.
        if (!TextUtils.isEmpty(stringExtra)) {
            if (this.url.indexOf('?') == -1) {
                this.url += "?" + stringExtra;
            }
            else {
                this.url += "&" + stringExtra;
            }
        }

        // The web view is configured by the base class before loadUrl, so its settings are in
        // place for the first request.
        this.configureWebView(this.webView);
        this.webView.loadUrl(this.url);
        this.webView.setWebChromeClient(new BaseWebActivity.BaseWebChromeClient() {
            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
                // The page title fills the header only when it is shown and no title was passed
                // in, as with pages opened from the header's right action.
                if (showTitle && TextUtils.isEmpty(webTitle) && headerView != null) {
                    headerView.setTitle(title);
                }
            }
        });
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    protected void onPageProgress(int progress) {
        // Progress values are forwarded as they come, straight to the UWebView's own progress bar.
        this.webView.setProgressbar(progress);
    }

    @Override
    public String getPageName() {
        // Converts an empty page name to null, so callers only ever see a real name or null.
        return TextUtils.isEmpty(this.pageName) ? null : this.pageName;
    }

    /**
     * Protected so subclasses can replace what the page's close request does; by default it
     * finishes the activity and reports true to the script.
     */
    protected void registerCloseHandler() {
        EventBus.getInstance().register(new PopViewAction() {
            @Override
            public void handle(Context context, String data, JsCallback callback) {
                CommonWebActivity.this.finish();
                callback.invoke(JsResult.create(true, null));
            }
        });
    }

    /**
     * Runs on every onResume. Each anonymous handler captures this activity, so bridge calls act
     * on the activity that most recently resumed.
     */
    private void registerBridgeHandlers() {
        this.registerCloseHandler();
        EventBus.getInstance().register(new LoginAction() {
            @Override
            public void handle(Context context, String data, JsCallback callback) {
                // Request 4642 is handled in onActivityResult, which reopens MainActivity whatever
                // the login result was; no JS callback is kept for this action.
                Intent intent = new Intent(CommonWebActivity.this, LoginActivity.class);
                intent.putExtra("from_type", 2);
                CommonWebActivity.this.startActivityForResult(intent, 4642);
            }
        });
        EventBus.getInstance().register(new LoginCallbackAction() {
            @Override
            public void handle(Context context, String data, JsCallback callback) {
                Intent intent = new Intent(CommonWebActivity.this, LoginActivity.class);
                intent.putExtra("from_type", 2);
                CommonWebActivity.this.startActivityForResult(intent, 1223);
                // The callback is kept only after the login screen has been started, and
                // onActivityResult answers it when request 1223 returns.
                loginCallback = callback;
            }
        });
        EventBus.getInstance().register(new RouteAction() {
            @Override
            public void handle(Context context, String data, JsCallback callback) {
                UsedCarRouter.getInstance().routeDeepLink(context, data);
            }
        });

        EventBus.getInstance().register(new TrackAction());

        EventBus.getInstance().register(new GetUidAction());

        EventBus.getInstance().register(new ShareAction());
        EventBus.getInstance().register(new SavePictureAction());

        EventBus.getInstance().register(new SetHeaderMoreAction() {
            @Override
            public void handle(Context context, String data, JsCallback callback) {
                // data has to be a JSON object with "title" and "url"; these set the header's
                // right-hand action.
                JSONObject jsonObject = JSON.parseObject(data);
                String title = jsonObject.getString("title");
                String linkUrl = jsonObject.getString("url");
                // The header changes only when the bridge context is this activity type, but the
                // script is told true in either case.
                if (context instanceof CommonWebActivity) {
                    ((CommonWebActivity)context).setRightAction(title, linkUrl);
                }
                callback.invoke(JsResult.create(true, null));
            }
        });

        // 选择优惠券
        EventBus.getInstance().register(new SelectCouponAction((couponId, vin) -> returnCouponResult(couponId, vin)));

        // 充值保证金
        EventBus.getInstance().register(new RechargeDepositAction() {
            @Override
            public void handle(Context context, String data, JsCallback callback) {
                // Opens the deposit screen with PAY_COURSE 1, without a request code, so no result
                // comes back to this page.
                Intent intent = new Intent(CommonWebActivity.this, AuctionDepositActivity.class);
                intent.putExtra("PAY_COURSE", 1);
                CommonWebActivity.this.startActivity(intent);
            }
        });

        // 实名认证
        EventBus.getInstance().register(new RealNameAuthAction() {
            @Override
            public void handle(Context context, String data, JsCallback callback) {
                // The handlers below share a pattern: empty or non-object data answers false, and
                // valid data is acted on without a success callback.
                if (TextUtils.isEmpty(data)){
                    callback.invoke(JsResult.create(false, null));
                    return;
                }
                JSONObject jsonObject = JSON.parseObject(data);
                if (jsonObject == null){
                    callback.invoke(JsResult.create(false, null));
                    return;
                }
                // The payload is only checked for being valid JSON; its fields are not read before
                // the certification check starts.
                AuthManager.getInstance().checkCertificationStatus(CommonWebActivity.this);
            }
        });

        // 地图导航
        EventBus.getInstance().register(new MapNavigationAction() {
            @Override
            public void handle(Context context, String data, JsCallback callback) {
                if (TextUtils.isEmpty(data)){
                    callback.invoke(JsResult.create(false, null));
                    return;
                }
                JSONObject jsonObject = JSON.parseObject(data);
                if (jsonObject == null){
                    callback.invoke(JsResult.create(false, null));
                    return;
                }
                String addressName = jsonObject.getString("addressName");
                String lat = jsonObject.getString("addressLat");
                String lon = jsonObject.getString("addressLon");
                // Without both coordinates the handler returns quietly. The address name may be
                // null and is passed on unchanged.
                if (TextUtils.isEmpty(lat) || TextUtils.isEmpty(lon)){
                    return;
                }
                NavigationLauncher.getInstance().navigateFromLocation(CommonWebActivity.this, lat, lon, addressName, 2);
            }
        });

        // 埋点上报
        EventBus.getInstance().register(new MonitorAction() {
            @Override
            public void handle(Context context, String data, JsCallback callback) {
                if (TextUtils.isEmpty(data)){
                    callback.invoke(JsResult.create(false, null));
                    return;
                }
                JSONObject jsonObject = JSON.parseObject(data);
                if (jsonObject == null){
                    callback.invoke(JsResult.create(false, null));
                    return;
                }
                String monitorName = jsonObject.getString("monitorName");
                // "monitorParam" is read as a map of event properties.
                HashMap<String, Object> properties = (HashMap) jsonObject.getObject("monitorParam", new TypeReference<HashMap<String, Object>>(){});
                if (TextUtils.isEmpty(monitorName)) {
                    return;
                }
                // An empty property map is sent as null, so trackEvent sees either null or at
                // least one property.
                if (properties == null || properties.isEmpty()) {
                    trackEvent(monitorName, null);
                } else {
                    trackEvent(monitorName, properties);
                }
            }
        });

        // 收藏/取消收藏结果
        EventBus.getInstance().register(new FavouriteAction() {
            @Override
            public void handle(Context context, String data, JsCallback callback) {
                if (TextUtils.isEmpty(data)){
                    callback.invoke(JsResult.create(false, null));
                    return;
                }
                JSONObject jsonObject = JSON.parseObject(data);
                if (jsonObject == null){
                    callback.invoke(JsResult.create(false, null));
                    return;
                }
                // The flag is posted to the "FAVOURITE_RESULT" LiveDataBus channel for native
                // observers.
                boolean isFavourite = jsonObject.getBoolean("isFavourite");
                //通知收藏状态改变
                LiveDataBus.getInstance().getChannel("FAVOURITE_RESULT").setValue(isFavourite);
            }
        });

        // 车源收藏结果
        EventBus.getInstance().register(new CollectResultAction() {
            @Override
            public void handle(Context context, String data, JsCallback callback) {
                if (TextUtils.isEmpty(data)){
                    callback.invoke(JsResult.create(false, null));
                    return;
                }
                JSONObject jsonObject = JSON.parseObject(data);
                if (jsonObject == null){
                    callback.invoke(JsResult.create(false, null));
                    return;
                }

                Boolean collected = jsonObject.getBoolean("collected");
                int type = jsonObject.getIntValue("type");
                String relationId = jsonObject.getString("relationId");

                // The key is relationId followed by type as text. For example, relationId "88"
                // with type 2 gives "882".
                String id = relationId + type;
                CollectManager.getInstance().updateCollectState(id, collected);
            }
        });

        // 充值经销商账户
        EventBus.getInstance().register(new RechargeDistributorDepositAction() {
            @Override
            public void handle(Context context, String data, JsCallback callback) {
                if (TextUtils.isEmpty(data)){
                    callback.invoke(JsResult.create(false, null));
                    return;
                }
                JSONObject jsonObject = JSON.parseObject(data);
                if (jsonObject == null){
                    callback.invoke(JsResult.create(false, null));
                    return;
                }
                String entId = jsonObject.getString("entId");
                Intent intent = new Intent(CommonWebActivity.this, RechargeCenterActivity.class);
                // ENT_ID is added only when present, and the recharge screen gets PAY_COURSE 2
                // where the deposit action uses 1.
                if (!TextUtils.isEmpty(entId)){
                    intent.putExtra("ENT_ID", entId);
                }
                intent.putExtra("PAY_COURSE", 2);
                // onActivityResult closes this page for request 1224 only when the result reports
                // PAY_STATUS true.
                CommonWebActivity.this.startActivityForResult(intent, 1224);
            }
        });

        // 资质审核
        EventBus.getInstance().register(new QualificationAuthAction() {
            @Override
            public void handle(Context context, String data, JsCallback callback) {
                AuthManager.getInstance().checkCertificationStatus(CommonWebActivity.this);
            }
        });

        // 修改状态栏字体颜色
        EventBus.getInstance().register(new StatusBarFontColorAction() {
            @Override
            public void handle(Context context, String data, JsCallback callback) {
                if (TextUtils.isEmpty(data)){
                    callback.invoke(JsResult.create(false, null));
                    return;
                }
                JSONObject jsonObject = JSON.parseObject(data);
                if (jsonObject == null){
                    callback.invoke(JsResult.create(false, null));
                    return;
                }
                int colorType = jsonObject.getIntValue("colorType");
                // colorType 1 selects dark status-bar text, 2 selects light text, and any other
                // value, including a missing one read as 0, leaves it unchanged.
                if (colorType == 1) {
                    StatusBarUtils.setStatusBarDarkMode(true, CommonWebActivity.this);
                } else if (colorType == 2) {
                    StatusBarUtils.setStatusBarDarkMode(false, CommonWebActivity.this);
                }
            }
        });

        // 设置状态栏颜色
        EventBus.getInstance().register(new SetHeaderThemeAction() {
            @Override
            public void handle(Context context, String data, JsCallback callback) {
                // Delegates to the public updateStatusBar so this activity can also call the same
                // color logic directly.
                updateStatusBar(context, data, callback);
            }
        });

        // 状态栏高度
        EventBus.getInstance().register(new GetSafeAreaHeightAction() {
            @Override
            public void handle(Context context, String data, JsCallback callback) {
                sendHeight(context, callback);
            }
        });

        // 前往权限设置
        EventBus.getInstance().register(new JumpToLocationSettingAction() {
            @Override
            public void handle(Context context, String data, JsCallback callback) {
                handleLocationRequest(context, callback);
            }
        });
        
        // 跳转资讯
        EventBus.getInstance().register(new GoInformationPageAction() {
            @Override
            public void handle(Context context, String data, JsCallback callback) {
                // Both routing handlers pass the raw data string to UsedCarRouter without parsing
                // it here.
                UsedCarRouter.getInstance().routeByPageType(context, data);
            }
        });

        // 跳转权益中心
        EventBus.getInstance().register(new GoRightsCenterPageAction() {
            @Override
            public void handle(Context context, String data, JsCallback callback) {
                UsedCarRouter.getInstance().routeWebPage(context, data);
            }
        });
    }

    private void handleLocationRequest(Context context, JsCallback callback) {
        // If permission is already granted the system location settings open at once; otherwise
        // the permission is requested first.
        if (hasLocationPermission()) {
            openLocationSettings();
        } else {
            requestLocationPermission(granted -> onLocationPermissionResult(granted));
        }
    }

    private void handleBack() {
        // Web history is popped one page at a time before the activity itself closes with
        // RESULT_OK.
        if (this.webView.canGoBack()) {
            this.webView.goBack();
            return;
        }
        this.finishWithResult();
    }

    private void openAppSettings() {
        Intent intent = new Intent();
        // The package URI opens this app's own details screen, where permissions can be changed by
        // hand.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", this.getPackageName(), null));
        this.startActivity(intent);
    }

    private void openLocationSettings() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        this.startActivity(intent);
    }

    private boolean hasLocationPermission() {
        return PermissionRequester.isPermissionGranted(this, "android.permission.ACCESS_FINE_LOCATION");
    }

    private void onLocationPermissionResult(boolean granted) {
        // A denial shows a confirm dialog whose right button opens the app details screen, so the
        // user can still grant location there.
        if (granted) {
            this.openLocationSettings();
            return;
        }
        TipsDialogs.showConfirmWithButtons(this, new BaseDialog.DialogListener() {
            // Returning true from the right-button click lets the dialog library treat the click
            // as handled.
            @Override
            public boolean onRightClick(BaseDialog dialog, BaseDialog.DialogResult dialogResult) {
                openAppSettings();
                return true;
            }
        }, "打开定位权限来允许鑫途车市确定您的位置", "", "取消", "确定");
    }

    private void onCertificationResult(CertificationResultEvent event) {
        if (event == null){
            return;
        }
        // Only an event with fromType 1 and status 3 closes the page; every other event is
        // ignored.
        if (event.getFromType() == 1 && event.getStatus() == 3) {
            CommonWebActivity.this.finish();
        }
    }
    
    // 选择优惠券后返回
    private void returnCouponResult(String couponId, String vin) {
        // The coupon id and vin travel back to the caller as RESULT_OK extras, and the page closes
        // right away.
        Intent intent = new Intent();
        intent.putExtra("result_coupon_id", couponId);
        intent.putExtra("result_vin", vin);
        CommonWebActivity.this.setResult(RESULT_OK, intent);
        CommonWebActivity.this.finish();
    }

    private void openShareUrl(String sharedUrl, View view) {
        // The empty title makes the new page take its header text from the loaded page's title.
        // The view argument is not used.
        CommonWebActivity.start(this, "", sharedUrl, true);
    }

    protected void finishWithResult() {
        this.setResult(RESULT_OK);
        this.finish();
    }

    /**
     * Falls back to white when no color is given or Color.parseColor rejects the string, and it
     * always ends by setting dark status-bar text.
     */
    public void updateStatusBar(Context context, String data, JsCallback callback){
        if (TextUtils.isEmpty(data)) {
            callback.invoke(JsResult.create(false, null));
            return;
        }
        JSONObject jsonObject = JSON.parseObject(data);
        if (jsonObject == null) {
            callback.invoke(JsResult.create(false, null));
            return;
        }
        String theme = jsonObject.getString("theme");
        String color = jsonObject.getString("color");
        if (!TextUtils.isEmpty(color)) {
            try {
                // Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB" and throws
                // IllegalArgumentException on anything it cannot parse.
                StatusBarHelper.setStatusBarColor(this, Color.parseColor(color));
            } catch (IllegalArgumentException e) {
                StatusBarHelper.setStatusBarColor(this, getResources().getColor(R.color.color_ffffff));
            }
        } else {
            StatusBarHelper.setStatusBarColor(this, getResources().getColor(R.color.color_ffffff));
        }
        StatusBarUtils.setStatusBarDarkMode(true, this);
    }

    public void setRightAction(String title, String sharedUrl) {
        // Each call replaces the earlier text and listener, so only the latest SetHeaderMoreAction
        // link stays on the header.
        this.headerView.setRightActionText(title, this.getResources().getColor(R.color.color_666666));
        this.headerView.setActionListener(view -> openShareUrl(sharedUrl, view));
    }

    @Override
    protected int initVariableId() {
        return 0;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each request code ends with a return, so one result never runs more than one branch.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 20112) {
            // A missing share-status extra defaults to 1, so any non-null result without that
            // extra still shows the success toast.
            if (data != null && data.getIntExtra("extra_share_status", 1) == 1) {
                TipsDialogs.showToast(context, "分享成功");
            }
            return;
        }
        if (requestCode == 4642) {
            // CLEAR_TOP plus tab 0 and a refresh flag bring MainActivity back to the front, which
            // also clears this page if it is above MainActivity in the same task.
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("tab_index", 0);
            intent.putExtra("extra_need_refresh", true);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            this.startActivity(intent);
            return;
        }
        if (requestCode == 1223) {
            if (this.loginCallback != null) {
                JSONObject jsonObject = new JSONObject();
                // isLogin is true only for RESULT_OK, and the bridge call itself is always
                // reported as successful.
                jsonObject.put("isLogin", Boolean.valueOf(resultCode == RESULT_OK));
                this.loginCallback.invoke(JsResult.create(true, jsonObject));
            }
            return;
        }
        if (requestCode == 1224) {
            if (data != null && data.getBooleanExtra("PAY_STATUS", false)) {
                this.finish();
            }
            return;
        }
    }

    @Override
    public void onBackPressed() {
        // System back uses the same path as the header arrow: web history first, then finish with
        // RESULT_OK.
        this.handleBack();
    }

    public void requestLocationPermission(PermissionGrantCallback callback) {
        // Adapts the permission library's result to PermissionGrantCallback so
        // handleLocationRequest gets a single boolean.
        PermissionUtils.requestPermission(this, "android.permission.ACCESS_FINE_LOCATION", granted -> CommonWebActivity.invokePermissionCallback(callback, granted));
    }

    private static void invokePermissionCallback(PermissionGrantCallback callback, boolean granted) {
        callback.onResult(granted);
    }

    @Override
    protected void onDestroy() {
        // The view is destroyed before super.onDestroy and then set to null, so the null checks in
        // onPause and onResume skip it afterwards.
        if (this.webView != null) {
            this.webView.destroy();
            this.webView = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The web view is paused after the activity, so its page work stops while this screen is
        // in the background.
        if (this.webView != null) {
            this.webView.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (this.webView != null) {
            this.webView.onResume();
        }
        // Handlers are registered again on every resume, after the web view has resumed, so the
        // page on top owns the bridge actions.
        this.registerBridgeHandlers();
    }

    /**
     * The result is the status-bar height as a percentage of the screen height, not a dp value.
     * For example, 72 px on a 1920 px screen gives 3.75.
     */
    public float getStatusBarHeightDp() {
        int height = StatusBarHelper.getStatusBarHeight(this);
        // A height of 0 falls back to the 88px dimension resource, so the page never receives 0.
        if (height == 0) {
            height = this.getResources().getDimensionPixelOffset(R.dimen.dd_dimen_88px);
        }
        float screenHeight = ScreenUtils.getScreenHeight(this);
        return ((float) height / screenHeight) * 100f;
    }

    private void sendHeight(Context context, JsCallback js) {
        JSONObject result = new JSONObject();
        try {
            // When the context is not this activity, "height" is left out. Any error while
            // measuring also leaves it out, yet the script still gets a successful result.
            if (context instanceof CommonWebActivity) {
                float height = ((CommonWebActivity) context).getStatusBarHeightDp();
                result.put("height", (Object) height);
            }
        } catch (Throwable e) {
        }
        js.invoke(JsResult.create(true, result));
    }

}
