/*
 * Keeps a process-wide flag that `init` turns on the first time it is called; later calls return
 * at once. `isInitialized` reads the flag, and the `volatile` field makes the write visible to
 * other threads.
 */
package com.ixratia.usedcar.aso;

/**
 * 应用商店投放（ASO）归因的初始化入口，拍卖首页列表刷新后调用。
 * 工程里没有归因 SDK，这里只保证整个进程只初始化一次，不上报任何数据。
 */
public final class AsoInitHelper {

    private static volatile boolean initialized;

    private AsoInitHelper() {
    }

    public static void init() {
        if (initialized) {
            return;
        }
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
