/*
 * Stand-in backend (see StandInBackend): the auction home — its page info (banners, slogans,
 * bottom qualification tip), the venues, the auction vehicle list with its filters (city, keyword,
 * brand series, auction type, mileage), the package list, the filter lists (auction types, package
 * scales, brands, cities) and the countdown refresh of one list item. Field names follow
 * AuctionHomePageInfoResponse, VenueListResponse/VenueItemBean, BaseAuctionListResponse/
 * AuctionItemBean, PackageListResponse/AuctionPackageItemBean, AuctionTypeResponse,
 * PackageScaleListResponse, VehicleBrandListResponse, CityListResponse and AuctionRefreshResponse.
 * The state starts with a small catalogue (seed), timed from the moment the backend starts, and
 * one marketing position of the home's marketing box (HomeApi serves it). The auction types are
 * the ones the app tells apart: 1 open and 2 blind auctions, and 3, a matched bid (撮合) that the
 * app bids on through its markup dialog. Slogans whose url is page/… open the app's own pages.
 */
package standin.backend;

import com.alibaba.fastjson.JSONArray;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class AuctionApi {

    static final String AUCTION = "resource/ucapi/app/auction/";
    /** 竞拍状态：0 即将开拍，1 竞拍中，2 已结束 */
    static final int WAITING = 0;
    static final int BIDDING = 1;
    static final int ENDED = 2;
    private static final String ALL_CITIES = "全国";

    private AuctionApi() {
    }

    static void register(StandInBackend backend) {
        synchronized (backend.state()) {
            if (backend.state().venues.isEmpty()) {
                seed(backend.state(), System.currentTimeMillis());
            }
        }
        backend.handle(AUCTION + "homePage/info", AuctionApi::homePageInfo);
        backend.handle(AUCTION + "venue/list", AuctionApi::venueList);
        backend.handle(AUCTION + "goods/list", AuctionApi::vehicleList);
        backend.handle(AUCTION + "package/list", AuctionApi::packageList);
        backend.handle(AUCTION + "typeList", AuctionApi::typeList);
        backend.handle(AUCTION + "package/scaleList", AuctionApi::scaleList);
        backend.handle(AUCTION + "brandList", AuctionApi::brandList);
        backend.handle(AUCTION + "cityList", AuctionApi::cityList);
        backend.handle(AUCTION + "listItem/refresh", AuctionApi::refreshItem);
    }

    private static Object homePageInfo(ApiCall call) {
        BackendState s = call.state;
        synchronized (s) {
            Map<String, Object> content = new LinkedHashMap<>();
            content.put("tabName", s.auctionTabName);
            content.put("appointmentH5Url", s.auctionAppointmentUrl);
            content.put("bannerList", new ArrayList<>(s.auctionBanners));
            content.put("bottomTips", s.auctionBottomTips);
            content.put("qualificationUrl", s.auctionQualificationUrl);
            content.put("sloganList", new ArrayList<>(s.auctionSlogans));
            return content;
        }
    }

    /** 未结束的场次在前，按开拍时间排 */
    private static Object venueList(ApiCall call) {
        BackendState s = call.state;
        long now = System.currentTimeMillis();
        synchronized (s) {
            List<BackendState.Venue> venues = new ArrayList<>(s.venues);
            venues.sort((a, b) -> {
                int ea = status(a, now) == ENDED ? 1 : 0;
                int eb = status(b, now) == ENDED ? 1 : 0;
                return ea != eb ? ea - eb : Long.compare(a.startAt, b.startAt);
            });
            List<Object> list = new ArrayList<>();
            for (BackendState.Venue v : venues) {
                Map<String, Object> item = timing(v, now);
                item.put("venueId", v.venueId);
                item.put("venueName", v.venueName);
                item.put("venueDesc", v.venueDesc);
                item.put("venueDetailDesc", v.venueDetailDesc);
                int count = vehiclesOf(s, v).size();
                item.put("vehicleCount", count);
                item.put("vehicleCountStr", "共<font color='#FF5522'>" + count + "</font>台车");
                item.put("alreadyBid", false);
                item.put("auctionType", v.auctionType);
                item.put("auctionTypeName", s.auctionTypes.get(v.auctionType));
                item.put("auctionTypeDesc", s.auctionTypes.get(v.auctionType));
                item.put("detailUrl", v.detailUrl);
                item.put("picList", new ArrayList<>(v.picList));
                list.add(item);
            }
            Map<String, Object> content = new LinkedHashMap<>();
            content.put("venueList", list);
            return content;
        }
    }

    private static Object vehicleList(ApiCall call) {
        BackendState s = call.state;
        long now = System.currentTimeMillis();
        String cityName = call.params.getString("cityName");
        String keyword = call.params.getString("keyWord");
        List<Integer> models = ints(call.params.getJSONArray("modelIdList"));
        List<Integer> types = ints(call.params.getJSONArray("auctionTypeList"));
        Integer milesStart = call.params.getInteger("runMilesStart");
        Integer milesEnd = call.params.getInteger("runMilesEnd");
        synchronized (s) {
            List<Object> goods = new ArrayList<>();
            for (BackendState.AuctionVehicle v : s.auctionVehicles) {
                if (!inCity(v, cityName) || !matches(v, keyword)
                        || (!models.isEmpty() && !models.contains(v.modelId))
                        || (!types.isEmpty() && !types.contains(v.venue.auctionType))
                        || (milesStart != null && v.runMiles < milesStart)
                        || (milesEnd != null && v.runMiles > milesEnd)) {
                    continue;
                }
                Map<String, Object> item = vehicleItem(s, v, now);
                if (call.member != null) {
                    for (Map<String, Object> bid : s.bids) {
                        if (v.goodsId.equals(bid.get("goodsId")) && call.member.uid.equals(bid.get("memberUid"))) {
                            item.put("alreadyBid", true);
                            item.put("alreadyBidStr", "已出价");
                        }
                    }
                }
                goods.add(item);
            }
            Map<String, Object> content = new LinkedHashMap<>();
            content.put("cityId", call.params.getIntValue("cityId"));
            content.put("goodsList", goods);
            return content;
        }
    }

    private static Object packageList(ApiCall call) {
        BackendState s = call.state;
        long now = System.currentTimeMillis();
        List<Integer> types = ints(call.params.getJSONArray("auctionTypeList"));
        List<Integer> scales = ints(call.params.getJSONArray("scaleIdList"));
        synchronized (s) {
            List<Object> list = new ArrayList<>();
            for (BackendState.AuctionPackage p : s.auctionPackages) {
                if ((!types.isEmpty() && !types.contains(p.venue.auctionType))
                        || (!scales.isEmpty() && !scales.contains(p.scaleId))) {
                    continue;
                }
                Map<String, Object> item = packageItem(s, p, now);
                list.add(item);
            }
            Map<String, Object> content = new LinkedHashMap<>();
            content.put("packageList", list);
            return content;
        }
    }

    private static Object typeList(ApiCall call) {
        BackendState s = call.state;
        synchronized (s) {
            List<Object> list = new ArrayList<>();
            for (Map.Entry<Integer, String> e : s.auctionTypes.entrySet()) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("auctionType", e.getKey());
                item.put("auctionTypeDesc", e.getValue());
                list.add(item);
            }
            Map<String, Object> content = new LinkedHashMap<>();
            content.put("auctionTypeList", list);
            return content;
        }
    }

    private static Object scaleList(ApiCall call) {
        BackendState s = call.state;
        synchronized (s) {
            List<Object> list = new ArrayList<>();
            for (Map.Entry<Integer, String> e : s.packageScales.entrySet()) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("scaleId", e.getKey());
                item.put("scaleDesc", e.getValue());
                list.add(item);
            }
            Map<String, Object> content = new LinkedHashMap<>();
            content.put("packageScaleList", list);
            return content;
        }
    }

    /** 当前城市和关键字下有拍卖车的品牌和车系，带车辆数 */
    private static Object brandList(ApiCall call) {
        BackendState s = call.state;
        String cityName = call.params.getString("cityName");
        String keyword = call.params.getString("keyword");
        synchronized (s) {
            Map<Integer, Map<String, Object>> brands = new TreeMap<>();
            Map<Integer, Map<String, Object>> models = new LinkedHashMap<>();
            for (BackendState.AuctionVehicle v : s.auctionVehicles) {
                if (!inCity(v, cityName) || !matches(v, keyword)) {
                    continue;
                }
                Map<String, Object> brand = brands.computeIfAbsent(v.brandId, id -> {
                    Map<String, Object> b = new LinkedHashMap<>();
                    b.put("brandId", id);
                    b.put("brandName", v.brandName);
                    b.put("brandFirstLetter", v.brandFirstLetter);
                    b.put("modelList", new ArrayList<>());
                    return b;
                });
                Map<String, Object> model = models.get(v.modelId);
                if (model == null) {
                    model = new LinkedHashMap<>();
                    model.put("modelId", v.modelId);
                    model.put("modelName", v.modelName);
                    model.put("count", 0);
                    models.put(v.modelId, model);
                    @SuppressWarnings("unchecked")
                    List<Object> list = (List<Object>) brand.get("modelList");
                    list.add(model);
                }
                int count = (Integer) model.get("count") + 1;
                model.put("count", count);
                model.put("goodsCountStr", count + "台");
            }
            for (Map<String, Object> model : models.values()) {
                model.remove("count");
            }
            List<Map<String, Object>> list = new ArrayList<>(brands.values());
            list.sort((a, b) -> String.valueOf(a.get("brandFirstLetter")).compareTo(String.valueOf(b.get("brandFirstLetter"))));
            Map<String, Object> content = new LinkedHashMap<>();
            content.put("brandModelList", list);
            return content;
        }
    }

    /** 有拍卖车的城市；车最多的几个是热门城市 */
    private static Object cityList(ApiCall call) {
        BackendState s = call.state;
        synchronized (s) {
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (BackendState.AuctionVehicle v : s.auctionVehicles) {
                counts.merge(v.cityName, 1, Integer::sum);
            }
            List<Object> cities = new ArrayList<>();
            List<String> byCount = new ArrayList<>(counts.keySet());
            byCount.sort((a, b) -> counts.get(b) - counts.get(a));
            List<Object> hot = new ArrayList<>();
            for (String name : counts.keySet()) {
                Map<String, Object> city = city(name);
                cities.add(city);
                if (byCount.indexOf(name) < 3) {
                    hot.add(city);
                }
            }
            Map<String, Object> content = new LinkedHashMap<>();
            content.put("hotCityList", hot);
            content.put("cityList", cities);
            return content;
        }
    }

    /** 列表项倒计时结束后刷新它的状态和价格 */
    private static Object refreshItem(ApiCall call) throws ApiError {
        BackendState s = call.state;
        String goodsId = call.params.getString("goodsId");
        long now = System.currentTimeMillis();
        synchronized (s) {
            for (BackendState.AuctionVehicle v : s.auctionVehicles) {
                if (v.goodsId.equals(goodsId)) {
                    Map<String, Object> content = timing(v.venue, now);
                    putStartPrice(content, v.startPrice);
                    return content;
                }
            }
            for (BackendState.AuctionPackage p : s.auctionPackages) {
                if (p.packageId.equals(goodsId)) {
                    Map<String, Object> content = timing(p.venue, now);
                    putStartPrice(content, p.startPrice);
                    return content;
                }
            }
        }
        throw ApiError.fail("拍品不存在");
    }

    /** 一个套餐在列表里的样子（AuctionPackageItemBean） */
    static Map<String, Object> packageItem(BackendState s, BackendState.AuctionPackage p, long now) {
        Map<String, Object> item = timing(p.venue, now);
        item.put("packageId", p.packageId);
        item.put("goodsId", p.packageId);
        item.put("packageName", p.packageName);
        item.put("venueId", p.venue.venueId);
        item.put("venueDesc", p.venue.venueName);
        item.put("auctionType", p.venue.auctionType);
        item.put("auctionTypeName", s.auctionTypes.get(p.venue.auctionType));
        item.put("vehicleCount", p.vehicles.size());
        item.put("vehicleCountStr", "共" + p.vehicles.size() + "台车");
        putStartPrice(item, p.startPrice);
        List<String> pics = new ArrayList<>();
        List<String> vins = new ArrayList<>();
        for (BackendState.AuctionVehicle v : p.vehicles) {
            pics.add(v.picUrl);
            vins.add(v.goodsId);
        }
        item.put("picList", pics);
        item.put("vinList", vins);
        if (p.latestBidPrice > 0) {
            item.put("latestBidLabel", "当前价");
            item.put("latestBidPrice", wan(p.latestBidPrice));
            item.put("latestBidUnit", "万");
        }
        return item;
    }

    static Map<String, Object> vehicleItem(BackendState s, BackendState.AuctionVehicle v, long now) {
        Map<String, Object> item = timing(v.venue, now);
        item.put("goodsId", v.goodsId);
        item.put("goodsName", v.goodsName);
        item.put("goodsKeyInfo", v.goodsName);
        item.put("goodsBriefInfo", v.registerYear + "年 | " + miles(v.runMiles) + " | " + v.cityName);
        item.put("goodsPicUrl", v.picUrl);
        item.put("detailUrl", v.detailUrl);
        item.put("venueId", v.venue.venueId);
        item.put("venueName", v.venue.venueName);
        item.put("auctionType", v.venue.auctionType);
        item.put("auctionTypeName", s.auctionTypes.get(v.venue.auctionType));
        item.put("alreadyBid", false);
        item.put("isCollect", false);
        item.put("vehicleSourceType", 1);
        item.put("vinList", java.util.Collections.singletonList(v.goodsId));
        putStartPrice(item, v.startPrice);
        if (v.latestBidPrice > 0) {
            // 卡片把标签、数字、单位分开显示：公开竞价、暗拍用 latestBidPrice，撮合用 latestBidPriceStr
            item.put("latestBidLabel", "当前价");
            item.put("latestBidPrice", wan(v.latestBidPrice));
            item.put("latestBidPriceStr", wan(v.latestBidPrice));
            item.put("latestBidUnit", "万");
        }
        return item;
    }

    /** 状态、状态文案和倒计时（秒），由场次的开拍、结束时间和现在算出 */
    private static Map<String, Object> timing(BackendState.Venue v, long now) {
        Map<String, Object> item = new LinkedHashMap<>();
        int status = status(v, now);
        item.put("auctionStatus", status);
        item.put("auctionStatusList", statusTexts());
        item.put("startCountDown", status == WAITING ? (v.startAt - now) / 1000 : 0);
        item.put("countDown", status == BIDDING ? (v.endAt - now) / 1000 : 0);
        // 撮合类场次（拍卖类型 1、2 以外）的卡片按这一阶段的剩余秒数刷新状态
        item.put("periodCountDown", status == WAITING ? (v.startAt - now) / 1000 : status == BIDDING ? (v.endAt - now) / 1000 : 0);
        item.put("auctionStartTime", new java.text.SimpleDateFormat("MM-dd HH:mm").format(new java.util.Date(v.startAt)));
        return item;
    }

    static int status(BackendState.Venue v, long now) {
        return now < v.startAt ? WAITING : now < v.endAt ? BIDDING : ENDED;
    }

    private static List<Object> statusTexts() {
        List<Object> list = new ArrayList<>();
        String[] texts = {"即将开拍", "竞拍中", "已结束"};
        for (int i = 0; i < texts.length; i++) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("key", i);
            m.put("value", texts[i]);
            list.add(m);
        }
        return list;
    }

    private static void putStartPrice(Map<String, Object> item, long yuan) {
        item.put("startPrice", wan(yuan));
        item.put("startPriceUnit", "万");
        item.put("startPriceLabel", "起拍价");
        item.put("startPriceStr", "起拍价 " + wan(yuan) + "万");
    }

    private static List<BackendState.AuctionVehicle> vehiclesOf(BackendState s, BackendState.Venue venue) {
        List<BackendState.AuctionVehicle> list = new ArrayList<>();
        for (BackendState.AuctionVehicle v : s.auctionVehicles) {
            if (v.venue == venue) {
                list.add(v);
            }
        }
        return list;
    }

    private static boolean inCity(BackendState.AuctionVehicle v, String cityName) {
        return cityName == null || cityName.isEmpty() || ALL_CITIES.equals(cityName) || cityName.equals(v.cityName);
    }

    private static boolean matches(BackendState.AuctionVehicle v, String keyword) {
        return keyword == null || keyword.isEmpty() || v.goodsName.contains(keyword) || v.brandName.contains(keyword);
    }

    private static List<Integer> ints(JSONArray array) {
        List<Integer> list = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.size(); i++) {
                list.add(array.getInteger(i));
            }
        }
        return list;
    }

    private static Map<String, Object> city(String name) {
        Map<String, Object> city = new LinkedHashMap<>();
        city.put("cityId", CITY_IDS.getOrDefault(name, 0));
        city.put("cityName", name);
        city.put("cityFirstLetter", CITY_LETTERS.getOrDefault(name, "#"));
        return city;
    }

    private static String wan(long yuan) {
        return String.format("%.2f", yuan / 10000.0);
    }

    private static String miles(int km) {
        return String.format("%.1f万公里", km / 10000.0);
    }

    private static final Map<String, Integer> CITY_IDS = new LinkedHashMap<>();
    private static final Map<String, String> CITY_LETTERS = new LinkedHashMap<>();

    static {
        CITY_IDS.put("北京", 110100);
        CITY_LETTERS.put("北京", "B");
        CITY_IDS.put("上海", 310100);
        CITY_LETTERS.put("上海", "S");
        CITY_IDS.put("广州", 440100);
        CITY_LETTERS.put("广州", "G");
        CITY_IDS.put("成都", 510100);
        CITY_LETTERS.put("成都", "C");
    }

    /** 开始时的拍卖目录：两个正在竞拍的场次（公开竞价、撮合）、一个即将开拍的场次和一个已结束的场次 */
    static void seed(BackendState s, long now) {
        long hour = 60 * 60 * 1000L;
        s.auctionTabName = "拍卖";
        s.auctionBottomTips = "参与竞拍需先完成企业资质认证，点击查看认证说明";
        s.auctionQualificationUrl = "https://wap-test.carhire.example/article/auction-agreement";
        s.auctionAppointmentUrl = "https://wap-test.carhire.example/mvp/auction/rules";
        s.auctionBanners.add(banner("企业专场 每周二开拍", "https://wap-test.carhire.example/mvp/auction/rules"));
        s.auctionBanners.add(banner("拍卖规则", "https://wap-test.carhire.example/article/auction-agreement"));
        s.auctionSlogans.add(slogan("官方车源", 1, "https://wap-test.carhire.example/article/official-source"));
        s.auctionSlogans.add(slogan("检测报告", 2, "https://wap-test.carhire.example/article/inspection-report"));
        s.auctionSlogans.add(slogan("过户无忧", 3, "https://wap-test.carhire.example/article/transfer-service"));
        s.auctionSlogans.add(slogan("出口车源", 4, "page/export"));
        s.auctionSlogans.add(slogan("拍卖套餐", 5, "page/package"));
        s.auctionSlogans.add(slogan("车辆预展", 6, "page/preview"));
        s.auctionSlogans.add(slogan("预约看车", 7, "page/book"));
        Map<String, Object> location = new LinkedHashMap<>();
        location.put("imageUrl", "https://files.example/market/new_member.png");
        location.put("pageUrl", "https://wap-test.carhire.example/coupon/list");
        location.put("pageTitle", "新人专享券");
        Map<String, Object> position = new LinkedHashMap<>();
        position.put("positionCode", "auction_home_box");
        position.put("marketingLocationList", new ArrayList<>(java.util.Collections.singletonList(location)));
        s.marketPositions.add(position);
        s.auctionTypes.put(1, "公开竞价");
        s.auctionTypes.put(2, "暗拍");
        s.auctionTypes.put(3, "撮合竞价");
        s.packageScales.put(1, "10台以下");
        s.packageScales.put(2, "10-30台");
        s.packageScales.put(3, "30台以上");

        BackendState.Venue live = venue(s, "V1001", "北京企业车专场", 1, now - hour, now + 2 * hour);
        live.venueDesc = "企业一手车 当天结束";
        live.venueDetailDesc = "本场车辆均为企业自用车，已完成第三方检测，成交后7日内过户。";
        BackendState.Venue next = venue(s, "V1002", "华南精品车专场", 2, now + 24 * hour, now + 26 * hour);
        next.venueDesc = "明日开拍 暗拍出价";
        next.venueDetailDesc = "暗拍场次：每台车只能出价一次，开拍后可提前出价。";
        BackendState.Venue over = venue(s, "V1000", "上周末特惠专场", 1, now - 72 * hour, now - 70 * hour);
        over.venueDesc = "已结束";
        BackendState.Venue match = venue(s, "V1003", "全国撮合专场", 3, now - hour / 2, now + 3 * hour);
        match.venueDesc = "撮合出价 当前价上加价";
        match.venueDetailDesc = "撮合场次：在当前价上选择加价幅度出价，也可自定义出价。";

        vehicle(s, "G2001", live, 1, "大众", "D", 101, "帕萨特", "大众 帕萨特 2019款 330TSI 豪华版", "北京", 2019, 52000, 98000);
        vehicle(s, "G2002", live, 2, "丰田", "F", 201, "凯美瑞", "丰田 凯美瑞 2020款 2.0G 豪华版", "北京", 2020, 38000, 126000);
        vehicle(s, "G2003", live, 3, "本田", "B", 301, "雅阁", "本田 雅阁 2018款 260TURBO 精英版", "上海", 2018, 71000, 83000);
        vehicle(s, "G2004", next, 4, "别克", "B", 401, "君越", "别克 君越 2019款 28T 豪华型", "广州", 2019, 46000, 105000);
        vehicle(s, "G2005", next, 1, "大众", "D", 102, "迈腾", "大众 迈腾 2020款 330TSI 领先型", "广州", 2020, 33000, 132000);
        vehicle(s, "G2006", over, 2, "丰田", "F", 202, "卡罗拉", "丰田 卡罗拉 2019款 1.2T 精英版", "成都", 2019, 60000, 61000);
        vehicle(s, "G2007", match, 5, "奥迪", "A", 501, "A4L", "奥迪 A4L 2019款 40TFSI 时尚型", "上海", 2019, 42000, 168000);
        vehicle(s, "G2008", match, 3, "本田", "B", 302, "思域", "本田 思域 2020款 220TURBO 劲动版", "成都", 2020, 29000, 89000);

        pack(s, "P3001", next, "华南企业公务车打包（2台）", 230000);
        pack(s, "P3002", match, "撮合专场精品车打包（2台）", 250000);
    }

    /** 一个套餐，打包场次里的全部车辆 */
    private static void pack(BackendState s, String id, BackendState.Venue venue, String name, long startPrice) {
        BackendState.AuctionPackage pack = new BackendState.AuctionPackage(id);
        pack.venue = venue;
        pack.packageName = name;
        pack.scaleId = 1;
        pack.startPrice = startPrice;
        for (BackendState.AuctionVehicle v : s.auctionVehicles) {
            if (v.venue == venue) {
                pack.vehicles.add(v);
            }
        }
        s.auctionPackages.add(pack);
    }

    private static Map<String, Object> banner(String title, String url) {
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("title", title);
        b.put("url", url);
        b.put("imageUrl", "https://files.example/banner/" + Math.abs(title.hashCode()) + ".png");
        b.put("backGroundUrl", "https://files.example/banner/bg_" + Math.abs(title.hashCode()) + ".png");
        return b;
    }

    private static Map<String, Object> slogan(String desc, int position, String url) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("sloganDesc", desc);
        m.put("url", url);
        m.put("sloganUrl", "https://files.example/slogan/" + position + ".png");
        m.put("position", position);
        return m;
    }

    private static BackendState.Venue venue(BackendState s, String id, String name, int type, long startAt, long endAt) {
        BackendState.Venue v = new BackendState.Venue(id);
        v.venueName = name;
        v.auctionType = type;
        v.startAt = startAt;
        v.endAt = endAt;
        v.detailUrl = "https://wap-test.carhire.example/mvp/auction/venue?venueId=" + id;
        s.venues.add(v);
        return v;
    }

    private static void vehicle(BackendState s, String id, BackendState.Venue venue, int brandId, String brand, String letter,
                                int modelId, String model, String name, String city, int year, int km, long startPrice) {
        BackendState.AuctionVehicle v = new BackendState.AuctionVehicle(id);
        v.venue = venue;
        v.brandId = brandId;
        v.brandName = brand;
        v.brandFirstLetter = letter;
        v.modelId = modelId;
        v.modelName = model;
        v.goodsName = name;
        v.cityName = city;
        v.registerYear = year;
        v.runMiles = km;
        v.startPrice = startPrice;
        v.picUrl = "https://files.example/goods/" + id + ".jpg";
        v.detailUrl = "https://wap-test.carhire.example/mvp/auction/detail?goodsId=" + id;
        venue.picList.add(v.picUrl);
        s.auctionVehicles.add(v);
    }
}
