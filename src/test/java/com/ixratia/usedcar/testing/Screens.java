/*
 * Helpers for Robolectric tests that run the app against a local StandInBackend. An instance
 * starts the backend, collects everything it prints into a buffer (logIn reads the SMS codes from
 * there) and points the app's API at it through a JVM-wide system property; stop undoes these
 * steps and must be called after each use. The static helpers open screens through PageRouter and
 * pump the main looper until a condition holds. They lay windows out at a fixed 1080 by 2376 size,
 * send real touch events and report which view a touch reaches, and collect the texts a screen
 * shows.
 */
package com.ixratia.usedcar.testing;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixratia.usedcar.UsedCarApplication;
import com.ixratia.usedcar.base.config.RenbetoConfig;
import com.ixratia.usedcar.base.http.dkey.DynamicKeyHelper;
import com.ixratia.usedcar.user.data.LoginResult;
import com.ixratia.usedcar.user.data.ValidateCodeResult;
import com.ixratia.usedcar.user.request.LoginRequestV2;
import com.ixratia.usedcar.user.request.LoginValidateCodeRequestV2;
import com.ixratia.zpack.core.mapi.ApiHelper;
import com.ixratia.zpack.core.mapi.http.Response;
import com.ixratia.zpack.core.mapi.http.ResponseCallback;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import router.PageRouter;
import standin.backend.BackendState;
import standin.backend.StandInBackend;
import user.UserManager;

/** The stand-in backend, a member logged in by SMS code (kept as the login screen keeps it), screens opened by their route, the texts they show. */
public final class Screens {
    /**
     * Public so that tests can read and change the backend's state directly.
     */
    public final StandInBackend backend;
    /**
     * Receives every line the backend prints; logIn scans it for the code sent to a mobile.
     */
    private final ByteArrayOutputStream sms = new ByteArrayOutputStream();

    public Screens() throws Exception {
        backend = StandInBackend.start(0);
        // Autoflush is on, so each printed line is in the buffer as soon as it is written. UTF-8
        // matches the decoding in logIn, since the code line holds non-ASCII text.
        backend.setOut(new PrintStream(sms, true, "UTF-8"));
        // Set before any request is sent; requests made earlier would not reach this backend.
        System.setProperty(RenbetoConfig.LOCAL_API_PROPERTY, backend.getBaseUrl());
    }

    /**
     * The order matters: a key refresh still loading is let finish against this backend before the
     * property is cleared and the backend stops.
     */
    public void stop() {
        finishKeyRefresh();
        System.clearProperty(RenbetoConfig.LOCAL_API_PROPERTY);
        DynamicKeyHelper.clearDynamicKey();
        backend.stop();
    }

    /**
     * Sends the SMS code request and waits for any outcome, then reads the code from the backend's
     * printed output rather than from the response. It logs in with that code and writes the login
     * into the application and UserManager by hand, because the requests bypass the login screen.
     * It returns the backend's record for the mobile, fetched after login so that it holds the id
     * the backend assigned.
     */
    public BackendState.Member logIn(String mobile) throws Exception {
        LoginValidateCodeRequestV2 smsRequest = new LoginValidateCodeRequestV2();
        smsRequest.mobile = mobile;
        Answer<Response<ValidateCodeResult>> sent = new Answer<Response<ValidateCodeResult>>() { };
        ApiHelper.send(smsRequest, sent);
        waitFor(() -> sent.done);
        // The last code sent is the one in force (a request may be sent again after a key refresh).
        Matcher code = Pattern.compile(mobile + ": 验证码 (\\d{6})").matcher(sms.toString("UTF-8"));
        String last = null;
        // Keeps the last match: if two codes were printed for this mobile, the second one is used.
        while (code.find()) {
            last = code.group(1);
        }
        // Fails when the backend printed no code line for this mobile.
        assertNotNull(last);
        LoginRequestV2 login = new LoginRequestV2();
        login.mobile = mobile;
        login.validateCode = last;
        login.newDeviceLogin = true;
        Answer<Response<LoginResult>> loggedIn = new Answer<Response<LoginResult>>() { };
        ApiHelper.send(login, loggedIn);
        waitFor(() -> loggedIn.done);
        // The message carries Answer.problem, so a refusal or an exception shows in the failure.
        assertNotNull("logged in: " + loggedIn.problem, loggedIn.response);
        LoginResult result = loggedIn.response.getContent();
        UsedCarApplication.getInstance().setLogin(true);
        UsedCarApplication.getInstance().setLoggedOut(false);
        UsedCarApplication.getInstance().safeStore("user_phone", result.mobile);
        UsedCarApplication.getInstance().safeStore("member_id", String.valueOf(result.memberId));
        UserManager.getInstance().saveLoginResult(result);
        return backend.state().member(mobile);
    }

