/*
 * Stand-in for the push server (the netmanager node lookup behind RenbetoConfig.getPushUrl() and the
 * long-connection node it names), for tests and local runs, on loopback ports:
 *  - node lookup: HTTP GET <lookup URL>?deviceId=&appVersion=&type=&appName= answers
 *    {"secretKey":"..","portList":[{"ip":"127.0.0.1","port":<node port>}]} (client: netmanager.NetManager);
 *  - long connection: netty 3 with the app's inner message frame (MessageInnerEncoder/Decoder; the
 *    version byte carries the level; client: app.push.netty.NettyClient, com.lorvalix.push.core.CoreEngine).
 *    It answers a heartbeat (type 0) with a heartbeat and a heartbeat level (type 8) with the
 *    heartbeat interval of that level (type 13), records the connect message (type 9) and the
 *    receipts (type 3) of what it pushed; send(busType, content) pushes a message (type 2, level 1)
 *    to every connected client.
 *
 * Start: StandInPushServer.start() (tests), or main (prints the lookup URL); point the app at it with
 * the system property usedcar.push.url (RenbetoConfig.LOCAL_PUSH_PROPERTY).
 */
package standin.push;

import com.renbeto.framework.netty.dto.MessageDTO;
import com.renbeto.framework.netty.handler.common.MessageInnerDecoder;
import com.renbeto.framework.netty.handler.common.MessageInnerEncoder;
import com.sun.net.httpserver.HttpServer;

import org.jboss.netty.bootstrap.ServerBootstrap;
import org.jboss.netty.channel.Channel;
import org.jboss.netty.channel.ChannelHandlerContext;
import org.jboss.netty.channel.ChannelPipeline;
import org.jboss.netty.channel.ChannelPipelineFactory;
import org.jboss.netty.channel.ChannelStateEvent;
import org.jboss.netty.channel.Channels;
import org.jboss.netty.channel.ExceptionEvent;
import org.jboss.netty.channel.MessageEvent;
import org.jboss.netty.channel.SimpleChannelHandler;
import org.jboss.netty.channel.group.ChannelGroup;
import org.jboss.netty.channel.group.DefaultChannelGroup;
import org.jboss.netty.channel.socket.nio.NioServerSocketChannelFactory;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

public class StandInPushServer {
    private static final String SECRET_KEY = "standin-push-key";

    private final ChannelGroup clients = new DefaultChannelGroup("standin-push");
    private final List<String> connects = new CopyOnWriteArrayList<>();
    private final List<String> receipts = new CopyOnWriteArrayList<>();
    private final List<String> lookups = new CopyOnWriteArrayList<>();
    private ServerBootstrap bootstrap;
    private int nodePort;
    private HttpServer lookup;

    public static StandInPushServer start() throws IOException {
        StandInPushServer server = new StandInPushServer();
        server.open();
        return server;
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start().getLookupUrl());
    }

    private void open() throws IOException {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        bootstrap = new ServerBootstrap(new NioServerSocketChannelFactory(
                Executors.newCachedThreadPool(), Executors.newCachedThreadPool()));
        bootstrap.setPipelineFactory(new ChannelPipelineFactory() {
            @Override
            public ChannelPipeline getPipeline() {
                return Channels.pipeline(new MessageInnerDecoder(), new MessageInnerEncoder(), new NodeHandler());
            }
        });
        Channel node = bootstrap.bind(new InetSocketAddress(loopback, 0));
        clients.add(node);
        nodePort = ((InetSocketAddress) node.getLocalAddress()).getPort();

        lookup = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        lookup.createContext("/netmanager", exchange -> {
            lookups.add(exchange.getRequestURI().getRawQuery());
            byte[] body = ("{\"secretKey\":\"" + SECRET_KEY + "\",\"portList\":[{\"ip\":\""
                    + loopback.getHostAddress() + "\",\"port\":" + nodePort + "}]}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        lookup.start();
    }

    public String getLookupUrl() {
        return "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + lookup.getAddress().getPort() + "/netmanager";
    }

    /** Query strings of the node lookups made so far. */
    public List<String> lookups() {
        return lookups;
    }

    /** Contents of the connect messages received so far. */
    public List<String> connects() {
        return connects;
    }

    /** UUIDs of the pushed messages that clients acknowledged. */
    public List<String> receipts() {
        return receipts;
    }

    /** Pushes one message to every connected client; returns its UUID. */
    public String send(byte busType, String content) {
        MessageDTO dto = new MessageDTO();
        dto.setVersion((byte) 1);
        dto.setType((byte) 2);
        dto.setBusType(busType);
        dto.setUUID(UUID.randomUUID().toString());
        dto.setMessage(content);
        for (Channel channel : clients) {
            if (channel.getParent() != null) {
                channel.write(dto);
            }
        }
        return dto.getUUID();
    }

    public void stop() {
        lookup.stop(0);
        clients.close().awaitUninterruptibly();
        bootstrap.releaseExternalResources();
    }

    private class NodeHandler extends SimpleChannelHandler {
        @Override
        public void channelConnected(ChannelHandlerContext ctx, ChannelStateEvent e) {
            clients.add(e.getChannel());
        }

        @Override
        public void messageReceived(ChannelHandlerContext ctx, MessageEvent e) {
            MessageDTO message = (MessageDTO) e.getMessage();
            if (message.getType() == 0 || message.getType() == 8) {
                MessageDTO answer = new MessageDTO();
                answer.setType(message.getType() == 0 ? (byte) 0 : (byte) 13);
                answer.setUUID("");
                answer.setMessage(message.getMessage());
                e.getChannel().write(answer);
            } else if (message.getType() == 9) {
                connects.add(message.getMessage());
            } else if (message.getType() == 3) {
                receipts.add(message.getUUID());
            }
        }

        @Override
        public void exceptionCaught(ChannelHandlerContext ctx, ExceptionEvent e) {
            e.getChannel().close();
        }
    }
}
