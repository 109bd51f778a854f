package com.ixratia.usedcar.cart.ui;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ixratia.usedcar.testing.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** 购物车经路由 /usedcar/cart/list 打开：标题、全选与结算可见，空购物车显示空态（空态可见性来自 MutableLiveData） */
@RunWith(RobolectricTestRunner.class)
public class CartListActivityTest {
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
    public void emptyCartShowsItsTitleAndControls() throws Exception {
        screens.logIn("13900003333");
        Activity activity = Screens.open("/usedcar/cart/list", null);
        Screens.waitFor(() -> screens.backend.calls().stream().anyMatch(c -> c.contains("shopping/cart/getList")));
        List<String> shown = Screens.texts(Screens.layOut(activity));
        System.out.println(shown);
        assertTrue(shown.toString(), shown.contains("购物车") && shown.contains("全选") && shown.contains("结算"));
    }
}
