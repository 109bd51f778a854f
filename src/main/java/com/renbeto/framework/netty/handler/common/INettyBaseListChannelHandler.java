package com.renbeto.framework.netty.handler.common;

/**
 * Description: handler标记接口的公共父接口
 *
 */
public interface INettyBaseListChannelHandler {
}
