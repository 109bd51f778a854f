/*
 * Singleton gate that schedules an UploadTask on TaskExecutor only when no task is running and
 * LocalEventCache holds no pending ids. The uploading flag is shared with each task, which sets
 * and clears it itself.
 */
package app.monitor3;

import app.log.Logger;
import com.ixratia.devkit.util.TaskExecutor;

import java.util.concurrent.atomic.AtomicBoolean;

public class UploadManager {

    private static final UploadManager instance = new UploadManager();
    private AtomicBoolean uploading = new AtomicBoolean(false);

    private UploadManager() {
    }

    public synchronized void startUpload() {
        if (uploading.get()) {
            Logger.info(getClass().getSimpleName() + "::uploader is working");
            return;
        }
        //本地正在等待发送服务器或者等待返回
        if (LocalEventCache.getInstance().hasPending()) {
            return;
        }
        // Recorded at scheduling time, not at completion, so LocalEventCache.isTimeout measures
        // from the latest request that got through.
        LocalEventCache.setLastUploadTime(System.currentTimeMillis());
        UploadTask task = new UploadTask("upload thread-" + System.currentTimeMillis(), uploading);
        TaskExecutor.getInstance().execute(task);
    }

    public static UploadManager getInstance() {
        return instance;
    }
}
