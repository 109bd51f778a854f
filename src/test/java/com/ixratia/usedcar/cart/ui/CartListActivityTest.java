/*
 * Drives the cart screens through their routes the way a user would. One test opens an empty cart
 * and checks its title and controls. The other adds a car from its detail page and follows it
 * through the cart's check box, the activity list and its search, the discount switch sheet and
 * the swipe-to-delete row. Taps are followed by enough looper time that the next tap is not
 * dropped by the one-tap-a-second rule. A Screens instance created for each test holds the backend
 * and is stopped after the test.
 */
package com.ixratia.usedcar.cart.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.ixratia.usedcar.base.widget.leftdelete.SwipeLayout;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.cart.ui.dialog.ChangeDiscountDialog;
import com.ixratia.usedcar.databinding.ItemShoppingcartGoodsBinding;
import com.ixratia.usedcar.testing.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;

/** 购物车经路由 /usedcar/cart/list 打开：标题、全选与结算可见，空购物车显示空态（空态可见性来自 MutableLiveData） */
@RunWith(RobolectricTestRunner.class)
public class CartListActivityTest {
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
    public void emptyCartShowsItsTitleAndControls() throws Exception {
        screens.logIn("13900003333");
        Activity activity = Screens.open("/usedcar/cart/list", null);
        // The empty cart is judged only after its list request has reached the backend.
        Screens.waitFor(() -> screens.backend.calls().stream().anyMatch(c -> c.contains("shopping/cart/getList")));
        List<String> shown = Screens.texts(Screens.layOut(activity));
        System.out.println(shown);
        assertTrue(shown.toString(), shown.contains("购物车") && shown.contains("全选") && shown.contains("结算"));
    }

    /**
     * A car added by its detail page's 加入购物车 shows in the cart under its ladder activity: 去凑单 lists the
     * activity's cars and its search box searches them; 切换优惠 moves it to the group activity; a swipe shows
     * 删除, which removes it.
     */
    @Test
    public void carAddedFromItsDetailIsMatchedSwitchedAndSwipedAway() throws Exception {
        screens.logIn("13900003334");
        Bundle goods = new Bundle();
        goods.putLong("goods_id", 1001L); // 大众 朗逸, in the ladder LA1001 and the group GA2001
        Activity detail = Screens.open("/usedcar/detail/car", goods);
        // Waits for the button to be visible before tapping it, then waits for the confirmation
        // text.
        Screens.waitFor(() -> view(detail.getWindow().getDecorView(), "加入购物车"::equals) != null);
        tap(view(detail.getWindow().getDecorView(), "加入购物车"::equals));
        Screens.waitFor(() -> Screens.texts(Screens.layOut(detail)).contains("已加入购物车"));
        assertTrue(screens.backend.calls().contains("resource/ucapi/app/order/shopping/cart/add"));

        Activity cart = Screens.open("/usedcar/cart/list", null);
        Screens.waitFor(() -> Screens.texts(Screens.layOut(cart)).contains("大众 朗逸"));
        List<String> shown = Screens.texts(cart.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("去凑单", "阶梯购", "切换优惠", "删除")));
        // the car is chosen by its own check box, the image its row binding hands the check icon: added checked,
        // a tap takes it off, another puts it back
        Supplier<Integer> box = () -> shadowOf(DataBindingUtil.<ItemShoppingcartGoodsBinding>findBinding(
                Screens.find(Screens.layOut(cart), v -> v instanceof SwipeLayout)).imageView.getDrawable()).getCreatedFromResId();
        assertEquals(R.drawable.icon_common_checked, (int) box.get());
        // Two taps: the first must turn the icon to unchecked, and the second must turn it back to
        // checked.
        for (int icon : new int[]{R.drawable.icon_common_unchecked, R.drawable.icon_common_checked}) {
            Thread.sleep(900); // the box takes one tap in 800 ms (of the wall clock)
            Screens.tap(DataBindingUtil.<ItemShoppingcartGoodsBinding>findBinding(
                    Screens.find(Screens.layOut(cart), v -> v instanceof SwipeLayout)).imageView);
            Screens.waitFor(() -> box.get() == icon);
            assertEquals(icon, (int) box.get());
        }

