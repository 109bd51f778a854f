/*
 * Exercises PreferenceStore on the Robolectric application context. Values of each type are
 * written, init is run again as after a restart, and the values are read back; then remove drops a
 * key so that its default is returned. A second test shows that DeviceIdStore has no id until
 * DeviceIdProvider makes one, and that DeviceIdProvider, DeviceIdStore and DeviceInfo all see that
 * same id afterwards.
 */
package prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.deviceid.DeviceIdStore;

/** Values written once are read back after a new init (as after a restart); the device id is stable. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PreferenceStoreTest {

    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Every test begins with the store initialised on the application context.
        PreferenceStore.init(context);
    }

    @Test
    public void valuesSurviveAReinitAndRemoveClearsThem() {
        PreferenceStore.putString("environment", "PRE");
        PreferenceStore.put("dynamic_key", "k1");
        PreferenceStore.putLong("time_show_market_box", 1700000000123L);
        PreferenceStore.putBoolean("privacy_agree", true);

        // A second init over the same context; every value written above must still be readable
        // afterwards.
        PreferenceStore.init(context);
        assertEquals("PRE", PreferenceStore.getString("environment", "Test"));
        assertEquals("k1", PreferenceStore.getString("dynamic_key", ""));
        assertEquals(1700000000123L, PreferenceStore.getLong("time_show_market_box", 0));
        assertTrue(PreferenceStore.getBoolean("privacy_agree", false));

        PreferenceStore.remove("dynamic_key");
        // After remove, the default comes back, and a key that was never written also gives its
        // default.
        assertEquals("", PreferenceStore.getString("dynamic_key", ""));
        assertFalse(PreferenceStore.getBoolean("missing", false));
    }

    @Test
    public void deviceIdIsMadeOnceAndSharedByTheMonitorAndTheRequests() {
        // No id exists until DeviceIdProvider is asked for one for the first time.
        assertEquals("", DeviceIdStore.getDeviceId());
        String id = util.DeviceIdProvider.getDeviceId(context);
        assertFalse(id.isEmpty());
        // A second call returns the same id instead of making a new one.
        assertEquals(id, util.DeviceIdProvider.getDeviceId(context));
        assertEquals(id, DeviceIdStore.getDeviceId());
        assertEquals(id, utils.DeviceInfo.getDeviceId());
    }
}
