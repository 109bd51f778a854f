/*
 * Keeps one Netty connection to a push node taken in turn from a CycleList. Once connected it
 * sends a connect message and a heart level, then acknowledges and de-duplicates pushed messages
 * before handing them to a TransportCallback. A scheduled heartbeat sends empty frames and treats
 * silence longer than two and a half intervals as a failure. The heartbeat is started from
 * onMessage when a type 13 message arrives. Network errors, heartbeat timeouts and closes not
 * started by disconnect are reported through the listener's onError, and reconnecting is left to
 * the caller.
 */
package com.lorvalix.push.core;

import android.content.Context;

import com.lorvalix.push.utils.CycleList;
import com.lorvalix.push.vo.NetNodeInfo;
import com.lorvalix.push.vo.TransportVO;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.push.netty.NettyClient;
import app.push.netty.PushConnectionListener;
import app.push2.TransportCallback;

import org.jboss.netty.channel.ExceptionEvent;

import netmanager.NetManager;
import pushutil.PushMessageFilter;
import app.log.Logger;
import network.NetworkUtils;

public class CoreEngine implements PushConnectionListener {
    private NettyClient connection;
    private CycleList nodeList;
    /**
     * This is in milliseconds; the default of 60000 gives a timeout of 150000 ms.
     */
    private int heartBeatInterval = 60000;
    private int heartBeatTimeout;
    private TransportCallback listener;
    private Context context;
    private String deviceId;
    private String appName;
    private String appVersion;
    /**
     * Being static, one filter is shared by every instance and is replaced each time an engine is
     * constructed.
     */
    private static PushMessageFilter messageFilter;
    /**
     * Holds the time of the last received message in ms. 0 means unset, and the heartbeat task
     * starts the clock on its first tick.
     */
    private long lastActiveTime;
    private ScheduledExecutorService heartBeatExecutor;
    /**
     * These are the seconds selected by the type 13 contents "1", "2" and "3".
     */
    private int fastIntervalSec;
    private int normalIntervalSec;
    private int slowIntervalSec;
    private HEART_LEVEL heartLevel;

    public CoreEngine(Context context, CycleList nodeList, String deviceId, String appName, String appVersion) {
        this.heartBeatTimeout = (int) (2.5D * this.heartBeatInterval);
        this.lastActiveTime = 0L;
        this.fastIntervalSec = 10;
        this.normalIntervalSec = 60;
        this.slowIntervalSec = 600;
        this.heartLevel = HEART_LEVEL.NORMAL;
        this.context = context;
        this.nodeList = nodeList;
        this.deviceId = deviceId;
        this.appName = appName;
        this.appVersion = appVersion;
        messageFilter = new PushMessageFilter(context);
    }

    private void sendConnectMessage() {
        if (this.connection != null && this.connection.isConnected()) {
            TransportVO transportVO = new TransportVO();
            transportVO.setMsgType((byte) 9);
            String networkInfo = NetworkUtils.getNetworkInfo(this.context);
            // Appends characters 1 and 2 of the configured secret key; a key shorter than three
            // characters makes substring throw.
            String secret = NetManager.getInstance().getConfig().getSecretKey().substring(1, 3);
            // After the "connect" prefix, the fields are joined with "#" in this order: device id,
            // app version, app name, network info, secret.
            transportVO.setContent("connect" + this.deviceId + "#" + this.appVersion + "#" + this.appName + "#" + networkInfo + "#" + secret);
            this.connection.send(transportVO);
        }

    }

    private synchronized void startHeartBeat() {
        if (this.nodeList != null && !this.nodeList.isEmpty()) {
            // A running executor is kept as is, so repeated starts do not stack schedules. The
            // period is fixed when the task is scheduled.
            if (this.heartBeatExecutor == null || this.heartBeatExecutor.isShutdown()) {
                this.heartBeatExecutor = Executors.newScheduledThreadPool(1);
                Logger.info("CoreEngine# startHeartBeat.Host=" + ((NetNodeInfo) this.nodeList.getCurrentNode()).getIp());
                this.heartBeatExecutor.scheduleAtFixedRate(new Runnable() {
                    @Override
                    public void run() {
                        if (CoreEngine.this.connection != null) {
                            // Set on the first tick after a start, so the timeout counts from then
                            // and not from a stale value.
                            if (CoreEngine.this.lastActiveTime == 0L) {
                                CoreEngine.this.lastActiveTime = System.currentTimeMillis();
                            }

                            // Example: with the 10 s interval the timeout is 25000 ms, so a node
                            // silent for more than 25 s is disconnected and the listener gets a
                            // TimeoutException.
                            if (System.currentTimeMillis() > CoreEngine.this.lastActiveTime + CoreEngine.this.heartBeatTimeout) {
                                Logger.info("CoreEngine# heartBeat timeout!");
                                CoreEngine.this.disconnect();
                                if (CoreEngine.this.listener != null) {
                                    CoreEngine.this.listener.onError(new TimeoutException("CoreEngine# heartBeat timeout!"));
                                }
                            }

                            TransportVO transportVO = new TransportVO();
                            // Type 0 is the content-less heartbeat frame sent on every tick.
                            transportVO.setMsgType((byte) 0);
                            CoreEngine.this.connection.send(transportVO);
                        }

                    }
                }, this.heartBeatInterval, this.heartBeatInterval, TimeUnit.MILLISECONDS);
            }
        }
    }