        tap(view(cart.getWindow().getDecorView(), "去凑单"::equals));
        // started skips any other screen the cart opened first, and Screens.start brings up the
        // intent's activity.
        Activity list = Screens.start(started(SalesActivityListActivity.class));
        Screens.waitFor(() -> Screens.texts(Screens.layOut(list)).contains("本田 思域"));
        assertTrue(Screens.texts(Screens.layOut(list)).containsAll(List.of("大众 朗逸", "丰田 卡罗拉")));
        assertFalse(Screens.texts(Screens.layOut(list)).contains("切换优惠")); // the cart's control only
        // The search box is the TextView with that hint and a click listener. Tapping it opens the
        // search screen rather than taking text in place.
        TextView searchBox = (TextView) Screens.find(Screens.layOut(list), v -> v instanceof TextView
                && "请输入搜索内容".equals(String.valueOf(((TextView) v).getHint())) && v.hasOnClickListeners());
        fingerTap(searchBox);
        Intent searchIntent = started(SalesActivitySearchActivity.class);
        Activity search = Screens.start(searchIntent);
        EditText input = (EditText) Screens.find(search.getWindow().getDecorView(), v -> v instanceof EditText);
        input.setText("本田");
        Screens.waitFor(() -> false);
        // The input's parent row holds the back image first and the clear image third.
        ImageView back = (ImageView) ((ViewGroup) input.getParent()).getChildAt(0), clear = (ImageView) ((ViewGroup) input.getParent()).getChildAt(2);
        assertTrue(back.getDrawable() != null && clear.getDrawable() != null && clear.isShown());
        Screens.layOut(search);
        fingerTap(clear);
        // Clearing must leave the input empty. The 丰田 search is then sent by the editor action,
        // which finishes the search screen with a result.
        assertEquals("", input.getText().toString());
        input.setText("丰田");
        input.onEditorAction(input.getImeOptions()); // the keyboard's 搜索 key
        assertTrue(search.isFinishing());
        // The search screen's result is handed back to the list by hand through the list's shadow.
        // The list must then drop 本田 思域 and keep 丰田 卡罗拉.
        shadowOf(list).receiveResult(searchIntent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        Screens.waitFor(() -> !Screens.texts(Screens.layOut(list)).contains("本田 思域"));
        assertTrue(Screens.texts(Screens.layOut(list)).contains("丰田 卡罗拉"));

        tap(view(cart.getWindow().getDecorView(), "切换优惠"::equals));
        // The switch sheet is a child of the ShoppingCartFragment, and its tag is the dialog's
        // class name.
        DialogFragment dialog = (DialogFragment) ((FragmentActivity) cart).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ShoppingCartFragment).findFirst().get()
                .getChildFragmentManager().findFragmentByTag(ChangeDiscountDialog.class.getName());
        View sheet = Screens.layOutSheet(dialog.requireDialog().getWindow().getDecorView());
        assertTrue(Screens.texts(sheet).toString(), Screens.texts(sheet).containsAll(List.of("确定",
                "3人成团每台减3000元\u00a0\u00a024小时内3位会员下单即成团，每台车减3000元")));
        // The check image sits in a clickable FrameLayout. The steps go: the 3人成团 text, the check
        // image, the text again, then 确定. Afterwards the cart shows 去拼团, and changeDiscount has
        // reached the backend.
        ImageView ladderCheck = (ImageView) Screens.find(sheet, v -> v instanceof ImageView && v.getParent() instanceof FrameLayout && ((View) v.getParent()).hasOnClickListeners());
        tap(view(sheet, t -> t.startsWith("3人成团")));
        assertTrue(ladderCheck.isShown() && ladderCheck.getDrawable() != null);
        tap(ladderCheck);
        assertEquals(R.drawable.icon_common_checked, shadowOf(ladderCheck.getDrawable()).getCreatedFromResId());
        tap(view(sheet, t -> t.startsWith("3人成团")));
        tap(view(sheet, "确定"::equals));
        Screens.waitFor(() -> Screens.texts(Screens.layOut(cart)).contains("去拼团"));
        assertTrue(screens.backend.calls().contains("resource/ucapi/app/order/shopping/cart/changeDiscount"));

        SwipeLayout row = (SwipeLayout) Screens.find(cart.getWindow().getDecorView(), v -> v instanceof SwipeLayout);
        View delete = view(row, "删除"::equals);
        View front = row.getChildAt(row.getChildCount() - 1);
        long t = SystemClock.uptimeMillis();
        float y = row.getHeight() / 2f;
        // The gesture is a touch down near the right edge, a move 60 px in, and a further move
        // left by the delete button's width. For a 1080-wide row and a 200-wide button, x goes
        // 1070, 1020 and then 820.
        float[] xs = {row.getWidth() - 10, row.getWidth() - 60, row.getWidth() - 60 - delete.getWidth()};
        for (int i = 0; i <= xs.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xs.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // At the last index the ACTION_UP reuses the final point, and each event comes 50 ms
            // after the one before.
            row.dispatchTouchEvent(MotionEvent.obtain(t, t + 50 * i, action, xs[Math.min(i, xs.length - 1)], y, 0));
        }
        assertTrue(row.isOpen());
        // Open means the front view sits shifted left by exactly the width of the delete button.
        assertEquals(-delete.getWidth(), front.getLeft());
        tap(delete);
        Screens.waitFor(() -> !Screens.texts(Screens.layOut(cart)).contains("大众 朗逸"));
        // Deleting goes through the cart's operate call, and afterwards the row's 删除 is no longer
        // shown.
        assertTrue(screens.backend.calls().contains("resource/ucapi/app/order/shopping/cart/operate"));
        assertFalse(Screens.texts(cart.getWindow().getDecorView()).contains("删除"));
    }

    /** A tap on a view goes to it or, as a touch does, to the nearest clickable view around it. */
    private static void tap(View view) throws InterruptedException {
        // Climbs parents until it reaches a clickable view. A view with no clickable ancestor
        // fails the assertion, which names that view.
        View target = view;
        while (!target.isClickable()) {
            assertTrue("nothing takes a tap on " + view, target.getParent() instanceof View);
            target = (View) target.getParent();
        }
        target.performClick();
        Screens.waitFor(() -> false);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100)); // ClickUtils drops a tap within 1 s
    }

    /** Taps the view where a finger would (the touch at its centre must reach it), then waits out ClickUtils' second. */
    private static void fingerTap(View view) {
        Screens.tap(view);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
    }

    /**
     * Matches visible TextViews by their trimmed text, so a hidden view with the same text is
     * never returned.
     */
    private static View view(View root, Predicate<String> text) {
        return Screens.find(root, v -> v instanceof TextView && text.test(((TextView) v).getText().toString().trim())
                && v.getVisibility() == View.VISIBLE);
    }

    /** The next screen started of the given class (the cart may open its guide first). */
    private static Intent started(Class<?> type) {
        Intent intent;
        // Takes started intents in order until one names the class, asserting that each exists.
        // Intents for other screens are consumed along the way.
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertNotNull(type.getName(), intent);
        } while (!type.getName().equals(intent.getComponent().getClassName()));
        return intent;
    }
}
