package com.ixratia.usedcar.databinding;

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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixratia.usedcar.AppViewModelFactory;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.utils.PrivacyUtils;
import com.ixratia.usedcar.commodity.data.ShareInfo;
import com.ixratia.usedcar.commodity.ui.GoodsDetailActivity;
import com.ixratia.usedcar.commodity.ui.ShareBottomActivity;
import com.ixratia.usedcar.common.widget.carcard.CustomCarCardView;
import com.ixratia.usedcar.home.ui.VehicleSourceGuideActivity;
import com.ixratia.usedcar.mine.data.OrderDetailResult;
import com.ixratia.usedcar.mine.data.OrderListItem;
import com.ixratia.usedcar.mine.ui.AddAlterAuthorVehiclePersonActivity;
import com.ixratia.usedcar.mine.ui.ApplyCancelActivity;
import com.ixratia.usedcar.mine.ui.identity.IdentityAuthUploadActivity;
import com.ixratia.usedcar.mine.viewmodels.OrderDetailViewModel;
import com.ixratia.usedcar.testing.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.mine.order.OrderButtonViewModel;
import app.order3.ButtonBarBinder;
import router.PageRouter;
import standin.backend.StandInBackend;

/**
 * Screens whose layouts and bindings were written for the first commit's code, opened the way the
 * program opens them, against the stand-in backend: the vehicle-source rows with their cars, the
 * brand filter, the add-pick-person form, the order detail's buttons, the main screen's tabs, auction
 * filters and guide bar, and the words on the controls that had none.
 */
@RunWith(RobolectricTestRunner.class)
public class WrittenLayoutScreensTest {

    private Screens screens;
    private StandInBackend backend;
    private Application app;

