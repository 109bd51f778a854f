package com.ixratia.usedcar.auction.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixratia.usedcar.UsedCarApplication;
import com.ixratia.usedcar.auction.data.AuctionHomePageInfoResponse;
import com.ixratia.usedcar.auction.data.AuctionItemBean;
import com.ixratia.usedcar.auction.data.BaseAuctionListResponse;
import com.ixratia.usedcar.auction.data.VenueItemBean;
import com.ixratia.usedcar.auction.data.VenueListResponse;
import com.ixratia.usedcar.base.config.RenbetoConfig;
import com.ixratia.usedcar.base.utils.PrivacyUtils;
import com.ixratia.usedcar.home.ui.MarketBoxDialog;
import com.ixratia.usedcar.home.ui.VehicleSourceGuideActivity;
import com.ixratia.usedcar.testing.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import standin.backend.BackendState;
import standin.backend.StandInBackend;

/**
 * The auction home's requests, sent by its own models, are answered by the stand-in backend from
 * its state: the page info, the venues (the running one first, with its countdown) and the
 * auction vehicles of the chosen city; the home's slogans open the app's pages.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UsedCarApplication.class)
public class AuctionHomeModelsStandInTest {

    /**
     * Screens builds the backend, and this test reads it through screens.backend for its state and
     * calls.
     */
    private Screens screens;
    private StandInBackend backend;

    @Before
    public void startBackend() throws Exception {
        screens = new Screens();
        backend = screens.backend;
        RenbetoConfig.initEnvironment("TEST", true, "android-test", "usedcar", "1.0.0");
    }

    @After
    public void stopBackend() {
        screens.stop();
    }

    /**
     * Polls for up to 10 s of real time. Each round moves the main looper 20 ms of simulated time
     * and sleeps 5 ms, so work on other threads can go on. On timeout it returns quietly, and the
     * asserts that follow report the failure.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(5);
        }
    }

    @Test
    public void pageInfoAndVenuesComeFromTheBackendState() throws Exception {
        AuctionHomeModel home = new AuctionHomeModel();
        home.loadHomePageInfo();
        VenueListModel venues = new VenueListModel();
        venues.loadVenues(true);
        // Both requests are in flight together, and the wait ends only when both fields are set.
        waitFor(() -> home.homePageInfo.get() != null && venues.venueListData.get() != null);

        BackendState state = backend.state();
        AuctionHomePageInfoResponse info = (AuctionHomePageInfoResponse) home.homePageInfo.get();
        assertNotNull(info);
        assertEquals(state.auctionBanners.size(), info.getBannerList().size());
        assertEquals(state.auctionBanners.get(0).get("url"), info.getBannerList().get(0).getUrl());
        assertEquals(state.auctionBottomTips, info.getBottomTips());

        List<VenueItemBean> list = ((VenueListResponse) venues.venueListData.get()).getVenueList();
        assertEquals(state.venues.size(), list.size());
        // The venue bidding now comes first, with the seconds left until it ends.
        VenueItemBean first = list.get(0);
        // The running venue must be at the top, with id V1001, status 1, and 竞拍中 as the second
        // entry of its status list.
        assertEquals("V1001", first.getVenueId());
        assertEquals(1, first.getAuctionStatus());
        assertEquals("竞拍中", first.getAuctionStatusList().get(1).getValue());
        // The expected countdown comes from the state's end time. For example, endAt 120 000 ms
        // ahead gives 120, and a shown 118 still passes within the 5 s tolerance.
        long secondsLeft = (state.venues.get(0).endAt - System.currentTimeMillis()) / 1000;
        assertEquals(secondsLeft, first.getCountDown(), 5);
    }

    /** From the program's start, logged in, on a phone: each slogan shows whole; a tap on each slogan of a page (page/…) opens that page. */
    @Test
    @Config(qualifiers = "w360dp-h792dp-xxhdpi")
    public void pageSlogansOpenTheirPages() throws Exception {
        // Logs in with this number through Screens before the app starts, so the start runs as a
        // member.
        screens.logIn("13900003001");
        PrivacyUtils.setPrivacyAgreed(true);
        Application app = RuntimeEnvironment.getApplication();
        Activity splash = Screens.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // Moves the main looper 2.1 s of simulated time, after which the splash has started the
        // next activity read below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        Activity main = Screens.start(shadowOf(splash).getNextStartedActivity());
        // 预约看车 is one of the slogans, so seeing it means the slogans have arrived and been laid
        // out.
        waitFor(() -> Screens.texts(Screens.layOut(main)).contains("预约看车"));
        for (Map<String, Object> slogan : backend.state().auctionSlogans) {
            // Each slogan's TextView must report one line; the slogan map is the failure message.
            assertEquals(slogan.toString(), 1, find(main.getWindow().getDecorView(), (String) slogan.get("sloganDesc")).getLineCount());
        }
        // the start opens the guide (not yet seen by this member) when the stand-in's answer comes
        waitFor(() -> VehicleSourceGuideActivity.class.getName().equals(nextStarted(app)));
        // nextStarted above already took the guide's intent. This drains whatever else the start
        // opened, so each slogan tap below reads only its own intent.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // what the start itself opened (the guide)
        }
        // The marketing box can't be cancelled: a finger on its close image closes it.
        waitFor(() -> marketBox(main) != null);
        // The dialog's decor view is measured at most 1080 × 2376 px, the 360 × 792 dp xxhdpi
        // screen, and laid out so that the tap lands on the close image at a real position.
        View box = marketBox(main).getDialog().getWindow().getDecorView();
        box.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(2376, View.MeasureSpec.AT_MOST));
        box.layout(0, 0, box.getMeasuredWidth(), box.getMeasuredHeight());
        Screens.tap(box.findViewById(com.ixratia.usedcar.R.id.close));
        assertNull(marketBox(main));
        // Each row gives the slogan text, the expected class-name suffix and a string the extras
        // must contain. The empty string always matches, so 拍卖套餐 checks only the class.
        String[][] pages = {{"出口车源", "flutterfacade.UsedCarFlutterActivity", "export"},
                {"拍卖套餐", "auction.ui.AuctionPackageListActivity", ""},
                {"车辆预展", "flutterfacade.UsedCarFlutterActivity", "preview"},
                {"预约看车", "common.CommonWebActivity", backend.state().auctionAppointmentUrl}};
        for (String[] page : pages) {
            // The tap goes to the slogan text's parent, the view that takes the click.
            Screens.tap((View) find(Screens.layOut(main), page[0]).getParent());
            Intent opened = shadowOf(app).getNextStartedActivity();
            assertNotNull(page[0], opened);
            assertTrue(opened.getComponent().getClassName(), opened.getComponent().getClassName().endsWith(page[1]));
            assertTrue(String.valueOf(opened.getExtras()), String.valueOf(opened.getExtras()).contains(page[2]));
            // The opened activity is started, so a failure while creating it also fails the test.
            Screens.start(opened);
        }
    }

    /**
     * Takes the next started intent off the queue, so each call consumes one; it returns null when
     * none is left.
     */
    private static String nextStarted(Application app) {
        Intent next = shadowOf(app).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /**
     * Found by its class-name tag, and returned only while its dialog is showing, so it is null
     * after the box is closed.
     */
    private static MarketBoxDialog marketBox(Activity main) {
        Fragment box = ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag(MarketBoxDialog.class.getName());
        return box != null && ((MarketBoxDialog) box).getDialog() != null && ((MarketBoxDialog) box).getDialog().isShowing()
                ? (MarketBoxDialog) box : null;
    }

    /**
     * Depth-first from view, returning the first TextView whose text equals text, or null.
     * contentEquals compares the characters whatever CharSequence type the text is.
     */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void vehicleListKeepsToTheChosenCity() throws Exception {
        AuctionVehicleListModel model = new AuctionVehicleListModel();
        model.setLocation(null, "广州", null);
        model.loadList(true);
        waitFor(() -> model.listData.get() != null);

        // Expected ids are the state's vehicles in 广州 in state order. The list equality below
        // therefore also checks the order and that no other city slipped in.
        List<String> expected = new ArrayList<>();
        for (BackendState.AuctionVehicle v : backend.state().auctionVehicles) {
            if ("广州".equals(v.cityName)) {
                expected.add(v.goodsId);
            }
        }
        List<String> shown = new ArrayList<>();
        for (AuctionItemBean item : ((BaseAuctionListResponse) model.listData.get()).getGoodsList()) {
            shown.add(item.getGoodsId());
        }
        assertEquals(expected, shown);
    }
}
