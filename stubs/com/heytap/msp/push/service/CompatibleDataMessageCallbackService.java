// Stand-in for OPPO's com.heytap.msp.push.service.CompatibleDataMessageCallbackService (OPPO/HeyTap push SDK,
// not served by any registry): the service base for data messages of older OPPO push versions. Without
// OPPO's push service no message arrives.
package com.heytap.msp.push.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.heytap.msp.push.mode.DataMessage;

public class CompatibleDataMessageCallbackService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void processMessage(Context context, DataMessage message) {
    }
}
