/*
 * Stand-in backend (see StandInBackend): bidding on the auction's cars and packages — the check
 * before a bid (BidBeforeRequest / MarkBidRefreshRequest → MarkBidRefreshResponse), a bid with a
 * price (BidRequest) or a markup on the price seen (MarkBidRequest), both answered as
 * BidResponseEntity, a lot's bid history (BidDetailRequest → BidDetailEntity), the filters of "my
 * bids" (MyBidBeforeRequest → MyBidBeforeInitEntity) and the member's lists as
 * BaseAuctionMixListResponse: every lot bid on (MyBidAllRequest), the packages bid on
 * (MyBidTogetherRequest) and the ended lots won (MyBidRequest). Prices here are in yuan; a bid is
 * kept in BackendState.bids and a bid that is not blind (auctionType 1, or 3 the matched bid)
 * raises the lot's latest price. A blind auction (auctionType 2) takes one bid per member and keeps
 * the price hidden. Only certified members bid. In the member's lists a lot bid on carries its
 * 出价记录 button (the member's own bids), and a lot bidding now its 出价 button.
 */
package standin.backend;

import com.alibaba.fastjson.JSONArray;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class BidApi {

    /**
     * resultCode of BidResponseEntity / MarkBidRefreshResponse: 0 taken, 2 not certified (the bid
     * dialogs ask to certify); the others are shown as their resultMsg.
     */
    static final int OK = 0;
    static final int NOT_BIDDING = 1;
    static final int NOT_CERTIFIED = 2;
    static final int PRICE_CHANGED = 6;
    static final int TOO_LOW = 7;
    static final int ONLY_ONCE = 8;
    private static final int BLIND = 2;

    private BidApi() {
    }

    static void register(StandInBackend backend) {
        backend.handle(AuctionApi.AUCTION + "period/beforeBidValidate", BidApi::beforeBid);
        backend.handle(AuctionApi.AUCTION + "bid", BidApi::bid);
        backend.handle(AuctionApi.AUCTION + "lane/bid", BidApi::laneBid);
        backend.handle(AuctionApi.AUCTION + "bid/detail", BidApi::detail);
        backend.handle(AuctionApi.AUCTION + "myBid/before", BidApi::myBidBefore);
        backend.handle(AuctionApi.AUCTION + "myBid/allBid/listV2", BidApi::myBids);
        backend.handle(AuctionApi.AUCTION + "myBid/matchBid/listV2", BidApi::myPackageBids);
        backend.handle(AuctionApi.AUCTION + "myWinBid/listV2", BidApi::myWins);
    }

    /** A car or package on auction: its venue, start price and latest price. */
    private static final class Lot {
        final String goodsId;
        final BackendState.AuctionVehicle vehicle;
        final BackendState.AuctionPackage pack;

        Lot(String goodsId, BackendState.AuctionVehicle vehicle, BackendState.AuctionPackage pack) {
            this.goodsId = goodsId;
            this.vehicle = vehicle;
            this.pack = pack;
        }

        BackendState.Venue venue() {
            return vehicle != null ? vehicle.venue : pack.venue;
        }

        long startPrice() {
            return vehicle != null ? vehicle.startPrice : pack.startPrice;
        }

        long latest() {
            return vehicle != null ? vehicle.latestBidPrice : pack.latestBidPrice;
        }

        void raiseTo(long price) {
            if (vehicle != null) {
                vehicle.latestBidPrice = price;
            } else {
                pack.latestBidPrice = price;
            }
        }

        /** The price the next bid starts from. */
        long current() {
            return latest() > 0 ? latest() : startPrice();
        }

        String name() {
            return vehicle != null ? vehicle.goodsName : pack.packageName;
        }
    }

    private static Lot lot(BackendState s, String goodsId) throws ApiError {
        for (BackendState.AuctionVehicle v : s.auctionVehicles) {
            if (v.goodsId.equals(goodsId)) {
                return new Lot(goodsId, v, null);
            }
        }
        for (BackendState.AuctionPackage p : s.auctionPackages) {
            if (p.packageId.equals(goodsId)) {
                return new Lot(goodsId, null, p);
            }
        }
        throw ApiError.fail("拍品不存在");
    }

    private static List<Map<String, Object>> bidsOn(BackendState s, String goodsId, String memberUid) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> b : s.bids) {
            if ((goodsId == null || goodsId.equals(b.get("goodsId")))
                    && (memberUid == null || memberUid.equals(b.get("memberUid")))) {
                list.add(b);
            }
        }
        return list;
    }

    private static Object beforeBid(ApiCall call) throws ApiError {
        BackendState.Member member = call.requireMember();
        BackendState s = call.state;
        long now = System.currentTimeMillis();
        synchronized (s) {
            Lot lot = lot(s, call.params.getString("goodsId"));
            BackendState.Venue venue = lot.venue();
            int status = AuctionApi.status(venue, now);
            boolean blind = venue.auctionType == BLIND;
            int mine = bidsOn(s, lot.goodsId, member.uid).size();
            Map<String, Object> content = new LinkedHashMap<>();
            content.put("goodsId", lot.goodsId);
            content.put("venueId", venue.venueId);
            content.put("venueName", venue.venueName);
            content.put("bidName", lot.name());
            content.put("auctionStatus", status);
            content.put("auctionType", venue.auctionType);
            content.put("auctionTypeName", s.auctionTypes.get(venue.auctionType));
            content.put("bidNature", call.params.getIntValue("bidNature"));
            content.put("bidCountDown", status == AuctionApi.BIDDING ? (venue.endAt - now) / 1000 : 0);
            content.put("bidStepList", new ArrayList<>(s.bidSteps));
            content.put("markupPrice", String.valueOf(s.bidSteps.get(0)));
            content.put("alreadyBid", mine > 0);
            content.put("alreadyBidStr", mine > 0 ? "已出价" : null);
            // 暗拍每人一次；其余不限次数（出价弹窗在剩余次数为正时才可出价）
            content.put("bidResidualNum", blind ? Math.max(0, 1 - mine) : Integer.MAX_VALUE);
            content.put("latestBidLabel", lot.latest() > 0 ? "当前价" : "起拍价");
            content.put("latestBidPrice", String.valueOf(lot.current()));
            content.put("latestBidUnit", "元");
            content.put("bidButtonName", "出价");
            // 出价弹窗的提示：现在的价，和这场竞拍的出价规则
            content.put("tipsTitle", (lot.latest() > 0 ? "当前价" : "起拍价") + lot.current() + "元");
            content.put("tips", blind ? "暗拍每台车只能出价一次，出价不低于起拍价" + lot.startPrice() + "元"
                    : "出价须高于" + lot.current() + "元，出价后不可撤回");
            if (status != AuctionApi.BIDDING) {
                content.put("resultCode", NOT_BIDDING);
                content.put("resultMsg", status == AuctionApi.WAITING ? "竞拍尚未开始" : "竞拍已结束");
            } else if (blind && mine > 0) {
                content.put("resultCode", ONLY_ONCE);
                content.put("resultMsg", "暗拍每台车只能出价一次");
            } else {
                content.put("resultCode", OK);
            }
            return content;
        }
    }

    private static Map<String, Object> result(int code, String msg) {
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("resultCode", code);
        content.put("resultMsg", msg);
        return content;
    }

    private static long yuan(String price) throws ApiError {
        try {
            return new BigDecimal(price.trim()).longValueExact();
        } catch (RuntimeException e) {
            throw ApiError.fail("请输入正确的出价金额");
        }
    }

    /** bidPrice in yuan; with checkRange an open auction's bid must be at least one step above the price. */
    private static Object bid(ApiCall call) throws ApiError {
        BackendState.Member member = call.requireMember();
        long price = yuan(String.valueOf(call.params.getString("bidPrice")));
        synchronized (call.state) {
            Lot lot = lot(call.state, call.params.getString("goodsId"));
            long floor = lot.venue().auctionType == BLIND ? lot.startPrice()
                    : call.params.getBooleanValue("checkRange") ? lot.current() + call.state.bidSteps.get(0)
                    : lot.current() + 1;
            return place(call, member, lot, price, floor);
        }
    }

    /** The price the member saw plus the chosen markup (or a buyout price); a stale price is refused. */
    private static Object laneBid(ApiCall call) throws ApiError {
        BackendState.Member member = call.requireMember();
        synchronized (call.state) {
            Lot lot = lot(call.state, call.params.getString("goodsId"));
            String markup = call.params.getString("markupPrice");
            String buyout = call.params.getString("buyoutPrice");
            long price;
            if (markup != null && !markup.isEmpty()) {
                if (yuan(String.valueOf(call.params.getString("latestBidPrice"))) != lot.current()) {
                    return result(PRICE_CHANGED, "当前价已变为" + lot.current() + "元，请重新出价");
                }
                price = lot.current() + yuan(markup);
            } else if (buyout != null && !buyout.isEmpty()) {
                price = yuan(buyout);
            } else {
                return result(TOO_LOW, "请选择加价幅度");
            }
            return place(call, member, lot, price, lot.venue().auctionType == BLIND ? lot.startPrice() : lot.current() + 1);
        }
    }

    private static Object place(ApiCall call, BackendState.Member member, Lot lot, long price, long floor) {
        BackendState s = call.state;
        BackendState.Venue venue = lot.venue();
        if (member.certificationStatus != 1) {
            return result(NOT_CERTIFIED, "请先完成实名认证");
        }
        if (AuctionApi.status(venue, System.currentTimeMillis()) != AuctionApi.BIDDING) {
            return result(NOT_BIDDING, "当前不在竞拍时间内");
        }
        boolean blind = venue.auctionType == BLIND;
        if (blind && !bidsOn(s, lot.goodsId, member.uid).isEmpty()) {
            return result(ONLY_ONCE, "暗拍每台车只能出价一次");
        }
        if (price < floor) {
            return result(TOO_LOW, "出价不能低于" + floor + "元");
        }
        Map<String, Object> bid = new LinkedHashMap<>();
        bid.put("goodsId", lot.goodsId);
        bid.put("memberUid", member.uid);
        bid.put("price", price);
        bid.put("markup", blind ? 0 : price - lot.current());
        bid.put("bidNature", call.params.getIntValue("bidNature"));
        bid.put("time", System.currentTimeMillis());
        s.bids.add(bid);
        if (!blind) {
            lot.raiseTo(price);
        }
        return result(OK, "出价成功");
    }

    /**
     * Newest bid first; the member's own bids say so, others are anonymous (guests see them all so).
     * Blind prices stay hidden from others.
     */
    private static Object detail(ApiCall call) throws ApiError {
        BackendState.Member member = call.member;
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm:ss");
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (call.state) {
            Lot lot = lot(call.state, call.params.getString("goodsId"));
            boolean blind = lot.venue().auctionType == BLIND;
            List<Map<String, Object>> bids = bidsOn(call.state, lot.goodsId, null);
            for (int i = bids.size() - 1; i >= 0; i--) {
                Map<String, Object> b = bids.get(i);
                boolean mine = member != null && member.uid.equals(b.get("memberUid"));
                if (blind && !mine) {
                    continue;
                }
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("title", mine ? "我的出价" : "买家出价");
                item.put("titleType", mine ? "1" : "0");
                item.put("price", String.valueOf(b.get("price")));
                item.put("priceUnit", "元");
                item.put("markupPrice", String.valueOf(b.get("markup")));
                item.put("time", format.format(new Date((Long) b.get("time"))));
                item.put("showBidRecord", true);
                list.add(item);
            }
        }
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("bidHisList", list);
        return content;
    }

    private static Object myBidBefore(ApiCall call) throws ApiError {
        BackendState.Member member = call.requireMember();
        List<Map<String, Object>> statuses = new ArrayList<>();
        String[] names = {"即将开拍", "竞拍中", "已结束"};
        for (int i = 0; i < names.length; i++) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("code", i);
            item.put("name", names[i]);
            item.put("select", false);
            statuses.add(item);
        }
        List<Map<String, Object>> times = new ArrayList<>();
        String[] timeNames = {"出价时间由近到远", "出价时间由远到近"};
        for (int i = 0; i < timeNames.length; i++) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("code", i + 1);
            item.put("name", timeNames[i]);
            item.put("defaultSelect", i == 0);
            item.put("select", i == 0);
            times.add(item);
        }
        boolean matchBid = false;
        synchronized (call.state) {
            for (Map<String, Object> b : bidsOn(call.state, null, member.uid)) {
                matchBid |= lot(call.state, (String) b.get("goodsId")).pack != null;
            }
        }
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("auctionStatusList", statuses);
        content.put("bidTimeList", times);
        content.put("hasMatchBid", matchBid);
        return content;
    }

    /** The lots the member bid on, by their latest bid (bidTime 2: oldest first). */
    private static List<Lot> lotsBidOn(ApiCall call, BackendState.Member member) throws ApiError {
        List<Map<String, Object>> bids = bidsOn(call.state, null, member.uid);
        Set<String> ids = new LinkedHashSet<>();
        for (int i = bids.size() - 1; i >= 0; i--) {
            ids.add((String) bids.get(i).get("goodsId"));
        }
        List<Lot> lots = new ArrayList<>();
        for (String id : ids) {
            lots.add(lot(call.state, id));
        }
        if (call.params.getIntValue("bidTime") == 2) {
            java.util.Collections.reverse(lots);
        }
        return lots;
    }

    private static Map<String, Object> mixItem(BackendState s, Lot lot, BackendState.Member member, long now) {
        Map<String, Object> card = lot.vehicle != null ? AuctionApi.vehicleItem(s, lot.vehicle, now)
                : AuctionApi.packageItem(s, lot.pack, now);
        boolean mine = !bidsOn(s, lot.goodsId, member.uid).isEmpty();
        card.put("alreadyBid", mine);
        card.put("alreadyBidStr", mine ? "已出价" : null);
        List<Map<String, Object>> buttons = new ArrayList<>();
        if (mine) {
            // 出过价的卡片带出价记录按钮（编码 1，列表点它打开这件拍品的出价记录）
            Map<String, Object> record = new LinkedHashMap<>();
            record.put("name", "出价记录");
            record.put("code", 1);
            record.put("commonBtn", true);
            buttons.add(record);
        }
        if (AuctionApi.status(lot.venue(), now) == AuctionApi.BIDDING) {
            // 竞拍中的卡片带出价按钮（编码 2，列表点它打开出价弹窗）
            Map<String, Object> button = new LinkedHashMap<>();
            button.put("name", "出价");
            button.put("code", 2);
            buttons.add(button);
        }
        if (!buttons.isEmpty()) {
            card.put("buttonList", buttons);
        }
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("type", lot.vehicle != null ? 1 : 2);
        item.put(lot.vehicle != null ? "carSourceInfo" : "packageInfo", card);
        return item;
    }

    private static Map<String, Object> mixList(List<Map<String, Object>> items) {
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("goodsList", items);
        content.put("invalidGoodsList", new ArrayList<>());
        return content;
    }

    /** auctionStatusList filters by the lots' status now. */
    private static Object myBids(ApiCall call) throws ApiError {
        BackendState.Member member = call.requireMember();
        JSONArray statuses = call.params.getJSONArray("auctionStatusList");
        long now = System.currentTimeMillis();
        List<Map<String, Object>> items = new ArrayList<>();
        synchronized (call.state) {
            for (Lot lot : lotsBidOn(call, member)) {
                if (statuses == null || statuses.isEmpty() || statuses.contains(AuctionApi.status(lot.venue(), now))) {
                    items.add(mixItem(call.state, lot, member, now));
                }
            }
        }
        return mixList(items);
    }

    private static Object myPackageBids(ApiCall call) throws ApiError {
        BackendState.Member member = call.requireMember();
        long now = System.currentTimeMillis();
        List<Map<String, Object>> items = new ArrayList<>();
        synchronized (call.state) {
            for (Lot lot : lotsBidOn(call, member)) {
                if (lot.pack != null) {
                    items.add(mixItem(call.state, lot, member, now));
                }
            }
        }
        return mixList(items);
    }

    /** Ended lots whose highest bid is the member's, with the winning price. */
    private static Object myWins(ApiCall call) throws ApiError {
        BackendState.Member member = call.requireMember();
        long now = System.currentTimeMillis();
        List<Map<String, Object>> items = new ArrayList<>();
        synchronized (call.state) {
            for (Lot lot : lotsBidOn(call, member)) {
                if (AuctionApi.status(lot.venue(), now) != AuctionApi.ENDED) {
                    continue;
                }
                Map<String, Object> best = null;
                for (Map<String, Object> b : bidsOn(call.state, lot.goodsId, null)) {
                    if (best == null || (Long) b.get("price") > (Long) best.get("price")) {
                        best = b;
                    }
                }
                if (best != null && member.uid.equals(best.get("memberUid"))) {
                    Map<String, Object> item = mixItem(call.state, lot, member, now);
                    @SuppressWarnings("unchecked")
                    Map<String, Object> card = (Map<String, Object>) item.get(lot.vehicle != null ? "carSourceInfo" : "packageInfo");
                    card.put("winBidPrice", String.format("%.2f", (Long) best.get("price") / 10000.0));
                    card.put("winBidPriceLabel", "成交价");
                    card.put("winBidPriceUnit", "万");
                    items.add(item);
                }
            }
        }
        return mixList(items);
    }
}
