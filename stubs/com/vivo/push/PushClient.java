// Stand-in for vivo's com.vivo.push.PushClient (vivo push SDK, not served by any registry). There is no
// vivo push service on this machine, so the device never supports vivo push.
package com.vivo.push;

import android.content.Context;

public class PushClient {
    private static PushClient instance;

    public static synchronized PushClient getInstance(Context context) {
        if (instance == null) {
            instance = new PushClient();
        }
        return instance;
    }

    private PushClient() {
    }

    public boolean isSupport() {
        return false;
    }
}
