/*
 * Checks that CityManager keeps its cities across a new instance. resetCityManager clears the
 * private static instance field by reflection, so the next getInstance builds a manager that reads
 * from storage, as after a restart. One test saves a current city and reads it back from a fresh
 * manager, which has no located city. The other sets the amap.location property, grants location
 * permissions, requests a location, and checks that the coordinates reach the callback,
 * LocationManager and a fresh manager.
 */
package location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;

import com.ixratia.usedcar.UsedCarApplication;
import com.ixratia.usedcar.home.bean.CityBean;
import com.sz.ucar.commonsdk.map.location.LocationManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

/**
 * 保存的当前城市在重启（新的 CityManager 从存储读取）后仍在；
 * 定位城市取自定位（高德定位替身读本机位置 amap.location），经 LocationManager 得到并保存。
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UsedCarApplication.class)
public class CityManagerTest {

    @Before
    public void setUp() throws Exception {
        // Each test starts from a manager built from storage, not one left behind by an earlier
        // test.
        resetCityManager();
    }

    @After
    public void tearDown() {
        // Cleared so that a location set by one test does not reach the next.
        System.clearProperty("amap.location");
    }

    /** 如同重启：丢掉内存中的 CityManager，下次 getInstance 从存储读取。 */
    private static void resetCityManager() throws Exception {
        // Relies on CityManager keeping its singleton in a static field named instance; if that
        // field is renamed, getDeclaredField throws NoSuchFieldException.
        Field field = CityManager.class.getDeclaredField("instance");
        field.setAccessible(true);
        field.set(null, null);
    }

    @Test
    public void savedCitySurvivesANewCityManager() throws Exception {
        CityBean city = new CityBean();
        city.setCityId(440300);
        city.setCityName("深圳");
        CityManager.getInstance().saveCity(city);

        resetCityManager();
        CityBean read = CityManager.getInstance().getCurrentCity();
        assertNotNull(read);
        assertEquals(440300, read.getCityId());
        assertEquals("深圳", read.getCityName());
        // Saving the current city does not set a located city.
        assertNull(CityManager.getInstance().getLocationCity());
    }

    @Test
    public void locatedCityComesFromTheLocationAndIsKept() throws Exception {
        // Latitude first, then longitude, separated by a comma, as the assertions below read them
        // back.
        System.setProperty("amap.location", "22.543,114.057");
        Application app = RuntimeEnvironment.getApplication();
        // Both permissions are granted before requestLocation runs, because the location request
        // is made inside that call.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);

        final CityBean[] located = new CityBean[1];
        CityManager.getInstance().requestLocation((CityManager.LocationCallback) (city, message) -> located[0] = city);
        // Up to 100 rounds of idling plus a 20 ms sleep, about 2 s in all, until the callback
        // delivers a city.
        for (int i = 0; i < 100 && located[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertNotNull("no location delivered", located[0]);
        assertEquals(22.543, located[0].getLat(), 1e-9);
        assertEquals(114.057, located[0].getLon(), 1e-9);
        assertEquals(22.543, LocationManager.getLocation().getLatitude(), 1e-9);
        // A fresh manager still reports the located city, so the city was written to storage and
        // not only kept in memory.
        resetCityManager();
        assertEquals(114.057, CityManager.getInstance().getLocationCity().getLon(), 1e-9);
    }
}
