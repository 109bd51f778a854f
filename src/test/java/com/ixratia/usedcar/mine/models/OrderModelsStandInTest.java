/*
 * Drives the order-list and order-detail models against a local backend on a free port. The test
 * logs a member in through the SMS-code flow and seeds that member's orders and a cancel reason
 * straight into the backend state. It then calls the models and polls their observable results
 * until each one arrives. The backend's printed output is captured so the six-digit login code can
 * be read back from it. Teardown clears the API property, the key refresh and the dynamic key
 * before stopping the backend, so nothing carries over into the next test.
 */
package com.ixratia.usedcar.mine.models;

import com.ixratia.usedcar.testing.Screens;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;


import com.ixratia.usedcar.UsedCarApplication;
import com.ixratia.usedcar.base.config.RenbetoConfig;
import com.ixratia.usedcar.base.http.dkey.DynamicKeyHelper;
import com.ixratia.usedcar.mine.data.CancelOrderResult;
import com.ixratia.usedcar.mine.data.OrderDetailResult;
import com.ixratia.usedcar.mine.data.OrderListResult;
import com.ixratia.usedcar.user.data.LoginResult;
import com.ixratia.usedcar.user.data.ValidateCodeResult;
import com.ixratia.usedcar.user.request.LoginRequestV2;
import com.ixratia.usedcar.user.request.LoginValidateCodeRequestV2;
import com.ixratia.zpack.core.mapi.ApiHelper;
import com.ixratia.zpack.core.mapi.http.Response;
import com.ixratia.zpack.core.mapi.http.ResponseCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.backend.BackendState;
import standin.backend.StandInBackend;

