/*
 * Stand-in backend (see StandInBackend): one vehicle of the vehicle-source stock — its detail page
 * (GoodsDetailRequest → GoodsDetail), the vehicles recommended beside it (RecommendGoodsListRequest
 * → RecommendGoodsListResponse: the same level, a near price and the same city, each a type 3
 * resale card), its inspection display tree (DisplayListRequest → DisplayList) and the on-sale
 * check before an order (GoodsStatusCheck: fails once the vehicle has left the stock). Everything
 * is read from the stock in BackendState.vehicles (VehicleSourceApi), the member's cart and the
 * vehicle's display items ("displayList" of the stock entry); the detail also gives the stock's
 * sales phones, inspection video, sale level and its card, and share info. A car given a coupon
 * ("couponList" of the stock entry: 1002 has a 2000 元 满减券 valid 30 days from the backend's
 * start) shows its best unexpired coupon (couponTypeName, couponValue, couponUnit 元), the list
 * with the days left, and the price after that coupon as its promotion price.
 */
package standin.backend;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class GoodsApi {

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy.MM.dd");

    private GoodsApi() {
    }

    static void register(StandInBackend backend) {
        giveCoupon(backend.state(), 1002, "途观L购车立减券", "满减券", 2000, "订单金额满10万元可用，每单限用一张");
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

    /** The stock car's coupon (value in 元), valid for 30 days from today, kept in its own data. */
    private static void giveCoupon(BackendState s, long goodsId, String name, String type, int yuan, String explain) {
        Map<String, Object> coupon = new LinkedHashMap<>();
        coupon.put("couponName", name);
        coupon.put("couponTypeName", type);
        coupon.put("couponValue", yuan);
        coupon.put("couponExplain", explain);
        coupon.put("usageTimeStart", LocalDate.now().format(DAY));
        coupon.put("usageTimeEnd", LocalDate.now().plusDays(30).format(DAY));
        synchronized (s) {
            for (Map<String, Object> v : s.vehicles) {
                if (Long.valueOf(goodsId).equals(((Number) v.get("goodsId")).longValue())) {
                    v.putIfAbsent("couponList", new ArrayList<>(java.util.Collections.singletonList(coupon)));
                }
            }
        }
    }

    /** The stock entry as the app's GoodsItemModel (the filter fields left out). */
    static Map<String, Object> card(Map<String, Object> v) {
        Map<String, Object> card = new LinkedHashMap<>(v);
        for (String key : new String[]{"brandId", "modelId", "levelId", "price", "runMiles", "cityId",
                "sourceType", "special", "conditionItemIds", "displayList", "parkAddr", "couponList"}) {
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
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> coupons = (List<Map<String, Object>>) v.get("couponList");
            List<Map<String, Object>> usable = new ArrayList<>();
            Map<String, Object> best = null;
            for (Map<String, Object> c : coupons == null ? new ArrayList<Map<String, Object>>() : coupons) {
                long left = ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse((String) c.get("usageTimeEnd"), DAY));
                if (left < 0) {
                    continue;
                }
                Map<String, Object> item = new LinkedHashMap<>(c);
                item.put("couponValue", c.get("couponValue") + "元");
                item.put("remainderDaysDesc", "剩余" + left + "天");
                usable.add(item);
                if (best == null || (Integer) c.get("couponValue") > (Integer) best.get("couponValue")) {
                    best = c;
                }
            }
            if (best != null) {
                content.put("couponTypeName", best.get("couponTypeName"));
                content.put("couponValue", String.valueOf(best.get("couponValue")));
                content.put("couponUnit", "元");
                content.put("couponList", usable);
                content.put("promotionPriceItem", BigDecimal.valueOf(((Number) v.get("price")).doubleValue())
                        .subtract(BigDecimal.valueOf((Integer) best.get("couponValue"), 4)).stripTrailingZeros().toPlainString());
                content.put("promotionPriceUnit", "万");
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
