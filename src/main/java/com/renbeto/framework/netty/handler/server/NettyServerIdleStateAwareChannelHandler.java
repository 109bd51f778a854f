/*
 * Fails idle server channels instead of sending heartbeats: both reader and writer idleness throw
 * a ReadTimeoutException, which the pipeline hands to exceptionCaught handlers.
 */
package com.renbeto.framework.netty.handler.server;

import com.renbeto.framework.netty.handler.common.INettyMultipleChannelHandler;

import org.jboss.netty.channel.ChannelHandlerContext;
import org.jboss.netty.handler.timeout.IdleStateAwareChannelHandler;
import org.jboss.netty.handler.timeout.IdleStateEvent;
import org.jboss.netty.handler.timeout.ReadTimeoutException;

/**
 * Description: server端空闲超时控制，读写空闲均抛出超时异常
 *
 */
public class NettyServerIdleStateAwareChannelHandler extends IdleStateAwareChannelHandler implements
		INettyMultipleChannelHandler {

	@Override
	public void channelIdle(final ChannelHandlerContext ctx, final IdleStateEvent e) throws Exception {
		// Forwards the idle event first, so later handlers see it before the exception is thrown.
		super.channelIdle(ctx, e);
		switch (e.getState()) {
		case READER_IDLE:
			throw new ReadTimeoutException("读空闲超时，抛出超时异常。" + e.getChannel().getId());
		case WRITER_IDLE:
			throw new ReadTimeoutException("写空闲超时，抛出超时异常。" + e.getChannel().getId());
		default:
			break;
		}
	}
}
