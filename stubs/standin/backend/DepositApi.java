/*
 * Stand-in backend (see StandInBackend): the auction deposit refund application. The member's
 * refundable deposit is kept in BackendState; an application within it is recorded and taken off
 * it. Field names follow AuctionRefundRequest and AuctionRefundResponse.
 */
package standin.backend;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

final class DepositApi {

    private DepositApi() {
    }

    static void register(StandInBackend backend) {
        backend.handle("resource/ucapi/app/auction/refundApply", DepositApi::refundApply);
    }

    /** resultCode 0: recorded; 1: more than the refundable deposit (resultMsg says so). */
    private static Object refundApply(ApiCall call) throws ApiError {
        BackendState.Member member = call.requireMember();
        BigDecimal amount;
        try {
            amount = new BigDecimal(call.params.getString("applyRefundAmount"));
        } catch (RuntimeException e) {
            throw ApiError.fail("请输入正确的退款金额");
        }
        if (amount.signum() <= 0 || amount.stripTrailingZeros().scale() > 2) {
            throw ApiError.fail("请输入正确的退款金额");
        }
        String reason = call.params.getString("applyRefundReason");
        if (reason == null || reason.trim().isEmpty()) {
            throw ApiError.fail("请填写退款原因");
        }
        String bankId = call.params.getString("bankId");
        if (bankId == null || bankId.isEmpty()) {
            throw ApiError.fail("请选择退款银行卡");
        }
        long cents = amount.movePointRight(2).longValue();
        Map<String, Object> content = new LinkedHashMap<>();
        synchronized (call.state) {
            long available = call.state.refundableDepositCents.getOrDefault(member.memberId, 0L);
            if (cents > available) {
                content.put("resultCode", 1);
                content.put("resultMsg", "申请金额不可大于可退金额");
                return content;
            }
            call.state.refundableDepositCents.put(member.memberId, available - cents);
            Map<String, Object> application = new LinkedHashMap<>();
            application.put("memberId", member.memberId);
            application.put("amountCents", cents);
            application.put("reason", reason);
            application.put("bankId", bankId);
            call.state.refundApplications.add(application);
        }
        content.put("resultCode", 0);
        return content;
    }
}
