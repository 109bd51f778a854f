/*
 * onResult says whether the update dialog is shown; cancel fires after a download failure or a
 * postpone.
 */
package com.ixratia.usedcar.base.update;

import androidx.annotation.UiThread;

/**
 * 用于处理更新途中的一些其他操作(..)
 */
public interface UpdateOperaListener {
    void onResult(boolean hasUpdate);

    @UiThread
    void cancel();
}
