/*
 * Drives the pick-person models and two pick-person screens against a local backend, in one
 * scenario that spans the member's whole flow. After an SMS login, the member is marked certified
 * and given an order A1 with two vehicles. A person is added, shown on the persons page, checked,
 * and assigned to the first vehicle with a second SMS code. The same person is then assigned to
 * the other vehicle through the change page, and finally deleted. Each step polls a model result
 * or the backend state. Teardown clears the property, key refresh and dynamic key before stopping
 * the backend.
 */
package com.ixratia.usedcar.mine.models;

import com.ixratia.usedcar.testing.Screens;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;


import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ixratia.usedcar.UsedCarApplication;
import com.ixratia.usedcar.base.config.RenbetoConfig;
import com.ixratia.usedcar.base.http.dkey.DynamicKeyHelper;
import com.ixratia.usedcar.mine.data.AuthorVehiclePersonCheckResult;
import com.ixratia.usedcar.mine.data.AuthorVehiclePersonListResult;
import com.ixratia.usedcar.mine.data.AuthorVehiclePersonOperateResult;
import com.ixratia.usedcar.mine.data.PickChangeResult;
import com.ixratia.usedcar.mine.ui.ChangePickerActivity;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.backend.BackendState;
import standin.backend.StandInBackend;

/**
 * 授权取车人经取车人的 model 走本地后端：已认证会员添加的取车人出现在列表里，可选为订单车辆的取车人
 * （单辆凭发到会员手机的验证码；其余车辆在更换取车人页列出，点选后“确定”批量提交），删除后列表为空
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UsedCarApplication.class)
public class PickPersonModelsStandInTest {
    /**
     * This mobile receives two codes in the captured output, first the login code and later the
     * pick-change code.
     */
    private static final String MOBILE = "13900002222";
    private StandInBackend backend;
    /**
     * Holds every line the backend prints; both codes are read back from here.
     */
    private final ByteArrayOutputStream sms = new ByteArrayOutputStream();

    @Before
    public void startBackend() throws Exception {
        backend = StandInBackend.start(0);
        backend.setOut(new PrintStream(sms, true, "UTF-8"));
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

    /**
     * Records only successful responses; a failed call leaves the field null.
     */
    private static class Answer<T extends Response> extends ResponseCallback<T> {
        T success;
        Answer() { super(null); }
        @Override public void success(T response) { success = response; }
    }

    /**
     * Logs in through the SMS code that the backend printed for this mobile, and returns the
     * backend's member record for it.
     */
    private BackendState.Member logIn() throws Exception {
        LoginValidateCodeRequestV2 smsRequest = new LoginValidateCodeRequestV2();
        smsRequest.mobile = MOBILE;
        Answer<Response<ValidateCodeResult>> sent = new Answer<Response<ValidateCodeResult>>() { };
        ApiHelper.send(smsRequest, sent);
        Screens.waitForIdle(() -> sent.success != null);
        Matcher code = Pattern.compile(MOBILE + ": 验证码 (\\d{6})").matcher(sms.toString("UTF-8"));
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

    @Test
    @Config(qualifiers = "w360dp-h792dp-xxhdpi")
    public void addedPersonPicksUpTheOrderedVehicle() throws Exception {
        BackendState.Member member = logIn();
        synchronized (backend.state()) {
            // Set to 1 before the person is added; the header ties adding a person to a certified
            // member.
            member.certificationStatus = 1;
            // Order A1 carries two vehicles, ids 11 and 12. The first is assigned by SMS code, and
            // the second is assigned on the change page, found by its plate.
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("memberUid", member.uid);
            o.put("orderId", "A1");
            o.put("orderStatus", 5);
            List<Map<String, Object>> vs = new ArrayList<>();
            Map<String, Object> v = new LinkedHashMap<>();
            v.put("vin", "VIN1");
            v.put("vehicleId", 11L);
            v.put("licensePlateNumber", "粤B12345");
            vs.add(v);
            Map<String, Object> v2 = new LinkedHashMap<>();
            v2.put("vin", "VIN2");
            v2.put("vehicleId", 12L);
            v2.put("licensePlateNumber", "粤B54321");
            vs.add(v2);
            o.put("vehicleList", vs);
            backend.state().orders.add(o);
        }
        AddAlterAuthorVehiclePersonModel add = new AddAlterAuthorVehiclePersonModel();
        // Saves a new person; an operate result of 0 is what the test requires before going on.
        add.saveAuthorVehiclePerson(null, "张三", "13800001234", "440301199001011234");
        Screens.waitForIdle(() -> add.operateResult.get() != null);
        assertEquals(0, ((AuthorVehiclePersonOperateResult) add.operateResult.get()).getResult());

        // the persons page lists 张三 above its bottom bar; 添加取车人 is reached there, not over the first person
        Activity page = Screens.open("/usedcar/author/vehicle/person", null);
        // The page is re-laid-out on each poll until the person's row appears.
        Screens.waitForIdle(() -> Screens.texts(Screens.layOut(page)).contains("张三"));
        View first = Screens.find(Screens.layOut(page), "张三");
        TextView edit = (TextView) Screens.find(Screens.layOut(page), "编辑");
        // The edit label must fit on one line at the configured 360dp screen width.
        assertEquals(1, edit.getLineCount());
        // Tapping the person first and then the add button checks that the add control is still
        // reachable. The wait ends once the backend has logged a call to the pick check endpoint.
        Screens.tap(first);
        Screens.tap(Screens.find(Screens.layOut(page), "添加取车人"));
        Screens.waitForIdle(() -> backend.calls().contains("resource/ucapi/app/pick/check"));

        AuthorVehiclePersonModel persons = new AuthorVehiclePersonModel();
        // The list must hold exactly the one added person, whose id is used below for the change
        // and the delete.
        persons.loadPersonList(1);
        Screens.waitForIdle(() -> persons.personList.get() != null);
        AuthorVehiclePersonListResult pl = (AuthorVehiclePersonListResult) persons.personList.get();
        assertEquals(1, pl.getPickUpMemberList().size());
        String pid = pl.getPickUpMemberList().get(0).getPickPersonId();
        // The check must return result 0 before the SMS-code change is attempted.
        persons.checkOperate(1, null, null);
        Screens.waitForIdle(() -> persons.checkResult.get() != null);
        assertEquals(0, ((AuthorVehiclePersonCheckResult) persons.checkResult.get()).getResult());

        PickCheckVerifyModel verify = new PickCheckVerifyModel();
        // The backend prints a second code line for the same mobile, after the login one.
        verify.sendPickSms(MOBILE);
        Screens.waitForIdle(() -> verify.smsResult.get() != null);
        Matcher code = Pattern.compile(MOBILE + ": 验证码 (\\d{6})").matcher(sms.toString("UTF-8"));
        // The first find matches the login code again; the second find moves to the newer pick
        // code, which group(1) then reads.
        assertTrue(code.find());
        assertTrue(code.find());
        // Assigns the person to vehicle 11 of order A1 using the pick code.
        verify.changePickPerson(pid, "A1", code.group(1), 11L);
        Screens.waitForIdle(() -> verify.pickChangeResult.get() != null);
        assertTrue(((PickChangeResult) verify.pickChangeResult.get()).isSuccess());
        synchronized (backend.state()) {
            // The first vehicle in the backend's order must now carry the person's name as
            // pickPersonName.
            Map<?, ?> v = (Map<?, ?>) ((List<?>) backend.state().orders.get(0).get("vehicleList")).get(0);
            assertEquals("张三", v.get("pickPersonName"));
        }
        // The order detail then offers the change list for this person: both vehicles listed, the other one tapped, 确定
        Activity picker = Screens.start(new Intent(RuntimeEnvironment.getApplication(), ChangePickerActivity.class)
                .putExtra("CHANGE_PICK_VEHICLE_SOURCE", 2).putExtra("CHANGE_PICK_VEHICLE_PERSON_ID", pid));
        // Source 2 and the person id are passed as extras. The wait lasts until the second
        // vehicle's plate is rendered.
        Screens.waitForIdle(() -> Screens.texts(Screens.layOut(picker)).contains("粤B54321"));
        List<String> shown = Screens.texts(Screens.layOut(picker));
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("粤B12345", "粤B54321", "全选", "确定")));
        ((View) Screens.find(picker.getWindow().getDecorView(), "粤B54321").getParent()).performClick();
        // Before 确定 is tapped, the second plate's row is clicked through its parent view, since
        // the row rather than the plate text takes the click.
        Screens.find(picker.getWindow().getDecorView(), "确定").performClick();
        // The second vehicle's map is held directly, so the wait can see the backend fill in its
        // pickPersonName after the batch submit.
        Map<?, ?> other = (Map<?, ?>) ((List<?>) backend.state().orders.get(0).get("vehicleList")).get(1);
        Screens.waitForIdle(() -> other.get("pickPersonName") != null);
        assertEquals("张三", other.get("pickPersonName"));

        // After the delete, the member's pick-person list in the backend must be empty.
        persons.deletePerson(pid);
        Screens.waitForIdle(() -> persons.deleteResponse.get() != null);
        synchronized (backend.state()) {
            assertEquals(0, backend.state().pickPersons.get(member.uid).size());
        }
    }
}
