/*
 * Keeps one shared monitoring connection over Netty and sends batches of events through it. init
 * stores the callback target, client id, debug flag and context on the singleton, then builds the
 * client with this object as its listener and starts connect, which runs a retry loop on one
 * worker thread. The NettyListener methods forward each event to the CmonitorNettyNotify callback,
 * and a closed channel queues another connect while isRunning is set. destroy clears isRunning and
 * closes the client. sendMessage packs event remarks into one JSON message and reports success or
 * failure for each batch.
 */
package com.lorvalix.monitorsdk;

import android.content.Context;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.efs.sdk.base.core.util.NetworkUtil;
import com.sz.ucar.common.monitor.db.LocalEvent;
import com.lorvalix.monitorsdk.netty.MonitorNettyClient;
import com.lorvalix.monitorsdk.utils.CmonitorLog;
import com.renbeto.framework.netty.constant.MessageType;
import com.renbeto.framework.netty.dto.MessageDTO;
import com.renbeto.framework.netty.exception.NettyException;
import com.renbeto.framework.netty.listener.NettyListener;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicBoolean;

import org.jboss.netty.channel.Channel;

import app.log.Logger;

public class CmonitorChannel implements NettyListener {
    private static CmonitorChannel instance; //单例
    private MonitorNettyClient nettyClient;
    private CmonitorNettyNotify cMonitorNettyNotify;
    private AtomicBoolean isRunning = new AtomicBoolean(false); //是否正常启动
    private AtomicBoolean isConnect = new AtomicBoolean(false); ///是否已经连接上了
    private final Object LOCK = new Object(); //加锁
    private Context context;
    private String clientId;
    /**
     * Replaced by the value passed to init; it only gates the debug log in sendMessage.
     */
    private Boolean isDebug = Logger.isEnabled();

