/*
 * Exercises the share panel and the share handler page directly with Robolectric and no backend.
 * The panel is built from a ShareInfo extra and its buttons are clicked through their view ids;
 * the first test then checks the clipboard and the toast. The handler is started with a
 * ShareEntity that holds only an image path that does not exist, and the second test waits for it
 * to finish and reads the status it returned.
 */
package com.ixratia.usedcar.commodity.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcelable;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.UsedCarApplication;
import com.ixratia.usedcar.commodity.data.ShareInfo;
import com.ixratia.usedcar.testing.Screens;
import com.sz.ucar.commonsdk.share.ShareHandlerActivity;
import com.sz.ucar.commonsdk.share.bean.ShareEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * 车辆详情的分享面板：复制链接把分享链接放进剪贴板；没有微信客户端时分享给好友只提示未安装微信。
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UsedCarApplication.class)
public class ShareBottomActivityTest {

    @Test
    public void copyLinkAndShareWithoutWeChat() {
        ShareInfo info = new ShareInfo();
        info.setTitle("2019款 大众 帕萨特");
        info.setSummary("一口价 12.8 万");
        info.setShareUrl("https://m.example.com/goods/detail?id=1001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareBottomActivity.class);
        // The panel reads its title, summary and link from this share_info extra.
        intent.putExtra("share_info", info);
        ShareBottomActivity activity = Robolectric.buildActivity(ShareBottomActivity.class, intent).setup().get();

        // performClick runs the link button's handler synchronously, so the clipboard can be read
        // right after.
        activity.findViewById(R.id.link).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://m.example.com/goods/detail?id=1001",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // 没有微信客户端：提示未安装微信，不打开分享处理页
        activity.findViewById(R.id.friend).performClick();
        // Idling the main looper runs any work the click posted, such as showing the toast.
        shadowOf(Looper.getMainLooper()).idle();
        // showedCustomToast matches the toast by its text and the id of the text view inside its
        // custom layout.
        assertTrue(ShadowToast.showedCustomToast(activity.getString(R.string.sdk_share_share_no_weixin_client),
                com.sz.ucar.commonsdk.commonlib.R.id.TextViewInfo));
        // Null means nothing was started for a result, so the handler page was not opened.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void shareImageThatFailsToLoadEndsWithFailure() throws InterruptedException {
        // 只分享图片，图片加载失败：分享处理页结束并回传失败（2）
        ShareEntity entity = new ShareEntity();
        // The image is the only content set, so once it fails to load there is nothing left to
        // share.
        entity.setShareImage("file:///sdcard/no-such-share-image.png");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareHandlerActivity.class);
        intent.putExtra("extra_show_channel", 1);
        intent.putExtra("extra_share_data", (Parcelable) entity);
        ShareHandlerActivity handler = Robolectric.buildActivity(ShareHandlerActivity.class, intent).setup().get();

        Screens.waitFor(handler::isFinishing);
        assertTrue(handler.isFinishing());
        // -1 is returned only when the result lacks the status extra, so a missing status fails
        // instead of matching 2.
        assertEquals(2, shadowOf(handler).getResultIntent().getIntExtra("extra_share_status", -1));
    }
}
