package com.ixratia.usedcar.bid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.UsedCarApplication;
import com.ixratia.usedcar.auction.data.AuctionItemBean;
import com.ixratia.usedcar.auction.data.AuctionPackageItemBean;
import com.ixratia.usedcar.auction.data.BaseAuctionMixListResponse;
import com.ixratia.usedcar.bid.data.BidDetailEntity;
import com.ixratia.usedcar.bid.data.BidResponseEntity;
import com.ixratia.usedcar.bid.data.MarkBidRefreshResponse;
import com.ixratia.usedcar.bid.dialog.BidDetailDialog;
import com.ixratia.usedcar.bid.dialog.BidInputDialog;
import com.ixratia.usedcar.bid.dialog.MarkBidPriceDialog;
import com.ixratia.usedcar.bid.models.BidAllModel;
import com.ixratia.usedcar.bid.models.BidInputModel;
import com.ixratia.usedcar.bid.request.BidBeforeRequest;
import com.ixratia.usedcar.bid.request.BidDetailRequest;
import com.ixratia.usedcar.bid.request.BidRequest;
import com.ixratia.usedcar.bid.request.MarkBidRefreshRequest;
import com.ixratia.usedcar.bid.request.MarkBidRequest;
import com.ixratia.usedcar.bid.request.MyBidAllRequest;
import com.ixratia.usedcar.bid.viewmodels.BidAllViewModel;
import com.ixratia.usedcar.bid.viewmodels.BidInputViewModel;
import com.ixratia.usedcar.common.widget.auctionpackagecard.PackageAuctionItemViewModel;
import com.ixratia.usedcar.standin.StandInTestCase;
import com.ixratia.usedcar.testing.Screens;
import com.ixratia.zpack.core.mapi.http.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import standin.backend.BackendState;

