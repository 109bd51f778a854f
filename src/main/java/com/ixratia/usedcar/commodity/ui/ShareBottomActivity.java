/*
 * An activity, closed with bottom animations, that offers to share a ShareInfo to a chat session
 * or to the timeline, or to copy its link. start and startWithType put the ShareInfo in the
 * intent, and startWithType also adds a type that picks the heading. initParam builds a
 * ShareEntity from the ShareInfo, or finishes when it is missing, and initView wires the four
 * buttons. Each share button logs a click event before handing the entity to ShareManager, and a
 * successful share result closes the screen.
 */
package com.ixratia.usedcar.commodity.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.share.ShareManager;

import com.sz.ucar.commonsdk.share.bean.ShareEntity;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.app.BaseActivity;
import com.ixratia.usedcar.base.utils.TextFormatUtils;
import com.ixratia.usedcar.commodity.data.ShareInfo;
import com.ixratia.zpack.tips.TipsDialogs;

import java.util.HashMap;

import toast.ToastUtil;
import app.tracking2.ShareEvents;

public class ShareBottomActivity extends BaseActivity {

    private ShareInfo shareInfo;
    /**
     * Built once in initParam from shareInfo's title, summary, URL and image URL. Both share
     * buttons send this same object.
     */
    private ShareEntity shareEntity;
    /**
     * 0, the default, titles the screen "分享" and 1 titles it "邀请". Other values leave the layout's
     * own title.
     */
    private int shareType;

    private void shareToFriend(View v){
        HashMap<String, Object> eventData = new HashMap<>();
        // share_type 1 marks the session share. shareToFriendCircle sends 2 for the timeline.
        eventData.put("share_type", 1);
        trackEvent(ShareEvents.SHARE_CLICK, eventData);
        ShareManager.getInstance().shareToSession(this, shareEntity);
    }
    private void shareToFriendCircle(View v){
        HashMap<String, Object> eventData = new HashMap<>();
        eventData.put("share_type", 2);
        trackEvent(ShareEvents.SHARE_CLICK, eventData);
        ShareManager.getInstance().shareToTimeline(this, shareEntity);
    }
    private void copyLink(View v){
        // Copies the plain share URL. Unlike the share buttons, this records no tracking event.
        TextFormatUtils.copyToClipboard(this, shareInfo.getShareUrl());
        ToastUtil.show("已复制");

    }

    public static void start(Activity activity, ShareInfo shareInfo){
        Intent intent = new Intent(activity, ShareBottomActivity.class);
        intent.putExtra("share_info", shareInfo);
        activity.startActivity(intent);
    }

    public static void startWithType(Activity activity, ShareInfo shareInfo, int type){
        Intent intent = new Intent(activity, ShareBottomActivity.class);
        intent.putExtra("share_info", shareInfo);
        intent.putExtra("share_type", type);
        activity.startActivity(intent);
    }

    @Override
    public void finish() {
        super.finish();
        // Setting the transition right after super.finish() makes it apply to this activity's
        // closing animation.
        overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);
    }

    @Override
    public void initParam(Bundle extras) {
        super.initParam(extras);
        shareInfo = (ShareInfo) extras.getSerializable("share_info");
        shareType = extras.getInt("share_type", 0);
        if(null != shareInfo){
            shareEntity = new ShareEntity(shareInfo.getTitle(), shareInfo.getSummary(), shareInfo.getShareUrl(), shareInfo.getImageUrl());
        }else{
            // With no ShareInfo there is nothing to share, and shareEntity is left null.
            finish();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 分享结果回调
        if(requestCode == 20112 && null != data){
            // Only results for request code 20112 that carry data are handled here. The status
            // defaults to 1, so a result without extra_share_status is also treated as success and
            // closes the screen.
            int status = data.getIntExtra("extra_share_status", 1);
            if(status == 1){
                TipsDialogs.showToast(context, "分享成功");
                finish();
            }
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // The base header is hidden because this screen provides its own close button.
        headerView.setVisibility(View.GONE);
        switch (shareType){
            case 0: {
                ((TextView)findViewById(R.id.share_title)).setText("分享");
                break;
            }
            case 1:{
                ((TextView)findViewById(R.id.share_title)).setText("邀请");
                break;
            }
        }
        findViewById(R.id.close).setOnClickListener(this::onCloseClick);
        findViewById(R.id.friend).setOnClickListener(this::shareToFriend);
        findViewById(R.id.friend_circle).setOnClickListener(this::shareToFriendCircle);
        findViewById(R.id.link).setOnClickListener(this::copyLink);
    }

    private void onCloseClick(View v){
        finish();
    }

    @Override
    public int contentLayout() {
        return R.layout.activity_share_bottom_layout;
    }

    @Override
    protected int getThemeStyle() {
        return 0;
    }
}