    /**
     * With one worker thread, connect tasks queued by channelClosed run one after another, never
     * in parallel.
     */
    private ExecutorService service = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(@NonNull Runnable r) {
            return new Thread(r, "MonitorConnectionWorker");
        }
    });

    private CmonitorChannel() {

    }

    /**
     * Queues a task that loops while the client is not connected and isRunning is true. With a
     * network it closes any leftover connection, connects and waits up to 5 seconds before ending.
     * If connect throws or there is no network, it waits 10 seconds and loops again.
     */
    private void connect() {
        CmonitorLog.d("CMonitorService=>connect");
        service.submit(new Runnable() {
            @Override
            public void run() {
                // wait requires holding LOCK, and it releases LOCK for the length of each pause.
                synchronized (LOCK) {
                    CmonitorLog.d("CmonitorChannel=>run");
                    while (!nettyClient.isConnected() && isRunning.get()) { //未成功连接，就保持一直去尝试重连
                        CmonitorLog.d("CMonitorService=>connect:当前的网络状态:" + NetworkUtil.getNetworkType(getContext()));
                        if (NetworkUtil.isConnected(getContext())) {
                            CmonitorLog.d("CMonitorService=>connect:网络没问题，进行重连....");
                            CmonitorLog.d("CMonitorService=>connect:关闭之前遗留的连接....");
                            nettyClient.close(); //关闭之前遗留的连接
                            CmonitorLog.d("CMonitorService=>connect:开始连接服务器....");
                            try {
                                nettyClient.connect(); //开始连接服务器
                                LOCK.wait(5000); //最多等待5秒后结束本次连接任务
                                // The task ends after this wait without checking the result; later
                                // attempts come from channelClosed queuing a new task.
                                return;
                            } catch (Exception e) {
                                CmonitorLog.e("CMonitorService=>connect:连接服务器异常", e);
                            }
                        } else {
                            CmonitorLog.d("CMonitorService=>connect:当前开启网络，但是网络不可用");
                        }
                        try {
                            /* 连接失败或网络不可用时，每十秒重试一次 */
                            LOCK.wait(10 * 1000);
                        } catch (InterruptedException e) {
                            CmonitorLog.e("CMonitorService=>CarClientTimeOutException#sleep", e);
                            Thread.currentThread().interrupt();
                        }
                    }
                }
            }
        });
    }

    /**
     * Synchronized so concurrent first calls cannot create two instances.
     */
    public synchronized static CmonitorChannel getIntance() {
        //保证单例
        if (instance == null) {
            instance = new CmonitorChannel();
        }
        return instance;
    }

    /**
     * 初始化netty服务
     */
    public void init(CmonitorNettyNotify cMonitorNettyNotify, String clientId, String host, int port, Boolean isDebug, Context context) {
        // The constructor is private, so init can only run on the object from getIntance, and
        // instance here is this same object.
        instance.setcMonitorNettyNotify(cMonitorNettyNotify); //设置消息回调
        instance.setClientId(clientId); //设置全局设备标志
        instance.setIsDebug(isDebug); //设置下debug
        instance.setContext(context);
        nettyClient = MonitorNettyClient.build(clientId, host, port, instance); //绑定netty控制器到当前服务上来
        this.initConnect();
    }

    /**
     * 初始化连接
     */
    public void initConnect() {
        // isRunning must be set first, because the worker loop exits as soon as it reads false.
        isRunning.set(true);
        connect(); //开启连接
    }

    @Override
    public void channelConnected() {
        getcMonitorNettyNotify().channelConnected();
    }

    @Override
    public void channelClosed() {
        CmonitorLog.d("CMonitorService => channelClosed");
        CmonitorLog.d("CMonitorService => 已经发了关闭的广播");
        // The reconnect is queued before the callback is told of the close.
        isConnect.set(false); //断开连接
        if (isRunning.get()) {
            CmonitorLog.d("CMonitorService=>channelClosed:开始尝试连接");
            connect();
        }
        getcMonitorNettyNotify().channelClosed();
    }

    @Override
    public void heartBeatResponseReceived(MessageDTO message) {
        CmonitorLog.d("CMonitorService => heartBeatResponseReceived");
        getcMonitorNettyNotify().heartBeatResponseReceived(message);
    }

    @Override
    public void messageRequestReceived(MessageDTO message) {
        CmonitorLog.d("CMonitorService => messageRequestReceived:[" + message.getMessage() + "]");
        getcMonitorNettyNotify().messageRequestReceived(message);
    }

    @Override
    public void messageResponseReceived(MessageDTO message) {
        CmonitorLog.d("CMonitorService => messageResponseReceived:[" + message.getMessage() + "]");
        getcMonitorNettyNotify().messageResponseReceived(message);
    }

    @Override
    public void exceptionCaught(NettyException nettyException) {
        CmonitorLog.e("CMonitorService => exceptionCaught:" + nettyException.getMessage(), nettyException);
        nettyClient.close();
        getcMonitorNettyNotify().exceptionCaught(nettyException);
    }

    /**
     * 关闭销毁服务
     */
    public void destroy() {
        // isRunning is cleared before close, so a channelClosed arriving afterwards queues no
        // reconnect and a running worker loop stops at its next check.
        isConnect.set(false);
        isRunning.set(false);
        if (nettyClient != null) {
            nettyClient.close();
        }
    }

    /**
     * 是否已经连接上了
     */
    public boolean isConnected() {
        if (nettyClient == null) {
            return false;
        }
        Channel channel = nettyClient.getNettyChannel();
        if (channel == null) {
            return false;
        }
        // Read live from the Netty channel rather than from isConnect: the channel must exist and
        // be open, connected and writable.
        return channel.isOpen() && channel.isConnected() && channel.isWritable();
    }

    /**
     * 发送一个事件
     */
    public synchronized void sendMessage(LocalEvent localEvent) {
        List<LocalEvent> localEvents = new ArrayList<>();
        localEvents.add(localEvent); //构造单个事件的列表
        this.sendMessage(localEvents); //发送事件列表
    }

    /**
     * 发送一批列表
     */
    public synchronized void sendMessage(List<LocalEvent> localEventList) {
        // An empty batch returns without sending or calling either callback.
        if (localEventList.isEmpty()) {
            return;
        }

        List<String> remarks = new ArrayList<>();
        for (LocalEvent event : localEventList) {
            remarks.add(event.getRemark());
        }

        // Only the remarks are sent. For two events with remarks a and b, the body is the JSON
        // array ["a","b"].
        String msg = JSON.toJSONString(remarks);
        MessageDTO messageDTO = new MessageDTO();
        messageDTO.setUUID(getClientId() + UUID.randomUUID().toString());
        messageDTO.setType(MessageType.MESSAGE_REQ.value());
        messageDTO.setBusType((byte) 0);
        messageDTO.setMessage(msg);

        int retry = 2;
        boolean sent = false;
        // Up to two attempts, with i = 2 and then i = 1, stopping at the first success.
        for (int i = retry; i > 0; i--) {
            sent = nettyClient.sendMessage(messageDTO);
            if (sent) {
                break;
            }
        }
        // For ids 3 and 7 the log shows "3,7," with the success flag and the serialized message.
        if (isDebug) {
            StringBuilder ids = new StringBuilder();
            for (LocalEvent event : localEventList) {
                ids.append(event.getId());
                ids.append(",");
            }
            CmonitorLog.d(sent + "-monitor send message(" + ids.toString() + ")[" + JSON.toJSONString(messageDTO) + "]");
            ids.delete(0, ids.length());
        }
        // The whole batch succeeds or fails together, and the callback receives the list that was
        // passed in.
        if (!sent) {
            getcMonitorNettyNotify().sendMsgFail(localEventList);
        } else {
            getcMonitorNettyNotify().sendMsgSuccess(localEventList);
        }
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public CmonitorNettyNotify getcMonitorNettyNotify() {
        return cMonitorNettyNotify;
    }

    public void setcMonitorNettyNotify(CmonitorNettyNotify cMonitorNettyNotify) {
        this.cMonitorNettyNotify = cMonitorNettyNotify;
    }

    public Boolean getIsDebug() {
        return isDebug;
    }

    public void setIsDebug(Boolean isDebug) {
        this.isDebug = isDebug;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }
}
