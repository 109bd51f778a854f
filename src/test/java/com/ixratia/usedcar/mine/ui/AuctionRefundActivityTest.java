/*
 * Exercises the deposit refund page. Two tests build it directly from intent extras with
 * Robolectric. One checks the title, the amount, the bank rows and their selection mark, the
 * refund-all fill, and when submit becomes enabled. The other checks that submitting with no card
 * leaves the page open. The third test runs with the full application and a logged-in member. It
 * goes from the deposit page through the confirm sheet to the add-card form, saves a card, and
 * hands the form's result back by hand. It then opens the refund form that the deposit page starts
 * next and checks that the new card is listed there.
 */
package com.ixratia.usedcar.mine.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.usedcar.AppViewModelFactory;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.UsedCarApplication;
import com.ixratia.usedcar.databinding.ActivityBankAcountEditOrAddBinding;
import com.ixratia.usedcar.mine.data.BankListItem;
import com.ixratia.usedcar.mine.data.RefundButtonInfo;
import com.ixratia.usedcar.mine.viewmodels.AuctionDepositViewModel;
import com.ixratia.usedcar.testing.Screens;
import com.sz.ucar.commonsdk.widget.HeaderView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * 保证金退款页经 BaseHeaderMvvmActivity 启动：标题、可退金额与银行卡列表（第一张选中）来自页面参数，
 * 手指点“全部退款”填入可退金额，手指点另一张卡（点到的正是这张卡）改为选中它
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AuctionRefundActivityTest {

    /**
     * Builds a card row with only the id, bank name and masked card number set, which are the
     * fields the list rows show.
     */
    private static BankListItem bank(String id, String name, String cardNo) {
        BankListItem item = new BankListItem();
        item.setBankId(id);
        item.setBankName(name);
        item.setBankCardNo(cardNo);
        return item;
    }

    @Test
    public void showsAmountAndBanksFromExtrasAndFillsTheFullAmount() {
        ArrayList<BankListItem> banks = new ArrayList<>();
        banks.add(bank("11", "招商银行", "6225 **** 0001"));
        banks.add(bank("12", "工商银行", "6222 **** 0002"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AuctionRefundActivity.class);
        // The amount goes in as the string "1234.5". The label shows it unchanged as 可退款金额¥1234.5,
        // while refund-all fills it with two decimals as 1234.50.
        intent.putExtra("BID_REFUND_AMOUNT", "1234.5");
        intent.putExtra("BID_REFUND_BUTTON", new RefundButtonInfo());
        intent.putExtra("BANK_LIST", banks);
        AuctionRefundActivity activity = Robolectric.buildActivity(AuctionRefundActivity.class, intent).setup().get();
        // Runs work posted to the main looper during setup before the views are read.
        ShadowLooper.idleMainLooper();

        HeaderView header = activity.findViewById(R.id.base_header);
        assertEquals("保证金退款", header.getTitle().toString());
        assertEquals("可退款金额¥1234.5", ((TextView) activity.findViewById(R.id.available_money)).getText().toString());

        // The card list is reached by position, as child 0 of the parent that holds the refund
        // money title.
        RecyclerView list = (RecyclerView) ((ViewGroup) activity.findViewById(R.id.refund_money_title).getParent()).getChildAt(0);
        // Lays the page out so that the RecyclerView creates its two row views.
        Screens.layOut(activity);
        assertEquals(2, list.getAdapter().getItemCount());
        // In each row, child 0 is the bank name, child 1 the card number and child 2 the selection
        // mark; only the first row's mark is visible at start.
        ViewGroup first = (ViewGroup) list.getChildAt(0);
        ViewGroup second = (ViewGroup) list.getChildAt(1);
        assertEquals("招商银行", ((TextView) first.getChildAt(0)).getText().toString());
        assertEquals("6222 **** 0002", ((TextView) second.getChildAt(1)).getText().toString());
        assertEquals(View.VISIBLE, first.getChildAt(2).getVisibility());
        assertEquals(View.GONE, second.getChildAt(2).getVisibility());

        // A tap on the second row moves the mark to it and hides the first row's mark.
        Screens.tap(second);
        assertEquals(View.GONE, first.getChildAt(2).getVisibility());
        assertEquals(View.VISIBLE, second.getChildAt(2).getVisibility());

        View submit = activity.findViewById(R.id.submit);
        Screens.layOut(activity);
        // Refund-all fills the amount, but submit stays off until a reason is typed; setting the
        // reason enables it.
        Screens.tap(activity.findViewById(R.id.refund_all));
        assertEquals("1234.50", ((EditText) activity.findViewById(R.id.refund_money_input)).getText().toString());
        assertFalse(submit.isEnabled());
        ((EditText) activity.findViewById(R.id.refund_reason_input)).setText("不再参拍");
        assertTrue(submit.isEnabled());
    }

    /** With no bank card in the list, a tap on submit for a filled-in refund leaves the page open. */
    @Test
    public void submitWithNoBankCardKeepsThePageOpen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AuctionRefundActivity.class);
        intent.putExtra("BID_REFUND_AMOUNT", "100");
        intent.putExtra("BID_REFUND_BUTTON", new RefundButtonInfo());
        // The card list is passed but empty, so no card can be selected.
        intent.putExtra("BANK_LIST", new ArrayList<BankListItem>());
        AuctionRefundActivity activity = Robolectric.buildActivity(AuctionRefundActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        ((EditText) activity.findViewById(R.id.refund_money_input)).setText("50");
        ((EditText) activity.findViewById(R.id.refund_reason_input)).setText("不再参拍");
        Screens.layOut(activity);
        View submit = activity.findViewById(R.id.submit);
        // Submit is enabled by the amount and reason alone; the tap must still leave the activity
        // running with no card chosen.
        assertTrue(submit.isEnabled());
        Screens.tap(submit);
        ShadowLooper.idleMainLooper();
        assertFalse(activity.isFinishing());
    }

    /** A member with no card, asking for a refund on the deposit page, adds one by finger on the add form; the refund form then lists it. */
    @Test
    @Config(application = UsedCarApplication.class)
    public void aMemberWithNoCardAddsOneAndTheRefundFormListsIt() throws Exception {
        // This Screens instance owns its own backend and login; the finally block stops it even
        // when an assertion fails.
        Screens screens = new Screens();
        try {
            long memberId = screens.logIn("13900006699").memberId;
            synchronized (screens.backend.state()) {
                // Gives the member 50000 cents (500.00) refundable, so the deposit page has a
                // deposit to refund.
                screens.backend.state().refundableDepositCents.put(memberId, 50000L);
            }
            Activity deposit = Screens.open("/usedcar/auction/deposit", null);
            // 保证金退款 acts once the page holds the deposit's detail
            AuctionDepositViewModel model = new ViewModelProvider((ViewModelStoreOwner) deposit,
                    AppViewModelFactory.getInstance(deposit.getApplication())).get(AuctionDepositViewModel.class);
            Screens.waitFor(() -> model.depositDetail.getValue() != null);
            Screens.tap(Screens.find(Screens.layOut(deposit), "保证金退款"));
            // The refund tap opens a dialog; its window is laid out as a sheet so that its 确定
            // button can be found and tapped.
            View dialog = Screens.layOutSheet(ShadowDialog.getLatestDialog().getWindow().getDecorView());
            Screens.tap(Screens.find(dialog, "确定"));
            // Taking the started intent from the shadow both reads and consumes it, so the later
            // peek sees only what the page starts after the card is saved.
            Intent adding = shadowOf(deposit).getNextStartedActivityForResult().intent;
            Activity add = Screens.start(adding);
            // Each pair is an input hint and the text typed into the field that shows it.
            String[][] fields = {{"请输入开户银行", "招商银行"}, {"请输入开户支行", "苏州分行"}, {"请输入账户名称", "张三"}, {"请输入银行账号", "6225880112345678"}};
            for (String[] field : fields) {
                // Fields are found by hint text rather than by id; each is tapped before its text
                // is set, the way a finger would focus it.
                EditText edit = (EditText) Screens.find(Screens.layOut(add), v -> v instanceof EditText && field[0].equals(String.valueOf(((EditText) v).getHint())));
                Screens.tap(edit);
                edit.setText(field[1]);
            }
            // The save button is reached through the data binding attached to the bottom bar.
            View save = DataBindingUtil.<ActivityBankAcountEditOrAddBinding>findBinding(add.findViewById(R.id.bottom_cl)).submitButton;
            // Save becomes enabled only after all four fields are filled; the wait allows for
            // updates that are posted later.
            Screens.waitFor(save::isEnabled);
            assertTrue(save.isEnabled());
            Screens.tap(save);
            Screens.waitFor(add::isFinishing);
            // Robolectric does not hand a finished activity's result back by itself, so the add
            // form's result code and data are delivered to the deposit page here.
            shadowOf(deposit).receiveResult(adding, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
            // Polls until the deposit page starts another activity for result with RefundCode;
            // that is the refund form, now opened with the new card.
            Screens.waitFor(() -> shadowOf(deposit).peekNextStartedActivityForResult() != null
                    && shadowOf(deposit).peekNextStartedActivityForResult().requestCode == AuctionDepositViewModel.RefundCode);
            Activity refund = Screens.start(shadowOf(deposit).getNextStartedActivityForResult().intent);
            List<String> shown = Screens.texts(Screens.layOut(refund));
            assertTrue(shown.toString(), shown.containsAll(List.of("招商银行", "6225880112345678")));
        } finally {
            screens.stop();
        }
    }
}
