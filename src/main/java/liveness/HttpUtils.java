/*
 * Sends multipart/form-data POST requests with HttpURLConnection. postMultipart opens the
 * connection, applies caller headers, writes each non-File entry as a text part and then each File
 * entry as a binary part, closes with the final boundary, and returns the body only on HTTP 200.
 * postAsync runs the same call on a two-thread pool and reports the outcome through HttpCallback.
 */
package liveness;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 字段传输
 *
 */
public class HttpUtils {

    /**
     * Applied to both the connect and read timeouts, 10 seconds each.
     */
    private final static Integer TIMEOUT_MS = 10000;

    /**
     * At most two asynchronous posts run at once; further ones wait in the queue.
     */
    private final static ExecutorService EXECUTOR = Executors
            .newFixedThreadPool(2);

    public static interface HttpCallback {
        public void onSuccess(String response);

        public void onError(Exception e);
    }

    /**
     * Returns null for any status other than 200. IO errors reach the caller after the connection
     * is disconnected.
     */
    public static String postMultipart(String urlStr, Map headers, Map fileParams) throws IOException {

        HttpURLConnection urlConn = null;

        try {

            urlConn = (HttpURLConnection) new URL(urlStr).openConnection();
            urlConn.setDoOutput(true);
            urlConn.setDoInput(true);
            urlConn.setConnectTimeout(TIMEOUT_MS);
            urlConn.setReadTimeout(TIMEOUT_MS);
            urlConn.setRequestMethod("POST");
            urlConn.setUseCaches(false);
            // Caller headers are set first, so the Connection and Content-Type set below overwrite
            // any header with the same name.
            applyHeaders(urlConn, headers);

            final String BOUNDARY = "---------------------------123821742118716"; // 分隔字符串
            String twoHyphens = "--"; // 分隔字符串前缀
            String lineEnd = "\r\n";
            urlConn.setRequestProperty("Connection", "Keep-Alive");
            // The boundary declared here must match every part delimiter written into the body.
            urlConn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + BOUNDARY);
            OutputStream out = new DataOutputStream(urlConn.getOutputStream());

            if (fileParams != null && !fileParams.isEmpty()) {
                Iterator iter = fileParams.entrySet().iterator();
                StringBuffer strBuf = new StringBuffer();
                while (iter.hasNext()) {
                    Map.Entry entry = (Map.Entry) iter.next();
                    // Text parts are written before any file. Null values are skipped in both
                    // passes.
                    if (entry.getValue() != null && !(entry.getValue() instanceof File)) {
                        strBuf.append(lineEnd);
                        strBuf.append(twoHyphens).append(BOUNDARY).append(lineEnd);
                        // Each text part is written as CRLF, "--" plus the boundary, the
                        // disposition line, a blank line, and then the value's toString.
                        strBuf.append("Content-Disposition: form-data; name=\"" + (String) entry.getKey() + "\"" + lineEnd + lineEnd);
                        strBuf.append(entry.getValue());
                    }
                }
                out.write(strBuf.toString().getBytes());

                Iterator<Map.Entry> iterator = fileParams.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = iterator.next();
                    if (entry.getValue() != null && entry.getValue() instanceof File) {
                        File file = (File) entry.getValue();
                        StringBuffer stringBuffer = new StringBuffer();
                        stringBuffer.append(lineEnd);

                        stringBuffer.append(twoHyphens).append(BOUNDARY).append(lineEnd);
                        // The file's simple name is sent as the filename, with an octet-stream
                        // content type.
                        stringBuffer.append("Content-Disposition: form-data; name=\"" + (String) entry.getKey() + "\"; filename=\"" + file.getName() + "\"" + lineEnd);
                        stringBuffer.append("Content-Type:application/octet-stream" + lineEnd + lineEnd);
                        out.write(stringBuffer.toString().getBytes());
                        //得到文件输入流
                        DataInputStream in = new DataInputStream(new FileInputStream(file));
                        //将文件保存到DataOutputStream 中
                        byte[] buffer = new byte[1024];
                        int count;
                        // Copies the file in 1024-byte chunks.
                        while ((count = in.read(buffer)) != -1) {
                            out.write(buffer, 0, count);
                        }
                        //关闭文件输入流
                        in.close();
                    }
                }

            }
            // 分隔结束
            out.write((lineEnd + twoHyphens + BOUNDARY + twoHyphens + lineEnd).getBytes());

            // The body must be flushed and closed before getResponseCode reads the reply.
            out.flush();
            out.close();

            if (urlConn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                return readResponse(urlConn);
            }
        } finally {
            if (urlConn != null) {
                // Runs on both the return path and the exception path.
                urlConn.disconnect();
            }
        }

        return null;
    }

    /**
     * Reads the whole response body into memory and decodes it as UTF-8.
     */
    private static String readResponse(HttpURLConnection urlConn) throws IOException {
        InputStream is = urlConn.getInputStream();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len = 0;
        while ((len = is.read(buffer)) != -1) {
            baos.write(buffer, 0, len);
        }
        is.close();
        baos.close();
        return new String(baos.toByteArray(), "UTF-8");
    }

    /**
     * Keys and values are cast to String; a null or empty map adds nothing.
     */
    private static void applyHeaders(HttpURLConnection connection, Map headers) {
        if (headers != null && !headers.isEmpty()) {
            Iterator<Map.Entry> headersItr = headers.entrySet().iterator();
            while (headersItr.hasNext()) {
                Map.Entry entry = headersItr.next();
                connection.setRequestProperty((String) entry.getKey(), (String) entry.getValue());
            }
        }
    }

    /**
     * The callback runs on the pool thread. onSuccess can receive null when the status was not
     * 200, and only IOException reaches onError.
     */
    public static void postAsync(final String url, final Map headers, final Map parameters,
                                 final HttpCallback callback) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    String response = postMultipart(url, headers, parameters);
                    if (callback != null) {
                        callback.onSuccess(response);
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
