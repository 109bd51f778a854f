/*
 * Stand-in backend (see StandInBackend): sales activities, group buying and goods packages — the
 * vehicles of an activity (SalesActivityListRequest, activity/goods/list, answered like the vehicle
 * list) and their brands (SalesActivityBrandListRequest), the check before joining or ordering
 * (CheckActivityRequest, activity/check → CheckActivityResult: result 0, or 1 with resultMsg when
 * the activity is unknown or the group is full or over), a group order's page
 * (GroupDetailRequest, activity/group/detail → GroupDetail: its members, what is missing, the
 * countdown) and a goods package's page (GroupPacketDetailRequest, goods/package/detail →
 * GroupPacketDetailResponse). Activities (activityType 1 ladder, 2 group buying) and group orders
 * are kept in BackendState; OrderApi opens or joins a group order when a group activity's vehicle
 * is ordered.
 */
package standin.backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ActivityApi {

    static final int LADDER = 1;
    static final int GROUP = 2;
    /** A group order stays open this long after it is opened. */
    static final long GROUP_MILLIS = 24 * 60 * 60 * 1000L;

    private ActivityApi() {
    }

    static void register(StandInBackend backend) {
        seed(backend.state());
        backend.handle(VehicleSourceApi.APP + "activity/goods/list", ActivityApi::goodsList);
        backend.handle(VehicleSourceApi.APP + "activity/goods/list/queryCondition/brandList", ActivityApi::brandList);
        backend.handle(VehicleSourceApi.APP + "activity/check", ActivityApi::check);
        backend.handle(VehicleSourceApi.APP + "activity/group/detail", ActivityApi::groupDetail);
        backend.handle(VehicleSourceApi.APP + "goods/package/detail", ActivityApi::packageDetail);
    }

    private static void seed(BackendState s) {
        synchronized (s) {
            if (!s.activities.isEmpty()) {
                return;
            }
            activity(s, "LA1001", LADDER, "阶梯购", "满2台每台减2000元", "同一活动内勾选2台及以上车辆，每台车减2000元", 0,
                    "LVIN00000000001001", "LVIN00000000001003", "LVIN00000000001007");
            activity(s, "GA2001", GROUP, "拼团", "3人成团每台减3000元", "24小时内3位会员下单即成团，每台车减3000元", 3,
                    "LVIN00000000001001", "LVIN00000000001002", "LVIN00000000001005");
        }
    }

    private static void activity(BackendState s, String id, int type, String tag, String reduce, String explain,
                                 int groupSize, String... vins) {
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("activityId", id);
        a.put("activityType", type);
        a.put("activityTag", tag);
        a.put("ladderReduceStr", reduce);
        a.put("ladderReduceExplain", explain);
        a.put("groupSize", groupSize);
        a.put("vins", new ArrayList<>(Arrays.asList(vins)));
        s.activities.put(id, a);
    }

    /** The activities a vehicle takes part in. */
    static List<Map<String, Object>> activitiesOf(BackendState s, String vin) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> a : s.activities.values()) {
            if (((List<?>) a.get("vins")).contains(vin)) {
                list.add(a);
            }
        }
        return list;
    }

    private static Map<String, Object> activity(BackendState s, String activityId) throws ApiError {
        Map<String, Object> a = activityId == null ? null : s.activities.get(activityId);
        if (a == null) {
            throw ApiError.fail("活动不存在");
        }
        return a;
    }

    private static Object goodsList(ApiCall call) throws ApiError {
        List<?> vins;
        synchronized (call.state) {
            vins = new ArrayList<>((List<?>) activity(call.state, call.params.getString("ladderActivityId")).get("vins"));
        }
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> v : VehicleSourceApi.filter(call, false)) {
            if (vins.contains(v.get("vin"))) {
                found.add(v);
            }
        }
        int pageSize = Math.max(1, call.params.getIntValue("pageSize"));
        int pageNo = Math.max(1, call.params.getIntValue("pageNo"));
        int from = Math.min(found.size(), (pageNo - 1) * pageSize);
        int to = Math.min(found.size(), from + pageSize);
        return VehicleSourceApi.listContent(call, found.subList(from, to), to < found.size(), null, found.size());
    }

    private static Object brandList(ApiCall call) throws ApiError {
        List<?> vins;
        synchronized (call.state) {
            vins = new ArrayList<>((List<?>) activity(call.state, call.params.getString("ladderActivityId")).get("vins"));
        }
        call.params.put("keyword", call.params.getString("keyWord"));
        return VehicleSourceApi.brandList(call, v -> vins.contains(v.get("vin")));
    }

    private static Map<String, Object> result(int result, String msg) {
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("result", result);
        content.put("resultMsg", msg);
        return content;
    }

    /** The group order by id, or null. */
    static Map<String, Object> groupOrder(BackendState s, String groupOrderId) {
        return groupOrderId == null ? null : s.groupOrders.get(groupOrderId);
    }

    static boolean open(Map<String, Object> group, long now) {
        return now - (Long) group.get("createdAt") < GROUP_MILLIS && !full(group);
    }

    static boolean full(Map<String, Object> group) {
        return ((List<?>) group.get("orders")).size() >= (Integer) group.get("groupSize");
    }

    private static Object check(ApiCall call) throws ApiError {
        call.requireMember();
        synchronized (call.state) {
            Map<String, Object> a = call.state.activities.get(call.params.getString("activityId"));
            if (a == null) {
                return result(1, "活动已结束");
            }
            String groupOrderId = call.params.getString("groupOrderId");
            if (groupOrderId != null && !groupOrderId.isEmpty()) {
                Map<String, Object> group = groupOrder(call.state, groupOrderId);
                if (group == null || !a.get("activityId").equals(group.get("activityId"))) {
                    return result(1, "拼团不存在");
                }
                if (full(group)) {
                    return result(1, "该团已满员");
                }
                if (!open(group, System.currentTimeMillis())) {
                    return result(1, "该团已过期");
                }
            }
        }
        return result(0, null);
    }

    private static Map<String, Object> customer(BackendState s, Map<String, Object> order, boolean top) {
        BackendState.Member m = null;
        for (BackendState.Member member : s.membersByMobile.values()) {
            if (member.uid.equals(order.get("memberUid"))) {
                m = member;
            }
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("memberName", m == null || m.name == null ? "会员" : m.name.charAt(0) + "**");
        info.put("payStatusStr", String.valueOf(order.get("orderStatusDesc")));
        info.put("roleTag", top ? "团长" : null);
        List<String> pics = new ArrayList<>();
        Object vehicles = order.get("vehicleList");
        if (vehicles instanceof List) {
            for (Object v : (List<?>) vehicles) {
                pics.add((String) ((Map<?, ?>) v).get("goodsPicUrl"));
            }
        }
        info.put("vehicleCountStr", pics.size() + "台");
        info.put("vehiclePicUrlList", pics);
        return info;
    }

    private static Object groupDetail(ApiCall call) throws ApiError {
        BackendState.Member member = call.requireMember();
        long now = System.currentTimeMillis();
        Map<String, Object> content = new LinkedHashMap<>();
        synchronized (call.state) {
            Map<String, Object> group = groupOrder(call.state, call.params.getString("groupOrderId"));
            String orderId = call.params.getString("orderId");
            if (group == null && orderId != null) {
                for (Map<String, Object> g : call.state.groupOrders.values()) {
                    if (((List<?>) g.get("orders")).contains(orderId)) {
                        group = g;
                    }
                }
            }
            if (group == null) {
                throw ApiError.fail("拼团不存在");
            }
            Map<String, Object> a = call.state.activities.get(group.get("activityId"));
            List<Map<String, Object>> orders = new ArrayList<>();
            for (Object id : (List<?>) group.get("orders")) {
                for (Map<String, Object> o : call.state.orders) {
                    if (String.valueOf(o.get("orderId")).equals(id)) {
                        orders.add(o);
                    }
                }
            }
            Map<String, Object> mine = null;
            List<Map<String, Object>> others = new ArrayList<>();
            for (int i = 1; i < orders.size(); i++) {
                others.add(customer(call.state, orders.get(i), false));
            }
            for (Map<String, Object> o : orders) {
                if (member.uid.equals(o.get("memberUid"))) {
                    mine = o;
                }
            }
            int missing = (Integer) group.get("groupSize") - orders.size();
            boolean full = full(group);
            boolean open = open(group, now);
            content.put("groupOrderId", Integer.parseInt((String) group.get("groupOrderId")));
            content.put("activityId", group.get("activityId"));
            content.put("activityType", GROUP);
            content.put("activityStatus", a == null ? 0 : 1);
            content.put("groupStatus", full ? 1 : open ? 0 : 2);
            content.put("groupStatusStr", full ? "拼团成功" : open ? "拼团中" : "拼团失败");
            content.put("groupRemind", full ? "已成团" : "还差" + missing + "人成团");
            content.put("groupPreStr", "拼团剩余");
            content.put("groupDiscountDesc", a == null ? null : a.get("ladderReduceStr"));
            content.put("countDownSecs", open ? (GROUP_MILLIS - (now - (Long) group.get("createdAt"))) / 1000 : 0);
            Map<String, Object> memberDetail = new LinkedHashMap<>();
            memberDetail.put("topMemberDetail", orders.isEmpty() ? null : customer(call.state, orders.get(0), true));
            memberDetail.put("otherMemberList", others);
            content.put("memberDetail", memberDetail);
            // 1 pay the member's order, 2 share (paid), 3 join, 4 the activity's vehicles
            boolean unpaid = mine != null && Integer.valueOf(OrderApi.UNPAID).equals(mine.get("orderStatus"));
            Map<String, Object> button = new LinkedHashMap<>();
            button.put("type", unpaid ? 1 : mine != null ? 2 : open ? 3 : 4);
            button.put("name", unpaid ? "去支付" : mine != null ? "邀请好友参团" : open ? "立即参团" : "看看其他车");
            content.put("button", button);
            Map<String, Object> popUp = new LinkedHashMap<>();
            popUp.put("display", false);
            content.put("groupPopUp", popUp);
            if (mine != null) {
                content.put("orderId", String.valueOf(mine.get("orderId")));
                Object vehicles = mine.get("vehicleList");
                content.put("orderVehicleCount", vehicles instanceof List ? ((List<?>) vehicles).size() : 0);
            }
            content.put("validateStatus", 0);
        }
        return content;
    }

    private static Object packageDetail(ApiCall call) throws ApiError {
        String packageId = call.params.getString("packageId");
        Map<String, Object> content = new LinkedHashMap<>();
        synchronized (call.state) {
            Map<String, Object> pack = null;
            for (Map<String, Object> p : call.state.goodsPackages) {
                if (p.get("packageId").equals(packageId)) {
                    pack = p;
                }
            }
            if (pack == null) {
                throw ApiError.fail("套餐不存在");
            }
            List<Map<String, Object>> goods = new ArrayList<>();
            double separately = 0;
            boolean allInStock = true;
            for (Object vin : (List<?>) pack.get("packageVinList")) {
                Map<String, Object> v = null;
                for (Map<String, Object> s : call.state.vehicles) {
                    if (vin.equals(s.get("vin"))) {
                        v = s;
                    }
                }
                if (v == null) {
                    allInStock = false;
                    continue;
                }
                separately += ((Number) v.get("price")).doubleValue();
                goods.add(GoodsApi.card(v));
            }
            content.put("packageName", pack.get("packageName"));
            content.put("vehicleCountStr", pack.get("vehicleCountStr"));
            content.put("packagePrice", pack.get("packagePrice"));
            content.put("packagePriceUnit", pack.get("packagePriceUnit"));
            content.put("distributionPrice", String.format("%.2f", separately));
            content.put("distributionPriceUnit", "万");
            content.put("goodsList", goods);
            Map<String, Object> button = new LinkedHashMap<>();
            button.put("type", allInStock ? 1 : 0);
            button.put("name", allInStock ? "立即购买" : "套餐已失效");
            content.put("button", button);
        }
        return content;
    }
}
