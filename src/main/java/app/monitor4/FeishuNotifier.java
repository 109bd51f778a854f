/*
 * Posts plain-text messages to a Feishu bot webhook without blocking the caller. sendTextAsync
 * wraps the text in the bot's text-message JSON and starts a new thread per message. That thread
 * calls postJson with a URL built from the static webhookToken. postJson writes the body as UTF-8,
 * drains the response on status 200, and prints and swallows any exception, so callers never learn
 * whether delivery worked.
 */
package app.monitor4;

import com.alibaba.fastjson.JSON;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class FeishuNotifier {
    /**
     * Appended verbatim to the hook path, so it must be set before messages are sent.
     */
    public static String webhookToken;

    public static void sendTextAsync(final String msg) {
        new Thread(new Runnable() {
            public void run() {
                Map<String, Object> params = new HashMap();
                Map<String, Object> array = new HashMap();
                array.put("text", msg);
                params.put("msg_type", "text");
                // content is itself a JSON string, so the outer body carries escaped JSON, e.g. a
                // content value of {\"text\":\"hi\"} next to msg_type text.
                params.put("content", JSON.toJSONString(array));
                String url = "https://open.feishu.cn/open-apis/bot/v2/hook/" + FeishuNotifier.webhookToken;
                FeishuNotifier.postJson(url, JSON.toJSONString(params));
            }
        }).start();
    }

    private static void postJson(final String url, final String data) {
        URL hookUrl;
        HttpURLConnection connection = null;
        OutputStream out;
        try {
            hookUrl = new URL(url);
            connection = (HttpURLConnection) hookUrl.openConnection();
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
            connection.setRequestProperty("Accept", "application/json");
            // Enables a request body. The following getOutputStream call opens the connection.
            connection.setDoOutput(true);
            out = connection.getOutputStream();
            // Hand-written try-with-resources: on a write failure the stream is closed, any close
            // error is attached as suppressed, and the original error is rethrown to the outer
            // catch.
            try {
                out.write(data.getBytes("utf-8"));
            } catch (Throwable tt) {
                try {
                    out.close();
                } catch (Throwable t) {
                    tt.addSuppressed(t);
                }
                throw tt;
            }
            out.close();
            // The body is drained only for HTTP 200; other statuses skip it. The finally block
            // disconnects either way.
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                InputStreamReader isr = new InputStreamReader(connection.getInputStream(), "utf-8");
                BufferedReader reader = new BufferedReader(isr);
                try {
                    // the response body is read and discarded
                    while (reader.readLine() != null) ;
                    reader.close();

                } catch (Throwable tt) {
                    try {
                        reader.close();
                    } catch (Throwable t) {
                        tt.addSuppressed(t);
                    }
                    throw tt;
                }
            }
        } catch (Exception e1) {
            String message = e1.getLocalizedMessage() + "," + e1;
            e1.printStackTrace();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
