/*
 * Fetches the long-connection node list over HTTP. requestNetInfo builds a GET URL from the host
 * and four URL-encoded query values, then reads the JSON reply. It turns the primary and secondary
 * port arrays into CycleList node lists and caches the resulting NetInfo in config, which
 * getConfig returns. A failed request returns null and leaves the previous config in place.
 */
package netmanager;

import com.lorvalix.push.utils.CycleList;
import com.lorvalix.push.vo.NetInfo;
import com.lorvalix.push.vo.NetNodeInfo;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import app.log.Logger;

/**
 * 长连接节点查询：向推送地址（netmanager）GET 设备号、版本、类型与应用名，应答 JSON 为
 * {"secretKey":"..","portList":[{"ip":"..","port":..}],"secondaryPortList":[..]}；最近一次的结果由 getConfig 给出
 */
public class NetManager {
    /**
     * Applied separately to connecting and to reading.
     */
    private static final int TIMEOUT_MILLIS = 10 * 1000;
    private static NetManager instance;
    /**
     * volatile so a NetInfo stored by the thread running requestNetInfo is visible to getConfig on
     * other threads; null until the first successful request.
     */
    private volatile NetInfo config;

    public static synchronized NetManager getInstance() {
        if (instance == null) {
            instance = new NetManager();
        }
        return instance;
    }

    private NetManager() {
    }

    public NetInfo getConfig() {
        return config;
    }

    /**
     * 查询失败（网络或应答格式）时返回 null
     */
    public NetInfo requestNetInfo(String host, String deviceId, String appVersion, String type, String appName) {
        HttpURLConnection connection = null;
        try {
            String url = (host.startsWith("http://") || host.startsWith("https://") ? host : "https://" + host)
                    + "?deviceId=" + URLEncoder.encode(deviceId, "UTF-8")
                    + "&appVersion=" + URLEncoder.encode(appVersion, "UTF-8")
                    + "&type=" + URLEncoder.encode(type, "UTF-8")
                    + "&appName=" + URLEncoder.encode(appName, "UTF-8");
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            // getResponseCode sends the request; any status other than 200 is logged and returned
            // as null.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                Logger.warn("NetManager.requestNetInfo http " + connection.getResponseCode());
                return null;
            }
            JSONObject json = new JSONObject(read(connection.getInputStream()));
            // optJSONArray gives null for a missing key, which nodes turns into an empty list; a
            // missing secretKey becomes an empty string through optString.
            NetInfo netInfo = new NetInfo(nodes(json.optJSONArray("portList")), nodes(json.optJSONArray("secondaryPortList")), json.optString("secretKey"));
            // Cached only after the whole reply parsed without error.
            config = netInfo;
            return netInfo;
        } catch (Exception e) {
            Logger.error("NetManager.requestNetInfo.error", e);
            return null;
        } finally {
            // Runs on every path, including the early return for a non-200 status.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Copies each {ip, port} object in array order; a missing port becomes 0 through optInt.
     */
    private static CycleList<NetNodeInfo> nodes(JSONArray array) {
        CycleList<NetNodeInfo> list = new CycleList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject node = array.optJSONObject(i);
            list.add(new NetNodeInfo(node.optString("ip"), node.optInt("port")));
        }
        return list;
    }

    private static String read(InputStream in) throws java.io.IOException {
        // try-with-resources closes the stream even when reading throws.
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // Bytes are collected first and decoded once as UTF-8, so a multi-byte character split
            // across two 4096-byte reads stays intact.
            return out.toString("UTF-8");
        }
    }
}
