/*
 * Stand-in backend (see StandInBackend): the vehicle-source tab — the vehicle list filtered by the
 * conditions the app sends (CommonVehicleSourceListRequest / BaseVehicleListRequest: keyword,
 * city, brand or series ids, price ids, level ids, mileage range, multi-condition item ids), the
 * special-offer list paged by timeOffset (HomeVehicleListRequest), the condition lists for the
 * filter dialogs (price, brand, level, multi), the page info with the hot brands, the goods
 * packages and the cart count. Field names follow VehicleListResponse, GoodsItemModel,
 * PriceConditionListResponse, VehicleBrandListResponse, LevelConditionListResponse,
 * MultiConditionsResponse, HomePageInfoResponse and GoodsPackageListResponse; the hot brands
 * (HotBrandRequest) and banners (BannerListRequest) on their own. Everything is
 * answered from the stock held in BackendState, which register() fills on first use.
 */
package standin.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class VehicleSourceApi {

    static final String APP = "resource/ucapi/app/";
    static final String CONDITION = APP + "goods/list/queryCondition/";

    /** Price ranges (priceId → [from, to) in 10,000 yuan). */
    private static final Object[][] PRICES = {
            {1, "5万以下", 0d, 5d},
            {2, "5-10万", 5d, 10d},
            {3, "10-15万", 10d, 15d},
            {4, "15万以上", 15d, Double.MAX_VALUE},
    };
    private static final Object[][] LEVELS = {{1, "轿车"}, {2, "SUV"}, {3, "MPV"}};
    /** Multi conditions: name, then item id / item name pairs. */
    private static final String[][] MULTI = {
            {"变速箱", "gearbox_at", "自动", "gearbox_mt", "手动"},
            {"排放标准", "emission_6", "国六", "emission_5", "国五"},
    };

    private VehicleSourceApi() {
    }

    static void register(StandInBackend backend) {
        seed(backend.state());
        backend.handle(APP + "goods/list", VehicleSourceApi::goodsList);
        backend.handle(APP + "goods/homePage/list", VehicleSourceApi::specialList);
        backend.handle(CONDITION + "priceList", VehicleSourceApi::priceList);
        backend.handle(CONDITION + "brandList", VehicleSourceApi::brandList);
        backend.handle(CONDITION + "levelList", VehicleSourceApi::levelList);
        backend.handle(CONDITION + "multiList", VehicleSourceApi::multiList);
        backend.handle(APP + "base/homePage/info", VehicleSourceApi::homePageInfo);
        backend.handle(APP + "base/hotBrandList", VehicleSourceApi::hotBrandList);
        backend.handle(APP + "home/bannerList", VehicleSourceApi::bannerList);
        backend.handle(APP + "goods/package/list", VehicleSourceApi::packageList);
        backend.handle(APP + "order/shopping/cart/getCount", VehicleSourceApi::cartCount);
    }

    private static void seed(BackendState state) {
        synchronized (state) {
            if (!state.vehicles.isEmpty()) {
                return;
            }
            // goodsId, brandId, brand, modelId, series, levelId, price, runMiles, plate, cityId, city, special, items
            addVehicle(state, 1001, 11, "大众", 1101, "朗逸", 1, 6.58, 32000, "19年5月", 320500, "苏州", false, "gearbox_at", "emission_6");
            addVehicle(state, 1002, 11, "大众", 1102, "途观L", 2, 16.8, 51000, "18年3月", 320500, "苏州", true, "gearbox_at", "emission_5");
            addVehicle(state, 1003, 12, "丰田", 1201, "卡罗拉", 1, 8.9, 45000, "19年9月", 310100, "上海", false, "gearbox_at", "emission_6");
            addVehicle(state, 1004, 12, "丰田", 1202, "汉兰达", 2, 21.5, 62000, "17年11月", 310100, "上海", false, "gearbox_at", "emission_5");
            addVehicle(state, 1005, 13, "本田", 1301, "奥德赛", 3, 13.2, 78000, "17年6月", 320500, "苏州", true, "gearbox_at", "emission_5");
            addVehicle(state, 1006, 14, "五菱", 1401, "宏光", 3, 3.6, 96000, "16年2月", 320100, "南京", false, "gearbox_mt", "emission_5");
            addVehicle(state, 1007, 13, "本田", 1302, "思域", 1, 9.8, 28000, "20年4月", 320100, "南京", false, "gearbox_mt", "emission_6");
            Map<String, Object> banner = new LinkedHashMap<>();
            banner.put("title", "苏州精品车打包");
            banner.put("url", "https://wap-test.carhire.example/mvp/package?packageId=P2001");
            banner.put("imageUrl", "https://files.example/banner/package_P2001.png");
            banner.put("backGroundUrl", "https://files.example/banner/bg_package_P2001.png");
            state.homeBanners.add(banner);
            addHotBrand(state, "大众");
            addHotBrand(state, "丰田");
            addHotBrand(state, "本田");
            Map<String, Object> pack = new LinkedHashMap<>();
            pack.put("packageId", "P2001");
            pack.put("packageName", "苏州精品车打包");
            pack.put("packagePrice", "23.38");
            pack.put("packagePriceUnit", "万");
            pack.put("packageVinList", Arrays.asList("LVIN00000000001001", "LVIN00000000001002"));
            pack.put("picList", new ArrayList<>());
            pack.put("vehicleCount", 2);
            pack.put("vehicleCountStr", "2辆");
            state.goodsPackages.add(pack);
        }
    }

    private static void addVehicle(BackendState state, long goodsId, int brandId, String brand, int modelId,
                                   String series, int levelId, double price, int runMiles, String plate,
                                   int cityId, String city, boolean special, String... items) {
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("goodsId", goodsId);
        v.put("vin", String.format("LVIN%014d", goodsId));
        v.put("goodsName", brand + " " + series);
        v.put("brandSeriesName", series);
        v.put("priceStr", price + "万");
        v.put("priceItem", price + "万");
        v.put("runMilesStr", String.format("%.1f万公里", runMiles / 10000d));
        v.put("firstPlateDateStr", plate);
        v.put("cityName", city);
        v.put("inShopCart", false);
        v.put("isCollect", false);
        v.put("brandId", brandId);
        v.put("modelId", modelId);
        v.put("levelId", levelId);
        v.put("price", price);
        v.put("runMiles", runMiles);
        v.put("cityId", cityId);
        v.put("sourceType", 1);
        v.put("special", special);
        v.put("conditionItemIds", Arrays.asList(items));
        // 可在 App 里预约（购物车图标）、所在门店的地址与坐标、检测展示项（goods/displayLevel2Page）
        v.put("appBook", true);
        double[] at = CITY_COORDINATES.getOrDefault(city, new double[]{0, 0});
        v.put("parkAddr", city + "二手车交付中心");
        v.put("nowDeptLat", String.valueOf(at[0]));
        v.put("nowDeptLon", String.valueOf(at[1]));
        v.put("displayList", displays(goodsId, runMiles));
        // 销售电话（顾问手机、门店热线）与车况等级：里程 4 万公里内 A 级，7 万内 B 级，其余 C 级
        v.put("salePhoneList", Arrays.asList(phone(String.format("1391234%04d", goodsId % 10000)),
                phone(String.format("400-820-%04d", goodsId % 10000))));
        String level = runMiles < 40000 ? "A" : runMiles < 70000 ? "B" : "C";
        v.put("saleLevelStr", level);
        v.put("saleLevelName", level + "级");
        v.put("saleLevelDesc", LEVEL_DESC.get(level));
        Map<String, Object> card = new LinkedHashMap<>();
        List<Map<String, Object>> grades = new ArrayList<>();
        List<String> lines = new ArrayList<>();
        for (Map.Entry<String, String> e : LEVEL_DESC.entrySet()) {
            Map<String, Object> grade = new LinkedHashMap<>();
            grade.put("saleLevelName", e.getKey() + "级");
            grade.put("saleLevelDesc", e.getValue());
            grades.add(grade);
            lines.add(e.getKey() + "级：" + e.getValue());
        }
        card.put("saleLevelDescList", grades);
        card.put("levelDescList", lines);
        card.put("noteList", Arrays.asList("等级依据检测结果评定"));
        v.put("saleLevelCard", card);
        state.vehicles.add(v);
    }

    private static Map<String, Object> phone(String number) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("salePhone", number);
        return p;
    }

    /**
     * The stock's picture, inspection video and share page, on the stand-in's own address (it
     * serves nothing there; the app only needs the URLs): set once the backend listens.
     */
    static void serveFrom(BackendState state, String baseUrl) {
        synchronized (state) {
            for (Map<String, Object> v : state.vehicles) {
                Object id = v.get("goodsId");
                v.put("goodsPicUrl", baseUrl + "files/goods/" + id + ".jpg");
                v.put("checkVehicleVideoUrl", baseUrl + "files/goods/" + id + ".mp4");
                Map<String, Object> share = new LinkedHashMap<>();
                share.put("title", v.get("goodsName"));
                share.put("summary", v.get("firstPlateDateStr") + " | " + v.get("runMilesStr") + " | " + v.get("priceStr"));
                share.put("shareUrl", baseUrl + "h5/goods/detail?goodsId=" + id);
                share.put("imageUrl", v.get("goodsPicUrl"));
                v.put("appShareParam", share);
            }
        }
    }

    private static final Map<String, double[]> CITY_COORDINATES = new LinkedHashMap<>();
    private static final Map<String, String> LEVEL_DESC = new LinkedHashMap<>();

    static {
        CITY_COORDINATES.put("苏州", new double[]{31.2990, 120.5853});
        CITY_COORDINATES.put("上海", new double[]{31.2304, 121.4737});
        CITY_COORDINATES.put("南京", new double[]{32.0603, 118.7969});
        LEVEL_DESC.put("A", "车况优秀，无结构性损伤，外观内饰轻微使用痕迹");
        LEVEL_DESC.put("B", "车况良好，无结构性损伤，外观有少量修复");
        LEVEL_DESC.put("C", "车况一般，无结构性损伤，外观内饰有明显修复或磨损");
    }

    /** 检测展示：外观、内饰两组，里程高的车外观多一条修复记录 */
    private static List<Map<String, Object>> displays(long goodsId, int runMiles) {
        List<Map<String, Object>> list = new ArrayList<>();
        String[] names = {"外观", "内饰"};
        for (int i = 0; i < names.length; i++) {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("displayId", goodsId * 10 + i + 1);
            d.put("displayName", names[i]);
            List<Map<String, Object>> repairs = new ArrayList<>();
            if (i == 0 && runMiles > 50000) {
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("repariItemName", "左前翼子板钣金喷漆");
                r.put("repariItemDateList", new ArrayList<>(Arrays.asList("2021-06-12")));
                repairs.add(r);
            }
            d.put("repairItemList", repairs);
            d.put("displayList", new ArrayList<>());
            list.add(d);
        }
        return list;
    }

    private static void addHotBrand(BackendState state, String name) {
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("brandName", name);
        b.put("imgUrl", "");
        state.hotBrands.add(b);
    }

    /** Single-source list: the stock matching every condition sent, one page. */
    private static Object goodsList(ApiCall call) {
        List<Map<String, Object>> found = filter(call, false);
        int pageSize = Math.max(1, call.params.getIntValue("pageSize"));
        int pageNo = Math.max(1, call.params.getIntValue("pageNo"));
        int from = Math.min(found.size(), (pageNo - 1) * pageSize);
        int to = Math.min(found.size(), from + pageSize);
        return listContent(call, found.subList(from, to), to < found.size(), null, found.size());
    }

    /** Special offers: the special stock, timeOffset is the index to go on from ("" = the start). */
    private static Object specialList(ApiCall call) {
        List<Map<String, Object>> found = filter(call, true);
        int pageSize = Math.max(1, call.params.getIntValue("pageSize"));
        String offset = call.params.getString("timeOffset");
        int from = offset == null || offset.isEmpty() ? 0 : Math.min(found.size(), Integer.parseInt(offset));
        int to = Math.min(found.size(), from + pageSize);
        return listContent(call, found.subList(from, to), to < found.size(), String.valueOf(to), found.size());
    }

    /** One page of stock; a vehicle already in the member's cart says so (inShopCart). */
    static Map<String, Object> listContent(ApiCall call, List<Map<String, Object>> page, boolean hasMore,
                                                   String timeOffset, int total) {
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("result", 0);
        List<Map<String, Object>> goods = new ArrayList<>();
        synchronized (call.state) {
            List<String> cart = call.member == null ? null : call.state.shoppingCarts.get(call.member.uid);
            for (Map<String, Object> v : page) {
                Map<String, Object> item = new LinkedHashMap<>(v);
                item.put("inShopCart", cart != null && cart.contains(v.get("vin")));
                goods.add(item);
            }
        }
        content.put("goodsList", goods);
        content.put("hasMore", hasMore);
        content.put("timeOffset", timeOffset);
        Integer cityId = call.params.getInteger("cityId");
        content.put("cityId", cityId == null ? 0 : cityId);
        content.put("totalStr", "共有车辆" + total + "辆");
        return content;
    }

    static List<Map<String, Object>> filter(ApiCall call, boolean specialOnly) {
        JSONObject p = call.params;
        String keyword = p.getString("keyWord");
        Integer cityId = p.getInteger("cityId");
        JSONArray brands = p.getJSONArray("modelIdList");
        JSONArray prices = p.getJSONArray("priceIdList");
        JSONArray levels = p.getJSONArray("levelIdList");
        JSONArray items = p.getJSONArray("multiConditionItemIdList");
        Integer milesFrom = p.getInteger("runMilesStart");
        Integer milesTo = p.getInteger("runMilesEnd");
        List<Map<String, Object>> found = new ArrayList<>();
        synchronized (call.state) {
            for (Map<String, Object> v : call.state.vehicles) {
                if (specialOnly && !Boolean.TRUE.equals(v.get("special"))) {
                    continue;
                }
                if (keyword != null && !keyword.isEmpty() && !((String) v.get("goodsName")).contains(keyword)) {
                    continue;
                }
                if (cityId != null && !cityId.equals(v.get("cityId"))) {
                    continue;
                }
                if (!isEmpty(brands) && !brands.contains(v.get("brandId")) && !brands.contains(v.get("modelId"))) {
                    continue;
                }
                if (!isEmpty(levels) && !levels.contains(v.get("levelId"))) {
                    continue;
                }
                if (!isEmpty(prices) && !inPriceRanges((Double) v.get("price"), prices)) {
                    continue;
                }
                int miles = (Integer) v.get("runMiles");
                if ((milesFrom != null && miles < milesFrom) || (milesTo != null && miles > milesTo)) {
                    continue;
                }
                if (!isEmpty(items) && !matchesItems((Collection<?>) v.get("conditionItemIds"), items)) {
                    continue;
                }
                found.add(v);
            }
        }
        return found;
    }

    private static boolean isEmpty(JSONArray a) {
        return a == null || a.isEmpty();
    }

    private static boolean inPriceRanges(double price, JSONArray priceIds) {
        for (Object[] range : PRICES) {
            if (priceIds.contains(range[0]) && price >= (Double) range[2] && price < (Double) range[3]) {
                return true;
            }
        }
        return false;
    }

    /** Items of one condition are alternatives; every condition with a selected item must match. */
    private static boolean matchesItems(Collection<?> vehicleItems, JSONArray selected) {
        for (String[] condition : MULTI) {
            boolean chosen = false;
            boolean matched = false;
            for (int i = 1; i < condition.length; i += 2) {
                if (selected.contains(condition[i])) {
                    chosen = true;
                    matched |= vehicleItems.contains(condition[i]);
                }
            }
            if (chosen && !matched) {
                return false;
            }
        }
        return true;
    }

    private static Object priceList(ApiCall call) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Object[] range : PRICES) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("priceId", range[0]);
            item.put("priceDesc", range[1]);
            list.add(item);
        }
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("priceList", list);
        return content;
    }

    /** Brands with their series, from the stock matching the city and keyword sent. */
    private static Object brandList(ApiCall call) {
        return brandList(call, v -> true);
    }

    /** Brands with their series, from the stock that passes the test and matches the city and keyword sent. */
    static Object brandList(ApiCall call, java.util.function.Predicate<Map<String, Object>> test) {
        String cityName = call.params.getString("cityName");
        String keyword = call.params.getString("keyword");
        Map<Object, Map<String, Object>> brands = new LinkedHashMap<>();
        synchronized (call.state) {
            for (Map<String, Object> v : call.state.vehicles) {
                if (!test.test(v)) {
                    continue;
                }
                if (cityName != null && !cityName.isEmpty() && !cityName.equals(v.get("cityName"))) {
                    continue;
                }
                if (keyword != null && !keyword.isEmpty() && !((String) v.get("goodsName")).contains(keyword)) {
                    continue;
                }
                Map<String, Object> brand = brands.get(v.get("brandId"));
                if (brand == null) {
                    brand = new LinkedHashMap<>();
                    String name = ((String) v.get("goodsName")).split(" ")[0];
                    brand.put("brandId", v.get("brandId"));
                    brand.put("brandName", name);
                    brand.put("brandFirstLetter", "");
                    brand.put("modelList", new ArrayList<Map<String, Object>>());
                    brands.put(v.get("brandId"), brand);
                }
                @SuppressWarnings("unchecked")
                List<Map<String, Object>> series = (List<Map<String, Object>>) brand.get("modelList");
                Map<String, Object> model = new LinkedHashMap<>();
                model.put("modelId", v.get("modelId"));
                model.put("modelName", v.get("brandSeriesName"));
                model.put("goodsCountStr", "1辆");
                series.add(model);
            }
        }
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("brandModelList", new ArrayList<>(brands.values()));
        return content;
    }

    private static Object levelList(ApiCall call) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Object[] level : LEVELS) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("levelId", level[0]);
            item.put("levelDesc", level[1]);
            list.add(item);
        }
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("levelList", list);
        return content;
    }

    private static Object multiList(ApiCall call) {
        List<Map<String, Object>> conditions = new ArrayList<>();
        for (String[] condition : MULTI) {
            List<Map<String, Object>> items = new ArrayList<>();
            for (int i = 1; i < condition.length; i += 2) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("itemId", condition[i]);
                item.put("itemName", condition[i + 1]);
                items.add(item);
            }
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("conditionName", condition[0]);
            c.put("itemList", items);
            conditions.add(c);
        }
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("conditionList", conditions);
        return content;
    }

    private static Object homePageInfo(ApiCall call) {
        Map<String, Object> content = new LinkedHashMap<>();
        synchronized (call.state) {
            content.put("brandList", new ArrayList<>(call.state.hotBrands));
        }
        synchronized (call.state) {
            content.put("bannerList", new ArrayList<>(call.state.homeBanners));
        }
        return content;
    }

    private static Object hotBrandList(ApiCall call) {
        Map<String, Object> content = new LinkedHashMap<>();
        synchronized (call.state) {
            content.put("brandList", new ArrayList<>(call.state.hotBrands));
        }
        return content;
    }

    private static Object bannerList(ApiCall call) {
        Map<String, Object> content = new LinkedHashMap<>();
        synchronized (call.state) {
            content.put("bannerList", new ArrayList<>(call.state.homeBanners));
        }
        return content;
    }

    private static Object packageList(ApiCall call) {
        Map<String, Object> content = new LinkedHashMap<>();
        synchronized (call.state) {
            content.put("goodsPackageList", new ArrayList<>(call.state.goodsPackages));
        }
        return content;
    }

    /** Vehicles in the member's cart; 0 for a guest. */
    private static Object cartCount(ApiCall call) {
        Map<String, Object> content = new LinkedHashMap<>();
        int count = 0;
        if (call.member != null) {
            synchronized (call.state) {
                List<String> cart = call.state.shoppingCarts.get(call.member.uid);
                count = cart == null ? 0 : cart.size();
            }
        }
        content.put("count", count);
        return content;
    }
}
