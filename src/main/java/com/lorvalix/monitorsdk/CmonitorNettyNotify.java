package com.lorvalix.monitorsdk;

import com.sz.ucar.common.monitor.db.LocalEvent;
import com.renbeto.framework.netty.dto.MessageDTO;
import com.renbeto.framework.netty.exception.NettyException;

import java.util.List;

/**
 * 回调函数
 */

public interface CmonitorNettyNotify {

    /**
     * 链接回调函数
     */
    void channelConnected();

    /**
     * 关闭连接回调函数
     */
    void channelClosed();

    /**
     * 收到心跳响应
     */
    void heartBeatResponseReceived(MessageDTO message);

    /**
     * 收到请求消息
     */
    void messageRequestReceived(MessageDTO message);

    /**
     * 收到响应消息
     */
    void messageResponseReceived(MessageDTO message);

    /**
     * 捕获异常回调
     */
    void exceptionCaught(NettyException nettyException);

    //发送成功
    void sendMsgSuccess(List<LocalEvent> localEventList);

    //发送失败
    void sendMsgFail(List<LocalEvent> localEventList);
}
