/*
 * Stand-in backend (see StandInBackend): my orders — the paged order list by status tab
 * (OrderListRequest, answered as OrderListResult), an order's detail (OrderDetailRequest, answered
 * as OrderDetailResult), the cancel reasons (OrderCancelInitRequest → OrderCancelInitResponse),
 * cancelling an order (CancelOrderRequest → CancelOrderResult) and its contract link
 * (QueryContractRequest → ContractResult). Everything is answered from BackendState: the member's
 * orders (orders) and the cancel reasons (orderCancelReasons, orderCancelExplain).
 */
package standin.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class OrderApi {

    static final String ORDER = VehicleSourceApi.APP + "order/";
    /** orderStatus of a cancelled order, the list index of the 已取消 tab */
    static final int CANCELLED = -1;

    private OrderApi() {
    }

    static void register(StandInBackend backend) {
        backend.handle(ORDER + "list", OrderApi::list);
        backend.handle(ORDER + "detail", OrderApi::detail);
        backend.handle(ORDER + "orderCancelReason", OrderApi::cancelReasons);
        backend.handle(ORDER + "cancel", OrderApi::cancel);
        backend.handle(ORDER + "contractUrlQuery", OrderApi::contract);
    }

    private static List<Map<String, Object>> ordersOf(ApiCall call, BackendState.Member member) {
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> order : call.state.orders) {
            if (member.uid.equals(order.get("memberUid"))) {
                mine.add(order);
            }
        }
        return mine;
    }

    private static Map<String, Object> orderOf(ApiCall call, BackendState.Member member) throws ApiError {
        String orderId = call.params.getString("orderId");
        for (Map<String, Object> order : ordersOf(call, member)) {
            if (orderId != null && orderId.equals(String.valueOf(order.get("orderId")))) {
                return order;
            }
        }
        throw ApiError.fail("订单不存在");
    }

    /** The order as the app reads it: everything but memberUid, plus the vehicle count. */
    private static Map<String, Object> view(Map<String, Object> order) {
        Map<String, Object> item = new LinkedHashMap<>(order);
        item.remove("memberUid");
        Object vehicles = order.get("vehicleList");
        item.put("vehicleSize", vehicles instanceof List ? ((List<?>) vehicles).size() : 0);
        return item;
    }

    private static int intParam(ApiCall call, String name, int fallback) {
        Integer value = call.params.getInteger(name);
        return value == null ? fallback : value;
    }

    /** orderStatus 0 lists every order, any other value the orders in that tab; pages from 1. */
    private static Object list(ApiCall call) throws ApiError {
        BackendState.Member member = call.requireMember();
        int status = intParam(call, "orderStatus", 0);
        int pageNo = Math.max(1, intParam(call, "pageNo", 1));
        int pageSize = Math.max(1, intParam(call, "pageSize", 20));
        List<Map<String, Object>> page = new ArrayList<>();
        synchronized (call.state) {
            List<Map<String, Object>> matching = new ArrayList<>();
            for (Map<String, Object> order : ordersOf(call, member)) {
                if (status == 0 || Integer.valueOf(status).equals(order.get("orderStatus"))) {
                    matching.add(order);
                }
            }
            for (int i = (pageNo - 1) * pageSize; i < matching.size() && i < pageNo * pageSize; i++) {
                page.add(view(matching.get(i)));
            }
        }
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("orderList", page);
        return content;
    }

    private static Object detail(ApiCall call) throws ApiError {
        BackendState.Member member = call.requireMember();
        synchronized (call.state) {
            return view(orderOf(call, member));
        }
    }

    private static Object cancelReasons(ApiCall call) throws ApiError {
        call.requireMember();
        Map<String, Object> content = new LinkedHashMap<>();
        synchronized (call.state) {
            content.put("explain", call.state.orderCancelExplain);
            content.put("cancelReasonList", new ArrayList<>(call.state.orderCancelReasons));
        }
        return content;
    }

    /**
     * resultCode 0: cancelled (the order moves to the 已取消 tab); 1: the order cannot be cancelled
     * or the reason is unknown (resultMsg says which).
     */
    private static Object cancel(ApiCall call) throws ApiError {
        BackendState.Member member = call.requireMember();
        Long reasonId = call.params.getLong("reasonId");
        Map<String, Object> content = new LinkedHashMap<>();
        synchronized (call.state) {
            Map<String, Object> order = orderOf(call, member);
            boolean knownReason = false;
            for (Map<String, Object> reason : call.state.orderCancelReasons) {
                Object id = reason.get("reasonId");
                if (reasonId != null && id != null && reasonId == ((Number) id).longValue()) {
                    knownReason = true;
                }
            }
            if (!knownReason) {
                content.put("resultCode", 1);
                content.put("resultMsg", "请选择取消原因");
                return content;
            }
            if (!Boolean.TRUE.equals(order.get("showCancel"))) {
                content.put("resultCode", 1);
                content.put("resultMsg", "该订单不能取消");
                return content;
            }
            order.put("orderStatus", CANCELLED);
            order.put("orderStatusDesc", "已取消");
            order.put("showCancel", false);
            order.put("cancelReasonId", reasonId);
        }
        content.put("resultCode", 0);
        return content;
    }

    private static Object contract(ApiCall call) throws ApiError {
        BackendState.Member member = call.requireMember();
        Object url;
        synchronized (call.state) {
            url = orderOf(call, member).get("contractUrl");
        }
        if (url == null) {
            throw ApiError.fail("合同尚未生成");
        }
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("contractUrl", url);
        return content;
    }
}
