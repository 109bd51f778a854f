// Stand-in for Umeng's com.umeng.umcrash.IUMCrashCallbackWithType (Umeng crash SDK, not served by any
// registry): asked, when a crash is recorded, for extra text to attach.
package com.umeng.umcrash;

public interface IUMCrashCallbackWithType {

    enum CrashType {
        CRASH_TYPE_JAVA, CRASH_TYPE_NATIVE, CRASH_TYPE_ANR, CRASH_TYPE_CUSTOM_LOG, CRASH_TYPE_BLOCK
    }

    String onCallback(CrashType crashType);
}
