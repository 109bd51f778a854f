// Stand-in for OPPO's com.heytap.msp.push.service.DataMessageCallbackService (OPPO/HeyTap push SDK, not
// served by any registry): the service base the app extends to get data messages. Without OPPO's push
// service no message arrives.
package com.heytap.msp.push.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.heytap.msp.push.mode.DataMessage;

public class DataMessageCallbackService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void processMessage(Context context, DataMessage message) {
    }
}
