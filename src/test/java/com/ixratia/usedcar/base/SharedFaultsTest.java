/*
 * Drives the app's real screens under Robolectric, with a local backend answering its HTTP
 * requests, and checks framework behaviour that many screens share. These checks cover data
 * binding of a fragment's view model, follow and banner taps, pull-to-refresh, brand filter rows,
 * the date wheel, list adapter redraws, the view model factory and a server error shown as a
 * toast. Each test starts its own backend and points the app at it through a system property
 * before any activity is built. The teardown undoes the property and the key state so the next
 * test starts fresh. Because backend answers arrive on other threads, the helpers poll the main
 * looper until a fragment, a started intent or a condition shows up.
 */
package com.ixratia.usedcar.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.usedcar.AppViewModelFactory;
import com.ixratia.usedcar.auction.ui.AuctionHomeFragment;
import com.ixratia.usedcar.auction.ui.AuctionVehicleListFragment;
import com.ixratia.usedcar.auction.viewmodels.AuctionVehicleListViewModel;
import com.ixratia.usedcar.base.config.RenbetoConfig;
import com.ixratia.usedcar.base.http.dkey.DynamicKeyHelper;
import com.ixratia.usedcar.base.utils.PrivacyUtils;
import com.ixratia.usedcar.common.widget.auctioncarcarcard.AuctionCarItemViewModel;
import com.ixratia.usedcar.databinding.ActivityLoginBinding;
import com.ixratia.usedcar.databinding.FragmentAuctionHomeBinding;
import com.ixratia.usedcar.databinding.FragmentAuctionVehicleListBinding;
import com.ixratia.usedcar.databinding.FragmentHomeBrandConditionBinding;
import com.ixratia.usedcar.home.data.VehicleBrandListResponse;
import com.ixratia.usedcar.home.ui.BrandConditionDialog;
import com.ixratia.usedcar.home.ui.VehicleSourceGuideActivity;
import com.ixratia.usedcar.home.viewmodels.conditions.BrandConditionViewModel;
import com.ixratia.usedcar.base.binding.RecyclerViewAdapterBindings;
import com.ixratia.usedcar.base.widget.datepicker.internal.CustomDatePickerFragment;
import com.ixratia.usedcar.mine.ui.identity.IdentityCardInfoActivity;
import com.ixratia.usedcar.nps.viewmodels.RecommendNpsViewModel;
import com.ixratia.usedcar.testing.Screens;
import com.ixratia.usedcar.user.ui.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.viewmodel.item.BrandTitleViewModel;
import com.thirdparty.spinnerwheel.AbstractWheel;
import standin.backend.StandInBackend;

/**
 * Faults of the shared framework that stopped many screens, each through the program's own
 * screens from its start against the stand-in backend: the view model bound to its layout, its
 * monitor() reaching the screen, getActivity() while the factory builds it, request errors shown,
 * banner taps and pull-to-refresh.
 */
@RunWith(RobolectricTestRunner.class)
public class SharedFaultsTest {

    /**
     * Request path as the backend records it in calls(); the refresh check counts how often it
     * appears rather than whether it appears, since the list screen already asks once on start.
     */
    private static final String GOODS_LIST = "resource/ucapi/app/auction/goods/list";

    private StandInBackend backend;
    private Application app;

