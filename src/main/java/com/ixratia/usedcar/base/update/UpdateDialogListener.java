/*
 * Callbacks from UpdateDialog: onInstall after a finished download, onCancel after a failed one,
 * and onLater with the postponed version.
 */
package com.ixratia.usedcar.base.update;

import androidx.annotation.UiThread;

/**
 * 更新结果监听()
 */
public interface UpdateDialogListener {
    @UiThread
    void onInstall();

    @UiThread
    void onCancel();

    @UiThread
    void onLater(String tag);
}
