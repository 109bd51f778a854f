// Stand-in for Megvii's com.megvii.licensemanager.Manager (Megvii SDK, not served by any registry): fetches
// licences from Megvii's licence server for the registered licence managers. There is no licence server
// here: every fetch is refused, so no manager ever gets a licence and the app's licence checks stay in force.
package com.megvii.licensemanager;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class Manager {
    private final List<ILicenseManager> managers = new ArrayList<>();

    public Manager(Context context) {
    }

    public void registerLicenseManager(ILicenseManager manager) {
        if (manager != null) {
            managers.add(manager);
        }
    }

    /** Always refused: no licence is handed to any registered manager. */
    public void takeLicenseFromNetwork(String uuid) {
    }
}
