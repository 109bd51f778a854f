/*
 * Stand-in for the app's backend (the mapi server behind RenbetoConfig's base URL), for tests and
 * local runs: an HTTP server on a loopback port speaking the app's protocol, answering from state
 * held in memory (BackendState).
 *
 * Protocol (client side: crypto.ParamCipher, a.MapiCipher, com.ixratia.zpack.core.mapi.http.Request):
 *  - resource/common/refreshKey: cid, event_id, secretKey (the client's session key wrapped with
 *    the server's RSA key), uid, deviceId, sign (HMAC with that key). Content: true, encrypted.
 *  - any other path: cid, uid, q ("keyId.cipher text" of the request's fields as JSON), event_id,
 *    sign; GET query or POST form. An unknown or expired key answers SECRETKEY_EXPIRED, a bad sign
 *    BASE_ERROR.
 *  - answer: {"code","status","msg","uid","content"}, content encrypted with the session key.
 *
 * Start: StandInBackend.start(0) (tests), or main [port] (prints the base URL); point the app at it
 * with the system property usedcar.api.url (RenbetoConfig.LOCAL_API_PROPERTY). Each area's *Api
 * adds its paths with handle(path, handler), one handler per path.
 */
package standin.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StandInBackend {

    public static final String REFRESH_KEY = "resource/common/refreshKey";
    /** Session keys live this long, like the dynamic key of the real backend. */
    public static final long KEY_TTL_MILLIS = 2 * 60 * 60 * 1000L;

    private final BackendState state = new BackendState();
    private final Map<String, ApiHandler> handlers = new ConcurrentHashMap<>();
    private final List<String> calls = Collections.synchronizedList(new ArrayList<>());
    private PrintStream out = System.out;
    private HttpServer server;
    private ExecutorService executor;

    public StandInBackend() {
        MemberApi.register(this);
        HomeApi.register(this);
        AuctionApi.register(this);
        FavouriteApi.register(this);
        MessageApi.register(this);
        AccountApi.register(this);
        VehicleSourceApi.register(this);
        PhotoApi.register(this);
        UpdateApi.register(this);
        DepositApi.register(this);
        CartApi.register(this);
        OrderApi.register(this);
        PickApi.register(this);
        PayApi.register(this);
        BidApi.register(this);
        GoodsApi.register(this);
        CityApi.register(this);
        IdentityApi.register(this);
        QualificationApi.register(this);
        CompanyApi.register(this);
        NpsApi.register(this);
        ActivityApi.register(this);
    }

    /** Starts on 127.0.0.1; port 0 takes a free one. */
    public static StandInBackend start(int port) throws IOException {
        StandInBackend backend = new StandInBackend();
        backend.listen(port);
        VehicleSourceApi.serveFrom(backend.state(), backend.getBaseUrl());
        return backend;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        StandInBackend backend = start(port);
        System.out.println("stand-in backend at " + backend.getBaseUrl()
                + "  (run the app with -Dusedcar.api.url=" + backend.getBaseUrl() + ")");
    }

    private void listen(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.createContext("/", this::serve);
        server.start();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
        }
    }

    /** Base URL with the trailing slash, as RenbetoConfig gives it. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public BackendState state() {
        return state;
    }

    /** Paths answered so far, in order. */
    public List<String> calls() {
        synchronized (calls) {
            return new ArrayList<>(calls);
        }
    }

    public void handle(String path, ApiHandler handler) {
        handlers.put(path, handler);
    }

    /** Where the stand-in prints what a real backend would send elsewhere (the SMS codes). */
    public void setOut(PrintStream out) {
        this.out = out;
    }

    void print(String line) {
        out.println("[stand-in backend] " + line);
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().replaceAll("^/+", "").replaceAll("/{2,}", "/");
            SortedMap<String, String> params = new TreeMap<>();
            parseForm(exchange.getRequestURI().getRawQuery(), params);
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            byte[] file = null;
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), params);
            } else if (type != null && type.startsWith("multipart/form-data")) {
                file = filePart(readAll(exchange.getRequestBody()), type);
            }
            calls.add(path);
            JSONObject answer;
            if (REFRESH_KEY.equals(path)) {
                answer = refreshKey(params);
            } else {
                answer = call(path, params, file);
            }
            byte[] body = JSON.toJSONString(answer, SerializerFeature.WriteMapNullValue).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(body);
            }
        } catch (RuntimeException | GeneralSecurityException e) {
            print("error: " + e);
            exchange.sendResponseHeaders(500, -1);
        } finally {
            exchange.close();
        }
    }

    private JSONObject refreshKey(SortedMap<String, String> params) throws GeneralSecurityException {
        String secretKey = params.get("secretKey");
        String deviceId = params.get("deviceId");
        byte[] key;
        try {
            key = ServerCipher.unwrapKey(secretKey == null ? "" : secretKey);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return envelope(ApiError.fail("秘钥无效"), null);
        }
        if (deviceId == null || deviceId.isEmpty() || !ServerCipher.checkSign(key, params)) {
            return envelope(ApiError.fail("签名错误"), null);
        }
        state.putKey(ServerCipher.keyId(key), new BackendState.SessionKey(key, deviceId, System.currentTimeMillis()));
        return success(key, Boolean.TRUE, null);
    }

    private JSONObject call(String path, SortedMap<String, String> params, byte[] file) throws GeneralSecurityException {
        String q = params.get("q");
        int dot = q == null ? -1 : q.indexOf('.');
        BackendState.SessionKey sessionKey = dot < 0 ? null
                : state.key(q.substring(0, dot), System.currentTimeMillis(), KEY_TTL_MILLIS);
        if (sessionKey == null) {
            return envelope(ApiError.keyExpired(), null);
        }
        if (!ServerCipher.checkSign(sessionKey.key, params)) {
            return envelope(ApiError.fail("签名错误"), null);
        }
        JSONObject fields;
        try {
            fields = JSON.parseObject(ServerCipher.decrypt(sessionKey.key, q.substring(dot + 1)));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return envelope(ApiError.fail("参数无效"), null);
        }
        ApiHandler handler = handlers.get(path);
        if (handler == null) {
            print("no handler for " + path);
            return envelope(ApiError.fail("接口不存在：" + path), null);
        }
        BackendState.Member member = state.loggedIn(sessionKey.deviceId, params.get("uid"));
        ApiCall call = new ApiCall(path, fields == null ? new JSONObject() : fields, sessionKey.deviceId, state, member, file);
        try {
            Object content = handler.handle(call);
            // A login answers with the uid the app keeps and sends from then on.
            BackendState.Member now = state.loginOf(sessionKey.deviceId);
            return success(sessionKey.key, content, now == null ? null : now.uid);
        } catch (ApiError e) {
            return envelope(e, member == null ? null : member.uid);
        }
    }

    private static JSONObject success(byte[] key, Object content, String uid) throws GeneralSecurityException {
        JSONObject o = new JSONObject(true);
        o.put("code", 1);
        o.put("status", "SUCCESS");
        o.put("msg", "");
        o.put("uid", uid);
        o.put("content", content == null ? null
                : ServerCipher.encrypt(key, JSON.toJSONString(content, SerializerFeature.DisableCircularReferenceDetect)));
        return o;
    }

    private static JSONObject envelope(ApiError error, String uid) {
        JSONObject o = new JSONObject(true);
        o.put("code", error.code);
        o.put("status", error.status);
        o.put("msg", error.getMessage());
        o.put("uid", uid);
        o.put("content", null);
        return o;
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** The content of the part named "file" of a multipart body, or null. */
    private static byte[] filePart(byte[] body, String contentType) {
        int b = contentType.indexOf("boundary=");
        if (b < 0) {
            return null;
        }
        byte[] delimiter = ("--" + contentType.substring(b + 9).replace("\"", "").trim()).getBytes(StandardCharsets.ISO_8859_1);
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delim = new String(delimiter, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(delim))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0 || !part.substring(0, headerEnd).contains("name=\"file\"")) {
                continue;
            }
            String content = part.substring(headerEnd + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            return content.getBytes(StandardCharsets.ISO_8859_1);
        }
        return null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            bos.write(buf, 0, n);
        }
        return bos.toByteArray();
    }
}
