/*
 * Drives MessageCenterModel against a StandInBackend that each test starts and stops itself. The
 * backend's base URL is published through RenbetoConfig's property before initEnvironment, and its
 * output is captured in sms. logIn goes through LoginModel, reading the six-digit code from that
 * output. The test then puts messages straight into the member's backend state and checks the
 * model's list order and read marking. Every model call completes asynchronously, so each is
 * followed by Screens.waitForIdle on the matching result holder, and teardown clears the property
 * and the dynamic key before stopping the backend.
 */
package com.ixratia.usedcar.messagecenter;

import com.ixratia.usedcar.testing.Screens;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import com.ixratia.usedcar.UsedCarApplication;
import com.ixratia.usedcar.base.config.RenbetoConfig;
import com.ixratia.usedcar.base.http.dkey.DynamicKeyHelper;
import com.ixratia.usedcar.messagecenter.data.MsgItem;
import com.ixratia.usedcar.messagecenter.data.MsgListResponse;
import com.ixratia.usedcar.messagecenter.models.MessageCenterModel;
import com.ixratia.usedcar.user.models.LoginModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.backend.BackendState;
import standin.backend.StandInBackend;

/**
 * The message centre's model lists the member's messages that the stand-in backend holds, newest
 * first, and marks one or all of them read there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UsedCarApplication.class)
public class MessageCenterModelTest {

    private static final String MOBILE = "13700001111";

    private StandInBackend backend;
    /**
     * Collects everything the backend prints; logIn searches it for the validation code, so it
     * must be the backend's out before any code is requested.
     */
    private final ByteArrayOutputStream sms = new ByteArrayOutputStream();

    @Before
    public void startBackend() throws Exception {
        backend = StandInBackend.start(0);
        // The stream autoflushes and writes UTF-8, which matches the toString("UTF-8") decoding in
        // logIn that the Chinese text in the pattern depends on.
        backend.setOut(new PrintStream(sms, true, "UTF-8"));
        // The backend's URL is set here before initEnvironment runs and is cleared again in
        // stopBackend.
        System.setProperty(RenbetoConfig.LOCAL_API_PROPERTY, backend.getBaseUrl());
        RenbetoConfig.initEnvironment("TEST", true, "android-test", "usedcar", "1.0.0");
    }

    @After
    public void stopBackend() {
        System.clearProperty(RenbetoConfig.LOCAL_API_PROPERTY);
        Screens.finishKeyRefresh();
        DynamicKeyHelper.clearDynamicKey();
        backend.stop();
    }

    /** Logs in through the login model with the code the backend printed. */
    private BackendState.Member logIn() throws Exception {
        LoginModel login = new LoginModel();
        login.sendValidateCode(MOBILE);
        // sendValidateCode returns before the request completes; waiting for validateResult
        // ensures the code line is in sms before it is searched.
        Screens.waitForIdle(() -> login.validateResult.get() != null);
        // Matches the mobile, a colon, 验证码 and a capture of exactly six digits; find() takes the
        // first such line in the captured output.
        Matcher code = Pattern.compile(MOBILE + ": 验证码 (\\d{6})").matcher(sms.toString("UTF-8"));
        assertTrue(code.find());
        login.login(true, MOBILE, code.group(1), null, null);
        Screens.waitForIdle(() -> login.loginResult.get() != null);
        // Looked up after login so the member record exists; its messages list is the one the test
        // adds to.
        return backend.state().member(MOBILE);
    }

    /**
     * Builds one message in the map shape the backend keeps: id, title, content, push time and
     * jumpType 0.
     */
    private static Map<String, Object> message(String id, String title, String content) {
        Map<String, Object> m = new HashMap<>();
        m.put("msgId", id);
        m.put("msgTitle", title);
        m.put("msgContent", content);
        m.put("msgPushTime", "2026-12-14 10:00");
        m.put("jumpType", 0);
        return m;
    }

    @Test
    public void listsTheMembersMessagesNewestFirstAndMarksThemRead() throws Exception {
        BackendState.Member member = logIn();
        // The messages are put straight into backend state, m1 before m2, and nothing goes through
        // the app.
        member.messages.add(message("m1", "竞拍提醒", "您关注的车辆即将开拍"));
        member.messages.add(message("m2", "订单通知", "您的订单已支付成功"));

        MessageCenterModel model = new MessageCenterModel();
        model.refresh(false);
        Screens.waitForIdle(() -> model.refreshResult.get() != null);

        // refreshResult holds a plain object that is cast to MsgListResponse. Both messages carry
        // the same push time, and m2 was added last yet comes first, so newest-first here is
        // reverse insertion order.
        List<MsgItem> list = ((MsgListResponse) model.refreshResult.get()).getMsgList();
        assertEquals(2, list.size());
        assertEquals("订单通知", list.get(0).getMsgTitle());
        assertEquals("您关注的车辆即将开拍", list.get(1).getMsgContent());
        // A message that has not been marked read has status 0.
        assertEquals(0, list.get(0).getMsgStatus());

        // With false only m2 is marked read, so the unread count drops from 2 to 1.
        model.markRead("m2", false);
        Screens.waitForIdle(() -> model.readResult.get() != null);
        assertEquals("m2", ((MessageCenterModel.ReadResult) model.readResult.get()).msgId);
        assertEquals(1, member.unreadMessageCount());

        // With true every message is marked read, whatever id is given. The wait watches
        // readAllFlag rather than a non-null result, because readResult is already non-null from
        // the previous call.
        model.markRead("m1", true);
        Screens.waitForIdle(() -> ((MessageCenterModel.ReadResult) model.readResult.get()).readAllFlag);
        assertEquals(0, member.unreadMessageCount());
    }
}
