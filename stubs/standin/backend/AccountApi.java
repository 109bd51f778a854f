/*
 * Stand-in backend (see StandInBackend): the member's account — member/logout (LogoutRequest): the
 * device's login ends, so the next request of that device that needs a member answers NOT_LOGIN;
 * deleting the account: what deleting means (DeleteNotificationMsgRequest → DeleteNotifyMsgResult),
 * the SMS code for it (SendDeleteSmsRequest → CancellationSmsResult, printed like the login codes)
 * and the deletion itself (CancellationAccountRequest / DeleteAccountRequest →
 * CancellationAccountResult: code 1 and the member is gone, code 0 with the reasons that stop it:
 * unfinished orders, deposit left); the roles a member can act as (RoleListRequest) and switching
 * (RoleSwitchRequest: customerType 0 individual, 1 company); the push token of the device's vendor
 * channel (FirmPushSaveRequest), kept per device.
 */
package standin.backend;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class AccountApi {

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String[] ROLES = {"个人买家", "企业买家"};

    private AccountApi() {
    }

    static void register(StandInBackend backend) {
        backend.handle(MemberApi.MEMBER + "logout", AccountApi::logout);
        backend.handle(MemberApi.MEMBER + "getDeleteInfo", AccountApi::deleteInfo);
        backend.handle(MemberApi.MEMBER + "delete/sendSms", call -> sendDeleteSms(backend, call));
        backend.handle(MemberApi.MEMBER + "delete", AccountApi::delete);
        backend.handle(MemberApi.MEMBER + "accountCancel", AccountApi::delete);
        backend.handle(MemberApi.MEMBER + "roleList", AccountApi::roleList);
        backend.handle(MemberApi.MEMBER + "roleSwitch", AccountApi::roleSwitch);
        backend.handle(MemberApi.MEMBER + "pushInfo/save", AccountApi::savePushInfo);
    }

    private static Object logout(ApiCall call) throws ApiError {
        call.requireMember();
        call.state.logout(call.deviceId);
        return null;
    }

    private static Object deleteInfo(ApiCall call) throws ApiError {
        BackendState.Member member = call.requireMember();
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("code", 0);
        content.put("deleteDesc", "注销后账号" + mask(member.mobile) + "将无法登录，以下信息将被删除且无法恢复：");
        content.put("deleteInfoDescList", new ArrayList<>(Arrays.asList(
                "身份认证与企业资质信息", "收藏、购物车与出价记录", "消息与优惠券")));
        content.put("deleteTimeDesc", "提交后立即生效");
        return content;
    }

    /** The code goes to the member's own mobile only; it is printed, not answered. */
    private static Object sendDeleteSms(StandInBackend backend, ApiCall call) throws ApiError {
        BackendState.Member member = call.requireMember();
        if (!member.mobile.equals(call.params.getString("mobile"))) {
            throw ApiError.fail("请使用当前登录的手机号");
        }
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        call.state.putSmsCode(member.mobile, code);
        backend.print("SMS to " + member.mobile + ": 验证码 " + code);
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("validateCode", "");
        return content;
    }

    /** What stops the member from being deleted. */
    private static List<String> obstacles(BackendState s, BackendState.Member member) {
        List<String> reasons = new ArrayList<>();
        for (Map<String, Object> order : s.orders) {
            if (member.uid.equals(order.get("memberUid"))
                    && !Integer.valueOf(OrderApi.CANCELLED).equals(order.get("orderStatus"))) {
                reasons.add("存在未完成的订单");
                break;
            }
        }
        if (s.availableDepositCents.getOrDefault(member.memberId, 0L) > 0
                || s.frozenDepositCents.getOrDefault(member.memberId, 0L) > 0) {
            reasons.add("保证金账户尚有余额");
        }
        return reasons;
    }

    /**
     * With a validateCode it must be the code last sent to the member. code 1: the member and its
     * logins are removed; code 0 with msgList: nothing changes.
     */
    private static Object delete(ApiCall call) throws ApiError {
        BackendState.Member member = call.requireMember();
        String code = call.params.getString("validateCode");
        Map<String, Object> content = new LinkedHashMap<>();
        synchronized (call.state) {
            if (code != null && !call.state.useSmsCode(member.mobile, code)) {
                throw ApiError.fail("验证码错误或已失效");
            }
            List<String> reasons = obstacles(call.state, member);
            content.put("phone", mask(member.mobile));
            if (!reasons.isEmpty()) {
                content.put("code", 0);
                content.put("msgList", reasons);
                return content;
            }
            call.state.removeMember(member);
        }
        content.put("code", 1);
        return content;
    }

    private static Object roleList(ApiCall call) throws ApiError {
        BackendState.Member member = call.requireMember();
        List<Map<String, Object>> roles = new ArrayList<>();
        for (int i = 0; i < ROLES.length; i++) {
            Map<String, Object> role = new LinkedHashMap<>();
            role.put("customerType", i);
            role.put("customerTypeDesc", ROLES[i]);
            role.put("selected", member.customerType == i);
            roles.add(role);
        }
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("customerType", member.customerType);
        content.put("roleList", roles);
        return content;
    }

    private static Object roleSwitch(ApiCall call) throws ApiError {
        BackendState.Member member = call.requireMember();
        Integer type = call.params.getInteger("customerType");
        if (type == null || type < 0 || type >= ROLES.length) {
            throw ApiError.fail("请选择要切换的身份");
        }
        synchronized (call.state) {
            member.customerType = type;
        }
        return null;
    }

    /** Kept per device, for guests too; a later token of the device replaces the earlier one. */
    private static Object savePushInfo(ApiCall call) throws ApiError {
        String deviceNo = call.params.getString("deviceNo");
        if (deviceNo == null || deviceNo.isEmpty() || call.params.getString("token") == null) {
            throw ApiError.fail("推送信息不完整");
        }
        Map<String, Object> info = new LinkedHashMap<>(call.params);
        info.put("memberUid", call.member == null ? null : call.member.uid);
        synchronized (call.state) {
            call.state.pushInfos.put(deviceNo, info);
        }
        return null;
    }

    static String mask(String mobile) {
        return mobile.substring(0, 3) + "****" + mobile.substring(7);
    }
}
