package com.ixratia.usedcar.base.jsbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.UsedCarApplication;
import com.ixratia.usedcar.base.app.BaseActivity;
import com.ixratia.usedcar.base.widget.UWebView;
import com.ixratia.usedcar.common.CommonWebActivity;
import com.ixratia.usedcar.databinding.FragmentPersonalDataBinding;
import com.ixratia.usedcar.testing.Screens;
import com.ixratia.usedcar.user.ui.LoginActivity;
import com.ixratia.usedcar.userProfile.company.ui.CompanyInfoActivity;
import com.ixratia.zpack.tips.dialog.BaseDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import bridge.EventBus;
import jsbridge.SelectCouponAction;
import standin.backend.BackendState;

/**
 * 网页经 JS 桥调用 "UCARJSCallNative"（UWebView 注册的处理器）→ EventBus 按动作名分发到 selectCoupon，
 * 动作收到参数，页面的回调收到成功结果。
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class JsBridgeCallTest {

    @Test
    public void pageCallReachesActionAndGetsAnswer() {
        BaseActivity<?, ?> activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        UWebView webView = new UWebView(activity);
        webView.loadUrl("https://wap-test.carhire.example/coupon/choose");
        final String[] selected = new String[2];
        EventBus.getInstance().register(new SelectCouponAction((couponId, vin) -> {
            selected[0] = couponId;
            selected[1] = vin;
        }));

        // 页面加载完成后注入的 JS 桥调用的原生对象
        BridgeWebView.NativeChannel channel = nativeChannelOf(webView);
        channel.callNative("UCARJSCallNative",
                "{\"name\":\"selectCoupon\",\"data\":{\"couponId\":\"C100\",\"vin\":\"LSVAB4187E2100001\"}}", "cb_7");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("C100", selected[0]);
        assertEquals("LSVAB4187E2100001", selected[1]);
        String answer = shadowOf(webView).getLastEvaluatedJavascript();
        assertTrue(answer, answer.contains("_handleMessageFromNative(\"cb_7\",{\"success\":true"));

        // 缺 vin 时动作回复失败
        channel.callNative("UCARJSCallNative", "{\"name\":\"selectCoupon\",\"data\":{\"couponId\":\"C101\"}}", "cb_8");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(webView).getLastEvaluatedJavascript().contains("(\"cb_8\",{\"success\":false"));
        assertEquals("C100", selected[0]);
    }

    /**
     * 网页的 goInformationPage：个人身份要个人页（pageType 0）时直接打开个人资料页，要企业页时在切换身份弹窗点“确定”后打开企业信息页
     */
    @Test
    @Config(application = UsedCarApplication.class)
    public void goInformationPageOpensPersonalData() throws Exception {
        Screens screens = new Screens();
        try {
            BackendState.Member member = screens.logIn("13900006666");
            synchronized (screens.backend.state()) {
                member.identity = new HashMap<>(Map.of("name", "张三", "identityNo", "110101199003071234"));
            }
            CommonWebActivity web = openRulesPage();
            BridgeWebView.NativeChannel channel = nativeChannelOf(web.findViewById(R.id.webView));
            String call = "{\"name\":\"goInformationPage\",\"data\":{\"pageType\":0,\"index\":0}}";
            channel.callNative("UCARJSCallNative", call, "cb_9");
            shadowOf(Looper.getMainLooper()).idle();
            Activity personal = Screens.start(shadowOf(web).getNextStartedActivity());
            Screens.waitForIdle(() -> Screens.texts(Screens.layOut(personal)).contains("13900006666"));
            assertTrue(Screens.texts(Screens.layOut(personal)).containsAll(Arrays.asList("个人资料", "暂未填写",
                    "姓名", "手机号", "证件号", "通讯地址", "邮箱", "编辑", "1101**********1234")));
            // 证件号一行的眼睛：点一下显示完整号码，再点一下收起
            View eye = DataBindingUtil.<FragmentPersonalDataBinding>findBinding(Screens.find(personal.getWindow().getDecorView(), "证件号")).viewImg;
            Screens.tap(eye);
            Screens.waitForIdle(() -> Screens.texts(Screens.layOut(personal)).contains("110101199003071234"));
            assertTrue(Screens.texts(Screens.layOut(personal)).contains("110101199003071234"));
            Thread.sleep(900); // the eye takes one tap in 800 ms (of the wall clock)
            Screens.tap(eye);
            Screens.waitForIdle(() -> Screens.texts(Screens.layOut(personal)).contains("1101**********1234"));
            assertTrue(Screens.texts(Screens.layOut(personal)).contains("1101**********1234"));

            // 个人身份要看企业页（pageType 1）：切换身份弹窗的“确定”打开企业信息页
            channel.callNative("UCARJSCallNative", call.replace("\"pageType\":0", "\"pageType\":1"), "cb_10");
            shadowOf(Looper.getMainLooper()).idle();
            BaseDialog dialog = (BaseDialog) web.getSupportFragmentManager().findFragmentByTag("HintDialog");
            dialog.getDialog().findViewById(R.id.btn_action_right).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(CompanyInfoActivity.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());
        } finally {
            screens.stop();
        }
    }

    /** 网页里的邮件链接、没有应用能打开的下载：手机上没有对应应用时页面照旧开着，不崩溃 */
    @Test
    @Config(application = UsedCarApplication.class)
    public void mailLinkAndDownloadWithNoAppLeaveThePageOpen() throws Exception {
        Screens screens = new Screens();
        try {
            CommonWebActivity web = openRulesPage();
            UWebView webView = web.findViewById(R.id.webView);
            shadowOf(web.getApplication()).checkActivities(true);
            assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "mailto:service@carhire.example"));
            shadowOf(webView).getDownloadListener().onDownloadStart("blob:https://wap-test.carhire.example/report",
                    "", "", "application/pdf", 0);
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(web.isFinishing());
        } finally {
            screens.stop();
        }
    }

    /** 网页里的电话链接、安装包链接：手机上没有能打开它们的应用时页面照旧开着，不崩溃 */
    @Test
    @Config(application = UsedCarApplication.class)
    public void phoneAndPackageLinksWithNoAppLeaveThePageOpen() throws Exception {
        Screens screens = new Screens();
        try {
            CommonWebActivity web = openRulesPage();
            UWebView webView = web.findViewById(R.id.webView);
            shadowOf(web.getApplication()).checkActivities(true);
            assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "tel:4006060000"));
            assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView,
                    "https://wap-test.carhire.example/download/usedcar.apk"));
            assertFalse(web.isFinishing());
        } finally {
            screens.stop();
        }
    }

    /** 网页的 setHeaderTheme 不带数据或带错的颜色：页面不崩溃，空数据时回调收到失败 */
    @Test
    @Config(application = UsedCarApplication.class)
    public void setHeaderThemeWithoutDataOrWithABadColourKeepsThePage() throws Exception {
        Screens screens = new Screens();
        try {
            CommonWebActivity web = openRulesPage();
            UWebView webView = web.findViewById(R.id.webView);
            BridgeWebView.NativeChannel channel = nativeChannelOf(webView);
            channel.callNative("UCARJSCallNative", "{\"name\":\"setHeaderTheme\",\"data\":\"\"}", "cb_11");
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(shadowOf(webView).getLastEvaluatedJavascript().contains("(\"cb_11\",{\"success\":false"));
            channel.callNative("UCARJSCallNative", "{\"name\":\"setHeaderTheme\",\"data\":{\"color\":\"#12\"}}", "cb_12");
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(!web.isFinishing());
        } finally {
            screens.stop();
        }
    }

    /** 网页请求定位：先问用户，用户点“允许”后这个来源才得到定位 */
    @Test
    @Config(application = UsedCarApplication.class)
    public void pageAskingForLocationGetsItWhenTheUserAllows() throws Exception {
        Screens screens = new Screens();
        try {
            CommonWebActivity web = openRulesPage();
            UWebView webView = web.findViewById(R.id.webView);
            final List<String> answers = new ArrayList<>();
            shadowOf(webView).getWebChromeClient().onGeolocationPermissionsShowPrompt("https://wap-test.carhire.example/",
                    (origin, allow, retain) -> answers.add(origin + " " + allow));
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(answers.toString(), answers.isEmpty());
            BaseDialog dialog = null;
            for (Fragment fragment : web.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof BaseDialog) {
                    dialog = (BaseDialog) fragment;
                }
            }
            assertTrue(Screens.texts(dialog.getDialog().getWindow().getDecorView()).toString().contains("https://wap-test.carhire.example/"));
            dialog.getDialog().findViewById(R.id.btn_action_right).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(Arrays.asList("https://wap-test.carhire.example/ true"), answers);
        } finally {
            screens.stop();
        }
    }

    /** 网页的 loginCallback 打开登录页：用户没登录就返回时页面得知未登录，登录成功返回时得知已登录 */
    @Test
    @Config(application = UsedCarApplication.class)
    public void loginCallbackTellsThePageWhetherTheUserLoggedIn() throws Exception {
        Screens screens = new Screens();
        try {
            CommonWebActivity web = openRulesPage();
            UWebView webView = web.findViewById(R.id.webView);
            BridgeWebView.NativeChannel channel = nativeChannelOf(webView);
            channel.callNative("UCARJSCallNative", "{\"name\":\"loginCallback\",\"data\":{}}", "cb_13");
            shadowOf(Looper.getMainLooper()).idle();
            Intent login = shadowOf(web).getNextStartedActivityForResult().intent;
            assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
            shadowOf(web).receiveResult(login, Activity.RESULT_CANCELED, null);
            shadowOf(Looper.getMainLooper()).idle();
            String answer = shadowOf(webView).getLastEvaluatedJavascript();
            assertTrue(answer, answer.contains("(\"cb_13\",{\"data\":{\"isLogin\":false},\"success\":true}"));

            channel.callNative("UCARJSCallNative", "{\"name\":\"loginCallback\",\"data\":{}}", "cb_14");
            shadowOf(Looper.getMainLooper()).idle();
            shadowOf(web).receiveResult(shadowOf(web).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
            shadowOf(Looper.getMainLooper()).idle();
            answer = shadowOf(webView).getLastEvaluatedJavascript();
            assertTrue(answer, answer.contains("(\"cb_14\",{\"data\":{\"isLogin\":true},\"success\":true}"));
        } finally {
            screens.stop();
        }
    }

    /** 从应用的页面点链接去了别的网站：那个页面得不到 JS 桥，调用原生动作只收到失败，动作不执行 */
    @Test
    @Config(application = UsedCarApplication.class)
    public void pageOfAnotherSiteOpenedFromALinkCannotCallTheApp() throws Exception {
        Screens screens = new Screens();
        try {
            CommonWebActivity web = openRulesPage();
            UWebView webView = web.findViewById(R.id.webView);
            BridgeWebView.NativeChannel channel = nativeChannelOf(webView);
            String other = "https://news.example.org/cars/today";
            assertFalse(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, other));
            webView.loadUrl(other);
            shadowOf(webView).getWebViewClient().onPageFinished(webView, other);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(null, shadowOf(webView).getLastEvaluatedJavascript());

            channel.callNative("UCARJSCallNative", "{\"name\":\"loginCallback\",\"data\":{}}", "cb_15");
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(shadowOf(webView).getLastEvaluatedJavascript().contains("(\"cb_15\",{\"success\":false"));
            assertEquals(null, shadowOf(web).getNextStartedActivity());

            // 回到应用的页面：JS 桥照旧注入，调用照旧得到回复
            String rules = "https://wap-test.carhire.example/mvp/auction/rules";
            webView.loadUrl(rules);
            shadowOf(webView).getWebViewClient().onPageFinished(webView, rules);
            assertTrue(shadowOf(webView).getLastEvaluatedJavascript().contains("window.WebViewJavascriptBridge={"));
            channel.callNative("UCARJSCallNative", "{\"name\":\"getUid\",\"data\":{}}", "cb_16");
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(shadowOf(webView).getLastEvaluatedJavascript().contains("(\"cb_16\",{\"data\":{"));
            assertTrue(shadowOf(webView).getLastEvaluatedJavascript().contains("\"success\":true}"));
        } finally {
            screens.stop();
        }
    }

    /** The object through which the page's script calls the app. */
    private static BridgeWebView.NativeChannel nativeChannelOf(UWebView webView) {
        return (BridgeWebView.NativeChannel) shadowOf(webView).getJavascriptInterface(BridgeWebView.NATIVE_OBJECT);
    }

    /** The auction rules page in the app's web screen, opened by its route. */
    private static CommonWebActivity openRulesPage() {
        Bundle page = new Bundle();
        page.putString("webview_url", "https://wap-test.carhire.example/mvp/auction/rules");
        return (CommonWebActivity) Screens.open("/usedcar/common/web", page);
    }
}
