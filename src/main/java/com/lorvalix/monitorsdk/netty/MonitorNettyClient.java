/*
 * A client for one monitoring-server connection over Netty 3. build stores the target, and connect
 * lazily creates a bootstrap whose pipeline decodes and encodes MessageDTO, handles idle states
 * and hands channel events back to this object. Those callbacks forward to the NettyListener, and
 * incoming messages are routed by type to the heartbeat-response, message-response or
 * message-request handler. The current channel is one volatile field: connect and close write it,
 * while isConnected and sendMessage read it without locks, each copying it to a local first.
 */
package com.lorvalix.monitorsdk.netty;

import com.lorvalix.monitorsdk.utils.CmonitorLog;
import com.renbeto.framework.netty.constant.MessageType;
import com.renbeto.framework.netty.dto.MessageDTO;
import com.renbeto.framework.netty.exception.NettyException;
import com.renbeto.framework.netty.facade.NettyClientInterface;
import com.renbeto.framework.netty.handler.client.NettyClientChannelHandler;
import com.renbeto.framework.netty.handler.client.NettyClientIdleStateAwareChannelHandler;
import com.renbeto.framework.netty.handler.common.MessageDecoder;
import com.renbeto.framework.netty.handler.common.MessageEncoder;
import com.renbeto.framework.netty.handler.common.NettyIdleStateHandler;
import com.renbeto.framework.netty.listener.NettyListener;

import org.jboss.netty.bootstrap.ClientBootstrap;
import org.jboss.netty.channel.Channel;
import org.jboss.netty.channel.ChannelFuture;
import org.jboss.netty.channel.ChannelHandlerContext;
import org.jboss.netty.channel.ChannelPipeline;
import org.jboss.netty.channel.ChannelPipelineFactory;
import org.jboss.netty.channel.ChannelStateEvent;
import org.jboss.netty.channel.Channels;
import org.jboss.netty.channel.ExceptionEvent;
import org.jboss.netty.channel.MessageEvent;
import org.jboss.netty.channel.socket.nio.NioClientSocketChannelFactory;

import java.net.InetSocketAddress;
import java.util.concurrent.Executors;

/**
 * 监控信息收集服务器的 netty 客户端：连接、发送消息，把 channel 事件转给 NettyListener
 */
public class MonitorNettyClient implements NettyClientInterface {

    /**
     * Serves as the socket connect option and as the wait limit in both connect and sendMessage:
     * 10 * 1000 = 10000 ms.
     */
    private static final int CONNECT_TIMEOUT_MILLIS = 10 * 1000;
    /**
     * A single handler instance shared by every pipeline this class builds, across all clients.
     * The other handlers are created per pipeline.
     */
    private static final NettyIdleStateHandler IDLE_STATE_HANDLER = new NettyIdleStateHandler();

    private final String clientId;
    private final String host;
    private final int port;
    private final NettyListener listener;
    /**
     * Created on the first connect and reused by later connects.
     */
    private ClientBootstrap bootstrap;
    /**
     * volatile so the lock-free readers see the channel that connect set or close cleared.
     */
    private volatile Channel channel;

    private MonitorNettyClient(String clientId, String host, int port, NettyListener listener) {
        this.clientId = clientId;
        this.host = host;
        this.port = port;
        this.listener = listener;
    }

    public static MonitorNettyClient build(String clientId, String host, int port, NettyListener listener) {
        return new MonitorNettyClient(clientId, host, port, listener);
    }

