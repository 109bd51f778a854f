/*
 * Stand-in backend (see StandInBackend): one vehicle of the vehicle-source stock — its detail page
 * (GoodsDetailRequest → GoodsDetail), the vehicles recommended beside it (RecommendGoodsListRequest
 * → RecommendGoodsListResponse: the same level, a near price and the same city, each a type 3
 * resale card), its inspection display tree (DisplayListRequest → DisplayList) and the on-sale
 * check before an order (GoodsStatusCheck: fails once the vehicle has left the stock). Everything
 * is read from the stock in BackendState.vehicles (VehicleSourceApi), the member's cart and the
 * vehicle's display items ("displayList" of the stock entry); the detail also gives the stock's
 * sales phones, inspection video, sale level and its card, and share info.
 */
package standin.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class GoodsApi {

    private GoodsApi() {
    }

    static void register(StandInBackend backend) {
        backend.handle(VehicleSourceApi.APP + "goods/detail", GoodsApi::detail);
        backend.handle(VehicleSourceApi.APP + "goods/detail/recommend", GoodsApi::recommend);
        backend.handle(VehicleSourceApi.APP + "goods/displayLevel2Page", GoodsApi::displayList);
        backend.handle(VehicleSourceApi.APP + "goodsStatus/check", GoodsApi::statusCheck);
    }

    static Map<String, Object> vehicle(BackendState s, long goodsId) throws ApiError {
        for (Map<String, Object> v : s.vehicles) {
            if (Long.valueOf(goodsId).equals(((Number) v.get("goodsId")).longValue())) {
                return v;
            }
        }
        throw ApiError.fail("车辆已下架");
    }

    /** The stock entry as the app's GoodsItemModel (the filter fields left out). */
    static Map<String, Object> card(Map<String, Object> v) {
        Map<String, Object> card = new LinkedHashMap<>(v);
        for (String key : new String[]{"brandId", "modelId", "levelId", "price", "runMiles", "cityId",
                "sourceType", "special", "conditionItemIds", "displayList", "parkAddr"}) {
            card.remove(key);
        }
        return card;
    }

    private static Object detail(ApiCall call) throws ApiError {
        long goodsId = call.params.getLongValue("goodsId");
        Map<String, Object> content = new LinkedHashMap<>();
        synchronized (call.state) {
            Map<String, Object> v = vehicle(call.state, goodsId);
            List<String> cart = call.member == null ? null : call.state.shoppingCarts.get(call.member.uid);
            content.put("name", v.get("goodsName"));
            content.put("brandSeriesName", v.get("brandSeriesName"));
            content.put("cityName", v.get("cityName"));
            content.put("belongCity", v.get("cityName"));
            content.put("placeCity", v.get("cityName"));
            content.put("parkAddr", v.get("parkAddr"));
            content.put("parkDeptName", v.get("cityName") + "门店");
            content.put("nowDeptLat", v.get("nowDeptLat"));
            content.put("nowDeptLon", v.get("nowDeptLon"));
            content.put("price", String.valueOf(v.get("price")));
            // the detail shows the number (priceItem) and its unit (priceUnit) side by side; the
            // stock's priceItem ("16.8万", the list cards' whole price) already holds the unit
            content.put("priceItem", String.valueOf(v.get("price")));
            content.put("priceUnit", "万");
            content.put("runMiles", String.format("%.1f", ((Number) v.get("runMiles")).intValue() / 10000d));
            content.put("runMilesUnit", "万公里");
            content.put("firstPlateDateStr", v.get("firstPlateDateStr"));
            content.put("vin", v.get("vin"));
            content.put("isCollect", Boolean.TRUE.equals(v.get("isCollect")));
            content.put("inShopCart", cart != null && cart.contains(v.get("vin")));
            content.put("appBook", Boolean.TRUE.equals(v.get("appBook")));
            content.put("picList", v.get("goodsPicUrl") == null ? new ArrayList<>()
                    : new ArrayList<>(java.util.Collections.singletonList(v.get("goodsPicUrl"))));
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> displays = (List<Map<String, Object>>) v.get("displayList");
            List<Map<String, Object>> items = new ArrayList<>();
            if (displays != null) {
                for (Map<String, Object> d : displays) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("displayId", d.get("displayId"));
                    item.put("displayName", d.get("displayName"));
                    Object repairs = d.get("repairItemList");
                    item.put("repairItemCount", repairs instanceof List ? ((List<?>) repairs).size() : 0);
                    items.add(item);
                }
            }
            content.put("hasDisplayPage", !items.isEmpty());
            content.put("displayList", items);
            for (String key : new String[]{"salePhoneList", "checkVehicleVideoUrl", "saleLevelStr", "saleLevelName",
                    "saleLevelDesc", "saleLevelCard", "appShareParam"}) {
                content.put(key, v.get(key));
            }
            content.put("collectType", 3);
            content.put("validateStaus", 0);
        }
        return content;
    }

    private static Map<String, Object> resellItem(Map<String, Object> v) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("type", 3);
        item.put("resellCarSourceInfo", card(v));
        return item;
    }

    private static Object recommend(ApiCall call) throws ApiError {
        long goodsId = call.params.getLongValue("goodsId");
        List<Map<String, Object>> similar = new ArrayList<>();
        List<Map<String, Object>> price = new ArrayList<>();
        List<Map<String, Object>> distance = new ArrayList<>();
        synchronized (call.state) {
            Map<String, Object> me = vehicle(call.state, goodsId);
            double myPrice = ((Number) me.get("price")).doubleValue();
            for (Map<String, Object> v : call.state.vehicles) {
                if (v == me) {
                    continue;
                }
                if (me.get("levelId").equals(v.get("levelId"))) {
                    similar.add(resellItem(v));
                }
                if (Math.abs(((Number) v.get("price")).doubleValue() - myPrice) <= myPrice * 0.3) {
                    price.add(resellItem(v));
                }
                if (me.get("cityId").equals(v.get("cityId"))) {
                    distance.add(resellItem(v));
                }
            }
        }
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("similarRecommendList", similar);
        content.put("priceRecommendList", price);
        content.put("distanceRecommendList", distance);
        return content;
    }

    private static Object displayList(ApiCall call) throws ApiError {
        Map<String, Object> content = new LinkedHashMap<>();
        synchronized (call.state) {
            Object displays = vehicle(call.state, call.params.getLongValue("goodsId")).get("displayList");
            content.put("displayList", displays == null ? new ArrayList<>() : displays);
        }
        return content;
    }

    private static Object statusCheck(ApiCall call) throws ApiError {
        synchronized (call.state) {
            vehicle(call.state, call.params.getLongValue("goodsId"));
        }
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("check", true);
        return content;
    }
}
