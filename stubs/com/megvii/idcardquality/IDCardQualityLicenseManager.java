// Stand-in for Megvii's com.megvii.idcardquality.IDCardQualityLicenseManager (ID-card quality SDK, not served
// by any registry). It always refuses: there is never a cached licence.
package com.megvii.idcardquality;

import android.content.Context;

import com.megvii.licensemanager.ILicenseManager;

public class IDCardQualityLicenseManager implements ILicenseManager {

    public IDCardQualityLicenseManager(Context context) {
    }

    @Override
    public long checkCachedLicense() {
        return 0;
    }
}