/**
 * 我的订单经 OrderListFragmentModel、OrderDetailModel 走本地后端：订单列表按状态页签返回会员的订单（含车辆），
 * 取消提单成功后该订单只出现在已取消页签，详情里状态为已取消、不能再取消
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UsedCarApplication.class)
public class OrderModelsStandInTest {
    /**
     * Used both to request the SMS code and to log in; the captured output is searched for this
     * number's code, and the member is looked up by it afterwards.
     */
    private static final String MOBILE = "13900001111";
    private StandInBackend backend;
    /**
     * Collects everything the backend prints; it must be wired in through setOut before the first
     * request, or the login code cannot be found.
     */
    private final ByteArrayOutputStream sms = new ByteArrayOutputStream();

    @Before
    public void startBackend() throws Exception {
        // Port 0 lets the backend take any free port; getBaseUrl then reports the one it actually
        // got.
        backend = StandInBackend.start(0);
        backend.setOut(new PrintStream(sms, true, "UTF-8"));
        // The local URL is published through this system property ahead of initEnvironment.
        System.setProperty(RenbetoConfig.LOCAL_API_PROPERTY, backend.getBaseUrl());
        RenbetoConfig.initEnvironment("TEST", true, "android-test", "usedcar", "1.0.0");
    }

    @After
    public void stopBackend() {
        // Undoes setup in reverse: the property is cleared first, then key state, and the backend
        // is stopped last.
        System.clearProperty(RenbetoConfig.LOCAL_API_PROPERTY);
        Screens.finishKeyRefresh();
        DynamicKeyHelper.clearDynamicKey();
        backend.stop();
    }

    /**
     * Callback that records only a successful response; since only success is overridden, any
     * other outcome leaves the field null and the waits on it never see a value.
     */
    private static class Answer<T extends Response> extends ResponseCallback<T> {
        T success;
        Answer() { super(null); }
        @Override public void success(T response) { success = response; }
    }

    /**
     * Logs in the way the app does: it asks for a code, extracts the six digits the backend
     * printed after "mobile: 验证码 ", and sends them with newDeviceLogin set. It returns the member
     * record the backend now holds for that mobile.
     */
    private BackendState.Member logIn() throws Exception {
        LoginValidateCodeRequestV2 smsRequest = new LoginValidateCodeRequestV2();
        smsRequest.mobile = MOBILE;
        Answer<Response<ValidateCodeResult>> sent = new Answer<Response<ValidateCodeResult>>() { };
        ApiHelper.send(smsRequest, sent);
        Screens.waitForIdle(() -> sent.success != null);
        Matcher code = Pattern.compile(MOBILE + ": 验证码 (\\d{6})").matcher(sms.toString("UTF-8"));
        // Fails the test here if the backend printed no code for this mobile.
        assertTrue(code.find());
        LoginRequestV2 login = new LoginRequestV2();
        login.mobile = MOBILE;
        login.validateCode = code.group(1);
        login.newDeviceLogin = true;
        Answer<Response<LoginResult>> loggedIn = new Answer<Response<LoginResult>>() { };
        ApiHelper.send(login, loggedIn);
        Screens.waitForIdle(() -> loggedIn.success != null);
        return backend.state().member(MOBILE);
    }

    /**
     * Builds an order map in the shape the backend serves: orderNo is "NO" plus the id, and the
     * single vehicle's vin is "VIN" plus the id. For id A1 the list should therefore show VINA1
     * and the detail NOA1; status and showCancel are taken as given.
     */
    private static Map<String, Object> order(String uid, String id, int status, boolean cancel) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("memberUid", uid);
        o.put("orderId", id);
        o.put("orderNo", "NO" + id);
        o.put("orderStatus", status);
        o.put("orderStatusDesc", "状态" + status);
        o.put("showCancel", cancel);
        List<Map<String, Object>> vs = new ArrayList<>();
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("vin", "VIN" + id);
        v.put("vehicleId", 11L);
        v.put("goodsName", "宝马 3系");
        vs.add(v);
        o.put("vehicleList", vs);
        return o;
    }

    @Test
    public void cancelledOrderMovesToTheCancelledTab() throws Exception {
        BackendState.Member member = logIn();
        assertNotNull(member);
        // The seeds are added while holding the state's lock, so the orders and the reason land as
        // one change.
        synchronized (backend.state()) {
            backend.state().orders.add(order(member.uid, "A1", 1, true));
            backend.state().orders.add(order(member.uid, "B2", 6, false));
            Map<String, Object> r = new LinkedHashMap<>();
            // Reason id 3 is the one the cancel request below passes.
            r.put("reasonId", 3L);
            r.put("reasonDesc", "不想买了");
            backend.state().orderCancelReasons.add(r);
        }
        OrderListFragmentModel list = new OrderListFragmentModel();
        // Tab 0 returns both seeded orders in insertion order, so index 0 is A1 with its one
        // vehicle.
        list.refreshOrders(0);
        Screens.waitForIdle(() -> list.refreshedOrders.get() != null);
        OrderListResult all = (OrderListResult) list.refreshedOrders.get().getContent();
        assertEquals(2, all.orderList.size());
        assertEquals("VINA1", all.orderList.get(0).getVehicleList().get(0).getVin());
        assertEquals(1, all.orderList.get(0).getVehicleSize());

        OrderDetailModel detail = new OrderDetailModel();
        // Cancels A1 with the seeded reason; the test takes result code 0 as success.
        detail.requestCancelOrder("A1", 3L);
        Screens.waitForIdle(() -> detail.cancelOrderResult.get() != null);
        CancelOrderResult cancelled = detail.cancelOrderResult.get();
        assertEquals(0, cancelled.getResultCode());

        // The old response is kept so that the wait below ends only when a new response object
        // replaces it, not on the stale one.
        Response before = list.refreshedOrders.get();
        // Tab -1 is the cancelled tab; after the cancel it holds A1 alone, while B2 stays out.
        list.refreshOrders(-1);
        Screens.waitForIdle(() -> list.refreshedOrders.get() != before);
        OrderListResult gone = (OrderListResult) list.refreshedOrders.get().getContent();
        assertEquals(1, gone.orderList.size());
        assertEquals("A1", gone.orderList.get(0).getOrderId());

        // The detail of the cancelled order must report status -1, offer no further cancel, and
        // still carry the seeded order number and vehicle id 11.
        detail.requestOrderDetail("A1");
        Screens.waitForIdle(() -> detail.orderDetailResult.get() != null);
        OrderDetailResult d = detail.orderDetailResult.get();
        assertEquals(-1, d.getOrderStatus());
        assertEquals(false, d.getShowCancel());
        assertEquals("NOA1", d.getOrderNo());
        assertEquals(11L, d.getVehicleList().get(0).getVehicleId());
    }
}
