/*
 * Bridge action "selectCoupon" that passes a coupon id and vehicle vin from the page to a listener
 * set at construction. A non-empty vin is required for success. couponId may be absent and is
 * forwarded as null.
 */
package jsbridge;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import bridge.JsAction;
import bridge.JsCallback;
import bridge.JsResult;

public class SelectCouponAction implements JsAction {
    /**
     * May be null. Selection then still reports success but notifies no one.
     */
    private CouponSelectListener listener;

    public SelectCouponAction(CouponSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void handle(Context context, String dataJson, JsCallback callback) {
        if (TextUtils.isEmpty(dataJson)) {
            callback.onResult(JsResult.create(false, null));
            return;
        }
        JSONObject jsonObject = JSON.parseObject(dataJson);
        if (jsonObject == null) {
            callback.onResult(JsResult.create(false, null));
            return;
        }

        String couponId = jsonObject.getString("couponId");
        String vin = jsonObject.getString("vin");

        // Success depends only on vin. For example, {"vin":"X"} succeeds and calls
        // onCouponSelected(null, "X"), while {"couponId":"1"} fails.
        if (!TextUtils.isEmpty(vin)) {
            if (listener != null) {
                listener.onCouponSelected(couponId, vin);
            }
            callback.onResult(JsResult.create(true, null));
        } else {
            callback.onResult(JsResult.create(false, null));
        }
    }

    /**
     * Receives the selection on the thread that handled the bridge call.
     */
    public interface CouponSelectListener {
        void onCouponSelected(String couponId, String vin);
    }

    @Override
    public String getName() {
        return "selectCoupon";
    }
}
