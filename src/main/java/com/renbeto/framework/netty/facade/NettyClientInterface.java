/*
 * The callbacks a client implements to receive Netty 3 channel events. Every method declares
 * throws Exception, so an implementation may let failures escape instead of handling them.
 */
package com.renbeto.framework.netty.facade;

import org.jboss.netty.channel.ChannelHandlerContext;
import org.jboss.netty.channel.ChannelStateEvent;
import org.jboss.netty.channel.ExceptionEvent;
import org.jboss.netty.channel.MessageEvent;

/**
 * 客户端 channel 事件的接收方（NettyClientChannelHandler 转交）
 */
public interface NettyClientInterface {

    void channelClosed(ChannelHandlerContext ctx, ChannelStateEvent e) throws Exception;

    void channelConnected(ChannelHandlerContext ctx, ChannelStateEvent e) throws Exception;

    void exceptionCaught(ChannelHandlerContext ctx, ExceptionEvent e) throws Exception;

    void messageReceived(ChannelHandlerContext ctx, MessageEvent e) throws Exception;
}
