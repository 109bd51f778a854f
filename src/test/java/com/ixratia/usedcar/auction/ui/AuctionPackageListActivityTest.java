/*
 * Starts the auction package list through Screens and waits until one package title has been laid
 * out. It then checks the texts of the whole laid-out screen: the filter labels, the card's title
 * and count, and the divider.
 */
package com.ixratia.usedcar.auction.ui;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.ixratia.usedcar.testing.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/** 拍卖套餐列表（首页标语打开它）：条件栏有字，套餐卡片（带状态后分割线）在下拉刷新里列出后端的套餐 */
@RunWith(RobolectricTestRunner.class)
public class AuctionPackageListActivityTest {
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
    public void showsThePackageCards() throws Exception {
        Activity activity = Screens.start(new Intent(RuntimeEnvironment.getApplication(), AuctionPackageListActivity.class));
        // Screens.waitFor polls until the package card's title shows, which means the backend's
        // list has been bound.
        Screens.waitFor(() -> Screens.texts(Screens.layOut(activity)).contains("华南企业公务车打包（2台）"));
        List<String> shown = Screens.texts(Screens.layOut(activity));
        // Prints the texts shown, so the test's output holds them even when the test passes.
        System.out.println(shown);
        // "|" is the divider after the card's status; the shown list goes into the failure
        // message.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("拍卖类型", "规模", "华南企业公务车打包（2台）", "共2台车", "|")));
        // No shown text may contain the class name SmartRefreshLayout.
        assertTrue(shown.toString(), shown.stream().noneMatch(t -> t.contains("SmartRefreshLayout")));
    }
}
