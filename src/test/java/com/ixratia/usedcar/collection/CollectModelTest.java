/*
 * Drives the favourites model end to end against a backend started in-process for each test. Setup
 * points the app's API configuration at that backend's base URL and captures what the backend
 * prints, so the login helper can read the verification code from it. The test then logs in, seeds
 * favourite cards in the backend's state, favourites them through CollectionOperatorModel, and
 * lists, deletes and relists through CollectModel. Every model call answers asynchronously, so
 * each helper clears the observed field before calling and then waits until it is set again;
 * without that reset a wait could return on the previous call's result.
 */
package com.ixratia.usedcar.collection;

import com.ixratia.usedcar.testing.Screens;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import com.ixratia.usedcar.UsedCarApplication;
import com.ixratia.usedcar.auction.data.AuctionItemBean;
import com.ixratia.usedcar.base.config.RenbetoConfig;
import com.ixratia.usedcar.base.http.dkey.DynamicKeyHelper;
import com.ixratia.usedcar.base.mvvm.SendRequestResult;
import com.ixratia.usedcar.collection.data.CollectItemInfo;
import com.ixratia.usedcar.collection.data.CollectListResult;
import com.ixratia.usedcar.collection.models.CollectModel;
import com.ixratia.usedcar.home.bean.GoodsItemModel;
import com.ixratia.usedcar.home.models.CollectionOperatorModel;
import com.ixratia.usedcar.user.models.LoginModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import collect.CollectManager;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.backend.BackendState;
import standin.backend.StandInBackend;

