/*
 * Adapts Netty 3 upstream events to a NettyClientInterface: the pipeline calls the four overridden
 * methods, and each passes its context and event straight to the client, which holds all the
 * connection logic. None of them calls super, so these four events stop here and do not travel
 * further up the pipeline.
 */
package com.renbeto.framework.netty.handler.client;

import com.renbeto.framework.netty.facade.NettyClientInterface;

import org.jboss.netty.channel.ChannelHandlerContext;
import org.jboss.netty.channel.ChannelStateEvent;
import org.jboss.netty.channel.ExceptionEvent;
import org.jboss.netty.channel.MessageEvent;
import org.jboss.netty.channel.SimpleChannelHandler;

/**
 * 自定义handler
 */
public class NettyClientChannelHandler extends SimpleChannelHandler {
	/**
	 * Receives every forwarded event. It must be non-null, because each handler method calls it
	 * directly.
	 */
	private NettyClientInterface nettyClient;

	/**
	 * 构造器
	 * 
	 * @param nettyClient
	 */
	public NettyClientChannelHandler(final NettyClientInterface nettyClient) {
		this.nettyClient = nettyClient;
	}

	@Override
	public void channelClosed(ChannelHandlerContext ctx, ChannelStateEvent e) throws Exception {
		nettyClient.channelClosed(ctx, e);
	}

	@Override
	public void channelConnected(ChannelHandlerContext ctx, ChannelStateEvent e) throws Exception {
		nettyClient.channelConnected(ctx, e);
	}

	@Override
	public void exceptionCaught(ChannelHandlerContext ctx, ExceptionEvent e) throws Exception {
		nettyClient.exceptionCaught(ctx, e);
	}

	@Override
	public void messageReceived(ChannelHandlerContext ctx, MessageEvent e) throws Exception {
		nettyClient.messageReceived(ctx, e);
	}
}