    @Before
    public void startBackend() throws Exception {
        backend = StandInBackend.start(0);
        // The base URL must be in the property before the first activity is built, so the app's
        // requests reach this test's backend from the splash screen on.
        System.setProperty(RenbetoConfig.LOCAL_API_PROPERTY, backend.getBaseUrl());
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopBackend() {
        // Cleared before the backend stops, so no later test is pointed at an address that no
        // longer answers.
        System.clearProperty(RenbetoConfig.LOCAL_API_PROPERTY);
        // Key refresh and the dynamic key outlive a single test otherwise, so both are reset here
        // to keep one run's key from reaching the next.
        Screens.finishKeyRefresh();
        DynamicKeyHelper.clearDynamicKey();
        backend.stop();
    }

    /** Slogans (bound through the fragment's view model), a car's follow tap, a banner tap, a pull. */
    @Test
    public void auctionHomeBindsFollowsOpensBannersAndRefreshes() throws Exception {
        // Goes through the launcher's splash screen to the main screen, the same path a user
        // takes.
        FragmentActivity main = enterMain();
        AuctionHomeFragment home = fragment(main, AuctionHomeFragment.class);
        AuctionVehicleListFragment list = fragment(main, AuctionVehicleListFragment.class);
        // Asking the list fragment's own store returns the model already kept there under the
        // default key, so its items are the ones the screen is showing.
        AuctionVehicleListViewModel listModel = new ViewModelProvider(list, AppViewModelFactory.getInstance(app))
                .get(AuctionVehicleListViewModel.class);
        // The follow tap below takes item 0, so the goods list must have loaded at least one car
        // first.
        waitFor(() -> listModel.items.getValue() != null && !listModel.items.getValue().isEmpty());
        FragmentAuctionHomeBinding homeBinding = DataBindingUtil.getBinding(home.getView());

        // The home's layout has its view model: the slogans show.
        waitFor(() -> texts(homeBinding.sloganLayout).contains("检测报告"));
        // The message is the whole text list, so a failure shows what the slogan layout held
        // instead.
        assertTrue(texts(homeBinding.sloganLayout).toString(), texts(homeBinding.sloganLayout).contains("官方车源"));

        // Following a car reports its monitor point, then reaches the login check.
        AuctionCarItemViewModel car = (AuctionCarItemViewModel) listModel.items.getValue().get(0);
        car.collectClickListener.onClick(null);
        // No member has logged in against this fresh backend, so following a car must end in the
        // login screen being started.
        assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());

        // A banner tap opens its page.
        RecyclerView pages = (RecyclerView) homeBinding.banner.getViewPager2().getChildAt(0);
        waitFor(() -> pages.getChildCount() > 0);
        // The page is laid out before the tap so the tapped child has a size and position.
        Screens.layOut(main);
        Screens.tap(pages.getChildAt(0));
        Intent web = nextStarted(main);
        // The started page's extras are turned into text and must carry the banner's link.
        assertTrue(String.valueOf(web.getExtras()), String.valueOf(web.getExtras()).contains("carhire.example"));

        // A refresh asks the list again.
        FragmentAuctionVehicleListBinding listBinding = DataBindingUtil.getBinding(list.getView());
        // Taken before the refresh; if the start made one list call, the refresh must bring the
        // count to at least two.
        int asked = Collections.frequency(backend.calls(), GOODS_LIST);
        listBinding.refreshLayout.autoRefresh();
        // The condition is checked again after the wait because waitFor returns on timeout without
        // failing.
        waitFor(() -> Collections.frequency(backend.calls(), GOODS_LIST) > asked);
        assertTrue(Collections.frequency(backend.calls(), GOODS_LIST) > asked);

        // The brand filter opens with its letter and brand rows (each row type gets its layout).
        listModel.fetchBrands();
        BrandConditionDialog brands = fragment(main, BrandConditionDialog.class);
        RecyclerView rows = ((FragmentHomeBrandConditionBinding) DataBindingUtil.getBinding(brands.getView())).brandList;
        // RecyclerView creates row views only during layout, so it is measured and laid out at
        // 1080 by 1920; more than one child means both title and brand row layouts inflated.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        assertTrue(rows.getChildCount() > 1);
    }

