/*
 * Runs the app's start the way the system does and checks what each consent choice leads to, what
 * the main screen loads from the backend, and which tabs send the user to login. Each step takes
 * the intent the previous screen started, builds that activity with Robolectric and prints its
 * visible texts through show, which walks the view tree with collect. Timed steps move the main
 * looper's clock, while backend answers come on other threads and are awaited with waitFor.
 * System.exit on refusal is turned into an exception by ExitTrap, so the test can check what
 * happens after it.
 */
package com.ixratia.usedcar.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixratia.usedcar.UsedCarApplication;
import com.ixratia.usedcar.base.config.RenbetoConfig;
import com.ixratia.usedcar.base.http.dkey.DynamicKeyHelper;
import com.ixratia.usedcar.base.utils.PrivacyUtils;
import com.ixratia.usedcar.testing.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;

import java.security.Permission;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.backend.BackendState;
import standin.backend.StandInBackend;

/**
 * The program's start, run the way Android runs it: the Application that the manifest names (no
 * {@code @Config(application=)}), then the manifest's launcher activity, each next screen from the
 * intent the previous one started, against the stand-in backend on a loopback port. Every screen
 * that shows is printed with its visible texts. Run it alone with {@code mvn -B test -Dtest=StartTest}.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Class names are compared as strings with the components of started intents.
     */
    private static final String INTIMACY = "com.ixratia.usedcar.start.IntimacyActivity";
    private static final String MAIN = "com.ixratia.usedcar.home.ui.MainActivity";
    private static final String LOGIN = "com.ixratia.usedcar.user.ui.LoginActivity";

    private StandInBackend backend;
    private Application app;

    @Before
    public void startBackend() throws Exception {
        backend = StandInBackend.start(0);
        // Set before any screen starts, so the app's requests go to this test's backend.
        System.setProperty(RenbetoConfig.LOCAL_API_PROPERTY, backend.getBaseUrl());
        app = RuntimeEnvironment.getApplication();
        assertTrue("the manifest's Application runs", app instanceof UsedCarApplication);
        // Printed, so the screen log that follows shows which backend it ran against.
        System.out.println("\n[start] stand-in backend at " + backend.getBaseUrl());
    }

    @After
    public void stopBackend() {
        // Static key state is cleared, so the next test starts without a key.
        System.clearProperty(RenbetoConfig.LOCAL_API_PROPERTY);
        Screens.finishKeyRefresh();
        DynamicKeyHelper.clearDynamicKey();
        backend.stop();
    }

    @Test
    public void consentRefusedEndsTheProgram() throws Exception {
        Activity splash = launch();
        Activity consent = next(splash, INTIMACY);

        ExitTrap trap = new ExitTrap();
        // The trap is installed only around the click, and the finally removes it even when
        // something other than Exit is thrown.
        System.setSecurityManager(trap);
        try {
            consent.findViewById(id("tv_left")).performClick();
            // Reached only if the click returns without System.exit having been called.
            fail("refusing the consent must end the program");
        } catch (ExitTrap.Exit exit) {
            assertEquals(0, exit.status);
        } finally {
            System.setSecurityManager(null);
        }
        System.out.println("[start] consent refused: the program ends (exit 0)");
        // Besides exiting, the refusal also kills the process, which the shadow records.
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
        assertTrue(consent.isFinishing());
        assertTrue(splash.isFinishing());
        // The refusal is not stored as consent.
        assertFalse(PrivacyUtils.isPrivacyAgreed());
        // Three seconds is past the splash's 2 s wait, and still nothing has started: the main
        // screen never opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void consentGivenOpensTheMainScreen() throws Exception {
        Activity splash = launch();
        Activity consent = next(splash, INTIMACY);

        consent.findViewById(id("tv_right")).performClick();

        // Consent is stored at once by the click, before the splash notices it.
        assertTrue(PrivacyUtils.isPrivacyAgreed());
        assertTrue(consent.isFinishing());
        // Splash checks the consent every 500 ms, then waits 2 s on screen before the main screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2600));
        Activity main = next(splash, MAIN);
        // The main screen is asked to open on tab 0, and -1 would mean the extra is missing.
        assertEquals(0, main.getIntent().getIntExtra("tab_index", -1));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void mainScreenOpensOnTheAuctionHomeFilledFromTheBackend() throws Exception {
        Activity main = enterMain();
        BackendState state = backend.state();
        // The first vehicle of the list (nationwide: no city chosen or located yet) and the two
        // tabs of the auction home.
        List<String> expected = new ArrayList<>();
        // The first vehicle's name comes from the backend's own state, so finding it on screen
        // proves the list was loaded from there.
        expected.add(state.auctionVehicles.get(0).goodsName);
        expected.add("拍卖车源");
        expected.add("拍卖场次");

        // Waits up to 15 s, because the backend answers on other threads.
        waitFor(() -> texts(main.getWindow().getDecorView()).containsAll(expected));
        List<String> shown = show(main);

        assertTrue(shown.toString(), shown.containsAll(expected));
        // The calls the backend recorded show which endpoints the home screen requested.
        assertTrue(backend.calls().contains("resource/ucapi/app/auction/homePage/info"));
        assertTrue(backend.calls().contains("resource/ucapi/app/auction/goods/list"));
        showDialogs(main);
    }

    @Test
    public void everyTabOpensAndTabsThatNeedLoginOpenTheLoginScreen() throws Exception {
        Activity main = enterMain();
        String[] tabs = {"tab_vehicle_source", "tab_message", "tab_collect", "tab_mine", "tab_auction"};
        // Paired with tabs by index: tab_message at 1 needs login, while tab_auction at 4 opens in
        // place.
        boolean[] needLogin = {false, true, true, true, false};
        for (int i = 0; i < tabs.length; i++) {
            System.out.println("[start] tap " + tabs[i]);
            Screens.layOut(main);
            Screens.tap(main.findViewById(id(tabs[i])));
            shadowOf(Looper.getMainLooper()).idle();
            // Read from the Application's queue, since the tab may start the login screen from the
            // activity or from one of its fragments.
            Intent started = shadowOf(app).getNextStartedActivity();
            if (needLogin[i]) {
                assertNotNull(tabs[i] + " opens the login screen", started);
                assertEquals(LOGIN, started.getComponent().getClassName());
                show(Robolectric.buildActivity(activityClass(started), started).setup().get());
            } else {
                assertNull(tabs[i] + " opens in place", started);
                // A condition that never holds, used to run the looper for one second so the
                // opened tab can load before it is printed.
                waitFor(() -> false, 1000);
                show(main);
            }
        }
    }

    /** Consent given (as on a second start), launcher, then the main screen. */
    private Activity enterMain() throws Exception {
        // The stored consent lets the splash skip the consent screen; 2100 ms covers its 2 s on
        // screen with 100 ms spare.
        PrivacyUtils.setPrivacyAgreed(true);
        Activity splash = launch();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        return next(splash, MAIN);
    }

    /** The launcher activity of the manifest, started with the intent the system gives it. */
    private Activity launch() throws Exception {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // A manifest without a launcher activity fails here, with the reason.
        assertNotNull("the manifest names a launcher activity", launcher);
        Activity activity = Robolectric.buildActivity(activityClass(launcher), launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        show(activity);
        return activity;
    }

    /** Starts the activity that the given one started, which must be of the named class. */
    private Activity next(Activity from, String className) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " starts " + className, intent);
        assertEquals(className, intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(activityClass(intent), intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        show(activity);
        return activity;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    private int id(String name) {
        int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
        // getIdentifier returns 0 for an unknown name, and the assertion then fails with that
        // name.
        assertTrue("id " + name, id != 0);
        return id;
    }

    /** Prints the screen's name and its visible texts (and those of the fragments shown in it). */
    private static List<String> show(Activity activity) {
        // The name is built as the activity followed by its shown fragments, as in "MainActivity >
        // A > B", where B is a child of A.
        StringBuilder name = new StringBuilder(activity.getClass().getSimpleName());
        if (activity instanceof FragmentActivity) {
            for (String fragment : shownFragments(((FragmentActivity) activity).getSupportFragmentManager().getFragments())) {
                name.append(" > ").append(fragment);
            }
        }
        List<String> texts = texts(activity.getWindow().getDecorView());
        System.out.println("[screen] " + name + "\n    " + String.join("\n    ", texts));
        return texts;
    }

    private static List<String> shownFragments(List<Fragment> fragments) {
        List<String> names = new ArrayList<>();
        for (Fragment f : fragments) {
            // Only visible fragments that are not dialogs, with their children taken in
            // depth-first order; dialogs are printed separately by showDialogs.
            if (f.isVisible() && !(f instanceof DialogFragment)) {
                names.add(f.getClass().getSimpleName());
                names.addAll(shownFragments(f.getChildFragmentManager().getFragments()));
            }
        }
        return names;
    }

    /** Dialogs shown over the screen, such as the marketing box. */
    private static void showDialogs(Activity activity) {
        if (!(activity instanceof FragmentActivity)) {
            return;
        }
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) {
                Dialog dialog = ((DialogFragment) f).getDialog();
                // getDialog can return null, and dialogs that are not showing are left out.
                if (dialog != null && dialog.isShowing()) {
                    System.out.println("[dialog] " + f.getClass().getSimpleName() + "\n    "
                            + String.join("\n    ", texts(dialog.getWindow().getDecorView())));
                }
            }
        }
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A hidden or gone view is skipped together with its whole subtree, so only texts that can
        // be seen are collected.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Texts are trimmed, and blank ones are dropped.
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The default wait is 15 seconds.
        waitFor(condition, 15000);
    }

    /** Lets the main looper run (the backend answers on other threads) until the condition holds. */
    private static void waitFor(BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        // The final idle runs whatever the last answer posted, whether the condition held or time
        // ran out.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Turns System.exit into an exception, so that the test run goes on. */
    private static final class ExitTrap extends SecurityManager {
        /**
         * An unchecked SecurityException, so it passes up through the click's call chain to the
         * test's catch.
         */
        static final class Exit extends SecurityException {
            final int status;

            Exit(int status) {
                super("System.exit(" + status + ")");
                this.status = status;
            }
        }

        @Override
        public void checkExit(int status) {
            // Throwing here stops System.exit before the VM halts, and the status is kept for the
            // test.
            throw new Exit(status);
        }

        @Override
        public void checkPermission(Permission perm) {
        }

        @Override
        public void checkPermission(Permission perm, Object context) {
        }
    }
}
