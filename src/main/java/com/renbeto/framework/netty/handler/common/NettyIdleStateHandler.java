/*
 * An IdleStateHandler whose instances all share one static timer. It reports writer idleness after
 * 50 seconds and turns off reader and all-idle checks by passing 0.
 */
package com.renbeto.framework.netty.handler.common;

import org.jboss.netty.handler.timeout.IdleStateHandler;
import org.jboss.netty.util.HashedWheelTimer;

/**
 * Description: 心跳工具类，共用一个timer，减少timer资源占用
 *
 */
public class NettyIdleStateHandler extends IdleStateHandler implements INettySingleChannelHandler {
	private static final int TIME_OUT = 50;
	private static HashedWheelTimer hashedWheelTimer = new HashedWheelTimer();

	public NettyIdleStateHandler() {
		super(hashedWheelTimer, 0, TIME_OUT, 0);
	}
}
