// Stand-in for Megvii's licence-manager contract (Megvii SDK, not served by any registry): what a product's
// licence manager answers to the shared licence Manager.
package com.megvii.licensemanager;

public interface ILicenseManager {

    /** The cached licence's expiry time; 0 when there is no valid licence. */
    long checkCachedLicense();
}
