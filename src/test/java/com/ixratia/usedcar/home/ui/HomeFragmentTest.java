/*
 * Runs HomeFragment inside a MainActivity under Robolectric and checks that its brand GridView is
 * filled from the homePage/info answer of a local StandInBackend. Each test starts a new backend
 * on port 0 and points RenbetoConfig at it. Teardown removes that address and the dynamic key
 * before the backend is stopped.
 */
package com.ixratia.usedcar.home.ui;

import com.ixratia.usedcar.testing.Screens;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;


import com.ixratia.usedcar.UsedCarApplication;
import com.ixratia.usedcar.base.config.RenbetoConfig;
import com.ixratia.usedcar.base.http.dkey.DynamicKeyHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import standin.backend.StandInBackend;

/**
 * The older home page, shown in a host activity: its hot-brand row fills from the stand-in's home
 * page info.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UsedCarApplication.class)
public class HomeFragmentTest {

    /**
     * A new instance is started for every test, so calls() only holds requests made during the
     * current test.
     */
    private StandInBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = StandInBackend.start(0);
        // stopBackend clears this property, so a later test never inherits the address of a
        // stopped server.
        System.setProperty(RenbetoConfig.LOCAL_API_PROPERTY, backend.getBaseUrl());
        RenbetoConfig.initEnvironment("TEST", true, "android-test", "usedcar", "1.0.0");
    }

    @After
    public void stopBackend() {
        System.clearProperty(RenbetoConfig.LOCAL_API_PROPERTY);
        Screens.finishKeyRefresh();
        DynamicKeyHelper.clearDynamicKey();
        backend.stop();
    }

    @Test
    public void brandRowFillsFromTheHomePageInfo() throws Exception {
        // the home page was a tab of the main screen: it hands the cart count to MainActivity
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = new HomeFragment();
        // commitNow attaches the fragment synchronously, so home.getView() on the next line
        // already returns the inflated layout.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();

        GridView brands = find(home.getView(), GridView.class);
        // The wait ends only once the request has been seen and the adapter holds exactly three
        // brands, so the loop below never reads a partly filled grid.
        Screens.waitForIdle(() -> backend.calls().contains("resource/ucapi/app/base/homePage/info")
                && brands.getAdapter() != null && brands.getAdapter().getCount() == 3);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < brands.getAdapter().getCount(); i++) {
            // A null convertView makes the adapter build a fresh row. The first TextView in that
            // row is taken as the brand name.
            View row = brands.getAdapter().getView(i, null, brands);
            names.add(find(row, TextView.class).getText().toString());
        }
        assertEquals(List.of("大众", "丰田", "本田"), names);
        assertTrue(backend.calls().contains("resource/ucapi/app/base/homePage/info"));
    }

    /**
     * Depth-first search: returns the view itself if it has the wanted type, otherwise the first
     * match among its descendants in child order, or null if there is none.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
