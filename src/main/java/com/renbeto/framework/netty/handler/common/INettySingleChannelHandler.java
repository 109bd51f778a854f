package com.renbeto.framework.netty.handler.common;

/**
 * Description: 一个handler独占一个channel
 *
 */
public interface INettySingleChannelHandler extends INettyBaseListChannelHandler {
}
