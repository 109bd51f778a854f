/*
 * Opens the city picker by route while the backend is stopped, so the first city request fails and
 * the reload view appears. A new backend is then started on the same port, and the reload button
 * must fetch cityList from it. The search entry must show the search layer, and cancel must hide
 * it again.
 */
package com.ixratia.usedcar.home.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.home.widget.NetErrorCustomView;
import com.ixratia.usedcar.testing.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URI;

import standin.backend.StandInBackend;

/**
 * 选择城市经路由 /usedcar/common/selectCity 打开：后端连不上时显示带“重新加载”的 NetErrorCustomView，后端回来后点“重新加载”
 * 再取城市列表；搜索入口打开搜索层，“取消”收起
 */
@RunWith(RobolectricTestRunner.class)
public class SelectCityActivityTest {
    /**
     * Created for each test; it owns the backend and the logged-in state that stop() tears down.
     */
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
    public void opensWithTheReloadViewAndTheSearchLayer() throws Exception {
        // The port is read before stopping, so the restarted backend can be reached at the address
        // the app already uses.
        int port = URI.create(screens.backend.getBaseUrl()).getPort();
        screens.backend.stop();
        Activity activity = Screens.open("/usedcar/common/selectCity", null);
        View error = activity.findViewById(R.id.net_error_layout);
        assertTrue(error instanceof NetErrorCustomView);
        // The error view may become visible only after the failed request, hence the wait.
        Screens.waitFor(() -> error.getVisibility() == View.VISIBLE);
        assertTrue(Screens.texts(Screens.layOut(activity)).contains("重新加载"));

        // The restart must use the same port, since the app keeps its configured base URL.
        StandInBackend back = StandInBackend.start(port);
        try {
            Screens.tap(error.findViewById(R.id.re_load));
            Screens.waitFor(() -> back.calls().contains("resource/ucapi/app/base/cityList"));
            // On failure the message lists every path the backend received.
            assertTrue(back.calls().toString(), back.calls().contains("resource/ucapi/app/base/cityList"));
        } finally {
            back.stop();
        }

        View search = activity.findViewById(R.id.search_city_view);
        assertEquals(View.GONE, search.getVisibility());
        Screens.layOut(activity);
        // The assertion right after the tap shows that the layer becomes visible within the click
        // itself, with no looper run.
        Screens.tap(activity.findViewById(R.id.search_city_layout));
        assertEquals(View.VISIBLE, search.getVisibility());
        Screens.layOut(activity);
        Screens.tap(activity.findViewById(R.id.cancel_search));
        assertEquals(View.GONE, search.getVisibility());
    }
}
