package com.ixratia.usedcar.mine.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.testing.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.backend.BackendState;

/** 我的订单经路由 /usedcar/order/list 打开：页签在上、ViewPager 有 id 并占满其下，全部页签列出会员的订单 */
@RunWith(RobolectricTestRunner.class)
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
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("memberUid", member.uid);
        order.put("orderId", "D100");
        order.put("orderNo", "NOD100");
        order.put("orderStatus", 1);
        order.put("orderStatusDesc", "待付定金");
        List<Map<String, Object>> vehicles = new ArrayList<>();
        Map<String, Object> vehicle = new LinkedHashMap<>();
        vehicle.put("vin", "VIND100");
        vehicle.put("goodsName", "宝马 3系");
        vehicles.add(vehicle);
        order.put("vehicleList", vehicles);
        synchronized (screens.backend.state()) {
            screens.backend.state().orders.add(order);
        }

        Activity activity = Screens.open("/usedcar/order/list", null);
        ViewPager pager = activity.findViewById(R.id.view_pager);
        Screens.waitFor(() -> Screens.texts(Screens.layOut(activity)).toString().contains("宝马 3系"));
        View root = Screens.layOut(activity);
        List<String> shown = Screens.texts(root);
        System.out.println(shown);
        assertTrue(pager.getHeight() > 1000);
        assertEquals(9, pager.getAdapter().getCount());
        assertTrue(shown.toString(), shown.contains("全部") && shown.contains("宝马 3系"));
    }
}
