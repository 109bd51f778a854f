/*
 * Checks the two tap throttles in ClickUtils, with Robolectric's SystemClock moved by hand.
 * isFastClick treats taps under 1000 ms apart as fast, and isFastDoubleClick does the same under
 * 500 ms. As traced here, a tap at 0 ms counts, a tap at 999 ms is fast, and a tap at 1000 ms
 * counts again, because only counted taps reset the start time.
 */
package util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

/** A second tap within the interval is swallowed; a tap after it counts again. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ClickUtilsTest {

    @Test
    public void tapsWithinOneSecondAreFast() {
        assertFalse(ClickUtils.isFastClick());
        ShadowSystemClock.advanceBy(Duration.ofMillis(999));
        assertTrue(ClickUtils.isFastClick());
        // the swallowed tap does not restart the interval
        ShadowSystemClock.advanceBy(Duration.ofMillis(1));
        assertFalse(ClickUtils.isFastClick());

        // isFastDoubleClick keeps its own time, so this first call counts even though isFastClick
        // was just called; a tap 499 ms later is fast, and one at 500 ms is not.
        assertFalse(ClickUtils.isFastDoubleClick());
        ShadowSystemClock.advanceBy(Duration.ofMillis(499));
        assertTrue(ClickUtils.isFastDoubleClick());
        ShadowSystemClock.advanceBy(Duration.ofMillis(1));
        assertFalse(ClickUtils.isFastDoubleClick());
    }
}
