package standin.monitor;

import org.jboss.netty.bootstrap.ServerBootstrap;
import org.jboss.netty.buffer.ChannelBuffer;
import org.jboss.netty.channel.Channel;
import org.jboss.netty.channel.ChannelHandlerContext;
import org.jboss.netty.channel.ChannelStateEvent;
import org.jboss.netty.channel.ChannelPipeline;
import org.jboss.netty.channel.ChannelPipelineFactory;
import org.jboss.netty.channel.Channels;
import org.jboss.netty.channel.MessageEvent;
import org.jboss.netty.channel.SimpleChannelUpstreamHandler;
import org.jboss.netty.channel.socket.nio.NioServerSocketChannelFactory;
import org.jboss.netty.handler.codec.frame.FrameDecoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.GZIPInputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stands in for the monitoring information-collection server (the environment's DRport host, a
 * netty 3 long connection) on a loopback port. It reads the frames the app's MessageEncoder writes
 * (version, type, bus type, uuid length, uuid, message length, message), decrypts each message with
 * the transport key it was started with (AES/ECB/PKCS5, URL-safe Base64), gunzips it and keeps the
 * uploaded batches (type 3, a JSON array of event remarks).
 */
public class StandInMonitorServer {

    private static final byte MESSAGE_REQ = 3;

    private final byte[] key;
    private final List<String> batches = new CopyOnWriteArrayList<>();
    private final AtomicInteger connections = new AtomicInteger();
    private ServerBootstrap bootstrap;
    private Channel serverChannel;

    private StandInMonitorServer(byte[] key) {
        this.key = key;
    }

    /** Starts on 127.0.0.1 and the given port (0: any free one). */
    public static StandInMonitorServer start(int port, byte[] key) {
        StandInMonitorServer server = new StandInMonitorServer(key);
        server.bootstrap = new ServerBootstrap(new NioServerSocketChannelFactory(
                Executors.newCachedThreadPool(), Executors.newCachedThreadPool()));
        server.bootstrap.setPipelineFactory(new ChannelPipelineFactory() {
            @Override
            public ChannelPipeline getPipeline() {
                return Channels.pipeline(server.new FrameReader(), server.new Receiver());
            }
        });
        server.serverChannel = server.bootstrap.bind(new InetSocketAddress("127.0.0.1", port));
        return server;
    }

    /** host:port, as the app's monitor address setting takes it. */
    public String getAddress() {
        InetSocketAddress address = (InetSocketAddress) serverChannel.getLocalAddress();
        return "127.0.0.1:" + address.getPort();
    }

    /** The decoded upload batches received so far, oldest first. */
    public List<String> batches() {
        return batches;
    }

    /** How many clients have connected so far. */
    public int connections() {
        return connections.get();
    }

    public void stop() {
        serverChannel.close().awaitUninterruptibly();
        bootstrap.releaseExternalResources();
    }

    private String decode(String text) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
        byte[] zipped = cipher.doFinal(Base64.getUrlDecoder().decode(text.replaceAll("\\s", "")));
        try (InputStream in = new GZIPInputStream(new java.io.ByteArrayInputStream(zipped))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[256];
            int n;
            while ((n = in.read(buffer)) >= 0) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    /** One frame: {type, decoded message}. */
    private final class FrameReader extends FrameDecoder {
        @Override
        protected Object decode(ChannelHandlerContext ctx, Channel channel, ChannelBuffer buffer) throws Exception {
            if (buffer.readableBytes() < 7) {
                return null;
            }
            buffer.markReaderIndex();
            buffer.readByte();
            byte type = buffer.readByte();
            buffer.readByte();
            int uuidLength = buffer.readInt();
            if (buffer.readableBytes() < uuidLength + 4) {
                buffer.resetReaderIndex();
                return null;
            }
            buffer.skipBytes(uuidLength);
            int length = buffer.readInt();
            if (buffer.readableBytes() < length) {
                buffer.resetReaderIndex();
                return null;
            }
            byte[] message = new byte[length];
            buffer.readBytes(message);
            return new Object[]{type, StandInMonitorServer.this.decode(new String(message, StandardCharsets.UTF_8))};
        }
    }

    private final class Receiver extends SimpleChannelUpstreamHandler {
        @Override
        public void channelConnected(ChannelHandlerContext ctx, ChannelStateEvent e) {
            connections.incrementAndGet();
        }

        @Override
        public void messageReceived(ChannelHandlerContext ctx, MessageEvent e) throws IOException {
            Object[] frame = (Object[]) e.getMessage();
            if ((Byte) frame[0] == MESSAGE_REQ) {
                System.out.println("[stand-in monitor] batch " + frame[1]);
                batches.add((String) frame[1]);
            }
        }
    }
}
