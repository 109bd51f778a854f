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

/**
 * 选择城市经路由 /usedcar/common/selectCity 打开：网络异常占位是带“重新加载”的 NetErrorCustomView，城市列表没有取到时显示，
 * 点“重新加载”再取一次；搜索入口打开搜索层，“取消”收起
 */
@RunWith(RobolectricTestRunner.class)
public class SelectCityActivityTest {
    private Screens screens;

    @Before
    public void start() throws Exception {
        screens = new Screens();
    }

    @After
    public void stop() {
        screens.stop();
    }

    private int cityListCalls() {
        return (int) screens.backend.calls().stream().filter(c -> c.endsWith("base/cityList")).count();
    }

    @Test
    public void opensWithTheReloadViewAndTheSearchLayer() throws Exception {
        Activity activity = Screens.open("/usedcar/common/selectCity", null);
        View error = activity.findViewById(R.id.net_error_layout);
        assertTrue(error instanceof NetErrorCustomView);
        Screens.waitFor(() -> error.getVisibility() == View.VISIBLE);
        assertTrue(Screens.texts(Screens.layOut(activity)).contains("重新加载"));

        int before = cityListCalls();
        error.findViewById(R.id.re_load).performClick();
        Screens.waitFor(() -> cityListCalls() > before);
        assertTrue(cityListCalls() > before);

        View search = activity.findViewById(R.id.search_city_view);
        assertEquals(View.GONE, search.getVisibility());
        activity.findViewById(R.id.search_city_layout).performClick();
        assertEquals(View.VISIBLE, search.getVisibility());
        activity.findViewById(R.id.cancel_search).performClick();
        assertEquals(View.GONE, search.getVisibility());
    }
}
