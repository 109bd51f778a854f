/*
 * Stand-in backend (see StandInBackend): the shopping cart — adding vehicles
 * (AddShoppingCartRequest), the cart list grouped as the app's ShoppingCartListResponse
 * (activityList of SalesActivityListItemEntity, each goods a GoodsItemModel plus selected,
 * saleStatus, backgroundType and earnestMoneyStr), checking, unchecking and deleting
 * (ShoppingCartOperateRequest, answered as ShoppingCartOperatorResponse), removing vehicles
 * (ShoppingCartDeleteRequest) and those no longer in stock (DeleteInvalidCarRequest), the list
 * grouped by the activity each vehicle counts under (ShoppingCartListRequest / V1) with the
 * activities it may switch to, switching (ChangeDiscountRequest → ChangeDiscountResponse), the
 * order pre-check (ToValidateRequest, answered as ValidateResult) and marking a guide as seen (UpdateGuideStateRequest; HomeApi answers the flag).
 * Everything is answered from BackendState: the member's cart (shoppingCarts), the checked vins
 * (cartSelected), the activity chosen per vehicle (cartActivities), the activities of ActivityApi
 * and the vehicle stock of VehicleSourceApi.
 */
package standin.backend;

import com.alibaba.fastjson.JSONArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class CartApi {

    static final String CART = VehicleSourceApi.APP + "order/shopping/cart/";
    /** 每辆车的订金（元），结算栏的订金合计按勾选车辆累加 */
    static final int EARNEST_YUAN = 5000;

    private CartApi() {
    }

    static void register(StandInBackend backend) {
        backend.handle(CART + "add", CartApi::add);
        backend.handle(CART + "getList/v1", CartApi::list);
        backend.handle(CART + "getList", CartApi::list);
        backend.handle(CART + "changeDiscount", CartApi::changeDiscount);
        backend.handle(CART + "delCar", CartApi::deleteCars);
        backend.handle(CART + "operate", CartApi::operate);
        backend.handle(CART + "delInvalidCar", CartApi::deleteInvalid);
        backend.handle(VehicleSourceApi.APP + "order/toValidate", CartApi::validate);
        backend.handle(VehicleSourceApi.APP + "guide/updateGuideFlag", CartApi::updateGuideFlag);
    }

    private static Map<String, Object> vehicle(BackendState state, String vin) {
        for (Map<String, Object> v : state.vehicles) {
            if (vin != null && vin.equals(v.get("vin"))) {
                return v;
            }
        }
        return null;
    }

    private static List<String> cartOf(BackendState state, BackendState.Member member) {
        return state.shoppingCarts.computeIfAbsent(member.uid, uid -> new ArrayList<>());
    }

    private static Set<String> selectedOf(BackendState state, BackendState.Member member) {
        return state.cartSelected.computeIfAbsent(member.uid, uid -> new HashSet<>());
    }

    private static Map<String, Object> result(int code, String msg, int count) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("code", code);
        result.put("msg", msg);
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("result", result);
        content.put("count", count);
        return content;
    }

    /** Vehicles in stock join the cart once; selected true also checks them. */
    private static Object add(ApiCall call) throws ApiError {
        BackendState.Member member = call.requireMember();
        JSONArray vins = call.params.getJSONArray("vinList");
        boolean selected = Boolean.TRUE.equals(call.params.getBoolean("selected"));
        synchronized (call.state) {
            List<String> cart = cartOf(call.state, member);
            int added = 0;
            if (vins != null) {
                for (int i = 0; i < vins.size(); i++) {
                    String vin = vins.getString(i);
                    if (vehicle(call.state, vin) == null) {
                        continue;
                    }
                    if (!cart.contains(vin)) {
                        cart.add(vin);
                        added++;
                    }
                    if (selected) {
                        selectedOf(call.state, member).add(vin);
                    }
                }
            }
            if (added == 0) {
                return result(2, "车辆已在购物车中或已下架", cart.size());
            }
            return result(1, "已加入购物车", cart.size());
        }
    }

    /** The activity a cart vehicle counts under: the one chosen for it, else its first, else none (""). */
    static String chosenActivity(BackendState state, BackendState.Member member, String vin) {
        String chosen = state.cartActivities.getOrDefault(member.uid, new HashMap<>()).get(vin);
        if (chosen != null && (chosen.isEmpty() || state.activities.containsKey(chosen))) {
            return chosen;
        }
        List<Map<String, Object>> activities = ActivityApi.activitiesOf(state, vin);
        return activities.isEmpty() ? "" : (String) activities.get(0).get("activityId");
    }

    /** The activities a vehicle may count under, the chosen one selected (ChangeActivityDetailEntity). */
    private static Map<String, Object> changeActivityDetail(BackendState state, String vin, String chosen) {
        List<Map<String, Object>> activities = ActivityApi.activitiesOf(state, vin);
        if (activities.isEmpty()) {
            return null;
        }
        Map<String, Object> detail = new LinkedHashMap<>();
        List<Map<String, Object>> groups = new ArrayList<>();
        for (Map<String, Object> a : activities) {
            Map<String, Object> discount = new LinkedHashMap<>();
            discount.put("ladderReduceStr", a.get("ladderReduceStr"));
            discount.put("ladderReduceExplain", a.get("ladderReduceExplain"));
            boolean selected = a.get("activityId").equals(chosen);
            if (Integer.valueOf(ActivityApi.LADDER).equals(a.get("activityType"))) {
                Map<String, Object> ladder = new LinkedHashMap<>();
                ladder.put("tagName", a.get("activityTag"));
                ladder.put("activityId", a.get("activityId"));
                ladder.put("activityType", a.get("activityType"));
                ladder.put("selected", selected);
                ladder.put("discountDetailList", new ArrayList<>(java.util.Collections.singletonList(discount)));
                detail.put("ladderDetail", ladder);
            } else {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("activityId", a.get("activityId"));
                item.put("activityType", a.get("activityType"));
                item.put("selected", selected);
                item.put("discountDetail", discount);
                groups.add(item);
            }
        }
        if (!groups.isEmpty()) {
            Map<String, Object> group = new LinkedHashMap<>();
            group.put("tagName", "拼团");
            group.put("activityList", groups);
            detail.put("groupDetail", group);
        }
        detail.put("changed", activities.size() > 1);
        return detail;
    }

    /**
     * The cart's vehicles grouped by the activity each counts under (activityType 0: none), each
     * with the activities it may switch to; vehicles no longer in stock are invalid (saleStatus 1).
     */
    private static Object list(ApiCall call) throws ApiError {
        BackendState.Member member = call.requireMember();
        Map<String, Object> content = new LinkedHashMap<>();
        List<Map<String, Object>> activityList = new ArrayList<>();
        synchronized (call.state) {
            List<String> cart = cartOf(call.state, member);
            Set<String> selected = selectedOf(call.state, member);
            Map<String, List<Map<String, Object>>> byActivity = new LinkedHashMap<>();
            int earnest = 0;
            boolean allSelected = !cart.isEmpty();
            for (String vin : cart) {
                Map<String, Object> v = vehicle(call.state, vin);
                Map<String, Object> goods = new LinkedHashMap<>();
                if (v != null) {
                    goods.putAll(v);
                }
                goods.put("vin", vin);
                boolean checked = v != null && selected.contains(vin);
                goods.put("selected", checked);
                // 0 在售；不在库存里的车为失效（1），页面把它们单独放到底部
                goods.put("saleStatus", v == null ? 1 : 0);
                String chosen = v == null ? "" : chosenActivity(call.state, member, vin);
                Map<String, Object> activity = call.state.activities.get(chosen);
                goods.put("activityType", activity == null ? 0 : activity.get("activityType"));
                goods.put("ladderActivityId", activity == null ? null : chosen);
                goods.put("changeActivityDetail", v == null ? null : changeActivityDetail(call.state, vin, chosen));
                goods.put("earnestMoneyStr", String.valueOf(EARNEST_YUAN));
                if (checked) {
                    earnest += EARNEST_YUAN;
                } else if (v != null) {
                    allSelected = false;
                }
                byActivity.computeIfAbsent(chosen, id -> new ArrayList<>()).add(goods);
            }
            for (Map.Entry<String, List<Map<String, Object>>> e : byActivity.entrySet()) {
                List<Map<String, Object>> goodsList = e.getValue();
                // 卡片背景：1 上圆角，2 无圆角，3 下圆角，4 四角圆角（只有一辆时）
                for (int i = 0; i < goodsList.size(); i++) {
                    int type = goodsList.size() == 1 ? 4 : i == 0 ? 1 : i == goodsList.size() - 1 ? 3 : 2;
                    goodsList.get(i).put("backgroundType", type);
                }
                Map<String, Object> activity = call.state.activities.get(e.getKey());
                Map<String, Object> group = new LinkedHashMap<>();
                group.put("activityType", activity == null ? 0 : activity.get("activityType"));
                if (activity != null) {
                    int checked = 0;
                    for (Map<String, Object> g : goodsList) {
                        checked += Boolean.TRUE.equals(g.get("selected")) ? 1 : 0;
                    }
                    group.put("activityId", e.getKey());
                    group.put("activityTag", activity.get("activityTag"));
                    boolean ladder = Integer.valueOf(ActivityApi.LADDER).equals(activity.get("activityType"));
                    group.put("activityRemind", ladder && checked < 2 ? "再选" + (2 - checked) + "台可享" + activity.get("ladderReduceStr")
                            : activity.get("ladderReduceStr"));
                    group.put("activityButtonStr", ladder ? "去凑单" : "去拼团");
                }
                group.put("goodsList", goodsList);
                activityList.add(group);
            }
            content.put("earnestTotal", String.valueOf(earnest));
            content.put("allSelected", allSelected);
        }
        content.put("activityList", activityList);
        content.put("validateStaus", 0);
        return content;
    }

    /** Switches the activity a cart vehicle counts under (activityId empty: none). */
    private static Object changeDiscount(ApiCall call) throws ApiError {
        BackendState.Member member = call.requireMember();
        String vin = call.params.getString("vin");
        String activityId = call.params.getString("activityId");
        Map<String, Object> result = new LinkedHashMap<>();
        synchronized (call.state) {
            boolean allowed = activityId == null || activityId.isEmpty();
            for (Map<String, Object> a : ActivityApi.activitiesOf(call.state, vin)) {
                allowed |= a.get("activityId").equals(activityId);
            }
            if (!cartOf(call.state, member).contains(vin) || !allowed) {
                result.put("success", false);
                result.put("msg", !cartOf(call.state, member).contains(vin) ? "车辆不在购物车中" : "该车辆不参加此活动");
            } else {
                call.state.cartActivities.computeIfAbsent(member.uid, uid -> new HashMap<>())
                        .put(vin, activityId == null ? "" : activityId);
                result.put("success", true);
                result.put("msg", "切换成功");
            }
        }
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("result", result);
        return content;
    }

    /** Removes the listed vehicles from the cart. */
    private static Object deleteCars(ApiCall call) throws ApiError {
        BackendState.Member member = call.requireMember();
        JSONArray vins = call.params.getJSONArray("vinList");
        if (vins == null || vins.isEmpty()) {
            return result(2, "请选择车辆", 0);
        }
        synchronized (call.state) {
            List<String> cart = cartOf(call.state, member);
            for (int i = 0; i < vins.size(); i++) {
                cart.remove(vins.getString(i));
                selectedOf(call.state, member).remove(vins.getString(i));
            }
            return result(1, "删除成功", cart.size());
        }
    }

    /** operateType 1 checks, 0 unchecks, -1 deletes; allChoose applies a check state to the whole cart. */
    private static Object operate(ApiCall call) throws ApiError {
        BackendState.Member member = call.requireMember();
        String vin = call.params.getString("vin");
        Integer type = call.params.getInteger("operateType");
        boolean all = Boolean.TRUE.equals(call.params.getBoolean("allChoose"));
        if (type == null) {
            return result(2, "参数错误", 0);
        }
        synchronized (call.state) {
            List<String> cart = cartOf(call.state, member);
            Set<String> selected = selectedOf(call.state, member);
            if (type == -1) {
                if (!cart.remove(vin)) {
                    return result(2, "车辆不在购物车中", cart.size());
                }
                selected.remove(vin);
                return result(1, "删除成功", cart.size());
            }
            List<String> targets = new ArrayList<>();
            if (all) {
                for (String v : cart) {
                    if (vehicle(call.state, v) != null) {
                        targets.add(v);
                    }
                }
            } else if (cart.contains(vin)) {
                targets.add(vin);
            } else {
                return result(2, "车辆不在购物车中", cart.size());
            }
            if (type == 1) {
                selected.addAll(targets);
            } else {
                selected.removeAll(targets);
            }
            return result(1, "操作成功", cart.size());
        }
    }

    private static Object deleteInvalid(ApiCall call) throws ApiError {
        BackendState.Member member = call.requireMember();
        synchronized (call.state) {
            List<String> cart = cartOf(call.state, member);
            Set<String> selected = selectedOf(call.state, member);
            List<String> invalid = new ArrayList<>();
            for (String vin : cart) {
                if (vehicle(call.state, vin) == null) {
                    invalid.add(vin);
                }
            }
            cart.removeAll(invalid);
            selected.removeAll(invalid);
        }
        return new LinkedHashMap<>();
    }

    /** result 0 when every vin is a vehicle in stock; 10 otherwise (the cart page reloads on 10). */
    private static Object validate(ApiCall call) throws ApiError {
        call.requireMember();
        JSONArray vins = call.params.getJSONArray("vinList");
        Map<String, Object> content = new LinkedHashMap<>();
        if (vins == null || vins.isEmpty()) {
            content.put("result", 2);
            content.put("resultMsg", "请选择车辆");
            return content;
        }
        synchronized (call.state) {
            for (int i = 0; i < vins.size(); i++) {
                if (vehicle(call.state, vins.getString(i)) == null) {
                    content.put("result", 10);
                    content.put("resultMsg", "部分车辆已失效，请重新选择");
                    return content;
                }
            }
        }
        content.put("result", 0);
        return content;
    }

    private static Object updateGuideFlag(ApiCall call) throws ApiError {
        BackendState.Member member = call.requireMember();
        Integer type = call.params.getInteger("guideType");
        if (type != null) {
            synchronized (call.state) {
                member.guidesSeen.add(type);
            }
        }
        return null;
    }
}
