package com.ixratia.usedcar.mine.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.common.NativeBottomButtonWebActivity;
import com.ixratia.usedcar.createorder.models.ConfirmOrderModel;
import com.ixratia.usedcar.createorder.request.ConfirmOrderDetailRequest;
import com.ixratia.usedcar.databinding.ActivityOrderDetailBinding;
import com.ixratia.usedcar.group.GroupActivity;
import com.ixratia.usedcar.mine.models.OrderDetailModel;
import com.ixratia.usedcar.testing.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import standin.backend.BackendState;

/**
 * 我的订单经路由 /usedcar/order/list 打开：页签在上、ViewPager 有 id 并占满其下，全部页签列出认证会员下的拼团订单（已生成合同），
 * 服务端不给状态颜色时状态以 color_333333 的颜色显示，订单详情的状态里 # 换成取消倒计时；卡片上的按钮查看详情、查看合同、查看拼团分别打开订单详情、合同页与拼团页
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h792dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE) // texts measured as drawn, so the bottom bar's amount takes its real width
public class OrderListActivityTest {
    private Screens screens;

    @Before
    public void start() throws Exception {
        screens = new Screens();
    }

    @After
    public void stop() {
        screens.stop();
    }

    @Test
    public void myOrdersShowTheTabsAndTheMembersOrder() throws Exception {
        BackendState.Member member = screens.logIn("13900002222");
        // certificationStatus is set under the state lock, before the order is created, while the
        // backend thread may be reading the member.
        synchronized (screens.backend.state()) {
            member.certificationStatus = 1;
        }
        ConfirmOrderDetailRequest.VehicleWithCoupon car = new ConfirmOrderDetailRequest.VehicleWithCoupon();
        car.setVin("LVIN00000000001002");
        ConfirmOrderModel create = new ConfirmOrderModel();
        // The order holds one vehicle, and the other arguments stay null or zero.
        create.createOrder(null, null, 0, 1, Collections.singletonList(car), 0, null);
        Screens.waitFor(() -> create.createOrderResult.get() != null);
        // The order id is kept because the contract page's download URL must end with
        // "<orderId>.pdf".
        String orderId = create.createOrderResult.get().getOrderId();
        OrderDetailModel contract = new OrderDetailModel();
        contract.requestCreateContract(orderId);
        Screens.waitFor(() -> contract.contractCreateResult.get() != null);

        Activity activity = Screens.open("/usedcar/order/list", null);
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // 查看拼团 appears only after the card has loaded, so this waits until the order is on screen.
        Screens.waitFor(() -> Screens.texts(Screens.layOut(activity)).contains("查看拼团"));
        View root = Screens.layOut(activity);
        List<String> shown = Screens.texts(root);
        // More than 1000 of the 2376 px shows that the pager fills the space below the tabs rather
        // than wrapping its content.
        assertTrue(pager.getHeight() > 1000);
        // The adapter has nine pages, one for each status tab.
        assertEquals(9, pager.getAdapter().getCount());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("全部", "查看详情", "查看合同", "查看拼团")));
        // the card shows its own car under its status: name, and VIN below the name
        View name = Screens.find(root, "大众 途观L");
        View vin = Screens.find(root, "车架号：LVIN00000000001002");
        // A VIN top at or below the name's bottom means the VIN lies under the name, not beside or
        // over it.
        assertTrue(name.getHeight() > 0 && vin.getTop() >= name.getBottom());

        // no status colour from the server: the status reads in color_333333's colour
        TextView status = (TextView) Screens.find(activity.findViewById(R.id.order_header), "待付定金");
        assertEquals(activity.getColor(R.color.color_333333), status.getCurrentTextColor());

        // the stand-in's detail status holds "#" where the cancel countdown goes; the list keeps its plain words
        Intent detailPage = tap(activity, "查看详情");
        assertEquals(OrderDetailActivity.class.getName(), detailPage.getComponent().getClassName());
        Activity detail = Screens.start(detailPage);
        // Either 29 or 30 minutes is accepted because the countdown may have ticked between
        // opening and reading; for example "待付定金，00时29分58秒后自动取消" matches.
        String countdown = "待付定金，00时(29|30)分\\d\\d秒后自动取消";
        Screens.waitFor(() -> Screens.texts(Screens.layOut(detail)).stream().anyMatch(t -> t.matches(countdown)));
        List<String> detailShown = Screens.texts(Screens.layOut(detail));
        // Repeats the match with the shown texts as the failure message, so a miss shows what the
        // page actually held.
        assertTrue(detailShown.toString(), detailShown.stream().anyMatch(t -> t.matches(countdown)));
        TextView pickTitle = detail.findViewById(R.id.pick_title); // 提车地点 whole on one line at a phone's density
        assertEquals(pickTitle.getText().toString(), 1, pickTitle.getLineCount());
        // the bottom bar's three 200 px buttons each lie whole on the screen, none over the amount, and 去支付 takes a finger
        View bar = Screens.layOut(detail).findViewById(R.id.bottom_layout);
        // The amount's on-screen rectangle is the area that none of the buttons may overlap.
        Rect amount = onScreen(DataBindingUtil.<ActivityOrderDetailBinding>findBinding(bar).footerLayout);
        for (String words : Arrays.asList("去支付", "查看合同", "查看拼团")) {
            View button = Screens.find(bar, words);
            Rect at = onScreen(button);
            // Each button must fit inside the 1080x2376 screen and inside its parent's bounds, and
            // must not overlap the amount.
            assertTrue(words + " at " + at + ", amount at " + amount, new Rect(0, 0, 1080, 2376).contains(at)
                    && onScreen((View) button.getParent()).contains(at) && !Rect.intersects(at, amount));
        }
        assertEquals(Screens.find(bar, "去支付"), Screens.touched(Screens.find(bar, "去支付")));
        // This tap goes back to the list activity; the detail activity started above is a separate
        // screen.
        Intent contractPage = tap(activity, "查看合同");
        assertEquals(NativeBottomButtonWebActivity.class.getName(), contractPage.getComponent().getClassName());
        assertTrue(contractPage.getStringExtra("webview_download_url").endsWith(orderId + ".pdf"));
        Activity group = Screens.start(tap(activity, "查看拼团"));
        assertEquals(GroupActivity.class, group.getClass());
        Screens.waitFor(() -> Screens.texts(Screens.layOut(group)).contains("还差2人成团"));
        assertTrue(Screens.texts(Screens.layOut(group)).contains("还差2人成团"));
    }

    /**
     * Builds a rectangle in screen coordinates from the view's screen location and its last
     * laid-out width and height.
     */
    private static Rect onScreen(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /**
     * Taps the card's button with these words where a finger would (a second after the last tap, the window laid out
     * at a phone's size again; the button a touch at its centre reaches, so the one on the page shown) and gives the
     * screen it starts.
     */
    private static Intent tap(Activity activity, String words) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View root = Screens.layOut(activity);
        View button = Screens.find(root, v -> v instanceof TextView && words.contentEquals(((TextView) v).getText())
                && Screens.touched(v) == v);
        assertNotNull(words, button);
        Screens.tap(button);
        // peek waits without taking the intent, and get then takes it, so the next tap only sees
        // the screen that it starts.
        Screens.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
