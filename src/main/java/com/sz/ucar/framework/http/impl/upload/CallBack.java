/*
 * Adds a completion check to UploadProgressNotifier without changing how progress is reported.
 */
package com.sz.ucar.framework.http.impl.upload;

import android.os.Handler;

import com.sz.ucar.framework.http.FileUploadListener;

/**
 * Progress notifier of one upload; complete once the whole body has been written.
 */
public class CallBack extends UploadProgressNotifier {

    public CallBack(Handler handler, FileUploadListener listener) {
        super(handler, listener);
    }

    /**
     * Gives the same value as the inherited isDone.
     */
    public boolean isComplete() {
        return isDone();
    }
}
