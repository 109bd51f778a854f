/*
 * Stand-in backend (see StandInBackend): my orders — the paged order list by status tab
 * (OrderListRequest, answered as OrderListResult), an order's detail (OrderDetailRequest, answered
 * as OrderDetailResult), the cancel reasons (OrderCancelInitRequest → OrderCancelInitResponse),
 * cancelling an order (CancelOrderRequest → CancelOrderResult) and its contract link
 * (QueryContractRequest → ContractResult), making it (SignContractRequest → ContractCreateResult),
 * the order to confirm (ConfirmOrderDetailRequest → ConfirmOrderDetail, with the activity discounts
 * and rebates), making the order (CreateOrderRequest → CreateOrderResponse: an unpaid order that
 * the list then shows, its vehicles out of the cart, a group activity's order in a group order),
 * the rebate check (ValidateRebateAmountRequest → RebateInputModel.CheckResult) and the monthly
 * rebate steps (RebateListRequest → RebateListResponse). Everything is answered from BackendState:
 * the member's orders (orders), the confirmation last shown (orderConfirmations), the rebate
 * balance on the member and the cancel reasons (orderCancelReasons, orderCancelExplain).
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
    /** orderStatus of a new order: 待付定金 */
    static final int UNPAID = 1;
    /** A new order not paid within this time cancels itself. */
    static final long PAY_LIMIT_MILLIS = 30 * 60 * 1000L;
    /** CreateOrderResponse.result that makes the confirm page reload and show resultMsg */
    static final int RELOAD = 8;
    /** Ladder activity discount per vehicle (2 or more in one order), group buying's per vehicle. */
    static final int LADDER_REDUCE_YUAN = 2000;
    static final int GROUP_REDUCE_YUAN = 3000;

    private OrderApi() {
    }

    static void register(StandInBackend backend) {
        backend.handle(ORDER + "list", OrderApi::list);
        backend.handle(ORDER + "detail", OrderApi::detail);
        backend.handle(ORDER + "orderCancelReason", OrderApi::cancelReasons);
        backend.handle(ORDER + "cancel", OrderApi::cancel);
        backend.handle(ORDER + "contractUrlQuery", OrderApi::contract);
        backend.handle(ORDER + "contractCreate", OrderApi::createContract);
        backend.handle(ORDER + "confirmDetail", OrderApi::confirmDetail);
        backend.handle(ORDER + "create", OrderApi::create);
        backend.handle(ORDER + "validateRebateAmount", OrderApi::validateRebate);
        backend.handle(MemberApi.MEMBER + "rebateList", OrderApi::rebateList);
    }

    /** The member's orders; an unpaid one whose pay time has run out is cancelled first. */
    private static List<Map<String, Object>> ordersOf(ApiCall call, BackendState.Member member) {
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> order : call.state.orders) {
            Object deadline = order.get("payDeadline");
            if (Integer.valueOf(UNPAID).equals(order.get("orderStatus")) && deadline instanceof Long
                    && (Long) deadline <= System.currentTimeMillis()) {
                markCancelled(order);
            }
            if (member.uid.equals(order.get("memberUid"))) {
                mine.add(order);
            }
        }
        return mine;
    }

    private static void markCancelled(Map<String, Object> order) {
        order.put("orderStatus", CANCELLED);
        order.put("orderStatusDesc", "已取消");
        order.put("showCancel", false);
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

    /**
     * The order as the app reads it: everything but memberUid, plus the vehicle count and the
     * buttons its state allows: in the detail 201 pay, 203 make the contract, 204 open it, 205 the
     * group order; in the list (listed) 101 open the detail, 104 the contract, 105 the group order.
     */
    private static Map<String, Object> view(Map<String, Object> order, boolean listed) {
        Object deadline = order.get("payDeadline");
        long left = deadline instanceof Long ? ((Long) deadline - System.currentTimeMillis()) / 1000 : 0;
        Map<String, Object> item = new LinkedHashMap<>(order);
        item.remove("memberUid");
        item.remove("payDeadline");
        if (Integer.valueOf(UNPAID).equals(order.get("orderStatus")) && left > 0) {
            item.put("cancelLimitTime", (int) left);
        }
        Object vehicles = order.get("vehicleList");
        item.put("vehicleSize", vehicles instanceof List ? ((List<?>) vehicles).size() : 0);
        List<Map<String, Object>> buttons = new ArrayList<>();
        Object status = order.get("orderStatus");
        if (listed) {
            buttons.add(button("查看详情", 101));
        } else if (Integer.valueOf(UNPAID).equals(status)) {
            buttons.add(button("去支付", 201));
        }
        if (!Integer.valueOf(CANCELLED).equals(status) && (!listed || order.get("contractUrl") != null)) {
            buttons.add(order.get("contractUrl") == null ? button("生成合同", 203) : button("查看合同", listed ? 104 : 204));
        }
        if (order.get("groupOrderId") != null) {
            buttons.add(button("查看拼团", listed ? 105 : 205));
        }
        item.put("buttonList", buttons);
        return item;
    }

    private static Map<String, Object> button(String name, int type) {
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("name", name);
        b.put("type", type);
        return b;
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
                page.add(view(matching.get(i), true));
            }
        }
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("orderList", page);
        return content;
    }

    /**
     * The detail shows each vehicle's rebate as it is sent: in yuan (the order keeps it in cents). An
     * unpaid order, which cancels itself when its time (cancelLimitTime, seconds) runs out, says where
     * the app puts the countdown:
     * orderStatusDesc 待付定金，#后自动取消 (the list keeps the plain words).
     */
    private static Object detail(ApiCall call) throws ApiError {
        BackendState.Member member = call.requireMember();
        synchronized (call.state) {
            Map<String, Object> detail = view(orderOf(call, member), false);
            if (detail.containsKey("cancelLimitTime")) { // an unpaid order with time left (view)
                detail.put("orderStatusDesc", detail.get("orderStatusDesc") + "，#后自动取消");
            }
            if (detail.get("vehicleList") instanceof List) {
                List<Map<String, Object>> vehicles = new ArrayList<>();
                for (Object o : (List<?>) detail.get("vehicleList")) {
                    @SuppressWarnings("unchecked")
                    Map<String, Object> v = new LinkedHashMap<>((Map<String, Object>) o);
                    if (v.get("rebateAmount") != null) {
                        v.put("rebateAmount", yuanOf(new java.math.BigDecimal(String.valueOf(v.get("rebateAmount"))).longValue()));
                    }
                    vehicles.add(v);
                }
                detail.put("vehicleList", vehicles);
            }
            return detail;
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
            markCancelled(order);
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

    private static Object createContract(ApiCall call) throws ApiError {
        BackendState.Member member = call.requireMember();
        Map<String, Object> content = new LinkedHashMap<>();
        synchronized (call.state) {
            Map<String, Object> order = orderOf(call, member);
            if (Integer.valueOf(CANCELLED).equals(order.get("orderStatus"))) {
                throw ApiError.fail("订单已取消");
            }
            if (order.get("contractUrl") == null) {
                order.put("contractUrl", "https://wap-test.carhire.example/contract/" + order.get("orderId") + ".pdf");
            }
        }
        content.put("tips", "合同已生成");
        return content;
    }

    /** Vehicles of the member's orders that are not cancelled, by vin. */
    private static java.util.Set<Object> orderedVins(BackendState s) {
        java.util.Set<Object> vins = new java.util.HashSet<>();
        for (Map<String, Object> order : s.orders) {
            if (!Integer.valueOf(CANCELLED).equals(order.get("orderStatus")) && order.get("vehicleList") instanceof List) {
                for (Object v : (List<?>) order.get("vehicleList")) {
                    vins.add(((Map<?, ?>) v).get("vin"));
                }
            }
        }
        return vins;
    }

    private static long yuan(Map<String, Object> stock) {
        return Math.round(((Number) stock.get("price")).doubleValue() * 10000);
    }

    /** An amount in cents as yuan: 30000 is "300", 12345 "123.45". */
    private static String yuanOf(long cents) {
        return java.math.BigDecimal.valueOf(cents, 2).stripTrailingZeros().toPlainString();
    }

    /** vins of the request: vinList, else the vins of vinInfo / goodsList entries. */
    private static List<String> vins(ApiCall call, String listName, String infoName) {
        List<String> vins = new ArrayList<>();
        com.alibaba.fastjson.JSONArray list = call.params.getJSONArray(listName);
        com.alibaba.fastjson.JSONArray info = call.params.getJSONArray(infoName);
        if (list != null && !list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                vins.add(list.getString(i));
            }
        } else if (info != null) {
            for (int i = 0; i < info.size(); i++) {
                vins.add(info.getJSONObject(i).getString("vin"));
            }
        }
        return vins;
    }

    /** rebateAmount (cents, as the app sends it) the request gives each vin in vinInfo / goodsList. */
    private static Map<String, Long> rebates(ApiCall call, String infoName) throws ApiError {
        Map<String, Long> rebates = new LinkedHashMap<>();
        com.alibaba.fastjson.JSONArray info = call.params.getJSONArray(infoName);
        if (info != null) {
            for (int i = 0; i < info.size(); i++) {
                String amount = info.getJSONObject(i).getString("rebateAmount");
                if (amount != null && !amount.isEmpty()) {
                    rebates.put(info.getJSONObject(i).getString("vin"), rebateCents(amount));
                }
            }
        }
        return rebates;
    }

    private static long rebateCents(String amount) throws ApiError {
        try {
            long cents = new java.math.BigDecimal(amount.trim()).longValueExact();
            if (cents >= 0) {
                return cents;
            }
        } catch (RuntimeException e) {
            // falls through to the error below
        }
        throw ApiError.fail("请输入正确的返利金额");
    }

    /**
     * The order the member is about to make: each vehicle (VehicleBean) with its activity discount
     * and rebate, the totals and the earnest to pay now. A vehicle out of stock or ordered already
     * is left out when dropInvalid, else the answer is null with the reason in problem[0]; so is an
     * order with no vehicle left.
     */
    private static Map<String, Object> price(ApiCall call, BackendState.Member member, List<String> vins,
                                             Map<String, Long> rebates, String[] problem, boolean dropInvalid) {
        BackendState s = call.state;
        java.util.Set<Object> ordered = orderedVins(s);
        List<Map<String, Object>> vehicles = new ArrayList<>();
        Map<String, Integer> perActivity = new LinkedHashMap<>();
        for (String vin : vins) {
            perActivity.merge(CartApi.chosenActivity(s, member, vin), 1, Integer::sum);
        }
        long total = 0;
        long discount = 0;
        long rebateTotal = 0;
        for (String vin : vins) {
            Map<String, Object> stock = null;
            for (Map<String, Object> v : s.vehicles) {
                if (vin.equals(v.get("vin"))) {
                    stock = v;
                }
            }
            if (stock == null || ordered.contains(vin)) {
                problem[0] = stock == null ? "车辆已下架" : "车辆已被预订";
                if (dropInvalid) {
                    continue;
                }
                return null;
            }
            String activityId = CartApi.chosenActivity(s, member, vin);
            Map<String, Object> activity = s.activities.get(activityId);
            int type = activity == null ? 0 : (Integer) activity.get("activityType");
            long reduce = type == ActivityApi.GROUP ? GROUP_REDUCE_YUAN
                    : type == ActivityApi.LADDER && perActivity.get(activityId) >= 2 ? LADDER_REDUCE_YUAN : 0;
            long rebate = rebates.getOrDefault(vin, 0L);
            Map<String, Object> v = GoodsApi.card(stock);
            v.put("vehicleId", ((Number) stock.get("goodsId")).longValue());
            v.put("nowDeptLat", stock.get("nowDeptLat"));
            v.put("nowDeptLon", stock.get("nowDeptLon"));
            v.put("pickAddress", stock.get("parkAddr"));
            v.put("title", stock.get("goodsName"));
            v.put("vehicleStatusStr", "在售");
            v.put("activityType", type);
            v.put("ladderActivityId", activity == null ? null : activityId);
            v.put("discountAmount", String.valueOf(reduce));
            v.put("rebateAmount", rebate == 0 ? null : String.valueOf(rebate));
            v.put("rebateBalanceDesc", "可用返利余额<font color='#F76600'>" + yuanOf(member.rebateBalanceCents) + "</font>元");
            v.put("depositAmount", String.valueOf(CartApi.EARNEST_YUAN));
            vehicles.add(v);
            total += yuan(stock);
            discount += reduce;
            rebateTotal += rebate;
        }
        if (vehicles.isEmpty()) {
            problem[0] = problem[0] == null ? "请选择车辆" : problem[0];
            return null;
        }
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("vehicleList", vehicles);
        content.put("vehicleSize", String.valueOf(vehicles.size()));
        content.put("totalVehicleOriginalAmount", String.valueOf(total));
        content.put("totalDiscountAmount", yuanOf(discount * 100 + rebateTotal));
        content.put("totalVehicleAmount", yuanOf((total - discount) * 100 - rebateTotal));
        content.put("totalEarnestAmount", String.valueOf((long) CartApi.EARNEST_YUAN * vehicles.size()));
        content.put("needPayAmount", String.valueOf((long) CartApi.EARNEST_YUAN * vehicles.size()));
        return content;
    }

    private static List<Map<String, Object>> choices(String[] names, int selected) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("code", i);
            c.put("name", names[i]);
            c.put("selected", i == selected);
            list.add(c);
        }
        return list;
    }

    /**
     * result 0 with the order to confirm; vehicles out of stock or ordered already are left out (the
     * page says so), and with none left vehicleSize is 0 and the page closes.
     */
    private static Object confirmDetail(ApiCall call) throws ApiError {
        BackendState.Member member = call.requireMember();
        List<String> vins = vins(call, "vinList", "vinInfo");
        Map<String, Long> rebates = rebates(call, "vinInfo");
        String[] problem = new String[1];
        Map<String, Object> content;
        synchronized (call.state) {
            content = price(call, member, vins, rebates, problem, true);
            if (content == null) {
                content = new LinkedHashMap<>();
                content.put("result", 0);
                content.put("resultMsg", problem[0]);
                content.put("vehicleSize", "0");
                return content;
            }
            Map<String, Object> confirmation = new LinkedHashMap<>();
            confirmation.put("vins", vins);
            confirmation.put("rebates", rebates);
            confirmation.put("groupOrderId", call.params.getString("groupOrderId"));
            call.state.orderConfirmations.put(member.uid, confirmation);
            content.put("result", 0);
            int customType = call.params.containsKey("customType") ? call.params.getIntValue("customType") : member.customerType;
            content.put("customType", choices(new String[]{"个人", "企业"}, customType));
            content.put("orderType", choices(new String[]{"全款购车"}, 0));
            content.put("orderGoodsType", choices(new String[]{"二手车"}, 0));
            // a member with a rebate balance may use it on each car: "0" shows the car's rebate row, none used yet
            for (Object v : (List<?>) content.get("vehicleList")) {
                @SuppressWarnings("unchecked")
                Map<String, Object> car = (Map<String, Object>) v;
                if (member.rebateBalanceCents > 0) {
                    car.putIfAbsent("rebateAmount", "0");
                }
            }
            content.put("groupOrderId", call.params.getString("groupOrderId"));
            boolean group = false;
            for (String vin : vins) {
                Map<String, Object> a = call.state.activities.get(CartApi.chosenActivity(call.state, member, vin));
                group |= a != null && Integer.valueOf(ActivityApi.GROUP).equals(a.get("activityType"));
            }
            content.put("groupBuyFlag", group);
            content.put("groupBuyRemind", group ? "下单后开团，24小时内凑满即成团" : null);
            // the confirm page reads 3 as certified (the status the face check reports)
            content.put("certificationStatus", member.certificationStatus == 1 ? 3 : member.certificationStatus);
            if (member.identity != null) {
                content.put("credentialsName", member.identity.get("name"));
                content.put("credentialsNo", CompanyApi.maskNo(member.identity.get("identityNo")));
            }
        }
        return content;
    }

    /**
     * Makes an unpaid order (待付定金) of the vehicles sent (goodsList), else of the last confirmed
     * ones; they leave the cart. A group activity's vehicles join the group order sent or open one.
     * result 0 with orderId; 1 when the member is not certified (the page asks to certify); 8 with
     * resultMsg when a vehicle, the rebate or the group order no longer allows it (the page reloads).
     */
    private static Object create(ApiCall call) throws ApiError {
        BackendState.Member member = call.requireMember();
        Map<String, Object> content = new LinkedHashMap<>();
        synchronized (call.state) {
            if (member.certificationStatus != 1) {
                content.put("result", 1);
                content.put("resultMsg", "请先完成实名认证");
                return content;
            }
            Map<String, Object> confirmation = call.state.orderConfirmations.get(member.uid);
            List<String> vins = vins(call, "vinList", "goodsList");
            Map<String, Long> rebates = rebates(call, "goodsList");
            if (vins.isEmpty() && confirmation != null) {
                @SuppressWarnings("unchecked")
                List<String> confirmed = (List<String>) confirmation.get("vins");
                @SuppressWarnings("unchecked")
                Map<String, Long> confirmedRebates = (Map<String, Long>) confirmation.get("rebates");
                vins = confirmed;
                rebates = confirmedRebates;
            }
            long used = 0;
            for (long r : rebates.values()) {
                used += r;
            }
            if (used > member.rebateBalanceCents) {
                content.put("result", RELOAD);
                content.put("resultMsg", "返利余额不足");
                return content;
            }
            String[] problem = new String[1];
            Map<String, Object> priced = price(call, member, vins, rebates, problem, false);
            if (priced == null) {
                content.put("result", RELOAD);
                content.put("resultMsg", problem[0]);
                return content;
            }
            String groupActivity = null;
            for (String vin : vins) {
                String id = CartApi.chosenActivity(call.state, member, vin);
                Map<String, Object> a = call.state.activities.get(id);
                if (a != null && Integer.valueOf(ActivityApi.GROUP).equals(a.get("activityType"))) {
                    groupActivity = id;
                }
            }
            Map<String, Object> group = null;
            if (groupActivity != null) {
                String groupOrderId = call.params.getString("groupOrderId");
                group = ActivityApi.groupOrder(call.state, groupOrderId);
                if (groupOrderId != null && !groupOrderId.isEmpty()
                        && (group == null || !ActivityApi.open(group, System.currentTimeMillis()))) {
                    content.put("result", RELOAD);
                    content.put("resultMsg", "该团已满员或已结束");
                    return content;
                }
                if (group == null) {
                    group = new LinkedHashMap<>();
                    group.put("groupOrderId", String.valueOf(call.state.nextGroupOrderId++));
                    group.put("activityId", groupActivity);
                    group.put("createdAt", System.currentTimeMillis());
                    group.put("groupSize", call.state.activities.get(groupActivity).get("groupSize"));
                    group.put("orders", new ArrayList<String>());
                    call.state.groupOrders.put((String) group.get("groupOrderId"), group);
                }
            }
            long n = call.state.nextOrderId++;
            String orderId = String.valueOf(100000 + n);
            Map<String, Object> order = new LinkedHashMap<>(priced);
            order.put("memberUid", member.uid);
            order.put("orderId", orderId);
            order.put("orderNo", "UC" + new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date()) + orderId);
            order.put("orderStatus", UNPAID);
            order.put("orderStatusDesc", "待付定金");
            order.put("createTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
            order.put("payDeadline", System.currentTimeMillis() + PAY_LIMIT_MILLIS);
            order.put("customType", call.params.getIntValue("customType") == 1 ? "企业" : "个人");
            order.put("orderType", "全款购车");
            order.put("orderGoodsName", "二手车");
            order.put("showCancel", true);
            order.put("contractUrl", null);
            if (group != null) {
                @SuppressWarnings("unchecked")
                List<String> orders = (List<String>) group.get("orders");
                orders.add(orderId);
                order.put("groupOrderId", group.get("groupOrderId"));
            }
            call.state.orders.add(0, order);
            member.rebateBalanceCents -= used;
            List<String> cart = call.state.shoppingCarts.get(member.uid);
            if (cart != null) {
                cart.removeAll(vins);
            }
            call.state.orderConfirmations.remove(member.uid);
            content.put("result", 0);
            content.put("orderId", orderId);
        }
        return content;
    }

    /** A vehicle's rebate must be within the member's rebate balance and the vehicle's price. */
    private static Object validateRebate(ApiCall call) throws ApiError {
        BackendState.Member member = call.requireMember();
        long amount = rebateCents(String.valueOf(call.params.getString("rebateAmount")));
        Map<String, Object> content = new LinkedHashMap<>();
        synchronized (call.state) {
            Map<String, Object> stock = null;
            for (Map<String, Object> v : call.state.vehicles) {
                if (v.get("vin").equals(call.params.getString("vin"))) {
                    stock = v;
                }
            }
            String fail = stock == null ? "车辆已下架"
                    : amount > member.rebateBalanceCents ? "返利余额不足，可用" + yuanOf(member.rebateBalanceCents) + "元"
                    : amount > yuan(stock) * 100 ? "返利不能超过车价" : null;
            content.put("checkStatus", fail == null);
            content.put("failReason", fail);
        }
        return content;
    }

    /** Per month of the member's orders that are not cancelled: vehicles bought and the ladder step reached. */
    private static Object rebateList(ApiCall call) throws ApiError {
        BackendState.Member member = call.requireMember();
        Map<String, Integer> byMonth = new LinkedHashMap<>();
        synchronized (call.state) {
            for (Map<String, Object> order : ordersOf(call, member)) {
                Object time = order.get("createTime");
                if (Integer.valueOf(CANCELLED).equals(order.get("orderStatus")) || time == null) {
                    continue;
                }
                Object vehicles = order.get("vehicleList");
                byMonth.merge(String.valueOf(time).substring(0, 7), vehicles instanceof List ? ((List<?>) vehicles).size() : 0,
                        Integer::sum);
            }
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, Integer> e : byMonth.entrySet()) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("rebateMonth", e.getKey());
            item.put("vehicleCount", String.valueOf(e.getValue()));
            item.put("stepCount", String.valueOf(e.getValue() >= 10 ? 3 : e.getValue() >= 5 ? 2 : e.getValue() >= 2 ? 1 : 0));
            list.add(item);
        }
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("rebateList", list);
        return content;
    }
}
