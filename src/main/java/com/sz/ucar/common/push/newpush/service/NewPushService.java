/*
 * Turns each start intent into a broadcast: the "msg" text and the "msgType" byte are sent again
 * under the action "new_push_receive_message", with the type under the key "busType".
 */
package com.sz.ucar.common.push.newpush.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import logging.AppLogger;

public class NewPushService extends Service {
    
    @Override 
    public void onCreate() {
        super.onCreate();
    }

    @Override    
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A sticky service may be restarted by the system with a null intent, which carries
        // nothing to forward.
        if(intent != null){
            String message = intent.getStringExtra("msg");
            byte msgType = intent.getByteExtra("msgType", (byte) -1);
            
            sendPushBroadcast(message, msgType);
        }
        return START_STICKY;
    }
    
    /**
     * 分发广播
     */
    private void sendPushBroadcast(String message, byte bustType){
        // -1 is the default read when "msgType" is absent, so those intents send no broadcast.
        if(bustType == -1)
            return;

		AppLogger.debug("Send broadcast for push message in kitt");

        Intent intent = new Intent();
        intent.setAction("new_push_receive_message");
        intent.putExtra("msg", message);
        intent.putExtra("busType", bustType);
        sendBroadcast(intent);
    }

    @Override    
    public IBinder onBind(Intent intent) {    
    	return null;    
    }    
}
