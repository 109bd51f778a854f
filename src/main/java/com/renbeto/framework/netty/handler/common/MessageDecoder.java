/*
 * Rebuilds MessageDTO frames from the byte stream that MessageEncoder writes. It reads the fixed
 * header, the length-prefixed UUID and the length-prefixed body. It then reverses the encoder's
 * work by AES-decrypting the body text and decompressing it. As a FrameDecoder it is called again
 * whenever bytes arrive, and returning null leaves those bytes for a later call.
 */
package com.renbeto.framework.netty.handler.common;

import com.renbeto.framework.netty.dto.MessageDTO;
import com.renbeto.framework.netty.security.AESCryptor;
import com.renbeto.framework.netty.util.ZipUtil;

import org.jboss.netty.buffer.ChannelBuffer;
import org.jboss.netty.channel.Channel;
import org.jboss.netty.channel.ChannelHandlerContext;
import org.jboss.netty.handler.codec.frame.FrameDecoder;

/**
 * <code>
 * 自定义decoder类，服务器和客户端公用
 * 加密解密算法基于{@link AESCryptor}
 * 消息内容为String
 * 
 * byte格式：版本(1)+消息类型(1)+业务类型(1)+uuid长度(4)+uuid+消息长度(4)+消息
 * </code>
 * 
 */
public class MessageDecoder extends FrameDecoder implements INettyMultipleChannelHandler {
	private static final int VERSION_LENGTH = 1;
	private static final int MESSAGE_TYPE_LENGTH = 1;
	private static final int UUID_LENGTH = 4;
	private static final int MESSAGE_LENGTH = 4;
	private static final int BUS_TYPE_LENGTH = 1;

	/**
	 * 解码规则
	 */
	@Override
	protected Object decode(ChannelHandlerContext ctx, Channel channel, ChannelBuffer buffer) throws Exception {
		// Eleven bytes: three single-byte fields plus two four-byte lengths, the smallest size any
		// frame can have. Example: a 36-byte UUID and a 20-byte body make a 67-byte frame.
		int headerLength = VERSION_LENGTH + MESSAGE_TYPE_LENGTH + UUID_LENGTH + MESSAGE_LENGTH + BUS_TYPE_LENGTH;
		if (buffer.readableBytes() < headerLength) {
			return null;
		}
		MessageDTO message = new MessageDTO();
		// Marks the frame start so that each partial-frame exit below can rewind, letting the next
		// call parse again from the version byte.
		buffer.markReaderIndex();
		// 获取版本号
		message.setVersion(buffer.readByte());
		// 获取消息类型
		message.setType(buffer.readByte());
		// 获取业务类型
		message.setBusType(buffer.readByte());
		// 获取UUID长度
		int uuidLength = buffer.readInt();
		// 获取UUID
		if (buffer.readableBytes() < uuidLength) {
			buffer.resetReaderIndex();
			return null;
		}
		ChannelBuffer uuidBuffer = buffer.readBytes(uuidLength);
		String uuid = new String(uuidBuffer.array(), "utf-8");
		message.setUUID(uuid);
		// 获取消息长度
		if (buffer.readableBytes() < MESSAGE_LENGTH) {
			buffer.resetReaderIndex();
			return null;
		}
		int msgLength = buffer.readInt();
		if (buffer.readableBytes() < msgLength) {
			buffer.resetReaderIndex();
			return null;
		}
		// 获取消息实体
		ChannelBuffer msgBuffer = buffer.readBytes(msgLength);
		String msg = new String(msgBuffer.array(), "utf-8");
		// 解密并解压后的字符串格式消息
		message.setMessage(ZipUtil.uncompress(AESCryptor.getInstance().decrypt(msg)));
		return message;
	}
}
