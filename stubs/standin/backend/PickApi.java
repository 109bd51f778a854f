/*
 * Stand-in backend (see StandInBackend): authorised pick-up persons and who picks up which
 * ordered vehicle — the member's pick-up persons (AuthorVehiclePersonListRequest, answered as
 * AuthorVehiclePersonListResult), adding or altering one (AuthorVehiclePersonOperateRequest) and
 * deleting one (AuthorVehiclePersonDeleteRequest), the permission check before adding
 * (AuthorVehiclePersonCheckRequest: certified members only), the SMS code for a change
 * (SendPickSmsRequest, sent to the member's mobile), changing the pick-up person of one vehicle
 * (PickPersonChangeRequest → PickChangeResult) or of several (BatchChangePickerRequest →
 * BaseCommonResponse), and the vehicles whose pick-up person can be changed
 * (ChangeVehiclePickListRequest → ChangePickVehicleListResponse). Everything is answered from
 * BackendState: pickPersons, the pick-up list texts and the vehicles of the member's orders.
 */
package standin.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class PickApi {

    static final String PICK = VehicleSourceApi.APP + "pick/";
    private static final SecureRandom RANDOM = new SecureRandom();

    private PickApi() {
    }

    static void register(StandInBackend backend) {
        backend.handle(PICK + "list", PickApi::list);
        backend.handle(PICK + "operatePick", PickApi::operate);
        backend.handle(PICK + "deletePick", PickApi::delete);
        backend.handle(PICK + "check", PickApi::check);
        backend.handle(PICK + "SendPickSms", call -> sendSms(backend, call));
        backend.handle(PICK + "change", PickApi::change);
        backend.handle(PICK + "batchChangePick", PickApi::batchChange);
        backend.handle(PICK + "changePickList", PickApi::changePickList);
    }

    private static List<Map<String, Object>> personsOf(ApiCall call, BackendState.Member member) {
        return call.state.pickPersons.computeIfAbsent(member.uid, uid -> new ArrayList<>());
    }

    private static Map<String, Object> person(ApiCall call, BackendState.Member member, String pickPersonId) {
        for (Map<String, Object> p : personsOf(call, member)) {
            if (pickPersonId != null && pickPersonId.equals(p.get("pickPersonId"))) {
                return p;
            }
        }
        return null;
    }

    private static Map<String, Object> result(int result, String msg) {
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("result", result);
        content.put("resultMsg", msg);
        return content;
    }

    /** The member's pick-up persons; the one whose credentials number is asked for comes selected. */
    private static Object list(ApiCall call) throws ApiError {
        BackendState.Member member = call.requireMember();
        String idcardNo = call.params.getString("pickPersonIdcardNo");
        List<Map<String, Object>> persons = new ArrayList<>();
        Map<String, Object> content = new LinkedHashMap<>();
        synchronized (call.state) {
            for (Map<String, Object> p : personsOf(call, member)) {
                Map<String, Object> item = new LinkedHashMap<>(p);
                item.put("isSelected", idcardNo != null && idcardNo.equals(p.get("pickPersonCredentialsNo")));
                persons.add(item);
            }
            content.put("title", call.state.pickPersonListTitle);
            content.put("explain", call.state.pickPersonListExplain);
            content.put("remark", call.state.pickPersonListRemark);
        }
        content.put("pickUpMemberList", persons);
        return content;
    }

    /** Adds a person (no pickPersonId) or alters the member's person with that id; result 0 on success. */
    private static Object operate(ApiCall call) throws ApiError {
        BackendState.Member member = call.requireMember();
        String name = call.params.getString("pickPersonName");
        String mobile = call.params.getString("pickPersonMobile");
        String credentialsNo = call.params.getString("pickPersonCredentialsNo");
        if (name == null || name.trim().isEmpty()) {
            return result(1, "请输入取车人姓名");
        }
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            return result(1, "请输入正确的手机号");
        }
        if (credentialsNo == null || credentialsNo.trim().isEmpty()) {
            return result(1, "请输入取车人证件号");
        }
        String pickPersonId = call.params.getString("pickPersonId");
        synchronized (call.state) {
            Map<String, Object> p;
            if (pickPersonId == null || pickPersonId.isEmpty()) {
                p = new LinkedHashMap<>();
                p.put("pickPersonId", String.valueOf(call.state.nextPickPersonId++));
                p.put("defaultPerson", personsOf(call, member).isEmpty());
                personsOf(call, member).add(p);
            } else {
                p = person(call, member, pickPersonId);
                if (p == null) {
                    return result(1, "取车人不存在");
                }
            }
            p.put("pickPersonName", name.trim());
            p.put("pickPersonMobile", mobile);
            p.put("pickPersonCredentialsNo", credentialsNo.trim());
        }
        return result(0, null);
    }

    /** Answers no content (the app reads the delete answer as a plain string); an unknown id fails. */
    private static Object delete(ApiCall call) throws ApiError {
        BackendState.Member member = call.requireMember();
        synchronized (call.state) {
            Map<String, Object> p = person(call, member, call.params.getString("pickPersonId"));
            if (p == null) {
                throw ApiError.fail("取车人不存在");
            }
            personsOf(call, member).remove(p);
        }
        return null;
    }

    /** result 0: the member may manage pick-up persons; 1: not certified yet. */
    private static Object check(ApiCall call) throws ApiError {
        BackendState.Member member = call.requireMember();
        if (member.certificationStatus != 1) {
            return result(1, "请先完成实名认证");
        }
        return result(0, null);
    }

    /** Sends (prints) a six-digit code to the logged-in member's mobile. */
    private static Object sendSms(StandInBackend backend, ApiCall call) throws ApiError {
        BackendState.Member member = call.requireMember();
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        call.state.putSmsCode(member.mobile, code);
        backend.print("SMS to " + member.mobile + ": 验证码 " + code);
        return new LinkedHashMap<String, Object>();
    }

    /** The vehicle of one of the member's orders that are not cancelled. */
    private static Map<String, Object> vehicle(ApiCall call, BackendState.Member member, String orderId, Long vehicleId) {
        for (Map<String, Object> order : call.state.orders) {
            if (!member.uid.equals(order.get("memberUid"))
                    || Integer.valueOf(OrderApi.CANCELLED).equals(order.get("orderStatus"))
                    || orderId == null || !orderId.equals(String.valueOf(order.get("orderId")))) {
                continue;
            }
            Object vehicles = order.get("vehicleList");
            if (vehicles instanceof List) {
                for (Object v : (List<?>) vehicles) {
                    Object id = v instanceof Map ? ((Map<?, ?>) v).get("vehicleId") : null;
                    if (vehicleId != null && id instanceof Number && ((Number) id).longValue() == vehicleId) {
                        @SuppressWarnings("unchecked")
                        Map<String, Object> vehicle = (Map<String, Object>) v;
                        return vehicle;
                    }
                }
            }
        }
        return null;
    }

    private static void assign(Map<String, Object> vehicle, Map<String, Object> person) {
        vehicle.put("pickPersonId", person.get("pickPersonId"));
        vehicle.put("pickPersonName", person.get("pickPersonName"));
        vehicle.put("pickPersonIdcardNo", person.get("pickPersonCredentialsNo"));
    }

    /** Changes one vehicle's pick-up person, checked by the SMS code sent to the member. */
    private static Object change(ApiCall call) throws ApiError {
        BackendState.Member member = call.requireMember();
        synchronized (call.state) {
            if (!call.state.useSmsCode(member.mobile, call.params.getString("validateCode"))) {
                return result(1, "验证码错误或已失效");
            }
            Map<String, Object> person = person(call, member, call.params.getString("pickPersonId"));
            Map<String, Object> vehicle = vehicle(call, member, call.params.getString("orderId"),
                    call.params.getLong("vehicleId"));
            if (person == null || vehicle == null) {
                return result(1, person == null ? "取车人不存在" : "车辆不存在");
            }
            assign(vehicle, person);
        }
        return result(0, null);
    }

    /**
     * Changes the pick-up person of every listed vehicle; a code, when sent, must be the one sent to
     * the member. Nothing changes when any vehicle is unknown.
     */
    private static Object batchChange(ApiCall call) throws ApiError {
        BackendState.Member member = call.requireMember();
        JSONArray list = call.params.getJSONArray("batchChangeList");
        synchronized (call.state) {
            String code = call.params.getString("validateCode");
            if (code != null && !call.state.useSmsCode(member.mobile, code)) {
                return result(1, "验证码错误或已失效");
            }
            Map<String, Object> person = person(call, member, call.params.getString("pickPersonId"));
            if (person == null) {
                return result(1, "取车人不存在");
            }
            if (list == null || list.isEmpty()) {
                return result(1, "请选择车辆");
            }
            List<Map<String, Object>> vehicles = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                JSONObject item = list.getJSONObject(i);
                Map<String, Object> vehicle = vehicle(call, member, item.getString("orderId"), item.getLong("vehicleId"));
                if (vehicle == null) {
                    return result(1, "车辆不存在");
                }
                vehicles.add(vehicle);
            }
            for (Map<String, Object> vehicle : vehicles) {
                assign(vehicle, person);
            }
        }
        return result(0, "更换成功");
    }

    /**
     * The vehicles of the member's orders that are not cancelled, each with its order id; a vehicle
     * whose pick-up person is selectedPickPersonId comes selected.
     */
    private static Object changePickList(ApiCall call) throws ApiError {
        BackendState.Member member = call.requireMember();
        String selectedId = call.params.getString("selectedPickPersonId");
        List<Map<String, Object>> vehicles = new ArrayList<>();
        synchronized (call.state) {
            for (Map<String, Object> order : call.state.orders) {
                if (!member.uid.equals(order.get("memberUid"))
                        || Integer.valueOf(OrderApi.CANCELLED).equals(order.get("orderStatus"))) {
                    continue;
                }
                Object list = order.get("vehicleList");
                if (!(list instanceof List)) {
                    continue;
                }
                for (Object v : (List<?>) list) {
                    if (!(v instanceof Map)) {
                        continue;
                    }
                    Map<String, Object> item = new LinkedHashMap<>();
                    for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                        item.put(String.valueOf(e.getKey()), e.getValue());
                    }
                    item.put("orderId", order.get("orderId"));
                    item.put("selected", selectedId != null && selectedId.equals(item.get("pickPersonId")));
                    vehicles.add(item);
                }
            }
        }
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("vehicleList", vehicles);
        return content;
    }
}