    @Before
    public void startBackend() throws Exception {
        screens = new Screens();
        backend = screens.backend;
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopBackend() {
        screens.stop();
    }

    @Test
    public void vehicleSourceRowsShowTheirCarsAndOpenTheDetailAndTheBrandFilterListsSeries() throws Exception {
        synchronized (backend.state()) {
            backend.state().vehicles.get(0).put("appBook", true); // 大众 朗逸 can be booked: its card shows the cart
            backend.state().vehicles.get(1).put("appBook", false); // 大众 途观L can't: no cart
        }
        // Entered logged out, so tapping the cart leads to the login screen.
        Activity main = enterMain();
        // The tab is looked up by resource name.
        main.findViewById(id("tab_vehicle_source")).performClick();
        View decor = main.getWindow().getDecorView();
        // hot brands, the single-source list (all served cars) and the special list (the special ones)
        waitFor(() -> texts(decor).containsAll(Arrays.asList("大众 朗逸", "本田 奥德赛", "丰田", "大众 途观L", "6.58万")));
        // waitFor does not fail on timeout; this assertion is what reports a missing word.
        assertTrue(texts(decor).containsAll(Arrays.asList("丰田", "品牌", "级别", "价格", "筛选", "大众 途观L", "6.58万")));

        // The card is reached by climbing from the shown title to its CustomCarCardView.
        View card = cardShowing(decor, "大众 朗逸");
        View cart = card.findViewById(R.id.vehicle_cart_iv);
        assertEquals(View.VISIBLE, cart.getVisibility());
        assertEquals(View.GONE, cardShowing(decor, "大众 途观L").findViewById(R.id.vehicle_cart_iv).getVisibility());
        cart.performClick(); // not logged in: the login screen
        shadowOf(Looper.getMainLooper()).idle();
        // The start is read from the application's shadow, which records the activities the app
        // starts.
        assertEquals("com.ixratia.usedcar.user.ui.LoginActivity", shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // ClickUtils.isFastClick drops a click within a second of the last one it let through (kept across tests)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        card.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail opens with the served car's goods id, 1001.
        assertEquals(1001L, detail.getLongExtra("goods_id", 0));

        // the 筛选 sheet's title says what it is; a finger on its close mark closes it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        // The views need a layout with real positions before tap can hit them.
        Screens.layOut(main);
        // The tap goes to the label's parent, the control that holds the listener.
        Screens.tap((View) viewShowing(decor, "筛选").getParent());
        waitFor(() -> dialogTexts(main).containsAll(Arrays.asList("筛选", "不限", "确定")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        ImageView close = dialogCloseMark(main);
        // The sheet's own root is laid out as well, so the close mark has coordinates to tap.
        Screens.layOutSheet(close.getRootView());
        Screens.tap(close);
        // Asserted right after the tap, with no wait: the sheet is expected to close at once.
        assertFalse(dialogTexts(main).contains("不限"));

        ((View) viewShowing(decor, "品牌").getParent()).performClick();
        // The brand dialog's series arrive from the backend, so the test waits for "朗逸".
        waitFor(() -> dialogTexts(main).contains("朗逸"));
        List<String> brands = dialogTexts(main);
        assertTrue(brands.toString(), brands.containsAll(Arrays.asList("大众", "朗逸", "途观L", "重置", "确定")));

    }

    @Test
    public void mainScreenTabsAuctionFiltersAndGuideBarSayWhatTheyDo() throws Exception {
        screens.logIn("13700005555"); // not certified yet: the bottom guide bar asks for it
        Activity main = enterMain();
        View decor = main.getWindow().getDecorView();
        // Waits for both the auction list's filter title and the certification guide bar text
        // before checking the tabs.
        waitFor(() -> texts(decor).containsAll(Arrays.asList("拍卖类型", "您还未完成实名认证，去认证")));
        assertTrue(texts(decor).toString(), texts(decor).containsAll(Arrays.asList("拍卖", "车源", "消息", "收藏", "我的",
                "品牌", "级别", "筛选")));

        // the auction list's brand filter opens its dialog; the dialog's close mark shows and closes it
        ((View) viewShowing(decor, "品牌").getParent()).performClick();
        // Waits until the dialog shows its "确定" (confirm) button, then lets the click guard's
        // second pass before closing.
        waitFor(() -> dialogTexts(main).contains("确定"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        dialogCloseMark(main).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Closing removes the dialog's texts from the showing dialogs.
        assertFalse(dialogTexts(main).contains("确定"));

        viewShowing(decor, "您还未完成实名认证，去认证").performClick();
        // the auction home opens the guide (not yet seen by this member) when its answer comes, before or after this page
        List<String> started = new ArrayList<>();
        // Each poll drains every recorded start into started, because the guide may start before
        // or after the identity page.
        waitFor(() -> {
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                started.add(next.getComponent().getClassName());
            }
            return started.contains(IdentityAuthUploadActivity.class.getName());
        });
        // Tapping the guide bar asked the backend for the certification status before opening the
        // upload page.
        assertTrue(backend.calls().contains("resource/ucapi/app/member/getCertificationStatus"));
        started.removeAll(Collections.singleton(VehicleSourceGuideActivity.class.getName()));
        // With the guide removed, the identity upload must be the only screen started.
        assertEquals(Collections.singletonList(IdentityAuthUploadActivity.class.getName()), started);
    }

    @Test
    public void addPickPersonFormEnablesSubmitOnceNameIdAndMobileAreTyped() throws Exception {
        screens.logIn("13700007777");
        AddAlterAuthorVehiclePersonActivity form = Robolectric.buildActivity(AddAlterAuthorVehiclePersonActivity.class,
                new Intent(app, AddAlterAuthorVehiclePersonActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TextView submit = form.findViewById(R.id.submit_btn);
        assertEquals("提交", submit.getText().toString());
        // The submit button is disabled while the form is empty.
        assertFalse(submit.isEnabled());

        ((EditText) form.findViewById(R.id.person_name_et)).setText("张三");
        ((EditText) form.findViewById(R.id.credentials_no_et)).setText("440301199001011234");
        shadowOf(Looper.getMainLooper()).idle();
        // Name and ID number alone are not enough; submit stays disabled until the mobile is
        // typed.
        assertFalse(submit.isEnabled());
        ((EditText) form.findViewById(R.id.mobile_et)).setText("13800001234");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(submit.isEnabled());

        submit.performClick();
        // The submit counts as sent once the backend has recorded the operatePick call.
        waitFor(() -> backend.calls().contains("resource/ucapi/app/pick/operatePick"));
        assertTrue(backend.calls().contains("resource/ucapi/app/pick/operatePick"));

        // the list's row: the person, with edit and delete in its swipe menu; delete asks first
        View list = open("/usedcar/author/vehicle/person").getWindow().getDecorView();
        waitFor(() -> texts(list).contains("张三"));
        assertTrue(texts(list).toString(), texts(list).containsAll(Arrays.asList("张三", "编辑", "删除")));
        viewShowing(list, "删除").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The confirmation is a plain dialog, not a DialogFragment, so it is read from
        // ShadowDialog.
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("确定删除该取车人吗？"));
    }

    @Test
    public void orderDetailButtonsShowTheirNames() {
        // The view model comes from the app's factory; the empty OrderDetailResult is enough for a
        // button to show its name.
        OrderDetailViewModel viewModel = AppViewModelFactory.getInstance(app).create(OrderDetailViewModel.class);
        OrderListItem.StatusButton pay = new OrderListItem.StatusButton();
        pay.setName("去支付");
        pay.setType(201);
        LinearLayout bar = new LinearLayout(app);
        // One button view model goes in, so the bar's first child is that button's view.
        ButtonBarBinder.addButtons(bar, Collections.singletonList(new OrderButtonViewModel(viewModel, new OrderDetailResult(), pay)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("去支付", ((TextView) bar.getChildAt(0)).getText().toString());
    }

    @Test
    public void controlsShowTheWordsOfWhatTheyDo() throws Exception {
        ShareInfo info = new ShareInfo();
        info.setShareUrl("https://m.example.com/goods/detail?id=1001");
        Activity share = Robolectric.buildActivity(ShareBottomActivity.class,
                new Intent(app, ShareBottomActivity.class).putExtra("share_info", info)).setup().get();
        // The share sheet is built with an intent that carries only a share URL.
        assertTrue(texts(share.getWindow().getDecorView()).containsAll(Arrays.asList("分享", "微信好友", "朋友圈", "复制链接")));

        Activity settings = open("/usedcar/settings");
        List<String> rows = texts(settings.getWindow().getDecorView());
        assertTrue(rows.toString(), rows.containsAll(Arrays.asList("拍卖规则", "竞拍服务协议", "资质信息", "隐私协议",
                "个人信息已收集清单", "第三方共享清单", "检查更新", "注销账号", "退出登录")));
        // The settings rows need positions before the tap can reach them.
        Screens.layOut(settings);
        Screens.tap(viewShowing(settings.getWindow().getDecorView(), "第三方共享清单"));
        shadowOf(Looper.getMainLooper()).idle();
        // The web page opens with the row's words as its title extra.
        assertEquals("第三方共享清单", shadowOf(app).getNextStartedActivity().getStringExtra("webview_title"));

        // The phone number is passed in the intent, the way the settings page's cancel entry would
        // pass it.
        Activity cancel = Screens.start(new Intent(app, ApplyCancelActivity.class).putExtra("USER_PHONE", "13700006666"));
        assertTrue(texts(cancel.getWindow().getDecorView()).containsAll(Arrays.asList("获取验证码", "确认注销")));
        Screens.layOut(cancel);
        Screens.tap(viewShowing(cancel.getWindow().getDecorView(), "获取验证码"));
        // Tapping "获取验证码" (get verification code) sends the account-deletion SMS request to the
        // backend.
        waitFor(() -> backend.calls().contains("resource/ucapi/app/member/delete/sendSms"));
        assertTrue(backend.calls().contains("resource/ucapi/app/member/delete/sendSms"));

        Activity face = open("/usedcar/face/auth");
        assertTrue(texts(face.getWindow().getDecorView()).containsAll(Arrays.asList("人脸识别", "开始检测")));

        // the identity upload shows the agreement dialog at once; agreeing unticked opens the tips dialog
        Activity identity = open("/usedcar/identity/auth");
        // The agreement dialog opens on its own as the page starts.
        waitFor(() -> dialogTexts(identity).contains("同意并授权"));
        assertTrue(dialogTexts(identity).contains("不同意"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        // The click guard's interval has passed, so this agree click, made without ticking the
        // box, is let through.
        dialogView(identity, "同意并授权").performClick();
        waitFor(() -> dialogTexts(identity).toString().contains("请同意后开始认证"));
        // Exact matches are counted over all showing dialogs; two means the agreement dialog's
        // button is still showing alongside the newly opened one.
        assertEquals(2, Collections.frequency(dialogTexts(identity), "同意并授权"));
    }

    private Activity open(String path) {
        // The router only records a start on the application; the next lines build that activity
        // and run the looper once.
        PageRouter.getInstance().withPath(path).navigation();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull(path, intent);
        Activity activity = Robolectric.buildActivity(activityClass(intent), intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Consent given (as on a second start), launcher, then the main screen. */
    private Activity enterMain() throws Exception {
        PrivacyUtils.setPrivacyAgreed(true);
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(activityClass(launcher), launcher).setup().get();
        // Moves the looper clock on by 2.1 s so that the splash's delayed start has been recorded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        // Read once, with no polling; a missing start leaves intent null, and the next line
        // throws.
        Intent intent = shadowOf(splash).getNextStartedActivity();
        Activity main = Robolectric.buildActivity(activityClass(intent), intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // Turned into an AssertionError so that callers need not declare the checked
            // exception.
            throw new AssertionError(e);
        }
    }

    private int id(String name) {
        // getIdentifier returns 0 when no id has that name.
        return app.getResources().getIdentifier(name, "id", app.getPackageName());
    }

    private static CustomCarCardView cardShowing(View view, String text) {
        View found = viewShowing(view, text);
        // Climbs from the matched text through its parents until it reaches a CustomCarCardView;
        // if none is found, assertNotNull fails with the text.
        while (found != null && !(found instanceof CustomCarCardView)) {
            found = (View) found.getParent();
        }
        assertNotNull(text, found);
        return (CustomCarCardView) found;
    }

    private static View viewShowing(View view, String text) {
        // Hidden subtrees are skipped; the search is depth-first and returns the first visible
        // match in child order, or null.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = viewShowing(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View dialogView(Activity activity, String text) {
        // Unlike the other dialog helpers, this checks every dialog fragment that has a dialog,
        // whether or not it is showing, and throws with the text if none matches.
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                View found = viewShowing(((DialogFragment) f).getDialog().getWindow().getDecorView(), text);
                if (found != null) {
                    return found;
                }
            }
        }
        throw new AssertionError(text);
    }

    /** The shown dialog's image that carries a command (its close mark). */
    private static ImageView dialogCloseMark(Activity activity) {
        List<View> all = new ArrayList<>();
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                all.clear(); // the dialog shown last, on top (the marketing box may be under it)
                all.add(((DialogFragment) f).getDialog().getWindow().getDecorView());
            }
        }
        // Breadth-first search: children are appended to the list being walked, so the index loop
        // also visits them, level by level.
        for (int i = 0; i < all.size(); i++) {
            View v = all.get(i);
            // The first image with a picture and a click listener counts as the close mark.
            if (v instanceof ImageView && ((ImageView) v).getDrawable() != null && v.hasOnClickListeners()) {
                return (ImageView) v;
            }
            if (v instanceof ViewGroup) {
                for (int c = 0; c < ((ViewGroup) v).getChildCount(); c++) {
                    all.add(((ViewGroup) v).getChildAt(c));
                }
            }
        }
        throw new AssertionError("no close mark");
    }

    /** Texts of the dialogs shown over the screen. */
    private static List<String> dialogTexts(Activity activity) {
        List<String> out = new ArrayList<>();
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            // Only dialogs that are showing count, so a dismissed dialog's texts drop out at once.
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                out.addAll(texts(((DialogFragment) f).getDialog().getWindow().getDecorView()));
            }
        }
        return out;
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Unlike shown() in the package test, blank texts are dropped here.
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Lets the main looper run (the backend answers on other threads) until the condition holds. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The deadline is 15 s. On timeout the method returns quietly, and the caller's own
        // assertion reports the failure.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            // 50 ms of looper time and 20 ms of real sleep per round, so the backend threads get
            // time to answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
