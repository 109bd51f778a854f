/*
 * Opens the detail page of vehicle 1002, taps its video banner and starts the player page from the
 * intent that tap recorded. Playback cannot decode media here, so the test waits until the player
 * reports an error or some thread has died. A default uncaught-exception handler records every
 * thread that dies during the test, and the finally block restores the previous handler and stops
 * Screens whether the checks pass or not.
 */
package com.ixratia.usedcar.commodity.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.UsedCarApplication;
import com.ixratia.usedcar.databinding.ActivityGoodDetailV2Binding;
import com.ixratia.usedcar.testing.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 视频播放页从车辆详情的视频打开，播放该车的 checkVehicleVideoUrl（替身后端自己的地址）：无标题栏，播放器接到
 * PlayerView 上；本机没有媒体解码，播放器以它自己的错误结束，它的线程一个也不死；关闭按钮结束页面
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UsedCarApplication.class)
public class VideoPlayerActivityTest {

    @Test
    public void playsTheCarsVideoFromItsDetailEndsInThePlayersErrorThenCloses() throws Exception {
        // Threads can die on threads other than the test's, so the record is synchronized.
        List<String> died = Collections.synchronizedList(new ArrayList<>());
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        // A background thread that dies does not fail the test by itself; this handler records it
        // so the assertion below can.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> died.add(thread.getName() + ": " + e));
        Screens screens = new Screens();
        try {
            screens.logIn("13900002012");
            Bundle extras = new Bundle();
            extras.putLong("goods_id", 1002);
            FragmentActivity page = (FragmentActivity) Screens.open("/usedcar/detail/car", extras);
            ActivityGoodDetailV2Binding binding = DataBindingUtil.findBinding(page.findViewById(R.id.viewpager2));
            Screens.waitFor(() -> Screens.texts(Screens.layOut(page)).contains("B级"));
            Screens.tap(((RecyclerView) binding.bannerPager.getChildAt(0)).findViewHolderForAdapterPosition(0).itemView);
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(screens.backend.getBaseUrl() + "files/goods/1002.mp4", intent.getStringExtra("url"));
            VideoPlayerActivity activity = (VideoPlayerActivity) Screens.start(intent);

            assertEquals(View.GONE, activity.findViewById(R.id.base_header_view).getVisibility());
            Player player = ((PlayerView) activity.findViewById(R.id.play_view)).getPlayer();
            assertNotNull(player);
            // Waiting on either outcome lets a dead thread end the wait at once instead of running
            // into a timeout.
            Screens.waitFor(() -> player.getPlayerError() != null || !died.isEmpty());
            assertTrue("dead threads: " + died, died.isEmpty());
            assertNotNull(player.getPlayerError());
            // After the error the player is back in the idle state, not buffering or playing.
            assertEquals(Player.STATE_IDLE, player.getPlaybackState());
            // The error alone leaves the page open; only the close button finishes it.
            assertFalse(activity.isFinishing());

            Screens.tap(activity.findViewById(R.id.close_img));
            assertTrue(activity.isFinishing());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
            screens.stop();
        }
    }
}