    /**
     * 连接服务器，最多等待 CONNECT_TIMEOUT_MILLIS；失败时抛出异常
     */
    public synchronized void connect() throws NettyException {
        // The method is synchronized, so concurrent connects build only one bootstrap.
        if (bootstrap == null) {
            bootstrap = new ClientBootstrap(new NioClientSocketChannelFactory(
                    Executors.newCachedThreadPool(), Executors.newCachedThreadPool()));
            bootstrap.setOption("connectTimeoutMillis", CONNECT_TIMEOUT_MILLIS);
            bootstrap.setOption("tcpNoDelay", true);
            bootstrap.setOption("keepAlive", true);
            // getPipeline runs for each new connection. It creates a fresh decoder, encoder and
            // handlers each time but reuses IDLE_STATE_HANDLER.
            bootstrap.setPipelineFactory(new ChannelPipelineFactory() {
                @Override
                public ChannelPipeline getPipeline() {
                    // Inbound events pass through the decoder first and reach
                    // NettyClientChannelHandler last, which delivers them to this client's
                    // callbacks. Outbound writes pass through the encoder.
                    return Channels.pipeline(new MessageDecoder(), new MessageEncoder(), IDLE_STATE_HANDLER,
                            new NettyClientIdleStateAwareChannelHandler(),
                            new NettyClientChannelHandler(MonitorNettyClient.this));
                }
            });
        }
        ChannelFuture future = bootstrap.connect(new InetSocketAddress(host, port));
        // The wait is bounded by the same 10 s as the socket option, so a stuck attempt returns
        // here with an unfinished future.
        future.awaitUninterruptibly(CONNECT_TIMEOUT_MILLIS);
        if (!future.isSuccess()) {
            // Cancels an attempt that is still pending. On a future that has already failed,
            // cancel has no effect.
            future.cancel();
            // A real failure carries its cause. A timeout has none, so a new exception naming the
            // host and port is wrapped instead.
            throw new NettyException(future.getCause() != null ? future.getCause()
                    : new NettyException("connect timeout " + host + ":" + port));
        }
        // Replaces the reference without closing any earlier channel, so call close before
        // connecting again.
        channel = future.getChannel();
    }

    public boolean isConnected() {
        // Reads the field once, so a concurrent close cannot clear it between the null check and
        // isConnected.
        Channel c = channel;
        return c != null && c.isConnected();
    }

    public Channel getNettyChannel() {
        return channel;
    }

    public synchronized void close() {
        Channel c = channel;
        // Clearing the field first makes isConnected and sendMessage fail fast while the close is
        // still in progress.
        channel = null;
        if (c != null) {
            // Blocks the caller until the close completes.
            c.close().awaitUninterruptibly();
        }
    }

    /**
     * 在已连接且可写的 channel 上写出消息，写成功返回 true
     */
    public boolean sendMessage(MessageDTO message) {
        Channel c = channel;
        // A full outbound buffer makes the channel non-writable. In that case the message is
        // dropped and false returned, not queued.
        if (c == null || !c.isConnected() || !c.isWritable()) {
            return false;
        }
        ChannelFuture future = c.write(message);
        // Waits up to 10 s. A write still pending after that returns false, even though it may
        // complete later.
        future.awaitUninterruptibly(CONNECT_TIMEOUT_MILLIS);
        return future.isSuccess();
    }

    @Override
    public void channelClosed(ChannelHandlerContext ctx, ChannelStateEvent e) {
        // Forwarded with no arguments, so the listener cannot tell which channel closed.
        listener.channelClosed();
    }

    @Override
    public void channelConnected(ChannelHandlerContext ctx, ChannelStateEvent e) {
        CmonitorLog.d("MonitorNettyClient connected " + clientId);
        listener.channelConnected();
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, ExceptionEvent e) {
        Throwable cause = e.getCause();
        // Other exceptions are wrapped so the listener always receives a NettyException.
        // NettyException(Throwable) keeps the cause and copies its message.
        listener.exceptionCaught(cause instanceof NettyException ? (NettyException) cause : new NettyException(cause));
    }

    @Override
    public void messageReceived(ChannelHandlerContext ctx, MessageEvent e) {
        Object msg = e.getMessage();
        // Anything the decoder did not turn into a MessageDTO is ignored.
        if (!(msg instanceof MessageDTO)) {
            return;
        }
        MessageDTO dto = (MessageDTO) msg;
        // Compares against MessageType bytes: 2 is a heartbeat response, 4 a message response and
        // 3 a message request. HEARTBEAT_REQ (1) and unknown types are dropped.
        if (dto.getType() == MessageType.HEARTBEAT_RESP.value()) {
            listener.heartBeatResponseReceived(dto);
        } else if (dto.getType() == MessageType.MESSAGE_RESP.value()) {
            listener.messageResponseReceived(dto);
        } else if (dto.getType() == MessageType.MESSAGE_REQ.value()) {
            listener.messageRequestReceived(dto);
        }
    }
}
