package com.ixratia.usedcar.createorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.usedcar.AppViewModelFactory;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.UsedCarApplication;
import com.ixratia.usedcar.base.config.RenbetoConfig;
import com.ixratia.usedcar.base.http.dkey.DynamicKeyHelper;
import com.ixratia.usedcar.base.utils.PrivacyUtils;
import com.ixratia.usedcar.createorder.ui.ConfirmOrderDetailActivity;
import com.ixratia.usedcar.createorder.widget.InputRebateAmountDialog;
import com.ixratia.usedcar.databinding.ItemOrderCarInfoLayoutBinding;
import com.ixratia.usedcar.testing.Screens;
import com.ixratia.usedcar.user.models.LoginModel;
import com.ixratia.usedcar.vehicleSource.ui.PackageSourceFragment;
import com.ixratia.usedcar.vehicleSource.ui.VehicleSourceFragment;
import com.ixratia.usedcar.vehicleSource.viewmodels.PackageSourceViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jalmeren.GoodsPackageViewModel;
import standin.backend.StandInBackend;

/**
 * Buying a package from the vehicle-source tab, from the program's start: a certified member's
 * confirm-order screen asks for no certification, lists the package's cars, the earnest to pay and
 * the agreement and submit words; 300 yuan of a 1,000-yuan rebate balance typed into a car's
 * rebate dialog is taken and reaches the stand-in in cents.
 */
@RunWith(RobolectricTestRunner.class)
public class PackageOrderScreenTest {

    /**
     * Used both to find the SMS code in the captured output and to look the member up with
     * backend.state().member(...).
     */
    private static final String MOBILE = "13700004444";

    private StandInBackend backend;
    private Application app;
    /**
     * Collects everything the backend prints, including the validation codes it "sends"; logIn
     * searches this text with a regex.
     */
    private final ByteArrayOutputStream sms = new ByteArrayOutputStream();

