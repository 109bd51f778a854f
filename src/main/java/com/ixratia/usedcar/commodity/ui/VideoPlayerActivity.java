/*
 * Plays the video at the URL from the "url" extra with ExoPlayer, and can be reached through its
 * ARouter path or through start(). initParam reads the URL and finishes the activity when it is
 * empty. initView builds the player once, attaches it to the PlayerView, prepares it so playback
 * starts as soon as it is ready, and wires the close button. onDestroy stops, clears and releases
 * the player.
 */
package com.ixratia.usedcar.commodity.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.app.BaseActivity;

@Route(path = "/usedcar/player/av")
public class VideoPlayerActivity extends BaseActivity {
    private SimpleExoPlayer player;
    private String videoUrl;

    private void initPlayer(){
        // The null check makes a repeated initView call keep the existing player instead of
        // building a second one.
        if(null == player){
            player = new SimpleExoPlayer.Builder(this).build();
            // With play-when-ready set, playback begins on its own once prepare() has loaded
            // enough of the media.
            player.setPlayWhenReady(true);
            MediaItem mediaItem = MediaItem.fromUri(videoUrl);
            player.setMediaItem(mediaItem);
            PlayerView playerView = findViewById(R.id.play_view);
            playerView.setPlayer(player);
            //连接播放视频
            player.prepare();
            findViewById(R.id.close_img).setOnClickListener(this::onCloseClick);
        }
    }

    public static void start(Activity activity, String videoUrl){
        Intent intent = new Intent(activity, VideoPlayerActivity.class);
        intent.putExtra("url", videoUrl);
        activity.startActivity(intent);
    }

    @Override
    public boolean hasHeader() {
        return false;
    }

    @Override
    public void initParam(Bundle extras) {
        if(null == extras){
            return;
        }
        videoUrl = extras.getString("url");
        // An empty or missing URL leaves nothing to play, so the activity finishes.
        if(TextUtils.isEmpty(videoUrl)){
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the system choose the orientation, so the video can follow the device's rotation.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // release() frees the player's resources. Setting the field to null keeps initPlayer's
        // null check accurate.
        if(null != player){
            player.stop();
            player.clearMediaItems();
            player.release();
            player = null;
        }
    }

    @Override
    public void initView() {
        initPlayer();

    }

    private void onCloseClick(View v){
        finish();
    }

    @Override
    public int contentLayout() {
        return R.layout.activity_video_palyer_layout;
    }

    @Override
    protected int getThemeStyle() {
        return 0;
    }
}
