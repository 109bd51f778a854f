/*
 * Stand-in backend (see StandInBackend): the shopping cart — adding vehicles
 * (AddShoppingCartRequest), the cart list grouped as the app's ShoppingCartListResponse
 * (activityList of SalesActivityListItemEntity, each goods a GoodsItemModel plus selected,
 * saleStatus, backgroundType and earnestMoneyStr), checking, unchecking and deleting
 * (ShoppingCartOperateRequest, answered as ShoppingCartOperatorResponse), removing vehicles no
 * longer in stock (DeleteInvalidCarRequest), the order pre-check (ToValidateRequest, answered as
 * ValidateResult) and marking a guide as seen (UpdateGuideStateRequest; HomeApi answers the flag).
 * Everything is answered from BackendState: the member's cart (shoppingCarts), the checked vins
 * (cartSelected) and the vehicle stock of VehicleSourceApi.
 */
package standin.backend;

import com.alibaba.fastjson.JSONArray;

import java.util.ArrayList;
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

    /** One group without an activity (activityType 0) holding the cart's vehicles in stock. */
    private static Object list(ApiCall call) throws ApiError {
        BackendState.Member member = call.requireMember();
        Map<String, Object> content = new LinkedHashMap<>();
        List<Map<String, Object>> activityList = new ArrayList<>();
        synchronized (call.state) {
            List<String> cart = cartOf(call.state, member);
            Set<String> selected = selectedOf(call.state, member);
            List<Map<String, Object>> goodsList = new ArrayList<>();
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
                goods.put("activityType", 0);
                goods.put("earnestMoneyStr", String.valueOf(EARNEST_YUAN));
                if (checked) {
                    earnest += EARNEST_YUAN;
                } else if (v != null) {
                    allSelected = false;
                }
                goodsList.add(goods);
            }
            // 卡片背景：1 上圆角，2 无圆角，3 下圆角，4 四角圆角（只有一辆时）
            for (int i = 0; i < goodsList.size(); i++) {
                int type = goodsList.size() == 1 ? 4 : i == 0 ? 1 : i == goodsList.size() - 1 ? 3 : 2;
                goodsList.get(i).put("backgroundType", type);
            }
            if (!goodsList.isEmpty()) {
                Map<String, Object> group = new LinkedHashMap<>();
                group.put("activityType", 0);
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