    @Before
    public void startBackend() throws Exception {
        // The backend's real address is read back with getBaseUrl below, and that address is what
        // the app is pointed at.
        backend = StandInBackend.start(0);
        // Auto-flush and UTF-8 let logIn match the Chinese SMS text with sms.toString("UTF-8")
        // right after the request returns.
        backend.setOut(new PrintStream(sms, true, "UTF-8"));
        System.setProperty(RenbetoConfig.LOCAL_API_PROPERTY, backend.getBaseUrl());
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopBackend() {
        // Undone in the reverse order of setup, with the backend stopped last.
        System.clearProperty(RenbetoConfig.LOCAL_API_PROPERTY);
        Screens.finishKeyRefresh();
        DynamicKeyHelper.clearDynamicKey();
        backend.stop();
    }

    @Test
    public void certifiedMemberBuyingAPackageSeesItsCarsOnTheOrderScreen() throws Exception {
        // The main screen comes up before login; logIn then uses LoginModel directly and only
        // flags the app as logged in.
        FragmentActivity main = enterMain();
        logIn();
        // Certification is set so that the confirm screen asks for none. The 100000 cents become
        // the 1000-yuan balance that the rebate dialog shows.
        backend.state().member(MOBILE).certificationStatus = 1;
        backend.state().member(MOBILE).rebateBalanceCents = 100000;

        main.findViewById(R.id.tab_vehicle_source).performClick();
        // Selects the tab at index 2 of the vehicle-source fragment, which the next line expects
        // to host PackageSourceFragment.
        fragment(main, VehicleSourceFragment.class).selectTab(2);
        // Giving the fragment as owner returns the view model instance the fragment already holds,
        // so its packageItems are the ones the screen shows.
        PackageSourceViewModel packages = new ViewModelProvider(fragment(main, PackageSourceFragment.class),
                AppViewModelFactory.getInstance(app)).get(PackageSourceViewModel.class);
        // Waits for the backend's package list to arrive before the first item's action is run.
        waitFor(() -> packages.packageItems.getValue() != null && !packages.packageItems.getValue().isEmpty());
        ((GoodsPackageViewModel) packages.packageItems.getValue().get(0)).onFirstAction.execute();

        // The first action starts the confirm-order activity from main; Robolectric only records
        // the start, so the test builds that activity itself from the recorded intent.
        Intent intent = nextStarted(main);
        assertEquals(ConfirmOrderDetailActivity.class.getName(), intent.getComponent().getClassName());
        FragmentActivity order = Robolectric.buildActivity(ConfirmOrderDetailActivity.class, intent).setup().get();
        View screen = order.getWindow().getDecorView();
        // The car rows appear only after the backend answers, so the wait runs until the second
        // car's VIN is shown.
        waitFor(() -> shown(screen).contains("车架号：LVIN00000000001002"));

        List<String> shown = shown(screen);
        assertTrue(shown.toString(), shown.contains("车架号：LVIN00000000001001"));
        assertTrue(shown.contains("车架号：LVIN00000000001002"));
        // The package's earnest of 10000 is expected in the footer, apart from the 5000 that the
        // first car's row shows.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("我已阅读并同意《预订协议》", "需付定金：", "10000", "提交订单")));
        // Any DialogFragment counts as failure, because a certification request would appear as
        // one.
        for (Fragment f : order.getSupportFragmentManager().getFragments()) {
            assertTrue("no certification request: " + f, !(f instanceof DialogFragment));
        }

        // Row 0 of the first RecyclerView holds the buyer's type; row 1 holds the first car.
        RecyclerView rows = (RecyclerView) Screens.find(screen, v -> v instanceof RecyclerView);
        // each value on its label's row: the buyer's, the car's price and earnest
        beside(rows.getChildAt(0), "客户类型", "个人");
        beside(rows.getChildAt(1), "车辆价格", "6.58万");
        beside(rows.getChildAt(1), "定金", "5000");
        // getBinding on the row's root returns the row's generated binding, which reaches the
        // rebate icon as a field instead of by id.
        ImageView rebate = ((ItemOrderCarInfoLayoutBinding) DataBindingUtil.getBinding(rows.getChildAt(1))).rebateImageView;
        assertTrue(rebate.isShown() && rebate.getDrawable() != null);
        Screens.tap(rebate);
        // fragment() waits until the dialog's view exists, so the view is not null here.
        View box = fragment(order, InputRebateAmountDialog.class).getView();
        List<String> words = shown(box);
        assertTrue(words.toString(), words.containsAll(Arrays.asList("使用返利", "可用返利余额1000元", "元", "确定")));
        ((EditText) Screens.find(box, v -> v instanceof EditText)).setText("300");
        Screens.find(box, "确定").performClick();
        // Keeps the backend's current confirmation map so that the wait below can tell when a new
        // one has been stored.
        Map<?, ?> confirmed = backend.state().orderConfirmations.get(backend.state().member(MOBILE).uid);
        // The comparison is by reference: the wait ends when the backend stores a new map object,
        // not when an existing map changes.
        waitFor(() -> backend.state().orderConfirmations.get(backend.state().member(MOBILE).uid) != confirmed);
        // 300 yuan typed into the dialog becomes 30000 cents, keyed by the VIN of row 1 (the first
        // car).
        assertEquals(Collections.singletonMap("LVIN00000000001001", 30000L),
                backend.state().orderConfirmations.get(backend.state().member(MOBILE).uid).get("rebates"));
        // the car's row reads the rebate in yuan, as the dialog took it
        waitFor(() -> !shown(screen).isEmpty() && Screens.texts(rows.getChildAt(1)).contains("300"));
        // Checked after the wait because the row is rebound only after the new confirmation
        // returns.
        assertTrue(Screens.texts(rows.getChildAt(1)).toString(), Screens.texts(rows.getChildAt(1)).containsAll(Arrays.asList("300", "元", "返利抵扣")));
        beside(rows.getChildAt(1), "返利抵扣", "300");
        // Scrolling to the last item lets shown() lay out the fee row, which sits at the bottom of
        // the list.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        assertTrue(shown(screen).toString(), shown(screen).containsAll(Arrays.asList("优惠金额", "3300", "明细"))); // the fee row's toggle
    }

    /** A package of five cars with pictures of two is listed on the vehicle-source tab with those two pictures. */
    @Test
    public void aPackageWithFewerPicturesThanCarsIsListedWithItsPictures() throws Exception {
        // The package map is edited under the state's lock, before the app first asks for
        // packages.
        synchronized (backend.state()) {
            Map<String, Object> pack = backend.state().goodsPackages.get(0);
            // Two pictures but five cars (set next): the list must show the pictures, not a slot
            // for each car.
            pack.put("picList", Arrays.asList("https://files.example/pic/1001.jpg", "https://files.example/pic/1002.jpg"));
            pack.put("vehicleCount", 5);
        }
        FragmentActivity main = enterMain();
        main.findViewById(R.id.tab_vehicle_source).performClick();
        fragment(main, VehicleSourceFragment.class).selectTab(2);
        PackageSourceViewModel packages = new ViewModelProvider(fragment(main, PackageSourceFragment.class),
                AppViewModelFactory.getInstance(app)).get(PackageSourceViewModel.class);
        waitFor(() -> packages.packageItems.getValue() != null && !packages.packageItems.getValue().isEmpty());
        Object listed = packages.packageItems.getValue().get(0);
        // If the load failed, the first item would be another row type; the message shows what was
        // listed.
        assertTrue("the package, not the failed-load row: " + listed, listed instanceof GoodsPackageViewModel);
        GoodsPackageViewModel item = (GoodsPackageViewModel) listed;
        // The pictures are filled in after the item itself appears, so the test waits for them
        // separately.
        waitFor(() -> item.picItems.getValue() != null);
        // The count follows picList (2), not vehicleCount (5).
        assertEquals(2, item.picItems.getValue().size());
    }

    /** In the row, the value shown stands on the label's line (centres at one height), right of the label. */
    private static void beside(View row, String labelWords, String valueWords) {
        // contentEquals compares the text as a CharSequence, so styled text with the same
        // characters still matches.
        View label = Screens.find(row, v -> v.isShown() && v instanceof TextView && labelWords.contentEquals(((TextView) v).getText()));
        View value = Screens.find(row, v -> v.isShown() && v instanceof TextView && valueWords.contentEquals(((TextView) v).getText()));
        int[] l = new int[2];
        int[] v = new int[2];
        label.getLocationInWindow(l);
        value.getLocationInWindow(v);
        // Vertical centres must agree within 2 px: a label at y=100 with height 40 and a value at
        // y=104 with height 32 both centre at 120.
        assertEquals(l[1] + label.getHeight() / 2f, v[1] + value.getHeight() / 2f, 2f);
        // The label's right edge must not pass the value's left edge.
        assertTrue(l[0] + label.getWidth() <= v[0]);
    }

    private FragmentActivity enterMain() throws Exception {
        // With privacy already agreed, the splash shows no consent prompt and goes straight on.
        PrivacyUtils.setPrivacyAgreed(true);
        // Uses the manifest's launcher entry, so the test starts the same activity the program
        // starts with.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(activityClass(launcher), launcher).setup().get();
        // Moves the main looper's clock on by 2.1 s so that work the splash delays has run before
        // its started activity is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        Intent intent = nextStarted(splash);
        return (FragmentActivity) Robolectric.buildActivity(activityClass(intent), intent).setup().get();
    }

    /** The SMS login through the login screen's model; the screen then marks the app logged in. */
    private void logIn() throws Exception {
        LoginModel login = new LoginModel();
        login.sendValidateCode(MOBILE);
        waitFor(() -> login.validateResult.get() != null);
        // Matches the mobile, then ": 验证码 " ("verification code"), then six digits; group 1 is the
        // code.
        Matcher code = Pattern.compile(MOBILE + ": 验证码 (\\d{6})").matcher(sms.toString("UTF-8"));
        assertTrue(code.find());
        login.login(true, MOBILE, code.group(1), null, null);
        waitFor(() -> login.loginResult.get() != null);
        assertNotNull(login.loginResult.get());
        // The login screen would set this flag after a successful login; the test sets it because
        // it calls the model directly.
        UsedCarApplication.getInstance().setLogin(true);
    }

    private static Intent nextStarted(Activity from) throws InterruptedException {
        // Peeking leaves the intent in place while polling; the get on the next line then takes
        // it.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        // Loads the activity class named by the intent, so Robolectric can build the same activity
        // the app asked for.
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    @SuppressWarnings("unchecked")
    private static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) throws InterruptedException {
        // Found fragments are cleared on every poll so that repeated searches do not add
        // duplicates. The wait ends once the first match has a view.
        List<F> found = new ArrayList<>();
        waitFor(() -> {
            found.clear();
            find(activity.getSupportFragmentManager().getFragments(), type, found);
            return !found.isEmpty() && found.get(0).getView() != null;
        });
        // After the 15 s timeout, this fails with the type's name if nothing was found; a fragment
        // that still has no view is returned as it is.
        assertTrue(type.getSimpleName(), !found.isEmpty());
        return found.get(0);
    }

    @SuppressWarnings("unchecked")
    private static <F extends Fragment> void find(List<Fragment> fragments, Class<F> type, List<F> found) {
        // Depth-first search: a fragment is added before the fragments of its child manager, so
        // found.get(0) is the outermost match.
        for (Fragment f : fragments) {
            if (type.isInstance(f)) {
                found.add((F) f);
            }
            find(f.getChildFragmentManager().getFragments(), type, found);
        }
    }

    /** The screen's texts, laid out at a phone's size (so that its list lays out the rows it has). */
    private static List<String> shown(View screen) {
        // Runs the layout first, so that a RecyclerView has created the rows it holds before their
        // texts are read.
        return texts(Screens.layOut(screen));
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // A hidden or gone view hides its whole subtree. Texts are trimmed, and empty ones are
        // kept.
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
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
        // The deadline is 15 s. On timeout the method returns without failing, so the assertion
        // that follows reports the failure.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            // Each round advances the looper clock by 50 ms and sleeps 20 ms of real time, so the
            // backend threads can answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        // One last idle runs anything posted along with the answer that met the condition.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
