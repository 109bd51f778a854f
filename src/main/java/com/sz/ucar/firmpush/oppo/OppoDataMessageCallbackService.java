/*
 * Subclasses the HeyTap push SDK's DataMessageCallbackService and hands each data message
 * unchanged to the base processMessage.
 */
package com.sz.ucar.firmpush.oppo;

import android.content.Context;

import com.heytap.msp.push.mode.DataMessage;
import com.heytap.msp.push.service.DataMessageCallbackService;

public class OppoDataMessageCallbackService extends DataMessageCallbackService {
    @Override
    public void processMessage(Context context, DataMessage dataMessage) {
        super.processMessage(context, dataMessage);
    }

}
