/*
 * Stand-in backend (see StandInBackend): the pay centre, the deposit recharge and the deposit page.
 * Pay types, limits, pay records and deposit balances are kept in BackendState. A pay record is
 * made by topay/recharge and stays unpaid: every payment SDK stand-in answers unpaid and no
 * notification ever marks a record paid, so payResult answers "not paid". Field names follow
 * PayListRequest/PayListInfo, ToPayRequest/ToPayResponse, CheckPayResultRequest/PayResult,
 * CheckAmountRequest/CheckAmountResult (what an order still needs paid),
 * RechargeRequest/RechargePayResponse, DepositInfoRequest/DepositDetailResponse and
 * DepositRecordListRequest/DepositRecordListResponse.
 */
package standin.backend;

import com.alibaba.fastjson.JSON;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class PayApi {

    static final String PAY = "resource/ucapi/app/order/onlinePay/";

    private PayApi() {
    }

    static void register(StandInBackend backend) {
        backend.handle(PAY + "payList", PayApi::payList);
        backend.handle(PAY + "topay", PayApi::toPay);
        backend.handle(PAY + "payResult", PayApi::payResult);
        backend.handle(PAY + "checkAmount", PayApi::checkAmount);
        backend.handle("resource/ucapi/app/recharge", PayApi::recharge);
        backend.handle("resource/ucapi/app/deposit/info", PayApi::depositInfo);
        backend.handle("resource/ucapi/app/deposit/recordList", PayApi::depositRecords);
    }

    private static Object payList(ApiCall call) throws ApiError {
        BackendState.Member member = call.requireMember();
        Map<String, Object> content = new LinkedHashMap<>();
        synchronized (call.state) {
            List<Map<String, Object>> types = new ArrayList<>();
            for (Map<String, Object> type : call.state.payTypes) {
                types.add(new LinkedHashMap<>(type));
            }
            content.put("payTypeList", types);
            content.put("limitTime", call.state.payLimitSeconds);
            content.put("minRechargeAmount", call.state.rechargeMinAmount);
            content.put("maxRechargeAmount", call.state.rechargeMaxAmount);
            List<Map<String, Object>> amounts = new ArrayList<>();
            for (String amount : call.state.rechargeAmounts) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("amount", amount);
                amounts.add(item);
            }
            content.put("amountList", amounts);
            content.put("availableAmountDesc", "可用保证金 ¥"
                    + yuan(call.state.availableDepositCents.getOrDefault(member.memberId, 0L)));
        }
        String entId = call.params.getString("entId");
        if (entId != null && !entId.isEmpty()) {
            Map<String, Object> rechargeObj = new LinkedHashMap<>();
            rechargeObj.put("entId", entId);
            rechargeObj.put("customerName", member.name);
            rechargeObj.put("customerTypeDesc", "企业");
            content.put("rechargeObj", rechargeObj);
        }
        return content;
    }

    /** status 1: a pay record is made and payInfo returned; status 0 with statusStr otherwise. */
    private static Object toPay(ApiCall call) throws ApiError {
        BackendState.Member member = call.requireMember();
        String orderId = call.params.getString("orderId");
        if (orderId == null || orderId.isEmpty()) {
            throw ApiError.fail("订单号不能为空");
        }
        Map<String, Object> content = startPayment(call, member, orderId);
        content.put("orderId", orderId);
        content.put("interval", 1);
        return content;
    }

    /** result 0 paying, 1 paid, 2 not paid; a record made here is never paid (see above). */
    private static Object payResult(ApiCall call) throws ApiError {
        BackendState.Member member = call.requireMember();
        Map<String, Object> record;
        synchronized (call.state) {
            record = call.state.payRecords.get(call.params.getString("recordId"));
        }
        if (record == null || !Long.valueOf(member.memberId).equals(record.get("memberId"))) {
            throw ApiError.fail("支付记录不存在");
        }
        Map<String, Object> content = new LinkedHashMap<>();
        if (Boolean.TRUE.equals(record.get("paid"))) {
            content.put("result", 1);
        } else {
            content.put("result", 2);
            content.put("resultMsg", "支付未完成");
            content.put("unpaidAmount", record.get("amount"));
        }
        return content;
    }

    /**
     * What the member's order still needs paid (its needPayAmount less the paid records) and whether
     * a payment of it is under way (hasPaying 1: an unpaid record was started for it).
     */
    private static Object checkAmount(ApiCall call) throws ApiError {
        BackendState.Member member = call.requireMember();
        String orderId = call.params.getString("orderId");
        Map<String, Object> order = null;
        BigDecimal paid = BigDecimal.ZERO;
        boolean paying = false;
        synchronized (call.state) {
            for (Map<String, Object> o : call.state.orders) {
                if (member.uid.equals(o.get("memberUid")) && String.valueOf(o.get("orderId")).equals(orderId)) {
                    order = o;
                }
            }
            for (Map<String, Object> record : call.state.payRecords.values()) {
                if (orderId != null && orderId.equals(record.get("orderId"))) {
                    if (Boolean.TRUE.equals(record.get("paid"))) {
                        paid = paid.add(new BigDecimal(String.valueOf(record.get("amount"))));
                    } else {
                        paying = true;
                    }
                }
            }
        }
        if (order == null) {
            throw ApiError.fail("订单不存在");
        }
        Object need = order.get("needPayAmount");
        BigDecimal still = (need == null ? BigDecimal.ZERO : new BigDecimal(String.valueOf(need))).subtract(paid).max(BigDecimal.ZERO);
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("stillNeedMoney", still.toPlainString());
        content.put("hasPaying", paying ? 1 : 0);
        content.put("message", paying ? "您有一笔支付正在处理中，请稍后查看" : null);
        return content;
    }

    /** The amount must lie within the recharge limits; status 0 with statusStr otherwise. */
    private static Object recharge(ApiCall call) throws ApiError {
        BackendState.Member member = call.requireMember();
        BigDecimal amount = amountOf(call);
        int min;
        int max;
        synchronized (call.state) {
            min = call.state.rechargeMinAmount;
            max = call.state.rechargeMaxAmount;
        }
        if (amount.compareTo(BigDecimal.valueOf(min)) < 0 || amount.compareTo(BigDecimal.valueOf(max)) > 0) {
            Map<String, Object> content = new LinkedHashMap<>();
            content.put("status", 0);
            content.put("statusStr", "充值金额需在" + min + "至" + max + "元之间");
            return content;
        }
        return startPayment(call, member, null);
    }

    private static Object depositInfo(ApiCall call) throws ApiError {
        BackendState.Member member = call.requireMember();
        Map<String, Object> content = new LinkedHashMap<>();
        synchronized (call.state) {
            long refundable = call.state.refundableDepositCents.getOrDefault(member.memberId, 0L);
            content.put("walletId", member.memberId);
            content.put("availableAmount", yuan(call.state.availableDepositCents.getOrDefault(member.memberId, 0L)));
            content.put("frozenAmount", yuan(call.state.frozenDepositCents.getOrDefault(member.memberId, 0L)));
            content.put("availableRefundAmount", yuan(refundable));
            Map<String, Object> buttonInfo = new LinkedHashMap<>();
            buttonInfo.put("buttonName", "保证金退款");
            buttonInfo.put("isAvailable", refundable > 0 ? 1 : 0);
            buttonInfo.put("tips", refundable > 0 ? null : "暂无可退保证金");
            content.put("buttonInfo", buttonInfo);
            List<Map<String, Object>> banks = new ArrayList<>();
            for (Map<String, Object> bank : call.state.bankAccounts.getOrDefault(member.memberId, new ArrayList<>())) {
                banks.add(new LinkedHashMap<>(bank));
            }
            content.put("bankList", banks);
            Map<String, Object> record = call.state.payRecords.get(call.params.getString("recordId"));
            if (record != null && !Boolean.TRUE.equals(record.get("paid"))) {
                content.put("payTips", "充值未完成，保证金未到账");
            }
        }
        return content;
    }

    /** type 0 all records, 1 income (positive), 2 expense. */
    private static Object depositRecords(ApiCall call) throws ApiError {
        BackendState.Member member = call.requireMember();
        int type = call.params.getIntValue("type");
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (call.state) {
            for (Map<String, Object> record : call.state.depositRecords.getOrDefault(member.memberId, new ArrayList<>())) {
                boolean positive = Boolean.TRUE.equals(record.get("positive"));
                if (type == 0 || (type == 1 && positive) || (type == 2 && !positive)) {
                    list.add(new LinkedHashMap<>(record));
                }
            }
        }
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("recordList", list);
        return content;
    }

    private static Map<String, Object> startPayment(ApiCall call, BackendState.Member member, String orderId)
            throws ApiError {
        BigDecimal amount = amountOf(call);
        int payMode = call.params.getIntValue("onlinePayMode");
        Map<String, Object> content = new LinkedHashMap<>();
        synchronized (call.state) {
            boolean offered = false;
            for (Map<String, Object> type : call.state.payTypes) {
                offered |= Integer.valueOf(payMode).equals(type.get("onlinePayMode"));
            }
            if (!offered) {
                content.put("status", 0);
                content.put("statusStr", "请选择支付方式");
                return content;
            }
            Map<String, Object> record = new LinkedHashMap<>();
            record.put("orderId", orderId);
            record.put("memberId", member.memberId);
            record.put("amount", amount.toPlainString());
            record.put("onlinePayMode", payMode);
            record.put("payCourse", call.params.getIntValue("payCourse"));
            record.put("paid", false);
            String recordId = call.state.putPayRecord(record);
            content.put("recordId", recordId);
            content.put("status", 1);
            content.put("payInfo", payInfo(payMode, recordId, amount));
        }
        return content;
    }

    /** Unsigned pay parameters: WeChat's as its JSON, Alipay's as an order string. */
    private static String payInfo(int payMode, String recordId, BigDecimal amount) {
        if (payMode == 4) {
            Map<String, Object> wx = new LinkedHashMap<>();
            wx.put("appid", "");
            wx.put("partnerid", "");
            wx.put("prepayid", recordId);
            wx.put("noncestr", recordId);
            wx.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            wx.put("package", "Sign=WXPay");
            wx.put("sign", "");
            return JSON.toJSONString(wx);
        }
        // Every onlinePayMode other than 4 gets this two-field string of the record id and the
        // amount. A real Alipay app-pay order string carries the app id, the business content and
        // a signature as well.
        return "out_trade_no=" + recordId + "&total_amount=" + amount.toPlainString();
    }

    private static BigDecimal amountOf(ApiCall call) throws ApiError {
        BigDecimal amount;
        try {
            amount = new BigDecimal(call.params.getString("amount"));
        } catch (RuntimeException e) {
            throw ApiError.fail("请输入正确的支付金额");
        }
        if (amount.signum() <= 0 || amount.stripTrailingZeros().scale() > 2) {
            throw ApiError.fail("请输入正确的支付金额");
        }
        return amount;
    }

    private static String yuan(long cents) {
        return BigDecimal.valueOf(cents).movePointLeft(2).setScale(2).toPlainString();
    }
}
