// Stand-in for UnionPay's com.unionpay.UPPayAssistEx (UnionPay SDK, not served by any registry). There is
// no UnionPay service: a payment started here opens UPPayResultActivity, which answers the calling
// activity's onActivityResult with pay_result "fail" (unpaid), the way the SDK reports a payment that
// did not go through. Nothing is ever paid.
package com.unionpay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class UPPayAssistEx {
    /** The request code the SDK answers under. */
    public static final int REQUEST_CODE = 10;

    public static int startPay(Context context, String spId, String sysProvider, String orderInfo, String mode) {
        return start(context, orderInfo, mode, null);
    }

    public static int startSEPay(Context context, String spId, String sysProvider, String orderInfo, String mode,
                                 String seType) {
        return start(context, orderInfo, mode, seType);
    }

    private static int start(Context context, String orderInfo, String mode, String seType) {
        if (!(context instanceof Activity)) {
            return -1;
        }
        Intent intent = new Intent(context, UPPayResultActivity.class);
        intent.putExtra("tn", orderInfo);
        intent.putExtra("mode", mode);
        intent.putExtra("seType", seType);
        ((Activity) context).startActivityForResult(intent, REQUEST_CODE);
        return 0;
    }
}
