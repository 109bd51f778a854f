/*
 * Checks the company profile pages against the StandInTestCase backend, whose logIn, send and
 * Answer helpers the test uses. A colleague is logged in first and marked certified in the
 * backend's state, then the company member logs in and the company info route is opened. The base
 * info is edited on the edit screen, and a bank account is sent directly. On the reopened page the
 * tabs are tapped by finger, after waiting for them to become reachable and for the pager to
 * settle. A member is linked on the add screen and later unlinked. Every change is confirmed
 * through a member info request of the matching type.
 */
package com.ixratia.usedcar.userProfile.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.UsedCarApplication;
import com.ixratia.usedcar.databinding.ActivityCompanyBasicInfoEditBinding;
import com.ixratia.usedcar.databinding.ActivityMemberAddBinding;
import com.ixratia.usedcar.databinding.FragmentRelationMemberBinding;
import com.ixratia.usedcar.mine.data.MemberInfoResponse;
import com.ixratia.usedcar.standin.StandInTestCase;
import com.ixratia.usedcar.testing.Screens;
import com.ixratia.usedcar.userProfile.company.request.BankAccountRequest;
import com.ixratia.usedcar.userProfile.company.request.MemberDelRequest;
import com.ixratia.usedcar.userProfile.company.request.MemberInfoRequest;
import com.ixratia.zpack.core.mapi.http.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import standin.backend.BackendState;

