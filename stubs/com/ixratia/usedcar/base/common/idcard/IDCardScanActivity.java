// Stand-in for the ID-card scan screen of the ID-card quality SDK module (Megvii IDCardQuality camera screen,
// not served by any registry). IdCardScanner.startScan opens it for a result with the extra "side" (0 front,
// 1 back). Its licence (IDCardQualityLicenseManager stand-in) is always refused, so there is no scanner
// here: the screen finishes at once with RESULT_CANCELED and no data, which the caller treats as no photo.
package com.ixratia.usedcar.base.common.idcard;

import android.app.Activity;
import android.os.Bundle;

public class IDCardScanActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
