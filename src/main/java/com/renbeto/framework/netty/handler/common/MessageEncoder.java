/*
 * Turns an outgoing MessageDTO into the wire frame that MessageDecoder reads back. The body string
 * is compressed and then AES-encrypted. The resulting text is written as UTF-8 after the version,
 * type and business-type bytes and the length-prefixed UUID. Only a MessageDTO may be written
 * through it, because the cast fails on anything else.
 */
package com.renbeto.framework.netty.handler.common;

import com.renbeto.framework.netty.dto.MessageDTO;
import com.renbeto.framework.netty.security.AESCryptor;
import com.renbeto.framework.netty.util.ZipUtil;

import org.jboss.netty.buffer.ChannelBuffer;
import org.jboss.netty.buffer.ChannelBuffers;
import org.jboss.netty.channel.Channel;
import org.jboss.netty.channel.ChannelHandlerContext;
import org.jboss.netty.handler.codec.oneone.OneToOneEncoder;

/**
 * <code>
 * 自定义encoder类，服务器和客户端公用
 * 加密解密算法基于{@link AESCryptor}
 * 消息内容为String
 * 
 * byte格式：版本(1)+消息类型(1)+业务类型(1)+uuid长度(4)+uuid+消息长度(4)+消息
 * </code>
 * 
 */
public class MessageEncoder extends OneToOneEncoder implements INettyMultipleChannelHandler {
	private static final int VERSION_LENGTH = 1;
	private static final int MESSAGE_TYPE_LENGTH = 1;
	private static final int UUID_LENGTH = 4;
	private static final int MESSAGE_LENGTH = 4;
	private static final int BUS_TYPE_LENGTH = 1;

	@Override
	protected Object encode(ChannelHandlerContext ctx, Channel channel, Object msg) throws Exception {
		MessageDTO messageDTO = (MessageDTO) msg;
		// 字符串转成byte格式
		byte[] uuidByte = messageDTO.getUUID().toString().getBytes("utf-8");
		// Lengths are UTF-8 byte counts, not character counts, which is what the decoder's length
		// checks expect.
		int irtUUIDLength = uuidByte.length;
		// 字符串格式消息压缩后加密
		String encryptMsg = AESCryptor.getInstance().encrypt(ZipUtil.compress(messageDTO.getMessage()));
		// 消息加密后转成byte格式
		byte[] parameterByte = encryptMsg.getBytes("utf-8");
		int parameterLength = parameterByte.length;
		// The starting capacity covers the fixed fields and the body, and the dynamic buffer grows
		// as needed. Example: a 100-byte ciphertext starts it at 111 bytes, and a 36-byte UUID
		// brings the frame to 147.
		ChannelBuffer buf = ChannelBuffers.dynamicBuffer(parameterLength + MESSAGE_TYPE_LENGTH + UUID_LENGTH
				+ MESSAGE_LENGTH + VERSION_LENGTH + BUS_TYPE_LENGTH);
		// 写入版本号
		buf.writeByte(messageDTO.getVersion());
		// 写入消息类型
		buf.writeByte(messageDTO.getType());
		// 写入业务类型
		buf.writeByte(messageDTO.getBusType());
		// 写入UUID长度
		buf.writeInt(irtUUIDLength);
		// 写入UUID
		buf.writeBytes(uuidByte);
		// 写入消息长度
		buf.writeInt(parameterLength);
		// 写入消息
		buf.writeBytes(parameterByte);
		return buf;
	}
}
