/*
 * Sends an HTTP POST as multipart/form-data, either blocking or on a shared two-thread pool with a
 * callback. postMultipart opens the connection, applies caller headers and then its own Connection
 * and Content-Type headers, which replace caller values of the same name. It writes every non-null
 * non-File param as a text part, then every File param as an octet-stream part streamed from disk,
 * ends with the closing boundary and returns the body only for status 200. readResponse decodes
 * that body as UTF-8, and postAsync runs postMultipart on NETWORK_EXECUTOR and reports to
 * PostCallback on the pool thread.
 */
package app.camera;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MultipartPoster {
    /**
     * Appears in the Content-Type header and, prefixed with "--", before each part; with a
     * trailing "--" it ends the body.
     */
    private static final String BOUNDARY = "---------------------------123821742118716";
    /**
     * Used for both the connect and the read timeout, in milliseconds.
     */
    private static final Integer TIMEOUT_MS = 10000;
    /**
     * Shared by every postAsync call: at most two requests run at once and the rest queue.
     */
    private static final ExecutorService NETWORK_EXECUTOR = Executors.newFixedThreadPool(2);

    /**
     * Both methods are invoked on an executor thread, not on the thread that called postAsync.
     */
    public interface PostCallback {
        void onSuccess(String body);
        void onError(Exception e);
    }

    /**
     * Reads the whole response stream into memory in 1 KB chunks and decodes it as UTF-8.
     */
    private static String readResponse(HttpURLConnection conn) throws IOException {
        InputStream is = conn.getInputStream();
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] b = new byte[1024];
        int size;
        while ((size = is.read(b)) != -1) {
            bos.write(b, 0, size);
        }
        is.close();
        bos.close();
        String response = new String(bos.toByteArray(), "UTF-8");
        new StringBuilder().append(" response:").append(response);
        return response;
    }

    /**
     * Blocks until the response arrives. Returns the body for HTTP 200 and null for any other
     * status; I/O failures propagate as IOException, and the finally block disconnects the
     * connection in every case.
     */
    public static String postMultipart(String actionUrl, Map<String, String> headers, Map<String, Object> params) throws IOException {
        HttpURLConnection conn = null;
        try {
            URL url = new URL(actionUrl);
            conn = (HttpURLConnection) url.openConnection();

            conn.setDoOutput(true);
            conn.setDoInput(true);
            conn.setConnectTimeout(TIMEOUT_MS);
            conn.setReadTimeout(TIMEOUT_MS);
            conn.setRequestMethod("POST");
            conn.setUseCaches(false);

            setHeaders(conn, headers);

            conn.setRequestProperty("Connection", "Keep-Alive");
            conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + BOUNDARY);

            DataOutputStream ds = new DataOutputStream(conn.getOutputStream());
            // With null or empty params the body holds only the closing boundary.
            if (params != null && !params.isEmpty()) {
                Iterator it = params.entrySet().iterator();
                StringBuffer sb = new StringBuffer();
                while (it.hasNext()) {
                    Map.Entry<String, Object> entry = (Map.Entry) it.next();
                    String key = entry.getKey();
                    Object value = entry.getValue();
                    // Text parts use the value's toString. Null values are skipped and File values
                    // wait for the second pass, so all text parts precede all file parts whatever
                    // the map order.
                    if (value != null && !(value instanceof File)) {
                        sb.append("\r\n");
                        sb.append("--");
                        sb.append(BOUNDARY);
                        sb.append("\r\n");
                        sb.append("Content-Disposition: form-data; name=\"" + key + "\"\r\n\r\n");
                        sb.append(value);
                    }
                }
                // Text parts are encoded with the platform default charset.
                ds.write(sb.toString().getBytes());
                for (Map.Entry<String, Object> entry : params.entrySet()) {
                    // Each file part's header carries the file's name, and its bytes are copied 1
                    // KB at a time into the request stream, so a large file is never held in
                    // memory at once.
                    if (entry.getValue() != null && (entry.getValue() instanceof File)) {
                        File file = (File) entry.getValue();
                        StringBuffer split = new StringBuffer();
                        split.append("\r\n");
                        split.append("--").append(BOUNDARY).append("\r\n");
                        split.append("Content-Disposition: form-data; name=\"" + entry.getKey() + "\"; filename=\"" + file.getName() + "\"\r\n");
                        split.append("Content-Type:application/octet-stream\r\n\r\n");
                        ds.write(split.toString().getBytes());
                        DataInputStream dataInputStream = new DataInputStream(new FileInputStream(file));
                        byte[] buffer = new byte[1024];
                        while (true) {
                            int count = dataInputStream.read(buffer);
                            if (count == -1) {
                                break;
                            }
                            ds.write(buffer, 0, count);
                        }
                        dataInputStream.close();
                    }
                }
            }
            // The leading CRLF ends the last part's data before the closing delimiter.
            byte[] end_data = ("\r\n" + "--" + BOUNDARY + "--" + "\r\n").getBytes();
            ds.write(end_data);
            ds.flush();
            ds.close();

            // The body is fully written and the stream closed before the status is requested.
            int resCode = conn.getResponseCode();

            if (resCode == HttpURLConnection.HTTP_OK) {
                return readResponse(conn);
            }

        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }

        return null;
    }

    private static void setHeaders(HttpURLConnection connection, Map<String, String> headers) {
        if (headers != null && !headers.isEmpty()) {
            for (Map.Entry<String, String> e : headers.entrySet()) {
                connection.setRequestProperty(e.getKey(), e.getValue());
            }
        }
    }

    /**
     * Returns at once. onSuccess receives null for a non-200 status, only an IOException reaches
     * onError, and callback may be null.
     */
    public static void postAsync(final String actionUrl, final Map<String, String> headers, final Map<String, Object> params, final PostCallback callback) {
        NETWORK_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    String body = postMultipart(actionUrl, headers, params);
                    if (callback != null) {
                        callback.onSuccess(body);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    if (callback != null) {
                        callback.onError(e);
                    }
                }
            }
        });
    }
}
