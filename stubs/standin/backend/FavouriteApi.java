/*
 * Stand-in backend (see StandInBackend): the member's favourites (收藏) and the auction
 * watch-list, from BackendState: member/addFavourite, member/delFavourite, member/favouriteListV3
 * (the favourites tab), member/favouriteListV2 (the auction watch-list), member/delFavouriteV2
 * (removing from the watch-list) and member/batchDelFavourite (several by goods id). Field names follow the app's AddFavouriteRequest,
 * DeleteCollectRequest, CollectListRequest, AuctionAttentionRequest, AuctionAttentionDelRequest,
 * CollectListResult/CollectItemInfo, CancelCollectResult and BaseAuctionMixListResponse.
 * Every auction vehicle of AuctionApi's catalogue can be followed: its card (an AuctionItemBean,
 * collect type 3 as the app sends for vehicleSourceType 1, the 拍卖 tab) is timed when listed,
 * with its latest bid and car data. A stock vehicle (VehicleSourceApi) can be favourited as resale
 * goods of the 特惠 tab; its card carries the stock's price and mileage.
 */
package standin.backend;

import com.alibaba.fastjson.JSONArray;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class FavouriteApi {

    private FavouriteApi() {
    }

    static void register(StandInBackend backend) {
        backend.handle(MemberApi.MEMBER + "addFavourite", FavouriteApi::add);
        backend.handle(MemberApi.MEMBER + "delFavourite", FavouriteApi::delete);
        backend.handle(MemberApi.MEMBER + "favouriteListV3", FavouriteApi::list);
        backend.handle(MemberApi.MEMBER + "favouriteListV2", FavouriteApi::watchList);
        backend.handle(MemberApi.MEMBER + "delFavouriteV2", FavouriteApi::delete);
        backend.handle(MemberApi.MEMBER + "batchDelFavourite", FavouriteApi::batchDelete);
        BackendState s = backend.state();
        synchronized (s) {
            for (BackendState.AuctionVehicle v : s.auctionVehicles) {
                s.addFavouriteCard(new BackendState.FavouriteCard(v.goodsId, 1, 3, 2, new LinkedHashMap<>()));
            }
        }
    }

    /**
     * Fills a card with its vehicle's state now: an auction car's (the card is the one of that
     * goodsId) as the auction lists send it, with its latest bid and its year, mileage and city;
     * resale goods of the stock as the vehicle-source lists send them, with price and mileage.
     */
    private static void timeAuctionCard(BackendState s, BackendState.FavouriteCard card, long now) {
        for (BackendState.AuctionVehicle v : s.auctionVehicles) {
            if (card.type == 1 && v.goodsId.equals(card.relatedId)) {
                Map<String, Object> item = AuctionApi.vehicleItem(s, v, now);
                card.auctionStatus = (Integer) item.get("auctionStatus");
                card.card.putAll(item);
                card.card.put("isCollect", true);
                return;
            }
        }
        Map<String, Object> stock = card.type == 3 ? stock(s, card.relatedId) : null;
        if (stock != null) {
            card.card.putAll(GoodsApi.card(stock));
            card.card.put("isCollect", true);
        }
    }

    /** The stock vehicle of that goods id, or null. */
    private static Map<String, Object> stock(BackendState s, String goodsId) {
        for (Map<String, Object> v : s.vehicles) {
            if (String.valueOf(v.get("goodsId")).equals(goodsId)) {
                return v;
            }
        }
        return null;
    }

    /** relatedId with type (the collect type) names one favourite card. */
    private static Object add(ApiCall call) throws ApiError {
        BackendState.Member member = call.requireMember();
        String key = call.params.getString("relatedId") + call.params.getInteger("type");
        synchronized (call.state) {
            // A stock vehicle is resale goods (type 3) of the 特惠 tab, favourited with the collect type its detail sends.
            if (!call.state.favouriteCards.containsKey(key) && stock(call.state, call.params.getString("relatedId")) != null) {
                call.state.addFavouriteCard(new BackendState.FavouriteCard(call.params.getString("relatedId"), 3,
                        call.params.getIntValue("type"), 1, new LinkedHashMap<>()));
            }
            if (!call.state.favouriteCards.containsKey(key)) {
                throw ApiError.fail("车源不存在");
            }
            List<String> keys = call.state.favouritesOf(member);
            keys.remove(key);
            keys.add(0, key);
        }
        return null;
    }

    /**
     * One favourite (relatedId, with type when given), or with clearAllExpire every expired one
     * (of one tab when sourceType is given). Answers the removed ones.
     */
    private static Object delete(ApiCall call) throws ApiError {
        BackendState.Member member = call.requireMember();
        String relatedId = call.params.getString("relatedId");
        Integer type = call.params.getInteger("type");
        boolean clearAllExpire = call.params.getBooleanValue("clearAllExpire");
        Integer sourceType = call.params.getInteger("sourceType");
        List<Map<String, Object>> removed = new ArrayList<>();
        synchronized (call.state) {
            Iterator<String> it = call.state.favouritesOf(member).iterator();
            while (it.hasNext()) {
                BackendState.FavouriteCard card = call.state.favouriteCards.get(it.next());
                boolean match = clearAllExpire
                        ? card.invalid && (sourceType == null || sourceType == 0 || card.sourceType == sourceType)
                        : card.relatedId.equals(relatedId) && (type == null || card.collectType == type);
                if (match) {
                    it.remove();
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("relatedId", card.relatedId);
                    item.put("type", card.collectType);
                    removed.add(item);
                }
            }
        }
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("goodsList", removed);
        return content;
    }

    /** Several favourites at once, by the goods ids (goodsIds) of their cards. */
    private static Object batchDelete(ApiCall call) throws ApiError {
        BackendState.Member member = call.requireMember();
        List<String> goodsIds = call.params.getJSONArray("goodsIds") == null ? new ArrayList<>()
                : call.params.getJSONArray("goodsIds").toJavaList(String.class);
        synchronized (call.state) {
            call.state.favouritesOf(member).removeIf(key -> goodsIds.contains(call.state.favouriteCards.get(key).relatedId));
        }
        return null;
    }

    /** The favourites tab: valid ones in goodsList, expired ones in invalidGoodsList; sourceType 0 is every tab. */
    private static Object list(ApiCall call) throws ApiError {
        BackendState.Member member = call.requireMember();
        int sourceType = call.params.getIntValue("sourceType");
        List<Map<String, Object>> valid = new ArrayList<>();
        List<Map<String, Object>> invalid = new ArrayList<>();
        synchronized (call.state) {
            for (String key : call.state.favouritesOf(member)) {
                BackendState.FavouriteCard card = call.state.favouriteCards.get(key);
                timeAuctionCard(call.state, card, System.currentTimeMillis());
                if (sourceType != 0 && card.sourceType != sourceType) {
                    continue;
                }
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("type", card.type);
                item.put("collectType", card.collectType);
                item.put(card.type == 1 ? "carSourceInfo" : card.type == 2 ? "packageInfo" : "resellCarSourceInfo", card.card);
                (card.invalid ? invalid : valid).add(item);
            }
        }
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("goodsList", valid);
        content.put("invalidGoodsList", invalid);
        return content;
    }

    /** The auction watch-list: favourite auction cars (type 1) and packages (type 2) whose status is asked for. */
    private static Object watchList(ApiCall call) throws ApiError {
        BackendState.Member member = call.requireMember();
        JSONArray statuses = call.params.getJSONArray("auctionStatusList");
        List<Map<String, Object>> valid = new ArrayList<>();
        List<Map<String, Object>> invalid = new ArrayList<>();
        synchronized (call.state) {
            for (String key : call.state.favouritesOf(member)) {
                BackendState.FavouriteCard card = call.state.favouriteCards.get(key);
                timeAuctionCard(call.state, card, System.currentTimeMillis());
                if (card.type != 1 && card.type != 2
                        || statuses != null && !statuses.isEmpty() && !statuses.contains(card.auctionStatus)) {
                    continue;
                }
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("type", card.type);
                item.put(card.type == 1 ? "carSourceInfo" : "packageInfo", card.card);
                (card.invalid ? invalid : valid).add(item);
            }
        }
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("goodsList", valid);
        content.put("invalidGoodsList", invalid);
        return content;
    }
}