/**
 * Bidding on the stand-in's live auction car G2001 (start price 98000 yuan): refused (2, certify
 * first) until the member is certified; then a markup on the price
 * seen raises it, the next check and my bids show the new price, a bid on the old price or not above
 * it is refused, and a lot not yet open refuses bids.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UsedCarApplication.class)
public class BidStandInTest extends StandInTestCase {

    private MarkBidRefreshResponse check(String goodsId) throws Exception {
        MarkBidRefreshRequest request = new MarkBidRefreshRequest();
        request.setGoodsId(goodsId);
        request.setRefresh(true);
        return send(request, new Answer<Response<MarkBidRefreshResponse>>() { }).success.getContent();
    }

    private int markBid(String seen, String markup) throws Exception {
        MarkBidRequest request = new MarkBidRequest();
        request.setGoodsId("G2001");
        request.setVenueId("V1001");
        request.setLatestBidPrice(seen);
        request.setMarkupPrice(markup);
        return send(request, new Answer<Response<BidResponseEntity>>() { }).success.getContent().getResultCode();
    }

    @Test
    public void markupRaisesThePriceTheNextRequestsSee() throws Exception {
        BackendState.Member member = logIn("13900002001");
        assertEquals(2, markBid("98000", "1000"));
        synchronized (backend.state()) {
            member.certificationStatus = 1;
        }
        BidBeforeRequest before = new BidBeforeRequest();
        before.setGoodsId("G2001");
        MarkBidRefreshResponse open = send(before, new Answer<Response<MarkBidRefreshResponse>>() { }).success.getContent();
        assertEquals(0, open.getResultCode());
        assertEquals("98000", open.getLatestBidPrice());
        assertEquals(3, open.getBidStepList().size());

        assertEquals(0, markBid("98000", "1000"));
        assertEquals("99000", check("G2001").getLatestBidPrice());
        assertEquals(6, markBid("98000", "500"));
        BidRequest low = new BidRequest();
        low.setGoodsId("G2001");
        low.setBidPrice("99000");
        assertEquals(7, send(low, new Answer<Response<BidResponseEntity>>() { }).success.getContent().getResultCode());

        BaseAuctionMixListResponse mine = send(new MyBidAllRequest(), new Answer<Response<BaseAuctionMixListResponse>>() { })
                .success.getContent();
        AuctionItemBean car = mine.getGoodsList().get(0).getCarSourceInfo();
        assertEquals(1, mine.getGoodsList().size());
        assertEquals("G2001", car.getGoodsId());
        assertTrue(car.getAlreadyBid());
        assertEquals("9.90", car.getLatestBidPrice());
        BidDetailRequest detail = new BidDetailRequest();
        detail.setGoodsId("G2001");
        BidDetailEntity history = send(detail, new Answer<Response<BidDetailEntity>>() { }).success.getContent();
        assertEquals("99000", history.getBidHisList().get(0).getPrice());

        assertEquals(1, check("G2004").getResultCode());
    }

    /**
     * My bids (its route), with a bid on an open-auction car, a matched-bid car and a package: the
     * cards list with 出价 and 出价记录; the car's 出价 opens the bid input (titled 出价, its countdown a time), whose bid
     * raises the price, and its 出价记录 lists both bids and closes on 确定; the matched car's opens the markup dialog
     * (自定义加价, 出价, its countdown a time), whose 出价 adds the first step; once the
     * certification lapses, a bid asks to certify (去认证).
     */
    @Test
    public void myBidsCardsOpenTheBidDialogs() throws Exception {
        BackendState.Member member = logIn("13900002002");
        UsedCarApplication.getInstance().setLogin(true);
        synchronized (backend.state()) {
            member.certificationStatus = 1;
        }
        for (String lot : new String[]{"G2001", "G2007", "P3002"}) {
            BidRequest first = new BidRequest();
            first.setGoodsId(lot);
            first.setBidPrice("300000");
            assertEquals(0, send(first, new Answer<Response<BidResponseEntity>>() { }).success.getContent().getResultCode());
        }
        FragmentActivity bids = (FragmentActivity) Screens.open("/usedcar/my/bid", null);
        Screens.waitFor(() -> Screens.texts(Screens.layOut(bids)).contains("撮合专场精品车打包（2台）"));
        List<String> shown = Screens.texts(Screens.layOut(bids));
        assertTrue(shown.toString(), shown.containsAll(List.of("大众 帕萨特 2019款 330TSI 豪华版", "奥迪 A4L 2019款 40TFSI 时尚型",
                "撮合专场精品车打包（2台）", "出价")));
        // 竞拍中 lists the lots again into the same cards: each card shows its own prices
        int lists = java.util.Collections.frequency(backend.calls(), "resource/ucapi/app/auction/myBid/allBid/listV2");
        Screens.tap(Screens.find(Screens.layOut(bids), "竞拍中"));
        Screens.waitFor(() -> java.util.Collections.frequency(backend.calls(), "resource/ucapi/app/auction/myBid/allBid/listV2") > lists);
        List<String> passat = Screens.texts(card(Screens.layOut(bids), "大众 帕萨特 2019款 330TSI 豪华版"));
        // the latest bid reads label, number and unit once each (当前价 30.00 万)
        assertTrue(passat.toString(), java.util.Collections.indexOfSubList(passat, List.of("当前价", "30.00", "万")) >= 0
                && !passat.contains("起拍价 16.80万"));
        List<String> a4l = Screens.texts(card(Screens.layOut(bids), "奥迪 A4L 2019款 40TFSI 时尚型"));
        assertTrue(a4l.toString(), a4l.contains("起拍价 16.80万") && !a4l.contains("起拍价 9.80万")
                && java.util.Collections.indexOfSubList(a4l, List.of("当前价", "30.00", "万")) >= 0);
        Activity together = Screens.open("/usedcar/my/tegether", null);
        Screens.waitFor(() -> Screens.texts(Screens.layOut(together)).contains("撮合专场精品车打包（2台）"));
        assertTrue(Screens.texts(Screens.layOut(together)).contains("撮合专场精品车打包（2台）"));
        together.finish();

        bidOn(bids, "大众 帕萨特 2019款 330TSI 豪华版", "301000");
        Screens.waitFor(() -> backend.state().auctionVehicles.get(0).latestBidPrice == 301000);
        assertEquals(301000, backend.state().auctionVehicles.get(0).latestBidPrice);
        // the card's 出价记录, tapped once the list shows the new price, lists my bids; 确定 closes it
        Screens.waitFor(() -> Screens.texts(card(Screens.layOut(bids), "大众 帕萨特 2019款 330TSI 豪华版")).contains("30.10"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Screens.tap(find(card(Screens.layOut(bids), "大众 帕萨特 2019款 330TSI 豪华版"), "出价记录", TextView.class));
        Screens.waitFor(() -> dialog(bids, BidDetailDialog.class) != null);
        View history = Screens.layOutSheet(dialog(bids, BidDetailDialog.class).getDialog().getWindow().getDecorView());
        assertTrue(Screens.texts(history).toString(), Screens.texts(history).containsAll(List.of("出价记录", "301000", "300000", "确定")));
        Screens.tap(find(history, "确定", TextView.class));
        assertEquals(null, dialog(bids, BidDetailDialog.class));

        tapBid(bids, "奥迪 A4L 2019款 40TFSI 时尚型");
        Screens.waitFor(() -> dialog(bids, MarkBidPriceDialog.class) != null);
        View mark = dialog(bids, MarkBidPriceDialog.class).getDialog().getWindow().getDecorView();
        assertTrue(Screens.texts(mark).toString(), Screens.texts(mark).containsAll(List.of("自定义加价", "出价")));
        assertTrue(countdown(mark), countdown(mark).matches("02:5\\d:\\d\\d"));
        Screens.tap(find(Screens.layOutSheet(mark), "出价", TextView.class));
        BackendState.AuctionVehicle audi = backend.state().auctionVehicles.stream()
                .filter(v -> v.goodsId.equals("G2007")).findFirst().get();
        Screens.waitFor(() -> audi.latestBidPrice == 300500);
        assertEquals(300500, audi.latestBidPrice);
        dialog(bids, MarkBidPriceDialog.class).dismiss();

        synchronized (backend.state()) {
            member.certificationStatus = 0;
        }
        bidOn(bids, "大众 帕萨特 2019款 330TSI 豪华版", "302000");
        Screens.waitFor(() -> Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("去认证"));
        assertEquals(List.of("请先完成实名认证", "取消", "去认证"), Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
    }

    /** The bid input refreshed once the bidding time is over (countdown 0) while its countdown ran: the bid button stays off. */
    @Test
    public void bidInputRefreshedAfterTheBiddingTimeKeepsTheButtonOff() {
        BidInputViewModel input = new BidInputViewModel(UsedCarApplication.getInstance(), new BidInputModel());
        MarkBidRefreshResponse running = new MarkBidRefreshResponse();
        running.setBidCountDown(60);
        running.setBidResidualNum(3);
        input.applyBidData(running);
        MarkBidRefreshResponse over = new MarkBidRefreshResponse();
        over.setBidCountDown(0);
        over.setBidResidualNum(3);
        input.applyBidData(over);
        input.bidPrice.setValue("301000");
        input.onPriceChanged();
        assertEquals(false, input.bidButtonEnabled.getValue());
    }

    /** My bids' list replaced while a package card's bidding countdown runs: the old card's countdown stops. */
    @Test
    public void aReplacedPackageCardStopsItsCountdown() {
        BidAllViewModel list = new BidAllViewModel(UsedCarApplication.getInstance(), new BidAllModel());
        AuctionPackageItemBean bidding = new AuctionPackageItemBean();
        bidding.setAuctionType(1);
        bidding.setAuctionStatus(1);
        bidding.setCountDown(60);
        PackageAuctionItemViewModel card = new PackageAuctionItemViewModel(list, bidding, false, 1);
        list.items.setValue(List.of(card));
        list.refreshCarCards();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(Long.valueOf(0), card.countDown.getValue());
    }

    /** Taps the card's 出价, types the price in the bid input and taps its bid button. */
    private static void bidOn(FragmentActivity screen, String card, String price) throws Exception {
        tapBid(screen, card);
        Screens.waitFor(() -> dialog(screen, BidInputDialog.class) != null);
        View input = dialog(screen, BidInputDialog.class).getDialog().getWindow().getDecorView();
        Screens.waitFor(() -> Screens.texts(input).stream().anyMatch(t -> t.startsWith("出价须高于")));
        assertTrue(Screens.texts(input).toString(), Screens.texts(input).stream().anyMatch(t -> t.matches("当前价\\d+元")));
        // titled 出价; the venue's two hours left read as a time on one line (01:59:38)
        assertEquals("出价", Screens.texts(input).get(0));
        assertTrue(countdown(input), countdown(input).matches("01:5\\d:\\d\\d"));
        ((EditText) find(input, null, EditText.class)).setText(price);
        shadowOf(Looper.getMainLooper()).idle();
        View button = find(Screens.layOutSheet(input).findViewById(R.id.rl_bottom), "出价", TextView.class);
        assertTrue(button.isEnabled());
        Screens.tap(button);
    }

    /** Taps the card's 出价 where a finger would, a second after the last tap (the cards take one tap a second). */
    private static void tapBid(FragmentActivity screen, String card) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Screens.tap(find(card(Screens.layOut(screen), card), "出价", TextView.class));
    }

    /** The words of the sheet's countdown row (the one with the first ':'). */
    private static String countdown(View sheet) {
        return String.join("", Screens.texts((View) Screens.find(sheet, ":").getParent()));
    }

    /** The list row that shows the lot's name. */
    private static View card(View root, String name) {
        View row = find(root, name, TextView.class);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    private static DialogFragment dialog(FragmentActivity screen, Class<? extends DialogFragment> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                return (DialogFragment) f;
            }
        }
        return null;
    }

    private static View find(View view, String text, Class<? extends TextView> type) {
        return Screens.find(view, v -> type.isInstance(v) && (text == null || text.contentEquals(((TextView) v).getText())));
    }
}
