/*
 * Builds VehicleSourceGuideActivity under Robolectric and walks its guide one step at a time by
 * tapping each step's next button. It checks that only the current step is visible and that the
 * base header is hidden. A member is logged in first; on the last step, ticking the check box and
 * pressing the button must record guide 2 in that member's guidesSeen and finish the activity.
 */
package com.ixratia.usedcar.home.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixratia.usedcar.databinding.ActivityNewVersionGuideBinding;
import com.ixratia.usedcar.testing.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.List;

import standin.backend.BackendState;

/**
 * The smallest BaseActivity screen of the first commit, with its layout, binding and view model from the factory:
 * the guide shows its first step only, and the step's button (a BindingCommand) moves it to the second; the last
 * step shows 不再提示, and ticked, 确定 marks the guide as seen for the logged-in member and closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class VehicleSourceGuideActivityTest {
    /**
     * Created for each test; stop() in the After method releases what it started.
     */
    private Screens screens;

    @Before
    public void start() throws Exception {
        screens = new Screens();
    }

    @After
    public void stop() {
        screens.stop();
    }

    @Test
    public void stepsToTheLastWhereNoMoreTipsAndConfirmMarkTheGuideSeen() throws Exception {
        // The returned member is the backend's record, so guidesSeen shows what the screen
        // reported.
        BackendState.Member member = screens.logIn("13900002036");
        VehicleSourceGuideActivity activity = Robolectric.buildActivity(VehicleSourceGuideActivity.class).setup().get();
        // The screen's own layout is the second child of the root view; its binding is fetched
        // from that view.
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        ViewDataBinding found = DataBindingUtil.getBinding(root.getChildAt(1));
        assertTrue(found instanceof ActivityNewVersionGuideBinding);
        ActivityNewVersionGuideBinding binding = (ActivityNewVersionGuideBinding) found;
        assertEquals(View.GONE, activity.findViewById(com.ixratia.usedcar.R.id.base_header_view).getVisibility());

        // Right after setup only the first step is shown. Step three is checked only by tapping
        // its button.
        assertEquals(View.VISIBLE, binding.guide01Binding.getRoot().getVisibility());
        assertEquals(View.GONE, binding.guide02Binding.getRoot().getVisibility());
        assertEquals(View.GONE, binding.guide04Binding.getRoot().getVisibility());

        // Views are laid out before each tap, and the main looper is idled after it, so the step
        // change queued by the command has run before visibility is checked.
        Screens.layOut(activity);
        Screens.tap(binding.guide01Binding.nextButton);
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, binding.guide01Binding.getRoot().getVisibility());
        assertEquals(View.VISIBLE, binding.guide02Binding.getRoot().getVisibility());

        Screens.layOut(activity);
        Screens.tap(binding.guide02Binding.nextButton);
        ShadowLooper.idleMainLooper();
        Screens.layOut(activity);
        Screens.tap(binding.guide03Binding.nextButton);
        ShadowLooper.idleMainLooper();
        Screens.layOut(activity);
        List<String> shown = Screens.texts(binding.guide04Binding.getRoot());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("确定", "不再提示")));
        // The check box is ticked before the button is pressed, so the guide is marked as seen
        // when the screen closes.
        Screens.tap(binding.guide04Binding.confirmCheck);
        Screens.tap(binding.guide04Binding.nextButton);
        // Waits until the backend has recorded 2 for this member; only then is finishing the
        // activity checked.
        Screens.waitForIdle(() -> member.guidesSeen.contains(2));
        assertTrue(member.guidesSeen.contains(2) && activity.isFinishing());
    }
}
