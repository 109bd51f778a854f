/*
 * Downloads the update apk named in an UpdateResponse to a fixed file under the upgrade storage
 * directory, then installs it. Progress, failure and success are reported to the DownloadView that
 * the constructor registers itself with.
 */
package com.ixratia.usedcar.base.update;

import com.ixratia.usedcar.base.app.BaseActivity;
import com.ixratia.usedcar.base.update.http.UpdateResponse;
import com.ixratia.zpack.tips.TipsDialogs;
import com.lorvalix.monitorsdk.utils.FileUtils;

import download.DownloadCallback;
import download.FileDownloader;
import install.ApkInstaller;
import utils.WechatUtils;

import java.io.File;

public class UpdateDownloadPresenter implements DownloadPresenter {
    /**
     * 下载视图
     */
    private DownloadView view;
    /**
     * app activity
     */
    private BaseActivity activity;
    /**
     * 下载的文件夹名()
     */
    private static String downloadDir = "upgrade";

    /**
     * Calls back into the view at once, so the view must accept setPresenter while it is still
     * being constructed.
     */
    public UpdateDownloadPresenter(BaseActivity activity, DownloadView view) {
        this.activity = activity;
        this.view = view;

        /*set view's presenter*/
        this.view.setPresenter(this);
    }

    /**
     * 获得apk的路径
     *
     * @return apk路径
     */
    private String getApkPath() {
        // Returns null when no storage directory is available or the directory cannot be created;
        // startDownload treats null as missing storage.
        File apkPath = WechatUtils.getStorageDir(activity, downloadDir);
        if (apkPath == null) {
            return null;
        }

        if (!apkPath.exists()) {
            boolean mkdirs = apkPath.mkdirs();
            if (!mkdirs) {
                return null;
            }
        }

        // Every download uses the same file name, so each run replaces the previous apk.
        return apkPath.getAbsolutePath() + File.separator + "operate.apk";
    }

    @Override
    public void startDownload(UpdateResponse upDateResponse) {
        /*Make directories*/
        final String apkPath = getApkPath();

        if (apkPath == null) {
            TipsDialogs.showToast(activity, "无法下载，请检查是否有SD卡");
            return;
        }

        // Removes any earlier apk so that no old file is left at this path.
        FileUtils.deleteFile(apkPath);

        FileDownloader.create(activity, upDateResponse.url, apkPath).start(new DownloadCallback<String>() {
            public void onDownloadFinished(String path) {
                // The view is told first; then the apk at apkPath, not the callback's path, is
                // installed.
                view.onSuccess();
                ApkInstaller.install(activity, apkPath);
            }

            @Override
            public void onRequestResult(String result) {
                onDownloadFinished(result);
            }

            @Override
            public void onRequestError(Throwable e) {
                view.onError();
            }

            @Override
            public void onRequestStart() {
                view.setProgress(0);
            }

            @Override
            public void onProgressUpdate(long progress, long max) {
                // Computed in long; for example, 512 of 2048 bytes gives 25, and a max of 0 gives
                // 0.
                int progressPercent = (int) (max != 0 ? progress * 100 / max : 0);
                view.setProgress(progressPercent);
            }
        });
    }
}
