// Stand-in for Megvii's com.megvii.livenessdetection.LivenessLicenseManager (liveness SDK, not served by any
// registry). It always refuses: there is never a cached licence.
package com.megvii.livenessdetection;

import android.content.Context;

import com.megvii.licensemanager.ILicenseManager;

public class LivenessLicenseManager implements ILicenseManager {

    public LivenessLicenseManager(Context context) {
    }

    @Override
    public long checkCachedLicense() {
        return 0;
    }
}