/**
 * The company profile kept by the stand-in: the base info (its labelled rows shown, edited on the
 * edit screen), an added bank account and a certified member linked on the add screen each show
 * in the next member info; unlinking removes the member.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UsedCarApplication.class)
public class CompanyProfileStandInTest extends StandInTestCase {

    /**
     * The test reads type 1 for the base info, type 2 for the bank list and type 3 for the member
     * list. A request that is not answered with success fails here.
     */
    private MemberInfoResponse info(int type) throws Exception {
        MemberInfoRequest request = new MemberInfoRequest();
        request.setType(type);
        return send(request, new Answer<Response<MemberInfoResponse>>() { }).success.getContent();
    }

    /** The tab strip's shown title (a tab also holds a hidden copy of it). */
    private static View tab(Activity page, String title) throws InterruptedException {
        // Lays the page out again on every call, so the tab found is the one in the current
        // layout; isShown and a non-zero width leave out the hidden copy.
        java.util.function.Supplier<View> tab = () -> Screens.find(Screens.layOut(page), v -> v instanceof TextView
                && v.isShown() && v.getWidth() > 0 && title.contentEquals(((TextView) v).getText()));
        // the page loads under a layer that takes the touches; a finger reaches the tab once it is gone
        Screens.waitFor(() -> {
            View reached = tab.get() == null ? null : Screens.touched(tab.get());
            return reached != null && Screens.holds(reached, tab.get()); // the tab's own title or the tab holding it
        });
        return tab.get();
    }

    /** Lets the pager's scroll to the tapped page end (a touch while it scrolls is the pager's). */
    private static void settle(Activity page) throws InterruptedException {
        // computeScroll moves the pager's scroll one step. It has settled when scrollX equals page
        // index times width, for example page 1 at 1080 px wide gives scrollX 1080.
        ViewPager pager = page.findViewById(R.id.tab_viewpager);
        Screens.waitFor(() -> {
            pager.computeScroll();
            return pager.getScrollX() == pager.getCurrentItem() * pager.getWidth();
        });
    }

    @Test
    @Config(qualifiers = "w360dp-h792dp-xxhdpi")
    public void editsAndLinksShowInTheNextMemberInfo() throws Exception {
        // This member is logged in first so the backend holds a record to certify and, later, to
        // link.
        BackendState.Member colleague = logIn("13900002006");
        // The member's fields are changed while holding the state object's monitor.
        synchronized (backend.state()) {
            colleague.certificationStatus = 1;
            colleague.name = "王五";
            colleague.identity = Map.of("identityNo", "110101199001011234");
        }
        // The app is now logged in as this member; the screens below show this account, and its
        // mobile is among the shown texts.
        logIn("13900002005");

        Activity company = Screens.open("/usedcar/company/info", null);
        List<String> shown = Screens.texts(Screens.layOut(company));
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("企业名称", "统一社会信用代码", "负责人姓名",
                "负责人手机号", "13900002005", "通讯地址", "邮箱", "暂未填写", "编辑")));
        company.findViewById(R.id.company_code_title_tv).performClick();
        // The click posts the start of the edit screen; idle runs it before the intent is taken.
        shadowOf(Looper.getMainLooper()).idle();
        Activity edit = Screens.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        ActivityCompanyBasicInfoEditBinding form = DataBindingUtil.findBinding(edit.findViewById(R.id.bottom_cl));
        assertTrue(Screens.texts(Screens.layOut(edit)).containsAll(Arrays.asList("编辑基础资料", "企业名称",
                "统一社会信用代码", "负责人姓名", "负责人手机号", "负责人证件号", "通讯地址", "邮箱", "取消", "确定")));
        assertEquals("请输入企业名称", form.customerNameEt.getHint().toString());
        form.customerNameEt.setText("苏州好车行有限公司");
        form.principalNameEt.setText("李四");
        form.credentialsNoEt.setText("110101199003071234");
        form.emailEt.setText("sales@haoche.example");
        form.submitTv.performClick();
        // The edit screen finishes only after the submit has been handled, so the next info
        // request sees the saved name.
        Screens.waitFor(edit::isFinishing);
        assertEquals("苏州好车行有限公司", info(1).getBaseInfo().getCustomerName());

        BankAccountRequest bank = new BankAccountRequest();
        bank.setBankName("招商银行");
        bank.setBankBranchName("苏州分行");
        bank.setBankAccountName("苏州好车行有限公司");
        bank.setBankCardNo("6225880112345678");
        // The account is added by request, not through the screen; info(2) confirms it.
        send(bank, new Answer<Response<Object>>() { });
        assertEquals("6225880112345678", info(2).getBankList().get(0).getBankCardNo());

        // the page's tabs lie above its pager: 银行账户 shows the added account, 关联个人 the members and 添加关联个人
        Activity members = Screens.open("/usedcar/company/info", null);
        Screens.tap(tab(members, "银行账户"));
        // Waits for the scroll to finish, since a touch during the scroll goes to the pager.
        settle(members);
        Screens.waitFor(() -> Screens.texts(Screens.layOut(members)).contains("6225880112345678"));
        shown = Screens.texts(Screens.layOut(members));
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("账户名称", "苏州好车行有限公司", "开户银行", "招商银行",
                "开户支行", "苏州分行", "银行卡号", "6225880112345678", "添加银行账户")));
        Screens.tap(tab(members, "关联个人"));
        settle(members);
        Screens.waitFor(() -> Screens.texts(Screens.layOut(members)).contains("暂无关联个人"));
        // The empty tip shows only on the relation page, so the binding is found through it.
        FragmentRelationMemberBinding list = DataBindingUtil.findBinding(Screens.find(members.getWindow().getDecorView(),
                v -> v.getId() == R.id.home_empty_tip_tv && v.isShown()));
        // the list loads under the same layer as the page: a finger reaches the entry once it is gone
        Screens.waitFor(() -> Screens.holds(list.titleView, Screens.touched(list.titleView)));
        Screens.tap(list.titleView);
        shadowOf(Looper.getMainLooper()).idle();
        // Takes the intent the entry's tap started and builds the add screen from it.
        Activity add = Screens.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        ActivityMemberAddBinding person = DataBindingUtil.findBinding(add.findViewById(R.id.bottom_cl));
        assertTrue(Screens.texts(Screens.layOut(add)).containsAll(Arrays.asList("添加关联个人", "手机号", "姓名", "证件号", "取消", "确定")));
        person.mobileInput.setText("13900002006");
        // The button's enabled state is polled rather than assumed right after setText.
        Screens.waitFor(person.submitButton::isEnabled);
        person.submitButton.performClick();
        Screens.waitFor(add::isFinishing);
        // Boxed, so assertEquals compares it as an object with the relation member id.
        Long id = colleague.memberId;
        assertEquals(id, info(3).getMemberList().get(0).getRelationMemberId());
        // Opened a third time so that the list shows the new link.
        Activity linked = Screens.open("/usedcar/company/info", null);
        Screens.tap(tab(linked, "关联个人"));
        settle(linked);
        Screens.waitFor(() -> Screens.texts(Screens.layOut(linked)).contains("13900002006"));
        shown = Screens.texts(Screens.layOut(linked));
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("姓名", "手机号", "13900002006", "证件号")));
        MemberDelRequest del = new MemberDelRequest();
        del.setRelationMemberId(id);
        send(del, new Answer<Response<Object>>() { });
        // After the unlink, the member list in info(3) is empty.
        assertTrue(info(3).getMemberList().isEmpty());
    }
}