    /** The validity date's wheels open on the identity card screen. */
    @Test
    public void dateWheelOpens() throws Exception {
        FragmentActivity card = Robolectric.buildActivity(IdentityCardInfoActivity.class).setup().get();
        // Tapping the validity date field opens the date picker fragment.
        card.findViewById(com.ixratia.usedcar.R.id.date_valid).performClick();
        CustomDatePickerFragment picker = fragment(card, CustomDatePickerFragment.class);
        AbstractWheel days = picker.getView().findViewById(com.ixratia.usedcar.R.id.day_wheel);
        // Turned to its first day: the rows above it stay empty, the rows below show days 2 and on.
        int shown = days.getChildCount();
        days.setCurrentItem(0);
        assertEquals(shown, days.getChildCount());
        // With 5 rows shown, 5 / 2 + 1 = 3 texts are expected: the centred first day and the two
        // below it, the rows above giving no text.
        assertEquals(texts(days).toString(), shown / 2 + 1, texts(days).size());
    }

    /** The app's list adapter redraws a list set again as the same object after a change in place. */
    @Test
    public void sameListSetAgainIsRedrawn() {
        FragmentActivity screen = Robolectric.buildActivity(VehicleSourceGuideActivity.class).setup().get();
        BrandConditionViewModel brands = new ViewModelProvider(screen, AppViewModelFactory.getInstance(app))
                .get(BrandConditionViewModel.class);
        // A bare RecyclerView not attached to the screen; the adapter binding only needs the view
        // itself.
        RecyclerView list = new RecyclerView(screen);
        List<Object> rows = new ArrayList<>();
        rows.add(new BrandTitleViewModel(brands, "A"));
        // The first call with a one-title list creates the adapter that the observer then watches.
        RecyclerViewAdapterBindings.setAdapter(list, brands.itemBinding, rows, null, null, null, null, null, null, null);
        // An array so the anonymous observer can count into it.
        int[] changed = {0};
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changed[0]++;
            }
        });
        // The same list object is changed in place and set again, so a reference check alone would
        // see nothing new.
        rows.add(new BrandTitleViewModel(brands, "B"));
        RecyclerViewAdapterBindings.setAdapter(list, brands.itemBinding, rows, null, null, null, null, null, null, null);
        // Exactly one onChanged: the repeated set must redraw once, neither skipped nor doubled.
        assertEquals(1, changed[0]);
    }

    /** A brand that comes without series is listed in the brand filter as the others are. */
    @Test
    public void brandWithoutSeriesIsListed() {
        FragmentActivity screen = Robolectric.buildActivity(VehicleSourceGuideActivity.class).setup().get();
        BrandConditionViewModel brands = new ViewModelProvider(screen, AppViewModelFactory.getInstance(app))
                .get(BrandConditionViewModel.class);
        VehicleBrandListResponse.VehicleSeries a4 = new VehicleBrandListResponse.VehicleSeries();
        a4.setModelId(11);
        a4.setModelName("奥迪A4L");
        VehicleBrandListResponse.VehicleBrand audi = new VehicleBrandListResponse.VehicleBrand();
        audi.setBrandId(1);
        audi.setBrandFirstLetter("A");
        audi.setBrandName("奥迪");
        // Only the first brand gets a series list; the second gets no setModelList call at all.
        audi.setModelList(new ArrayList<>(Collections.singletonList(a4)));
        VehicleBrandListResponse.VehicleBrand byd = new VehicleBrandListResponse.VehicleBrand();
        byd.setBrandId(2);
        byd.setBrandFirstLetter("B");
        byd.setBrandName("比亚迪");
        Bundle args = new Bundle();
        // The brands go in under the key restoreState reads, as the dialog's arguments would carry
        // them.
        args.putSerializable("BRAND_CONDITION", new ArrayList<>(Arrays.asList(audi, byd)));
        brands.restoreState(args);
        // Runs what the model posted to the main looper so items holds the built rows.
        shadowOf(Looper.getMainLooper()).idle();
        // title A, 奥迪, title B, 比亚迪
        assertEquals(4, ((List<?>) brands.items.getValue()).size());
    }

    /** A view model that reads its activity in its constructor gets the screen that makes it. */
    @Test
    public void viewModelMadeByTheFactoryHasItsActivityFromItsConstructorOn() {
        Activity screen = Robolectric.buildActivity(VehicleSourceGuideActivity.class).setup().get();
        RecommendNpsViewModel nps = new ViewModelProvider((FragmentActivity) screen, AppViewModelFactory.getInstance(app))
                .get(RecommendNpsViewModel.class);
        // The factory gives the model its activity before the constructor runs code that reads it.
        assertSame(screen, nps.getActivity());
        // Built in the constructor from the activity, so it is non-null only if the activity was
        // already there.
        assertNotNull(nps.itemDecoration);
    }

    /** A wrong SMS code is refused with the server's message. */
    @Test
    public void wrongSmsCodeShowsTheServersMessage() throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The binding sits on the layout root under the content view; if none is found there, it
        // is looked up from a view inside the layout.
        ActivityLoginBinding binding = DataBindingUtil.getBinding(((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0));
        if (binding == null) {
            binding = DataBindingUtil.findBinding(login.findViewById(com.ixratia.usedcar.R.id.title_tip));
        }
        binding.phoneInput.setText("13912345678");
        binding.sendCodeButton.performClick();
        // Waits until the backend has recorded the SMS request, so the login below follows a sent
        // code.
        waitFor(() -> backend.calls().contains("resource/ucapi/app/member/sendLoginSms"));
        // A code with a letter in it, which the backend refuses.
        binding.validateCodeInput.setText("12345x");
        // The agreement box is ticked so the login tap goes on to the request instead of stopping
        // at the agreement.
        binding.checkBox.setChecked(true);
        binding.loginButton.performClick();
        // The toast must show the server's own message text.
        waitFor(() -> "验证码错误或已失效".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("验证码错误或已失效", ShadowToast.getTextOfLatestToast());
    }

    // ---- the program's start, as StartTest runs it ----

    private FragmentActivity enterMain() throws Exception {
        // Set before the splash is built so the start does not stop at the privacy prompt.
        PrivacyUtils.setPrivacyAgreed(true);
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(activityClass(launcher), launcher).setup().get();
        // Advances the main looper's clock by 2100 ms so the splash's delayed start of the next
        // screen runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        Intent intent = nextStarted(splash);
        // Builds whatever activity the splash's intent names, which becomes the main screen.
        return (FragmentActivity) Robolectric.buildActivity(activityClass(intent), intent).setup().get();
    }

    private static Intent nextStarted(Activity from) throws InterruptedException {
        // Peeks without taking, so the wait does not consume the intent it is waiting for.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        // Taking it removes it, so the next call returns the activity started after this one.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        // Loads the class the intent's component names; the cast is unchecked and holds as long as
        // the component is an activity.
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    @SuppressWarnings("unchecked")
    private static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) throws InterruptedException {
        // Matches are gathered on every poll; the one returned is the first found, in depth-first
        // order.
        List<F> found = new ArrayList<>();
        waitFor(() -> {
            find(activity.getSupportFragmentManager().getFragments(), type, found);
            // A match alone is not enough: the wait goes on until its view exists, since callers
            // read bindings from it.
            return !found.isEmpty() && found.get(0).getView() != null;
        });
        assertTrue(type.getSimpleName(), !found.isEmpty());
        return found.get(0);
    }

    @SuppressWarnings("unchecked")
    private static <F extends Fragment> void find(List<Fragment> fragments, Class<F> type, List<F> found) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) {
                found.add((F) f);
            }
            // Searches child fragment managers too, so fragments hosted inside other fragments,
            // such as the list inside the home, are found.
            find(f.getChildFragmentManager().getFragments(), type, found);
        }
    }

    /**
     * Collects the trimmed text of every TextView in the tree, in depth-first order; a layout
     * without text views gives an empty list.
     */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** Lets the main looper run (the backend answers on other threads) until the condition holds. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 15 seconds of wall clock; on timeout it returns without failing, so callers
        // assert afterwards.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            // Each round moves the looper's clock 50 ms and then sleeps 20 ms of real time so
            // backend threads can answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        // One last run of whatever is already posted, so work queued by the final answer has taken
        // effect.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
