/*
 * Single-method callback, invoked with no data to report a successful bid.
 */
package listener;

/**
 * 出价成功回调
 */
public interface OnBidSuccessListener {

    void onBidSuccess();
}
