package com.ixratia.usedcar.commodity.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.google.android.exoplayer2.ui.PlayerView;
import com.ixratia.usedcar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * 视频播放页经BaseActivity启动：无标题栏，播放器接到布局的PlayerView上，关闭按钮结束页面
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoPlayerActivityTest {

    @Test
    public void startsWithoutHeaderAndPlayerAttachedThenCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity.class);
        intent.putExtra("url", "file:///android_asset/none.mp4");
        ActivityController<VideoPlayerActivity> controller = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup();
        VideoPlayerActivity activity = controller.get();

        assertEquals(View.GONE, activity.findViewById(R.id.base_header_view).getVisibility());
        PlayerView playerView = activity.findViewById(R.id.play_view);
        assertNotNull(playerView.getPlayer());
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.close_img).performClick();
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
    }
}