/**
 * The favourites tab's model lists what the member favourited on the stand-in backend (newest
 * first, expired ones apart) and removes a favourite there and from the app's collect states.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UsedCarApplication.class)
public class CollectModelTest {

    /**
     * The login helper uses this number, the backend's state finds the member by it, and it is the
     * prefix of the printed code line that the regex matches.
     */
    private static final String MOBILE = "13600002222";

    private StandInBackend backend;
    /**
     * Collects everything the backend prints; logIn reads it whole as UTF-8 after the code has
     * been requested.
     */
    private final ByteArrayOutputStream sms = new ByteArrayOutputStream();

    @Before
    public void startBackend() throws Exception {
        // Port 0 lets the backend take any free port, so the base URL is only known after start
        // and must be read back from the backend.
        backend = StandInBackend.start(0);
        backend.setOut(new PrintStream(sms, true, "UTF-8"));
        // Sends the app to this run's backend through the system property named by
        // RenbetoConfig.LOCAL_API_PROPERTY.
        System.setProperty(RenbetoConfig.LOCAL_API_PROPERTY, backend.getBaseUrl());
        RenbetoConfig.initEnvironment("TEST", true, "android-test", "usedcar", "1.0.0");
    }

    @After
    public void stopBackend() {
        // Teardown undoes the global state setup left behind, so the next test, with a new backend
        // on another port, does not reuse this URL or a dynamic key from this run.
        System.clearProperty(RenbetoConfig.LOCAL_API_PROPERTY);
        Screens.finishKeyRefresh();
        DynamicKeyHelper.clearDynamicKey();
        backend.stop();
    }

    /** Logs in through the login model with the code the backend printed. */
    private BackendState.Member logIn() throws Exception {
        LoginModel login = new LoginModel();
        login.sendValidateCode(MOBILE);
        Screens.waitForIdle(() -> login.validateResult.get() != null);
        // The code is found by scanning all captured output for the mobile, then 验证码, then six
        // digits; group 1 holds the digits passed to login.
        Matcher code = Pattern.compile(MOBILE + ": 验证码 (\\d{6})").matcher(sms.toString("UTF-8"));
        assertTrue(code.find());
        login.login(true, MOBILE, code.group(1), null, null);
        Screens.waitForIdle(() -> login.loginResult.get() != null);
        return backend.state().member(MOBILE);
    }

    /**
     * Seeds one card in the backend's state with goodsId and goodsName in its info map; the fourth
     * constructor argument is 1 when type is 3 and 2 otherwise, so card 200 gets 1 and the A cards
     * get 2.
     */
    private BackendState.FavouriteCard card(String id, int type, int collectType, Object goodsId, String name) {
        Map<String, Object> info = new HashMap<>();
        info.put("goodsId", goodsId);
        info.put("goodsName", name);
        BackendState.FavouriteCard card = new BackendState.FavouriteCard(id, type, collectType, type == 3 ? 1 : 2, info);
        backend.state().addFavouriteCard(card);
        return card;
    }

    private void favourite(CollectionOperatorModel operator, String id, int collectType) throws Exception {
        // Three favourites are made in a row with one operator, so the result is cleared first and
        // the wait ends only on this call's answer.
        operator.result.set(null);
        operator.addCollect(id, collectType);
        Screens.waitForIdle(() -> operator.result.get() != null);
    }

    private CollectListResult list(CollectModel model) throws Exception {
        model.collectList.set(null);
        model.loadCollectList(0, false);
        Screens.waitForIdle(() -> model.collectList.get() != null);
        return (CollectListResult) model.collectList.get();
    }

    @Test
    public void listsTheMembersFavouritesAndRemovesOne() throws Exception {
        logIn();
        // Two cards have type 1, collect type 3 and string ids; one has type 3, collect type 8 and
        // a numeric id; A101 is flagged invalid, so it should end up apart from the goods.
        card("A100", 1, 3, "A100", "宝马 X3 2020款");
        card("200", 3, 8, 200, "大众 朗逸 2019款");
        card("A101", 1, 3, "A101", "奥迪 A4L 2018款").invalid = true;
        CollectionOperatorModel operator = new CollectionOperatorModel();
        favourite(operator, "A100", 3);
        favourite(operator, "A101", 3);
        favourite(operator, "200", 8);

        CollectModel model = new CollectModel();
        CollectListResult result = list(model);
        List<CollectItemInfo> goods = result.getGoodsList();
        // Only the two valid cards count as goods; card 200, favourited last, comes first, which
        // is the newest-first order.
        assertEquals(2, goods.size());
        assertEquals("大众 朗逸 2019款", goods.get(0).getResellCarSourceInfo().getGoodsName());
        assertEquals(200, goods.get(0).getResellCarSourceInfo().getGoodsId());
        // A type 1 card is read through its car source info, and a type 3 card through its resell
        // car source info.
        assertEquals("A100", goods.get(1).getCarSourceInfo().getGoodsId());
        assertEquals(3, goods.get(1).getCollectType());
        assertEquals(1, result.getInvalidGoodsList().size());

        model.deleteCollectItem(3, "A100", false);
        Screens.waitForIdle(() -> model.deleteResult.get() != null);
        assertTrue(((SendRequestResult) model.deleteResult.get()).getSuccess());
        // The manager's key is the goods id followed by the collect type, here A100 and 3; after
        // the delete the key is still held but marked not collected.
        assertTrue(CollectManager.getInstance().contains("A1003"));
        assertFalse(CollectManager.getInstance().isCollected("A1003"));
        assertEquals(1, list(model).getGoodsList().size());

        // An auction car of the catalogue shows when its auction starts.
        favourite(operator, "G2004", 3);
        // The expected start time is formatted as MM-dd HH:mm in the default time zone from
        // auctionVehicles entry 3, which the test reads as the auction of G2004.
        String start = new SimpleDateFormat("MM-dd HH:mm").format(new Date(backend.state().auctionVehicles.get(3).venue.startAt));
        assertEquals(start, list(model).getGoodsList().get(0).getCarSourceInfo().getAuctionStartTime());
        // Its card carries the latest bid and the car's year, mileage and city; a stock car favourited
        // as its detail does (collect type 3) carries its price and mileage.
        synchronized (backend.state()) {
            // The backend's state is shared with the thread serving requests, so the bid is
            // changed while holding its lock.
            backend.state().auctionVehicles.get(3).latestBidPrice = 106000;
        }
        AuctionItemBean auctionCar = list(model).getGoodsList().get(0).getCarSourceInfo();
        // The bid of 106000 shows as 10.60, that is, divided by 10000 and printed with two
        // decimals.
        assertEquals("10.60", auctionCar.getLatestBidPrice());
        assertEquals("2019年 | 4.6万公里 | 广州", auctionCar.getGoodsBriefInfo());
        favourite(operator, "1001", 3);
        // 1001, favourited last, comes first and is read as a resell card carrying its price and
        // mileage strings.
        GoodsItemModel stockCar = list(model).getGoodsList().get(0).getResellCarSourceInfo();
        assertEquals("6.58万", stockCar.getPriceStr());
        assertEquals("3.2万公里", stockCar.getRunMilesStr());
    }
}
