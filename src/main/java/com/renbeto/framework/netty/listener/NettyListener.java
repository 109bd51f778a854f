/*
 * Callbacks for a long-lived client connection. They cover connect and close, incoming request and
 * response messages, heartbeat responses, and caught errors wrapped as NettyException.
 */
package com.renbeto.framework.netty.listener;

import com.renbeto.framework.netty.dto.MessageDTO;
import com.renbeto.framework.netty.exception.NettyException;

public interface NettyListener {
	/**
	 * 客户端长连接建立后的回调
	 */
	public void channelConnected();

	/**
	 * 客户端长连接断开后的回调
	 */
	public void channelClosed();

	/**
	 * 接收到请求消息后的回调
	 */
	public void messageRequestReceived(MessageDTO message);

	/**
	 * 接收到回复消息后的回调
	 */
	public void messageResponseReceived(MessageDTO message);

	/**
	 * 接收到心跳消息回调（响应）
	 */
	public void heartBeatResponseReceived(MessageDTO message);

	/**
	 * 捕捉到异常信息回调
	 */
	public void exceptionCaught(NettyException e);
}
