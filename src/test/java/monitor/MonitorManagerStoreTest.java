/*
 * Sends one event through MonitorManager and polls the monitoring SDK's local EventLogStore until
 * the event appears. PreferenceStore is initialised before MonitorApi, and MonitorApi gets a
 * MonitorConfig whose server address is empty, so events stay in the local store. The stored
 * event's remark must carry the event code, with the page JSON held inside it as an escaped
 * string.
 */
package monitor;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.sz.ucar.common.monitor.db.LocalEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import app.monitor2.MonitorApi;
import app.monitor2.MonitorConfig;
import event.log.EventLogStore;
import prefs.PreferenceStore;

/**
 * 经 MonitorManager 上报的事件进入监控 SDK 的本地事件库（event_log），等待上传。
 * 服务器地址为空：不连接任何主机。
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MonitorManagerStoreTest {

    @Test
    public void reportedEventIsStoredInLocalEventLog() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // 与 BaseApplication.onCreate 相同：设备号存在 PreferenceStore 中
        PreferenceStore.init(context);
        MonitorApi.init(context, null, new MonitorConfig("", "", "", "usedcar", "1.0", "test", ""), false);

        MonitorManager.getInstance().onEvent(context, "app_active", "{\"page\":\"home\"}");

        LocalEvent stored = null;
        // Polls up to 50 times, 100 ms apart (about 5 s), because the event may be stored after
        // onEvent has returned.
        for (int i = 0; i < 50 && stored == null; i++) {
            List events = EventLogStore.getInstance().getTopEvents(50);
            for (Object o : events) {
                LocalEvent e = (LocalEvent) o;
                if ("app_active".equals(e.getEventCode())) {
                    stored = e;
                }
            }
            if (stored == null) {
                Thread.sleep(100);
            }
        }
        assertTrue("event not stored", stored != null);
        assertTrue(stored.getRemark(), stored.getRemark().contains("\"event_code\":\"app_active\""));
        // The params sit as a string inside the remark JSON, so their quotes appear escaped with
        // backslashes.
        assertTrue(stored.getRemark(), stored.getRemark().contains("{\\\"page\\\":\\\"home\\\"}"));
    }
}
