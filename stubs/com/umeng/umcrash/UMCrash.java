// Stand-in for Umeng's com.umeng.umcrash.UMCrash (Umeng crash SDK, not served by any registry): keeps the
// crash callback; nothing is uploaded.
package com.umeng.umcrash;

public class UMCrash {
    private static IUMCrashCallbackWithType callback;

    public static void registerUMCrashCallback(IUMCrashCallbackWithType crashCallback) {
        callback = crashCallback;
    }
}