    /** Opens the route as the program does (PageRouter) and starts the activity it asked for. */
    public static Activity open(String path, Bundle extras) {
        assertTrue(path, PageRouter.getInstance().withPath(path).with(extras).navigation());
        // getNextStartedActivity removes the intent it returns, so each navigation can be started
        // only once.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(path, intent);
        return start(intent);
    }

    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) {
        try {
            // The activity class is taken from the intent's explicit component; a missing class
            // becomes an AssertionError, which fails the test with its cause.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // Runs whatever the activity posted while it was being created and resumed.
            shadowOf(Looper.getMainLooper()).idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Lets a key refresh still in flight get its answer from this test's backend: DynamicKeyHelper sends no other
     * refresh while one is loading, and that flag outlives the test.
     */
    public static void finishKeyRefresh() {
        try {
            // Reads the private static field by reflection, so a rename surfaces here as an
            // AssertionError. The wait that follows is bounded by waitFor's 10 second budget.
            Field loading = DynamicKeyHelper.class.getDeclaredField("loading");
            loading.setAccessible(true);
            waitFor(() -> {
                try {
                    return !(Boolean) loading.get(null);
                } catch (IllegalAccessException e) {
                    throw new AssertionError(e);
                }
            });
        } catch (ReflectiveOperationException | InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Lets the main looper run until the condition holds (the backend answers on other threads). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // There is a 10 second wall-clock budget, and the method returns whether or not the
        // condition holds. Each round moves the looper's clock 50 ms forward, so delayed messages
        // run, then sleeps 10 ms so the backend's threads can answer. The final idle runs what the
        // last round posted.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lets the main looper run what is due, the clock standing still, until the condition holds
     * (the backend answers on other threads).
     */
    public static void waitForIdle(BooleanSupplier condition) throws InterruptedException {
        // Unlike waitFor, idle() runs only messages already due and never moves the clock. Delayed
        // posts stay pending while the method polls every 5 ms for up to 10 seconds.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays the window out at a phone's size, as the system does before the first frame. */
    public static View layOut(Activity activity) {
        return layOut(activity.getWindow().getDecorView());
    }

    /** Lays a window's root out over the whole of a phone's screen. */
    public static View layOut(View root) {
        // EXACTLY in both directions makes the root 1080 by 2376 whatever its content needs. tap
        // and texts depend on this step, because they read sizes and skip views laid out at zero.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2376, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2376);
        return root;
    }

    /** Lays a dialog's window out at a phone's width, as tall as it needs, as a sheet on the screen's bottom is. */
    public static View layOutSheet(View window) {
        // AT_MOST lets the window take its content's height, capped at 2376. For example, content
        // needing 600 px gives a 1080 by 600 window, placed from the top at y 0.
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2376, View.MeasureSpec.AT_MOST));
        window.layout(0, 0, 1080, window.getMeasuredHeight());
        return window;
    }

    /**
     * The view that a finger put down at (x, y) of the window's root reaches (null when no view takes it): the touch
     * is dispatched as the system does and followed down the groups' touch targets, then cancelled.
     */
    public static View touched(View root, float x, float y) {
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
        // Returns false when no view consumed the DOWN event.
        if (!root.dispatchTouchEvent(down)) {
            return null; // no view took it
        }
        View reached = root;
        // After a consumed DOWN, each group records the child that took it as its first touch
        // target. The walk stops at a group with no target, which took the touch itself, or at a
        // leaf view.
        while (reached instanceof ViewGroup) {
            View child = firstTouchTarget((ViewGroup) reached);
            if (child == null) {
                break;
            }
            reached = child;
        }
        // The CANCEL clears the touch targets and any pressed state, so the probe leaves no trace
        // and performs no click.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_CANCEL, x, y, 0));
        return reached;
    }

    private static View firstTouchTarget(ViewGroup group) {
        try {
            // Reads the framework's private field and its child. Only the head of the target list
            // is read, which is enough for the single pointer these helpers send.
            Field first = ViewGroup.class.getDeclaredField("mFirstTouchTarget");
            first.setAccessible(true);
            Object target = first.get(group);
            if (target == null) {
                return null;
            }
            Field child = target.getClass().getDeclaredField("child");
            child.setAccessible(true);
            return (View) child.get(target);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Taps the view as a finger would, at its centre on screen: the touch must reach this view or one inside it, or,
     * for a view that takes no touch itself, the one that holds it (not a view lying over it), and goes down and up there.
     */
    public static void tap(View view) {
        View root = view.getRootView();
        float[] centre = centre(view);
        float x = centre[0];
        float y = centre[1];
        // isShown also requires every ancestor to be visible; a zero size means the window was not
        // laid out.
        assertTrue("no size: " + view, view.getWidth() > 0 && view.getHeight() > 0 && view.isShown());
        View reached = touched(root, x, y);
        // For example, a touch aimed at a non-clickable title inside a clickable tab reaches the
        // tab, which holds the title, so the check passes. A layer lying over the title takes the
        // touch but does not hold the title, so the check fails.
        assertTrue("a touch at the centre of " + view + " reaches " + reached, reached != null
                && (holds(view, reached) || !view.isClickable() && !view.isLongClickable() && holds(reached, view)));
        long t = SystemClock.uptimeMillis();
        // Both events share the gesture's down time. The UP comes 50 ms later, well under the
        // long-press timeout, so it counts as a click.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // View posts the click on ACTION_UP, so the click listener runs only in this idle.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view that a finger put down at the centre of this one reaches (null when no view takes it). */
    public static View touched(View view) {
        float[] centre = centre(view);
        return touched(view.getRootView(), centre[0], centre[1]);
    }

    private static float[] centre(View view) {
        int[] at = new int[2];
        // The location is relative to the window, which matches the events sent to a root laid out
        // at 0,0. For example, a 300 by 80 view at (100, 200) gives the centre (250, 240).
        view.getLocationInWindow(at);
        return new float[] {at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f};
    }

    /** Whether the inner view is the outer one or lies inside it. */
    public static boolean holds(View outer, View inner) {
        // Climbs the parents until one is not a View, such as the window's root's parent, and
        // matches by identity.
        for (View v = inner; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == outer) {
                return true;
            }
        }
        return false;
    }

    /**
     * Draws the window's root (laid out at a phone's size) into target/screens/NAME.png, to be looked at; real
     * pixels need the test class to run in {@code @GraphicsMode(GraphicsMode.Mode.NATIVE)}.
     */
    public static File draw(View root, String name) {
        // The size is at least 1 by 1, because Bitmap.createBitmap throws for a zero width or
        // height, as an unlaid-out root has.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory; mkdirs creates target/screens when it is
        // missing.
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        return file;
    }

    /** The first view under the view (itself included, depth first) that is wanted, or null. */
    public static View find(View view, Predicate<View> wanted) {
        if (wanted.test(view)) {
            return view;
        }
        // The loop condition doubles as the ViewGroup check. The search is depth-first, pre-order,
        // and ignores visibility, so hidden views can be returned.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), wanted);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first TextView under the view whose text is the given one, or null. */
    public static View find(View view, String text) {
        // contentEquals needs the exact text, with no trimming and no partial match.
        return find(view, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }

    /** Visible texts under the view, laid out on screen (a view of no height shows nothing). */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // Skips views that are not VISIBLE, with their whole subtree, and views laid out at 0 by
        // 0. A view not laid out yet is still collected.
        if (view.getVisibility() != View.VISIBLE || view.getHeight() == 0 && view.getWidth() == 0 && view.isLaidOut()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Text is trimmed, and blank text is dropped.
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

    /** Made as an anonymous subclass, so that the callback reads the answer's type. */
    private static class Answer<T extends Response<?>> extends ResponseCallback<T> {
        /**
         * Volatile because the answer is set on the response thread while waitFor polls on the
         * test thread. response and problem are written before done, so they are visible once done
         * reads true.
         */
        volatile boolean done;
        T response;
        String problem;

        Answer() {
            super(null);
        }

        @Override
        public void success(T response) {
            this.response = response;
            done = true;
        }

        @Override
        protected void failure(T response) {
            // A refusal keeps the backend's message; a null response gives "refused: null".
            problem = "refused: " + (response == null ? null : response.getMsg());
            done = true;
        }

        @Override
        protected void error(Throwable e) {
            problem = String.valueOf(e);
            done = true;
        }
    }
}
