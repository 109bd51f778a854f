/*
 * Stand-in backend (see StandInBackend): the member paths of resource/ucapi/app/member/ — SMS
 * login and the personal centre. Field names follow the app's ValidateCodeResult, LoginResult
 * and PersonalCenterResult.
 */
package standin.backend;

import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;

final class MemberApi {

    static final String MEMBER = "resource/ucapi/app/member/";
    private static final SecureRandom RANDOM = new SecureRandom();

    private MemberApi() {
    }

    static void register(StandInBackend backend) {
        backend.handle(MEMBER + "sendLoginSms", call -> sendLoginSms(backend, call));
        backend.handle(MEMBER + "newDeviceLogin", MemberApi::login);
        backend.handle(MEMBER + "login", MemberApi::login);
        backend.handle(MEMBER + "personalCenter", MemberApi::personalCenter);
    }

    /** Sends (prints) a six-digit code; newFlag 1 tells the app the mobile has no member yet. */
    private static Object sendLoginSms(StandInBackend backend, ApiCall call) throws ApiError {
        String mobile = call.params.getString("mobile");
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            throw ApiError.fail("请输入正确的手机号");
        }
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        call.state.putSmsCode(mobile, code);
        backend.print("SMS to " + mobile + ": 验证码 " + code);
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("newFlag", call.state.member(mobile) == null ? 1 : 0);
        return content;
    }

    /** Checks the code last sent to the mobile, makes the member on first login and logs the device in. */
    private static Object login(ApiCall call) throws ApiError {
        String mobile = call.params.getString("mobile");
        if (!call.state.useSmsCode(mobile, call.params.getString("validateCode"))) {
            throw ApiError.fail("验证码错误或已失效");
        }
        BackendState.Member member = call.state.memberOrNew(mobile, call.params.getString("name"));
        call.state.login(call.deviceId, member);
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("mobile", member.mobile);
        content.put("name", member.name);
        content.put("memberId", member.memberId);
        content.put("couponAcquired", false);
        return content;
    }

    private static Object personalCenter(ApiCall call) throws ApiError {
        BackendState.Member member = call.requireMember();
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("mobile", member.mobile);
        content.put("mobileMask", member.mobile.substring(0, 3) + "****" + member.mobile.substring(7));
        content.put("name", member.name);
        content.put("nickName", member.name);
        content.put("certificationStatus", member.certificationStatus);
        content.put("customerType", member.customerType);
        content.put("availableCouponNum", 0);
        int unpaid = 0;
        synchronized (call.state) {
            for (Map<String, Object> order : call.state.orders) {
                if (member.uid.equals(order.get("memberUid")) && Integer.valueOf(OrderApi.UNPAID).equals(order.get("orderStatus"))
                        && order.get("vehicleList") instanceof java.util.List) {
                    unpaid += ((java.util.List<?>) order.get("vehicleList")).size();
                }
            }
        }
        content.put("unpaidCarCount", String.valueOf(unpaid));
        content.put("helpCenterUrl", HomeApi.HELP_CENTER_URL);
        content.put("waitDeliverCount", "0");
        content.put("waitTransferCount", "0");
        content.put("waitSignCount", "0");
        return content;
    }
}
