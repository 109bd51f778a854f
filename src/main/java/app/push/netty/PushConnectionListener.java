/*
 * Callbacks raised by NettyClient. Connection events and messages come from netty's I/O threads,
 * while onWriteRequested comes from whichever thread called send.
 */
package app.push.netty;

import com.lorvalix.push.vo.TransportVO;

import org.jboss.netty.channel.ExceptionEvent;

/**
 * 推送长连接（NettyClient）的事件
 */
public interface PushConnectionListener {
    void onConnected();

    void onDisconnected();

    void onMessage(TransportVO message);

    void onError(ExceptionEvent event);

    void onWriteRequested();
}
