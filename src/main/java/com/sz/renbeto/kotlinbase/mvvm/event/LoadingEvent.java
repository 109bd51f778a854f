/*
 * An immutable, serializable event wrapping one flag; the getter is named getLoading, not
 * isLoading.
 */
package com.sz.renbeto.kotlinbase.mvvm.event;

import java.io.Serializable;

/**
 * 加载状态事件：true开始加载，false加载结束
 */
public class LoadingEvent implements Serializable {
    private final boolean loading;

    public LoadingEvent(boolean loading) {
        this.loading = loading;
    }

    public boolean getLoading() {
        return loading;
    }
}