    private synchronized void stopHeartBeat() {
        try {
            if (this.heartBeatExecutor != null && !this.heartBeatExecutor.isShutdown()) {
                // shutdownNow interrupts a running tick. Clearing the field and lastActiveTime
                // lets the next startHeartBeat build a fresh executor without timing out at once.
                this.heartBeatExecutor.shutdownNow();
                this.heartBeatExecutor = null;
                this.lastActiveTime = 0L;
                Logger.info("CoreEngine# stopHeartBeat");
            }
        } catch (Exception ex) {
            Logger.info("CoreEngine# stopHeartBeat.error:" + ex.getMessage());
        }

    }

    @Override
    public void onMessage(TransportVO message) {
        // Any incoming message, whatever its type, counts as activity for the heartbeat timeout.
        this.lastActiveTime = System.currentTimeMillis();
        if (this.listener != null && message != null) {
            if (message.getMsgType() == 2) {
                // Level 3 messages get no acknowledgement. Every other push is acked with type 3,
                // echoing uuid and busType, before the duplicate check, so repeats are acked again
                // but not delivered.
                if (message.getLevel() != 3) {
                    try {
                        TransportVO ack = new TransportVO();
                        ack.setMsgType((byte) 3);
                        ack.setUuid(message.getUuid());
                        ack.setBusType(message.getBusType());
                        this.connection.send(ack);
                    } catch (Exception ex) {
                        Logger.error("CoreEngine#onMessageReceived.error", ex);
                    }
                }

                if (!messageFilter.isDuplicate(message.getUuid())) {
                    this.listener.onTransport(message);
                }
            } else if (message.getMsgType() == 13) {
                String content = message.getContent();
                if ("1".equals(content)) {
                    // Example: content "1" gives 10000 ms and a 25000 ms timeout. Unknown content
                    // keeps the current interval but still restarts the heartbeat.
                    this.heartBeatInterval = this.fastIntervalSec * 1000;
                } else if ("2".equals(content)) {
                    this.heartBeatInterval = this.normalIntervalSec * 1000;
                } else if ("3".equals(content)) {
                    this.heartBeatInterval = this.slowIntervalSec * 1000;
                }

                this.heartBeatTimeout = (int) (2.5D * this.heartBeatInterval);
                // Stopping and then starting is needed because a scheduled task keeps the period
                // it was created with.
                this.stopHeartBeat();
                this.startHeartBeat();
            }

        }
    }

    @Override
    public void onError(ExceptionEvent ctx) {
        Logger.warn("CoreEngine.onException=" + ctx.toString());
        // The connection is closed before the listener hears the cause, so a reconnect started
        // from onError begins from a closed state.
        this.disconnect();
        if (this.listener != null) {
            this.listener.onError(ctx.getCause());
        }

    }

    @Override
    public void onDisconnected() {
        this.stopHeartBeat();
        Logger.info("CoreEngine# onDisconnected");
        // A null connection here means disconnect already ran, so closes started from this side
        // are not reported as errors.
        if (this.connection != null && this.listener != null) {
            this.listener.onError(new Throwable("server connection is close."));
        }

        this.connection = null;
    }

    public synchronized void disconnect() {
        this.stopHeartBeat();
        if (this.connection != null && this.connection.isConnected()) {
            Logger.info("CoreEngine# close");
            NettyClient client = this.connection;
            // The field is cleared before client.disconnect, so onDisconnected, if called during
            // the close, sees null and stays quiet.
            this.connection = null;
            client.disconnect();
        }

    }

    public synchronized void connect() {
        // Any existing connection is dropped first. Each call advances the node list, so repeated
        // connects rotate through the nodes.
        this.disconnect();
        if (this.nodeList != null && !this.nodeList.isEmpty()) {
            NetNodeInfo node = (NetNodeInfo) this.nodeList.getNextNode();
            this.connection = NettyClient.create(node.getIp(), node.getPort());
            this.connection.setListener(this);
            this.connection.connect();
        }

    }

    public void sendHeartLevel(HEART_LEVEL heartLevel) {
        if (this.connection != null && this.connection.isConnected()) {
            TransportVO transportVO = new TransportVO();
            transportVO.setMsgType((byte) 8);
            transportVO.setContent(String.valueOf(heartLevel.getValue()));
            this.connection.send(transportVO);
            // The level is recorded only when the frame was actually sent.
            this.heartLevel = heartLevel;
        } else {
            Logger.info("CoreEngine#sendHeartBeatLevel. nettyEngine is null or closed.");
        }

    }

    @Override
    public void onConnected() {
        this.sendConnectMessage();
        // Every new connection asks for the NORMAL level (content "2"), whatever level was
        // requested before.
        this.sendHeartLevel(HEART_LEVEL.NORMAL);
    }

    @Override
    public void onWriteRequested() {
    }

    public boolean isConnected() {
        return this.connection != null && this.connection.isConnected();
    }

    public void setListener(TransportCallback listener) {
        this.listener = listener;
    }

    /**
     * Each value is sent as the content of a type 8 frame. The numbers are the same codes a type
     * 13 message maps: 1 to 10 s, 2 to 60 s, 3 to 600 s.
     */
    public enum HEART_LEVEL {
        LOW(3),
        NORMAL(2),
        HIGHT(1);

        private int value;

        HEART_LEVEL(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }
    }
}
