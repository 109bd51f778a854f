package com.renbeto.framework.netty.handler.common;

/**
 * Description: 多个handler共用一个channel
 *
 */
public interface INettyMultipleChannelHandler extends INettyBaseListChannelHandler {
}
