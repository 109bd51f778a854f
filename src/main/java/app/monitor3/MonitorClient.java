/*
 * Singleton bridge to CmonitorChannel that connects to the collection server, sends event batches
 * and receives the channel's callbacks. Connection changes and errors are forwarded to an optional
 * ConnectionListener. The send callbacks close the loop started by UploadTask. On success the
 * events are deleted from EventLogStore and their ids released from LocalEventCache; on failure
 * only the ids are released, so the rows stay stored for a later upload.
 */
package app.monitor3;

import android.text.TextUtils;

import app.log.Logger;
import app.monitor2.MonitorCore;
import com.sz.ucar.common.monitor.db.LocalEvent;
import com.lorvalix.monitorsdk.CmonitorChannel;
import com.lorvalix.monitorsdk.CmonitorNettyNotify;
import com.renbeto.framework.netty.dto.MessageDTO;
import com.renbeto.framework.netty.exception.NettyException;
import event.log.EventLogStore;
import manager.ConnectionListener;

import java.util.ArrayList;
import java.util.List;

public class MonitorClient implements CmonitorNettyNotify {

    /**
     * Last host and port passed to connect, in that order; getAddress returns this array itself.
     */
    private String[] address = new String[]{"", ""};

    /**
     * Total of acknowledged events, counted only while logging is enabled.
     */
    private volatile int sentCount;

    private ConnectionListener listener = null;

    static MonitorClient instance;

    private MonitorClient() {
    }

    public synchronized static MonitorClient getInstance() {
        if (instance == null) {
            instance = new MonitorClient();
        }
        return instance;
    }

    /**
     * 连接信息收集服务器
     */
    public void connect(String ip, String port) {
        // Empty values are only logged; an empty port then fails in Integer.valueOf and is caught
        // below.
        if (TextUtils.isEmpty(ip) || TextUtils.isEmpty(port)) {
            Logger.debug("Monitor host is wrong!!!");
        }
        try {
            Logger.info("Monitor connect to: " + ip + ":" + port);
            this.address[0] = ip;
            this.address[1] = port;
            // The static instance is passed as the notify target, which is this object once
            // getInstance has created it.
            CmonitorChannel.getIntance()
                    .init(instance,
                            MonitorCore.getInstance().getUidToken(),
                            ip,
                            Integer.valueOf(port),
                            Logger.isEnabled(),
                            MonitorCore.getContext());
        } catch (Exception e) {
            Logger.error("Monitor connect excepion", e);
        }
    }

    public String[] getAddress() {
        return address;
    }

    @Override
    public void channelClosed() {
        if (listener != null) {
            listener.channelClosed();
        }
    }

    @Override
    public void channelConnected() {
        if (listener != null) {
            listener.channelConnected();
        }
        Logger.info("Monitor Connection channelConnected");
    }

    @Override
    public void heartBeatResponseReceived(MessageDTO messageDTO) {

    }

    @Override
    public void messageRequestReceived(MessageDTO messageDTO) {

    }

    @Override
    public void messageResponseReceived(MessageDTO messageDTO) {

    }

    public void reconnect(String ip, String port) {
        connect(ip, port);
    }

    /**
     * 用于立刻上传本次持久化的事件
     */
    public void sendRealTime(List msg) {
        // A null list is ignored; an empty one is still handed to the channel.
        if (null == msg) return;
        Logger.info("Monitor RealTimeUploadMessage, list size:" + msg.size());
        CmonitorChannel.getIntance().sendMessage(msg);
    }

    @Override
    public void exceptionCaught(NettyException e) {
        if (listener != null) {
            listener.onException(e);
        }
    }

    @Override
    public void sendMsgFail(List list) {
        // Releasing the ids lets the next UploadTask select these events again, and lets
        // UploadManager start once the pending set is empty.
        if (null == list || list.isEmpty()) return;
        for (Object object : list) {
            LocalEvent message = (LocalEvent) object;
            LocalEventCache.getInstance().remove(message.getId());
        }
        Logger.info("Monitor sendMsgFail list size: " + list.size());
    }

    @Override
    public void sendMsgSuccess(List list) {
        Logger.info("Monitor successfully:" + list.size());//list 里监控数量
        if (Logger.isEnabled()) {
            sentCount = sentCount + list.size();
            Logger.info("当前已经上传:" + sentCount);
        }
        List<Long> idList = new ArrayList<>();
        for (Object obj : list) {
            LocalEvent localEvent = (LocalEvent) obj;
            idList.add(localEvent.getId());
        }
        // Rows are deleted before their ids leave the pending set, because UploadManager starts
        // nothing while any id is pending and UploadTask skips only pending ids.
        if (!idList.isEmpty()) {
            EventLogStore.getInstance().deleteByIds(idList);
        }
        for (Object object : list) {
            LocalEvent message = (LocalEvent) object;
            LocalEventCache.getInstance().remove(message.getId());
        }
    }

    public void setListener(ConnectionListener listener) {
        this.listener = listener;
    }
}
