/*
 * Shifts raw byte counts by a fixed offset and posts each progress update to the listener through
 * an Android Handler, so the listener runs on that handler's thread. The finished flag from the
 * last update that ran is readable through isDone.
 */
package com.sz.ucar.framework.http.impl.upload;

import android.os.Handler;

import com.sz.ucar.framework.http.FileUploadListener;

public class UploadProgressNotifier {
    private Handler handler;
    private FileUploadListener listener;
    private boolean done = false;

    // added to both the written and the total byte counts
    private long baseOffset;

    public UploadProgressNotifier(Handler handler, FileUploadListener listener) {
        this.handler = handler;
        this.listener = listener;
    }

    public void notifyProgress(long bytesWritten, long totalBytes, final boolean finished) {
        // With baseOffset 1000, 500 of 2000 bytes is reported as 1500 of 3000.
        final long newNotifierSize = baseOffset + bytesWritten;
        final long newNotifierTotalSize = baseOffset + totalBytes;

        if (listener != null) {
            handler.post(new Runnable() {

                @Override
                public void run() {
                    // Set inside the posted runnable, so isDone reflects only updates that have
                    // already run on the handler's thread. With no listener nothing is posted and
                    // done stays false.
                    done = finished;
                    listener.onProgressUpdate(newNotifierSize,newNotifierTotalSize);
                }
            });
        }
    }

    public boolean isDone() {
        return done;
    }
}
