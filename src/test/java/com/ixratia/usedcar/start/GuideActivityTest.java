/*
 * Builds the guide activity from its intent, moves its ViewPager with setCurrentItem, and checks
 * the indicator, the start button and the intent the button starts.
 */
package com.ixratia.usedcar.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.UsedCarApplication;
import com.ixratia.usedcar.home.ui.MainActivity;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The new-version guide, started by its intent: three pages with their indicator, the start
 * button on the last page only, and the button opens the main screen on its first tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UsedCarApplication.class)
public class GuideActivityTest {

    @Test
    public void stepsThroughTheGuideToTheMainScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GuideActivity.class);
        // setup takes the activity through create, start and resume, so its views are ready to be
        // looked up.
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, intent).setup().get();
        ViewPager pager = guide.findViewById(R.id.view_pager);
        ViewGroup indicator = guide.findViewById(R.id.bottom_layout);
        View start = guide.findViewById(R.id.start_button);

        assertEquals(3, pager.getAdapter().getCount());
        // Indicator children match pages by index, and page 0 is selected before any move.
        assertTrue(indicator.getChildAt(0).isSelected());
        // The checks right after each setCurrentItem rely on the change taking effect without
        // idling the looper.
        pager.setCurrentItem(1);
        assertTrue(indicator.getChildAt(1).isSelected());
        assertFalse(indicator.getChildAt(0).isSelected());
        assertEquals(View.GONE, start.getVisibility());
        pager.setCurrentItem(2);
        assertTrue(indicator.getChildAt(2).isSelected());
        assertEquals(View.VISIBLE, start.getVisibility());

        start.performClick();
        Intent next = shadowOf(guide).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The default of -1 tells a missing extra apart from tab 0.
        assertEquals(0, next.getIntExtra("tab_index", -1));
        assertTrue(guide.isFinishing());
    }
}
