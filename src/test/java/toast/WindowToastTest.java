package toast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.sz.ucar.commonsdk.commonlib.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * With the app's notifications turned off a toast is drawn as a window over the top activity.
 */
@RunWith(RobolectricTestRunner.class)
public class WindowToastTest {

    @Test
    public void aLoadingToastLeavesAfterItsTimeAndTheNextToastShows() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);

        ToastDisplay loading = ToastDelegate.create(activity, "加载中");
        loading.setType(3);
        loading.show();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("加载中"), toasts(activity));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        ToastUtil.show(activity, "已保存");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(Arrays.asList("已保存"), toasts(activity));
    }

    /** The texts of the toast windows shown now. */
    private static List<String> toasts(Activity activity) {
        List<String> texts = new ArrayList<>();
        ShadowWindowManagerImpl windows = Shadow.extract(activity.getSystemService(Context.WINDOW_SERVICE));
        for (View window : windows.getViews()) {
            TextView text = window.findViewById(R.id.TextViewInfo);
            if (text != null) {
                texts.add(text.getText().toString());
            }
        }
        return texts;
    }
}
