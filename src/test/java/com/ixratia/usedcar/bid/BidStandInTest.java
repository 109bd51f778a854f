package com.ixratia.usedcar.bid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixratia.usedcar.UsedCarApplication;
import com.ixratia.usedcar.auction.data.AuctionItemBean;
import com.ixratia.usedcar.auction.data.BaseAuctionMixListResponse;
import com.ixratia.usedcar.bid.data.BidDetailEntity;
import com.ixratia.usedcar.bid.data.BidResponseEntity;
import com.ixratia.usedcar.bid.data.MarkBidRefreshResponse;
import com.ixratia.usedcar.bid.request.BidBeforeRequest;
import com.ixratia.usedcar.bid.request.BidDetailRequest;
import com.ixratia.usedcar.bid.request.BidRequest;
import com.ixratia.usedcar.bid.request.MarkBidRefreshRequest;
import com.ixratia.usedcar.bid.request.MarkBidRequest;
import com.ixratia.usedcar.bid.request.MyBidAllRequest;
import com.ixratia.usedcar.standin.StandInTestCase;
import com.ixratia.zpack.core.mapi.http.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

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
}
