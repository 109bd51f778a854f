package download;

import com.sz.ucar.framework.http.FileUploadListener;

/**
 * 文件下载回调：开始、进度（已下载/总字节数）、完成（结果为文件路径）、失败。
 * 与上传回调 FileUploadListener 同一组方法。
 */
public abstract class DownloadCallback<T> extends FileUploadListener<T> {
}
