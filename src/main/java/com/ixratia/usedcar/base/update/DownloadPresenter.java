/*
 * Starts downloading the apk described by an UpdateResponse; UpdateDownloadPresenter implements it
 * for UpdateDialog.
 */
package com.ixratia.usedcar.base.update;

import com.ixratia.usedcar.base.update.http.UpdateResponse;

public interface DownloadPresenter {
    /**
     * 启动下载
     *
     * @param upDateResponse 响应体
     */
    void startDownload(UpdateResponse upDateResponse);
}
