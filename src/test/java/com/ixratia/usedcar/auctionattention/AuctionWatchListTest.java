package com.ixratia.usedcar.auctionattention;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.UsedCarApplication;
import com.ixratia.usedcar.auctionattention.ui.MyAuctionAttentionActivity;
import com.ixratia.usedcar.base.config.RenbetoConfig;
import com.ixratia.usedcar.base.http.dkey.DynamicKeyHelper;
import com.ixratia.usedcar.base.utils.PrivacyUtils;
import com.ixratia.usedcar.common.widget.auctioncarcarcard.CustomAuctionCarCardView;
import com.ixratia.usedcar.home.models.CollectionOperatorModel;
import com.ixratia.usedcar.testing.Screens;
import com.ixratia.usedcar.user.models.LoginModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.backend.BackendState;
import standin.backend.StandInBackend;

/**
 * The auction watch-list: logged in, two cars followed from the auction home's list (a tap
 * on the follow icon of their cards) and a matched-bid car are listed by the watch-list screen,
 * opened by its intent, each card with its own start time or price (the matched-bid car in auction
 * with its state, running countdown and latest bid), also when the status filter
 * redraws a card for another car; removing the newest there (after once cancelling the
 * confirmation) leaves the others, on the screen and on the backend.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class AuctionWatchListTest {

    /**
     * The number the login uses; logIn searches the backend's output for a code sent to it.
     */
    private static final String MOBILE = "13700003333";

    private StandInBackend backend;
    private Application app;
    /**
     * Receives everything the backend prints, including the verification message logIn parses.
     */
    private final ByteArrayOutputStream sms = new ByteArrayOutputStream();

    @Before
    public void startBackend() throws Exception {
        backend = StandInBackend.start(0);
        // Autoflush is on, so the printed code is already in sms when logIn reads it.
        backend.setOut(new PrintStream(sms, true, "UTF-8"));
        System.setProperty(RenbetoConfig.LOCAL_API_PROPERTY, backend.getBaseUrl());
        app = RuntimeEnvironment.getApplication();
        // logIn casts the application to UsedCarApplication, so this is checked up front.
        assertTrue(app instanceof UsedCarApplication);
    }

    @After
    public void stopBackend() {
        System.clearProperty(RenbetoConfig.LOCAL_API_PROPERTY);
        Screens.finishKeyRefresh();
        DynamicKeyHelper.clearDynamicKey();
        backend.stop();
    }

    @Test
    public void followedCarsAreListedAndOneIsRemoved() throws Exception {
        Activity main = enterMain();
        BackendState.Member member = logIn();
        BackendState state = backend.state();
        // a car in auction, one whose auction has not started, and a matched-bid car (its start price on its card)
        String first = state.auctionVehicles.get(0).goodsName;
        String second = state.auctionVehicles.get(3).goodsName;
        String third = state.auctionVehicles.get(6).goodsName;
        View mainView = main.getWindow().getDecorView();
        // The second car's name showing on the main screen means the auction list has loaded.
        waitFor(() -> texts(mainView).contains(second));

        // the follow image on each card, tapped where a finger would
        Screens.tap(card(Screens.layOut(main), first).findViewById(R.id.collectIv));
        // Each follow is waited for and then asserted, because waitFor returns quietly on timeout.
        waitFor(() -> state.favouritesOf(member).size() == 1);
        assertEquals(1, state.favouritesOf(member).size());
        Screens.tap(card(Screens.layOut(main), second).findViewById(R.id.collectIv));
        waitFor(() -> state.favouritesOf(member).size() == 2);
        assertEquals(2, state.favouritesOf(member).size());
        CollectionOperatorModel operator = new CollectionOperatorModel();
        // The third car is followed through the model, not by a card tap, and the count reaches 3.
        operator.addCollect(state.auctionVehicles.get(6).goodsId, 3);
        waitFor(() -> state.favouritesOf(member).size() == 3);
        // The bid is written under the state's monitor before the watch list is opened, so the
        // list's request sees 300000, shown as 30.00 万.
        synchronized (state) {
            state.auctionVehicles.get(6).latestBidPrice = 300000;
        }

        Intent intent = new Intent(app, MyAuctionAttentionActivity.class);
        // The watch list is built straight from its intent, not reached through the main screen.
        FragmentActivity watchList = Robolectric.buildActivity(MyAuctionAttentionActivity.class, intent).setup().get();
        View list = watchList.getWindow().getDecorView();
        waitFor(() -> texts(list).containsAll(List.of(first, second, third)));
        // the status filter row above the list
        assertTrue(texts(list).containsAll(List.of("我的关注", "竞拍中", "预展中", "竞拍结束", first, second, third)));
        // each card shows its own: the matched-bid car its start price, the car not started its start time, no countdown
        assertTrue(texts(card(list, third)).toString(), texts(card(list, third)).containsAll(List.of("起拍价", "16.80", "万")));
        // the matched-bid car in auction: its state words and type, its countdown running, its latest bid read once (当前价 30.00 万)
        List<String> matched = texts(card(list, third));
        // indexOfSubList requires the texts to be consecutive and in that order. A countdown of
        // 00:00:00 must be absent, while 当前价 30.00 万 must be present.
        assertTrue(matched.toString(), matched.containsAll(List.of("竞拍中", "撮合竞价"))
                && Collections.indexOfSubList(matched, List.of("00", ":", "00", ":", "00")) < 0
                && Collections.indexOfSubList(matched, List.of("当前价", "30.00", "万")) >= 0);
        // The not-started card shows its start time, not the first car's name.
        assertOwn(card(list, second), first);
        // 16.80 is the third car's start price, and it must not leak onto the first car's card.
        assertFalse(texts(card(list, first)).contains("16.80"));

        // 预展中 lists the car not started alone: the first row, redrawn, shows its own start time, no other car's price or countdown
        Screens.tap(find(Screens.layOut(watchList), "预展中"));
        waitFor(() -> !texts(list).contains(third));
        // With the filter on, only the not-started car is listed, read from the visible name
        // views.
        assertEquals(List.of(second), names(list));
        assertOwn(card(Screens.layOut(watchList), second), first);
        // 900 ms of real time pass before the same filter is tapped again, which brings all three
        // cars back.
        Thread.sleep(900);
        Screens.tap(find(Screens.layOut(watchList), "预展中"));
        waitFor(() -> texts(list).containsAll(List.of(first, second, third)));

        // The newest follow comes first: its delete asks first, cancelled, then confirmed.
        find(firstRow(list), "删除").performClick();
        // Idling lets the confirmation dialog show before it is searched for.
        shadowOf(Looper.getMainLooper()).idle();
        find(dialog(watchList), "取消").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Cancelling leaves all three follows on the backend.
        assertEquals(3, state.favouritesOf(member).size());

        // The 900 ms is longer than the 800 ms the button waits between taps, so this tap is not
        // dropped.
        Thread.sleep(900); // the delete button takes one tap per 800 ms
        find(firstRow(list), "删除").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        find(dialog(watchList), "确定").performClick();
        // The newest follow is the third car, so its name leaving the list marks the deletion.
        waitFor(() -> !texts(list).contains(third));
        assertEquals(2, state.favouritesOf(member).size());
        assertTrue(texts(list).containsAll(List.of(first, second)));
        assertFalse(texts(list).contains(third));
        // The backend's call log must include the delete endpoint.
        assertTrue(backend.calls().contains("resource/ucapi/app/member/delFavouriteV2"));
    }

    /** The card of a car not started: its start time, no countdown digits, no start price but its own. */
    private static void assertOwn(View card, String other) {
        // A ":" anywhere means countdown digits are shown, and 16.80 would be the matched-bid
        // car's price.
        List<String> shown = texts(card);
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.startsWith("开拍时间")));
        assertFalse(shown.toString(), shown.contains(":") || shown.contains("16.80") || shown.contains(other));
    }

    /** The car names the list's cards show, top to bottom. */
    private static List<String> names(View root) {
        // collect skips views that are not VISIBLE, so names of hidden rows are left out.
        List<View> cards = new ArrayList<>();
        collect(root, R.id.item_car_model_tv, cards);
        List<String> out = new ArrayList<>();
        for (View v : cards) {
            out.add(((TextView) v).getText().toString());
        }
        return out;
    }

    /** The auction card that shows the car's name. */
    private static View card(View root, String name) {
        // Climbs from the view showing the name to its CustomAuctionCarCardView. The name must sit
        // inside such a card, and find has already thrown if the name is not shown at all.
        View v = find(root, name);
        while (!(v instanceof CustomAuctionCarCardView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** Consent given, launcher, then the main screen on the auction home. */
    private Activity enterMain() throws Exception {
        // Consent is stored before the launcher activity is built.
        PrivacyUtils.setPrivacyAgreed(true);
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher's component names the splash, which is built and set up directly.
        Activity splash = Robolectric.buildActivity(activityClass(launcher), launcher).setup().get();
        // Moves the main looper 2.1 s of simulated time; after that, the splash's next started
        // intent is the main screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        Intent next = shadowOf(splash).getNextStartedActivity();
        return Robolectric.buildActivity(activityClass(next), next).setup().get();
    }

    private BackendState.Member logIn() throws Exception {
        LoginModel login = new LoginModel();
        // The backend prints the code it sends into sms, which is read after the send has been
        // answered.
        login.sendValidateCode(MOBILE);
        waitFor(() -> login.validateResult.get() != null);
        // Takes the six digits after 验证码 in the line for this number.
        Matcher code = Pattern.compile(MOBILE + ": 验证码 (\\d{6})").matcher(sms.toString("UTF-8"));
        assertTrue(code.find());
        login.login(true, MOBILE, code.group(1), null, null);
        waitFor(() -> login.loginResult.get() != null);
        // What the login screen's view model sets on success.
        ((UsedCarApplication) app).setLogin(true);
        // The backend's record of the member whose favourites the test counts.
        return backend.state().member(MOBILE);
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        // The component's class name is loaded and cast unchecked; the intent must name an
        // Activity subclass.
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    /**
     * Returns the decor view of the first DialogFragment that has a dialog, and throws when there
     * is none.
     */
    private static View dialog(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                return ((DialogFragment) f).getDialog().getWindow().getDecorView();
            }
        }
        throw new AssertionError("no dialog shown");
    }

    /** The watch-list's first row as its adapter holds it now (the status filter row runs across). */
    private static View firstRow(View root) {
        // Only a RecyclerView with an adapter and a vertically scrolling layout manager counts,
        // which passes over the filter row. The row returned is the bound holder at adapter
        // position 0.
        List<View> all = new ArrayList<>();
        collectAll(root, all);
        for (View v : all) {
            if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null
                    && ((RecyclerView) v).getLayoutManager() != null
                    && ((RecyclerView) v).getLayoutManager().canScrollVertically()) {
                RecyclerView.ViewHolder holder = ((RecyclerView) v).findViewHolderForAdapterPosition(0);
                if (holder != null) {
                    return holder.itemView;
                }
            }
        }
        throw new AssertionError("no list row");
    }

    /**
     * A view that is not VISIBLE ends the walk for its whole subtree.
     */
    private static void collect(View view, int id, List<View> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.getId() == id) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, out);
            }
        }
    }

    /**
     * Searches every view, hidden ones included, and returns the first exact text match. When
     * nothing matches, it fails with every shown text in the message.
     */
    private static TextView find(View view, String text) {
        List<View> all = new ArrayList<>();
        collectAll(view, all);
        for (View v : all) {
            if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
                return (TextView) v;
            }
        }
        throw new AssertionError("no " + text + " in " + texts(view));
    }

    private static void collectAll(View view, List<View> out) {
        // Adds the parent before its children, so lists come out in tree order.
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectAll(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        List<View> all = new ArrayList<>();
        collectAll(view, all);
        for (View v : all) {
            // Only shown, non-empty texts are kept, trimmed, so padding spaces do not break the
            // equality checks.
            if (v instanceof TextView && v.isShown() && ((TextView) v).getText().length() > 0) {
                out.add(((TextView) v).getText().toString().trim());
            }
        }
        return out;
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Each round moves the main looper 50 ms of simulated time and sleeps 20 ms of real time,
        // for up to 15 s.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        // A final idle runs whatever was posted in the round where the condition became true.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
