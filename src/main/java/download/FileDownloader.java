/*
 * start reports onRequestStart on the calling thread, then sends the request on the client's own
 * threads. Progress, result and failures after that point are posted to the main thread through
 * mainHandler, in the order they happen. An invalid url is reported at once, on the calling
 * thread, and no request is sent.
 */
package download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 把 url 指向的文件下载到本地路径；回调都在主线程
 */
public class FileDownloader {

    /**
     * One client is shared by every download, so connections and threads are reused.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final String url;
    private final String path;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private FileDownloader(String url, String path) {
        this.url = url;
        this.path = path;
    }

    public static FileDownloader create(Context context, String url, String path) {
        return new FileDownloader(url, path);
    }

    /**
     * 开始下载；成功时回调 onRequestResult(文件路径)
     */
    public void start(final DownloadCallback<String> callback) {
        callback.onRequestStart();
        Request request;
        try {
            // Request.Builder.url throws IllegalArgumentException for a url it cannot parse.
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            callback.onRequestError(e);
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // OkHttp calls onFailure on a background thread, so the error is moved to the main
                // thread.
                mainHandler.post(() -> callback.onRequestError(e));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                // Closing the body frees the connection, on success and on failure alike.
                try (ResponseBody body = response.body()) {
                    // A non-2xx status is treated as a failure: a 404 becomes the error "download
                    // failed: HTTP 404".
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("download failed: HTTP " + response.code());
                    }
                    // contentLength is -1 when the server sends no length, and that -1 is passed
                    // on as the total in every progress call.
                    final long total = body.contentLength();
                    long done = 0;
                    // FileOutputStream replaces an existing file, and a missing parent directory
                    // raises an IOException that is reported as an error.
                    File file = new File(path);
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                            done += n;
                            // The lambda needs an effectively final copy of the count. Each read
                            // posts the running total, so 20000 bytes read in 8192-byte chunks
                            // report 8192, 16384 and 20000.
                            final long progress = done;
                            mainHandler.post(() -> callback.onProgressUpdate(progress, total));
                        }
                    }
                    // The output stream is already closed at this point, and the Handler runs
                    // posts in order, so the result comes after the last progress update and the
                    // file is complete.
                    mainHandler.post(() -> callback.onRequestResult(path));
                } catch (IOException e) {
                    mainHandler.post(() -> callback.onRequestError(e));
                }
            }
        });
    }
}
