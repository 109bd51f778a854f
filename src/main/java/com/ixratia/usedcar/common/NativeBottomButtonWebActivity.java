/*
 * Extends the common web screen with a native bottom button that downloads the file at downloadUrl
 * to device storage. The button is shown only when downloadUrl is non-empty, and initParam can
 * restore it from saved state. A click checks the downloading flag, asks for storage-write
 * permission through PermissionUtils and, on grant, hands the URL to FileDownloader. The download
 * callback clears the flag, shows a toast and then registers the file with the system Downloads
 * collection, through DownloadManager up to API 28 and a MediaStore copy on later versions. The
 * downloading flag is the state shared between the click handler and the download callback.
 */
package com.ixratia.usedcar.common;

import android.Manifest;
import android.app.DownloadManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.FileUtils;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.FrameLayout;

import com.sz.ucar.commonsdk.permission.PermissionUtils;
import com.ixratia.usedcar.base.R;
import com.ixratia.zpack.tips.TipsDialogs;

import app.permission.PermissionGrantCallback;
import download.DownloadCallback;
import download.FileDownloader;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;

public class NativeBottomButtonWebActivity extends CommonWebActivity {

    /**
     * Container for the bottom button; initData makes it visible only when downloadUrl is
     * non-empty.
     */
    protected FrameLayout bottomLayout;

    /**
     * Source of the file; its last path segment also becomes the saved file name.
     */
    protected String downloadUrl;

    /**
     * 底部原生button
     */
    protected Button bottomButton;
    /**
     * 是否正在下载
     */
    protected boolean downloading = false;

    /**
     * Makes an already-written file visible in the system Downloads collection. On API 28 and
     * lower the file already sits in the public Downloads directory, so it is only registered with
     * DownloadManager. On newer versions the file lives in app-specific storage, so its bytes are
     * copied into a new MediaStore Downloads entry under the Downloads relative path.
     */
    private void saveToDownloads(String fileName, String filePath) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            try {
                File file = new File(filePath);
                DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                dm.addCompletedDownload(fileName, fileName, true,
                        MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileName), filePath, file.length(), false);
            } catch (Exception e) {
            }
        } else {
            try {
                File file = new File(filePath);
                ContentValues values = new ContentValues();
                values.put(MediaStore.DownloadColumns.DISPLAY_NAME, fileName);
                values.put(MediaStore.DownloadColumns.MIME_TYPE, "application/pdf");
                values.put(MediaStore.DownloadColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS);
                final ContentResolver resolver = context.getContentResolver();
                OutputStream out;
                Uri uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
                // insert returns null when the provider cannot create the row; nothing is copied
                // then.
                if (uri == null) {
                    return;
                }
                out = resolver.openOutputStream(uri);
                FileInputStream inputStream = new FileInputStream(file);
                // android.os.FileUtils.copy exists only from API 29, which this branch guarantees.
                FileUtils.copy(inputStream, out);
                inputStream.close();
                out.close();
            } catch (IOException ioException) {
                ioException.printStackTrace();
            }
        }
    }

    /**
     * Picks the target directory by API level: the shared public Downloads directory up to API 28,
     * the app's own external Downloads directory afterwards, because direct writes to shared
     * storage are restricted from API 29 on.
     */
    private void downloadFile(String downloadUrl) {
        String basePath;
        if(android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.P) {
            File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            basePath = directory.getAbsolutePath();
        } else {
            File directory = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            basePath = directory.getAbsolutePath();
        }

        // The name is everything after the last slash, e.g. a/b/report.pdf gives report.pdf; a URL
        // with no slash is used whole, and a query string stays part of the name.
        String fileName = getFileNameFromUrl(downloadUrl);
        String filePath = basePath +  File.separator + fileName;
        FileDownloader download = FileDownloader.create(this, downloadUrl, filePath);
        download.start(new DownloadCallback() {
            @Override
            public void onRequestStart() {
                // While true, further clicks show a toast instead of starting a second download;
                // success or error clears it.
                downloading = true;
            }

            @Override
            public void onProgressUpdate(long current, long totals) {

            }

            @Override
            public void onRequestResult(Object obj) {
                onDownloadSuccess((String) obj);
            }

            @Override
            public void onRequestError(Throwable e) {
                // Clearing the flag on error lets the user retry with another click.
                downloading = false;
            }

            // Clears the flag before the toast, then publishes the file at the captured fileName
            // and filePath to the Downloads collection.
            public void onDownloadSuccess(String path) {
                downloading = false;
                TipsDialogs.showToast(NativeBottomButtonWebActivity.this,"文件已经写入外部存储卡Downloads目录");
                saveToDownloads(fileName, filePath);
            }
        });

    }

    /**
     * 从URL中获取文件名
     *
     * @param url 文件的URL
     * @return 文件名
     */
    private String getFileNameFromUrl(String url) {
        // 找到URL中最后一个斜杠的位置
        int slashIndex = url.lastIndexOf("/");
        // 截取URL字符串中从最后一个斜杠后面开始到字符串结尾的部分，即文件名
        return url.substring(slashIndex + 1);
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    public void initData() {
        super.initData();
        // bottomLayout and bottomButton are dereferenced here, so initViews must already have
        // bound them.
        if (!TextUtils.isEmpty(downloadUrl)) {
            bottomLayout.setVisibility(View.VISIBLE);
            bottomButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (downloading){
                        TipsDialogs.showToast(NativeBottomButtonWebActivity.this,"正在下载中");
                    } else {
                        requestStoragePermission();
                    }

                }
            });
        }
    }


    @Override
    public void initParam(Bundle savedInstanceState) {
        super.initParam(savedInstanceState);
        // With a null bundle, downloadUrl keeps whatever value it already had.
        if (savedInstanceState != null) {
            downloadUrl = savedInstanceState.getString("webview_download_url");
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        bottomButton = findViewById(R.id.bottom_button);
        bottomLayout = findViewById(R.id.bottom_layout);
    }

    /**
     * Downloading starts only after WRITE_EXTERNAL_STORAGE is granted; a denial shows a toast
     * asking to enable file writing.
     */
    private void requestStoragePermission() {
        PermissionUtils.requestPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionGrantCallback() {
            @Override
            public void onResult(boolean granted) {
                if (granted) {
                    downloadFile(downloadUrl);
                } else {
                    TipsDialogs.showToast(NativeBottomButtonWebActivity.this, "请开启文件写入权限");
                }
            }
        });
    }

    /**
     * This layout must contain bottom_button and bottom_layout, which initViews looks up.
     */
    @Override
    public int contentLayout() {
        return R.layout.base_app_activity_webview_bottom_button;
    }
}
