/*
 * Bridges Xiaomi push SDK callbacks to PushCallback listeners that the app registers. Arrived
 * notifications, clicked notifications and pass-through messages each become an Intent with its
 * own action, with the message content under "msg". callBack hands each Intent to every registered
 * non-null callback. Registration and dispatch share one static list guarded by LOCK, and register
 * and command results are ignored.
 */
package com.sz.ucar.firmpush.xiaomi;

import android.content.Context;
import android.content.Intent;

import push.PushCallback;

import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class XiaoMiMessageReceiver extends PushMessageReceiver {
    private static List<PushCallback> pushCallbacks = new ArrayList();
    private static final Object LOCK = new Object();

    /**
     * Iterates over a copy of the list. A callback that calls registerPushCallback during dispatch
     * therefore does not change the list being walked. Callbacks run while LOCK is held, so a slow
     * callback also delays registration from other threads.
     */
    private static void callBack(Intent intent) {
        synchronized (LOCK) {
            Iterator it = new ArrayList<PushCallback>(pushCallbacks).iterator();
            while (it.hasNext()) {
                PushCallback callback = (PushCallback) it.next();
                if (callback != null) {
                    callback.handleIntent(intent);
                }
            }
        }
    }

    /**
     * Duplicates are kept, so a callback registered twice handles each Intent twice. A null entry
     * is stored but skipped at dispatch.
     */
    public static void registerPushCallback(PushCallback callback) {
        synchronized (LOCK) {
            pushCallbacks.add(callback);
        }
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage miPushCommandMessage) {
    }

    /**
     * 收到通知消息（小米sdk区分透传、通知消息）
     */
    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage miPushMessage) {
        new StringBuilder().append(miPushMessage.getTitle()).append(",,,").append(miPushMessage.getContent());
        sendReceiveNitificationMsg(miPushMessage);
    }

    /**
     * 接受透传消息
     */
    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage miPushMessage) {
        sendPassThroughMsg(miPushMessage);
    }

    /**
     *  点击通知处理
     */
    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage miPushMessage) {
        new StringBuilder().append("onMessageReceived called, message id:").append(miPushMessage.getContent());
        sendNotifcationClickMsg(miPushMessage);
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage miPushCommandMessage) {
    }

    /**
     *   发送通知消息通知事件
     */
    private void sendReceiveNitificationMsg(MiPushMessage miPushMessage){
        Intent intent=new Intent();
        // Arrived and clicked notifications also carry the "firmPushMsgReceiveFrom" extra set to
        // "xiaomi".
        intent.setAction("firmPushMsgReceiveAction");
        intent.putExtra("firmPushMsgReceiveFrom","xiaomi");
        intent.putExtra("msg",miPushMessage.getContent());
        callBack(intent);

    }

    /**
     *   发送点击通知消息通知事件
     */
    private void sendNotifcationClickMsg(MiPushMessage miPushMessage){
        Intent intent=new Intent();
        intent.setAction("firmPushNotificationClickAction");
        intent.putExtra("firmPushMsgReceiveFrom","xiaomi");
        intent.putExtra("msg",miPushMessage.getContent());
        callBack(intent);

    }

    /**
     *   发送透传消息通知事件
     */
    private void sendPassThroughMsg(MiPushMessage miPushMessage){
        Intent intent=new Intent();
        // Unlike the two notification paths, pass-through Intents carry no
        // "firmPushMsgReceiveFrom" extra.
        intent.setAction("firmPushPassThroughMsgAction");
        intent.putExtra("msg",miPushMessage.getContent());
        callBack(intent);
    }
}
