/*
 * Single callback that receives an integer result code from a payment channel.
 */
package paycallback;

/**
 * 支付渠道结果回调：各渠道（支付宝、微信、银联）把结果码交给 PayManager。
 * 0 支付成功；-1 失败或取消（重置）；1 失败但不重置；其余按失败处理。
 */
public interface PayResultCallback {

    void onResult(int code);
}
