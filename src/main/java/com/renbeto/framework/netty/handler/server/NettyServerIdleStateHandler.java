/*
 * Server-side counterpart of NettyIdleStateHandler, with its own static timer shared by all server
 * instances. Writer idleness fires after 50 seconds, and passing 0 turns off reader and all-idle
 * detection.
 */
package com.renbeto.framework.netty.handler.server;

import com.renbeto.framework.netty.handler.common.INettySingleChannelHandler;

import org.jboss.netty.handler.timeout.IdleStateHandler;
import org.jboss.netty.util.HashedWheelTimer;

/**
 * Description: 心跳检测工具类，共用一个timer，减少timer资源占用
 *
 */
public class NettyServerIdleStateHandler extends IdleStateHandler implements INettySingleChannelHandler {
	private static final int TIME_OUT = 50;
	private static HashedWheelTimer hashedWheelTimer = new HashedWheelTimer();

	public NettyServerIdleStateHandler() {
		super(hashedWheelTimer, 0, TIME_OUT, 0);
	}
}
