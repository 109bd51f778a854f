/*
 * Receiver for the vivo push SDK built on OpenClientPushMessageReceiver. It overrides pass-through
 * messages, notification clicks and registration-id delivery, and each override calls the matching
 * base-class method with the same arguments.
 */
package com.sz.ucar.firmpush.vivo;

import android.content.Context;

import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.model.UnvarnishedMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

public class VivoPushMessageReceiverImpl extends OpenClientPushMessageReceiver {
    private String tag = "VivoPushMessageReceiverImpl";

    @Override
    public void onTransmissionMessage(Context context, UnvarnishedMessage message) {
        super.onTransmissionMessage(context, message);
    }

    @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage message) {
        super.onNotificationMessageClicked(context, message);
        new StringBuilder("onNotificationMessageClicked:").append(message);
    }

    @Override
    public void onReceiveRegId(Context context, String regId) {
        super.onReceiveRegId(context, regId);
        new StringBuilder("onReceiveRegId:").append(regId);
    }
}
