package app.permission;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Two requests for a permission not yet granted: the first asks for it, the second is answered at once while the
 * first is still waiting for the user.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PermissionRequesterTest {

    /** The camera asked for by one request: a second request for it is answered not granted (1), not as granted (0). */
    @Test
    public void aPermissionAskedForByAnotherRequestIsNotReportedGranted() {
        Application app = RuntimeEnvironment.getApplication();
        int[] codes = {-1, -1};
        new PermissionRequester().requestPermissions(app, new String[]{Manifest.permission.CAMERA}, (code, msg) -> codes[0] = code);
        new PermissionRequester().requestPermissions(app, new String[]{Manifest.permission.CAMERA}, (code, msg) -> codes[1] = code);
        assertEquals(-1, codes[0]);
        assertEquals(1, codes[1]);
    }

    /** The same with one permission asked for (the location, as a web page's location request asks). */
    @Test
    public void aSinglePermissionAskedForByAnotherRequestIsNotReportedGranted() {
        Application app = RuntimeEnvironment.getApplication();
        int[] codes = {-1, -1};
        new PermissionRequester().requestPermission(app, Manifest.permission.ACCESS_FINE_LOCATION, (code, msg) -> codes[0] = code);
        new PermissionRequester().requestPermission(app, Manifest.permission.ACCESS_FINE_LOCATION, (code, msg) -> codes[1] = code);
        assertEquals(-1, codes[0]);
        assertEquals(1, codes[1]);
    }
}
