/*
 * Push long-connection client built on netty 3. A caller creates it, sets a listener, and calls
 * connect. connect builds a bootstrap whose pipeline decodes and encodes frames and routes channel
 * events back into this object. channelConnected stores the live channel and notifies the
 * listener. send maps a TransportVO to a MessageDTO and writes it, while messageReceived maps
 * incoming DTOs back to TransportVO. The volatile channel field is the only state shared between
 * caller threads and netty's I/O threads.
 */
package app.push.netty;

import com.lorvalix.push.vo.TransportVO;
import com.renbeto.framework.netty.dto.MessageDTO;
import com.renbeto.framework.netty.facade.NettyClientInterface;
import com.renbeto.framework.netty.handler.client.NettyClientChannelHandler;
import com.renbeto.framework.netty.handler.common.MessageInnerDecoder;
import com.renbeto.framework.netty.handler.common.MessageInnerEncoder;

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
 * 推送长连接的 netty 客户端。帧为框架的内部消息帧（MessageInnerEncoder / MessageInnerDecoder：
 * 版本(1)+消息类型(1)+业务类型(1)+uuid长度(4)+uuid+消息长度(4)+消息），其中版本字节带消息级别
 */
public class NettyClient implements NettyClientInterface {
    /**
     * Used both as the socket connect timeout and as the longest time connect blocks its caller,
     * 10 * 1000 = 10000 ms.
     */
    private static final int CONNECT_TIMEOUT_MILLIS = 10 * 1000;
    /**
     * 所有连接共用一组 I/O 线程；断开连接不释放它们（断开可能发生在 I/O 线程里）
     */
    private static final NioClientSocketChannelFactory CHANNEL_FACTORY = new NioClientSocketChannelFactory(
            Executors.newCachedThreadPool(), Executors.newCachedThreadPool());

    private final String host;
    private final int port;
    /**
     * A plain field read from the I/O threads. Set it before connect, or events from the new
     * connection reach a null listener and are skipped.
     */
    private PushConnectionListener listener;
    /**
     * Written by the I/O thread in channelConnected and cleared by disconnect. It is null until
     * the connection completes and after disconnect.
     */
    private volatile Channel channel;

    private NettyClient(String host, int port) {
        this.host = host;
        this.port = port;
    }

    public static NettyClient create(String host, int port) {
        return new NettyClient(host, port);
    }

    public void setListener(PushConnectionListener listener) {
        this.listener = listener;
    }

    /**
     * 连接服务器，最多等待 CONNECT_TIMEOUT_MILLIS；失败由 exceptionCaught 交给 listener.onError
     */
    public synchronized void connect() {
        // A new bootstrap is built on each connect, but all of them share CHANNEL_FACTORY's
        // threads.
        ClientBootstrap bootstrap = new ClientBootstrap(CHANNEL_FACTORY);
        bootstrap.setOption("connectTimeoutMillis", CONNECT_TIMEOUT_MILLIS);
        bootstrap.setOption("tcpNoDelay", true);
        bootstrap.setOption("keepAlive", true);
        bootstrap.setPipelineFactory(new ChannelPipelineFactory() {
            @Override
            public ChannelPipeline getPipeline() {
                // The factory runs once per new channel, so each connection gets its own decoder,
                // encoder and handler. Incoming bytes pass through the decoder to the handler, and
                // writes pass through the encoder.
                return Channels.pipeline(new MessageInnerDecoder(), new MessageInnerEncoder(),
                        new NettyClientChannelHandler(NettyClient.this));
            }
        });
        ChannelFuture future = bootstrap.connect(new InetSocketAddress(host, port));
        // Blocks the calling thread for up to 10 s without checking the result. Success is seen
        // only when channelConnected sets channel, and failure only through exceptionCaught.
        future.awaitUninterruptibly(CONNECT_TIMEOUT_MILLIS);
    }

    public boolean isConnected() {
        // The volatile field is read once into a local, so the null check and isConnected test the
        // same channel even if disconnect clears the field meanwhile.
        Channel c = channel;
        return c != null && c.isConnected();
    }

    public void send(TransportVO transportVO) {
        Channel c = channel;
        // While not connected, the message is dropped without notice, and onWriteRequested is not
        // called.
        if (c == null || !c.isConnected()) {
            return;
        }
        MessageDTO dto = new MessageDTO();
        dto.setVersion(transportVO.getLevel());
        dto.setType(transportVO.getMsgType());
        dto.setBusType(transportVO.getBusType());
        // A null uuid or null content is replaced with an empty string, so the DTO never carries
        // null text to the encoder.
        dto.setUUID(transportVO.getUuid() == null ? "" : transportVO.getUuid());
        dto.setMessage(transportVO.getContent() == null ? "" : transportVO.getContent());
        // netty 3 writes asynchronously. onWriteRequested therefore means the write was queued,
        // not that the server received it.
        c.write(dto);
        if (listener != null) {
            listener.onWriteRequested();
        }
    }

    public synchronized void disconnect() {
        // The field is cleared before closing, so concurrent send and isConnected calls stop using
        // the channel at once. The close later arrives as channelClosed.
        Channel c = channel;
        channel = null;
        if (c != null) {
            c.close();
        }
    }

    @Override
    public void channelConnected(ChannelHandlerContext ctx, ChannelStateEvent e) {
        // Only here does channel get a value. A connect that never completes leaves it null.
        channel = e.getChannel();
        if (listener != null) {
            listener.onConnected();
        }
    }

    @Override
    public void channelClosed(ChannelHandlerContext ctx, ChannelStateEvent e) {
        // Fires for closes started by disconnect and for closes from the remote side or the
        // network alike.
        if (listener != null) {
            listener.onDisconnected();
        }
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, ExceptionEvent e) {
        // Receives connect failures and I/O errors. The raw ExceptionEvent goes to the listener,
        // which reads the cause itself.
        if (listener != null) {
            listener.onError(e);
        }
    }

    @Override
    public void messageReceived(ChannelHandlerContext ctx, MessageEvent e) {
        // Messages the decoder did not turn into a MessageDTO are ignored, and so are all messages
        // while no listener is set.
        if (!(e.getMessage() instanceof MessageDTO) || listener == null) {
            return;
        }
        MessageDTO dto = (MessageDTO) e.getMessage();
        TransportVO transportVO = new TransportVO();
        // This is the reverse of send: the version byte becomes the level, and the other fields
        // map one to one.
        transportVO.setLevel(dto.getVersion());
        transportVO.setMsgType(dto.getType());
        transportVO.setBusType(dto.getBusType());
        transportVO.setUuid(dto.getUUID());
        transportVO.setContent(dto.getMessage());
        listener.onMessage(transportVO);
    }
}
