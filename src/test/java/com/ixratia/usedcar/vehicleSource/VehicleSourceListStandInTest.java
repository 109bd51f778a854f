/*
 * Drives a CommonVehicleSourceListModel against a StandInBackend started on a free port. Setup
 * points RenbetoConfig at the backend through a system property and then initialises the
 * environment; teardown clears the property, the key refresh and the dynamic key before stopping
 * the server. load refreshes the model and pumps the main looper until refreshResult is filled,
 * then maps the goods to their names. The test loads once with no filter, then adds a price
 * selection to the same model and loads again, so the second request carries the filter.
 */
package com.ixratia.usedcar.vehicleSource;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ixratia.usedcar.UsedCarApplication;
import com.ixratia.usedcar.base.config.RenbetoConfig;
import com.ixratia.usedcar.base.http.dkey.DynamicKeyHelper;
import com.ixratia.usedcar.testing.Screens;
import com.ixratia.usedcar.common.models.CommonVehicleSourceListModel;
import com.ixratia.usedcar.home.bean.GoodsItemModel;
import com.ixratia.usedcar.home.bean.SelectedItemBean;
import com.ixratia.usedcar.home.data.VehicleListResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.backend.StandInBackend;

/**
 * The single-source list of the vehicle-source tab: its model asks goods/list of the stand-in
 * backend, which serves its stock; a price condition chosen in the filter narrows the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UsedCarApplication.class)
public class VehicleSourceListStandInTest {

    private StandInBackend backend;

    @Before
    public void startBackend() throws Exception {
        // Port 0 lets the backend take any free port, and getBaseUrl then reports the one it got.
        backend = StandInBackend.start(0);
        // Set ahead of initEnvironment, so the environment initialised next can see the backend's
        // base URL.
        System.setProperty(RenbetoConfig.LOCAL_API_PROPERTY, backend.getBaseUrl());
        RenbetoConfig.initEnvironment("TEST", true, "android-test", "usedcar", "1.0.0");
    }

    @After
    public void stopBackend() {
        // Cleared so a later test does not reach this stopped backend, and the key state is reset
        // so each test starts without a dynamic key.
        System.clearProperty(RenbetoConfig.LOCAL_API_PROPERTY);
        Screens.finishKeyRefresh();
        DynamicKeyHelper.clearDynamicKey();
        backend.stop();
    }

    private static List<String> load(CommonVehicleSourceListModel model) throws InterruptedException {
        // Cleared so that the wait below only ends on this refresh's result, not on the previous
        // one.
        model.refreshResult.set(null);
        model.refresh(true);
        long end = System.currentTimeMillis() + 10000;
        // Idles the main looper every 5 ms until a result arrives or 10 s pass; on timeout the
        // result stays null, and the getGoodsList call below fails with a NullPointerException.
        while (model.refreshResult.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        List<String> names = new ArrayList<>();
        // The cast means a refresh that stored any other result type fails here with a
        // ClassCastException.
        for (GoodsItemModel goods : ((VehicleListResponse) model.refreshResult.get()).getGoodsList()) {
            names.add(goods.getGoodsName());
        }
        return names;
    }

    @Test
    public void listShowsTheStockAndAPriceConditionNarrowsIt() throws Exception {
        CommonVehicleSourceListModel model = new CommonVehicleSourceListModel();

        // assertEquals on lists compares element by element, so the stock must come back in
        // exactly this order.
        assertEquals(Arrays.asList("大众 朗逸", "大众 途观L", "丰田 卡罗拉", "丰田 汉兰达", "本田 奥德赛", "五菱 宏光", "本田 思域"),
                load(model));

        SelectedItemBean price = new SelectedItemBean();
        price.setId("2");
        price.setName("5-10万");
        price.setSelectedStatus(true);
        // Keyed by the same id "2" as the bean; with it selected, the next refresh returns only
        // the three cars priced in 5-10万.
        model.getSelectedPrices().put("2", price);

        assertEquals(Arrays.asList("大众 朗逸", "丰田 卡罗拉", "本田 思域"), load(model));
        // calls() records request paths in order, so its last entry is the path of the filtered
        // load.
        assertEquals("resource/ucapi/app/goods/list", backend.calls().get(backend.calls().size() - 1));
    }
}
