/*
 * Runs tasks on the Android main thread: inline when the caller is already on the main looper,
 * otherwise posted to a lazily created main-thread Handler.
 */
package com.sz.ucar.commonsdk.http.core;

import android.os.Handler;
import android.os.Looper;

public class MainThreadRunner {
    private static volatile Handler mainHandler;

    private static Handler getMainHandler() {
        // Double-checked locking on the volatile field creates the Handler once, even if several
        // threads arrive first at the same time.
        if (mainHandler == null) {
            synchronized (MainThreadRunner.class) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return mainHandler;
    }

    public static void runOnMainThread(Runnable runnable) {
        if (isMainThread()) {
            runnable.run();
        } else {
            getMainHandler().post(runnable);
        }
    }

    private static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }
}
