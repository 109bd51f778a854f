/*
 * Receives download progress as a percentage, its presenter, and the final failure or success.
 */
package com.ixratia.usedcar.base.update;

public interface DownloadView {
    void setProgress(int progress);

    void setPresenter(DownloadPresenter presenter);

    void onError();

    void onSuccess();
}
