/*
 * Builds the refresh layout by hand around a RecyclerView in a plain activity and gives it a fixed
 * 1080 by 1920 size. It then triggers an automatic refresh and finishes it. Between steps the main
 * looper's clock is advanced so the header's motion can run to its end.
 */
package com.ixratia.usedcar.base.widget.refresh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's pull-to-refresh layout and header (on the served refresh kernel, whose support-library names are
 * bridged) are built around a list and run the refresh listener the list screens set, then finish the refresh.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ZRefreshLayoutTest {

    @Test
    public void autoRefreshRunsTheListenerAndFinishes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ZRefreshLayout refreshLayout = new ZRefreshLayout(activity);
        refreshLayout.setRefreshHeader(new ZRefreshHeader(activity));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        refreshLayout.addView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        activity.setContentView(refreshLayout);
        // Measured and placed by hand at a fixed size, so the layout has real dimensions before
        // autoRefresh is asked to run.
        refreshLayout.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        refreshLayout.layout(0, 0, 1080, 1920);

        List<String> calls = new ArrayList<>();
        refreshLayout.setOnRefreshListener(layout -> calls.add("refresh"));
        // With a delay of zero the refresh starts at once. Two seconds of looper time then let it
        // call the listener, which must happen exactly once.
        assertTrue(refreshLayout.autoRefresh(0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1, calls.size());

        // Finishing also needs looper time before the state returns to None.
        refreshLayout.finishRefresh(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(RefreshState.None, refreshLayout.getState());
    }
}
