/*
 * Acts on idle events raised by an IdleStateHandler placed earlier in the pipeline. When the
 * channel is write-idle it sends a heartbeat request so the peer keeps seeing traffic. When it is
 * read-idle it fails the channel with a ReadTimeoutException. The idle thresholds come from that
 * separate handler, so this class must sit after it.
 */
package com.renbeto.framework.netty.handler.client;

import com.renbeto.framework.netty.constant.MessageType;
import com.renbeto.framework.netty.dto.MessageDTO;
import com.renbeto.framework.netty.exception.NettyIOException;
import com.renbeto.framework.netty.handler.common.INettyMultipleChannelHandler;

import org.jboss.netty.channel.Channel;
import org.jboss.netty.channel.ChannelHandlerContext;
import org.jboss.netty.handler.timeout.IdleStateAwareChannelHandler;
import org.jboss.netty.handler.timeout.IdleStateEvent;
import org.jboss.netty.handler.timeout.ReadTimeoutException;

/**
 * Description: 客户端空闲处理，写空闲时发送心跳消息，读空闲时抛出超时异常
 *
 */
public class NettyClientIdleStateAwareChannelHandler extends IdleStateAwareChannelHandler implements
		INettyMultipleChannelHandler {

	@Override
	public void channelIdle(final ChannelHandlerContext ctx, final IdleStateEvent e) throws Exception {
		// Passes the event on first, so later handlers still see it before any exception below is
		// thrown.
		super.channelIdle(ctx, e);
		Channel channel = e.getChannel();
		switch (e.getState()) {
		case READER_IDLE:
			// The pipeline delivers exceptions thrown here to exceptionCaught, for example in
			// NettyClientChannelHandler, which hands them to the client.
			throw new ReadTimeoutException("读空闲超时，抛出超时异常。" + e.getChannel().getId());
		case WRITER_IDLE:
			if (channel == null || !channel.isWritable()) {
				throw new NettyIOException("channel无法写消息，心跳消息无法发送" + e.getChannel().getId());
			}
			// The message is set to a non-null value because the encoders call methods on it. The
			// DTO then goes down through whichever encoder the pipeline holds.
			MessageDTO dto = new MessageDTO();
			dto.setType(MessageType.HEARTBEAT_REQ.value());
			dto.setMessage("");
			channel.write(dto);
			break;
		default:
			break;
		}
	}
}
