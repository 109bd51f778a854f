package com.ixratia.usedcar.base.jsbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ixratia.usedcar.base.app.BaseActivity;
import com.ixratia.usedcar.base.widget.UWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import bridge.EventBus;
import jsbridge.SelectCouponAction;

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
        final String[] selected = new String[2];
        EventBus.getInstance().register(new SelectCouponAction((couponId, vin) -> {
            selected[0] = couponId;
            selected[1] = vin;
        }));

        // 页面加载完成后注入的 JS 桥调用的原生对象
        BridgeWebView.NativeChannel channel =
                (BridgeWebView.NativeChannel) shadowOf(webView).getJavascriptInterface(BridgeWebView.NATIVE_OBJECT);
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
}
