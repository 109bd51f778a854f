/*
 * An immutable, serializable event whose text is fixed at construction and may be null.
 */
package com.sz.renbeto.kotlinbase.mvvm.event;

import java.io.Serializable;

/**
 * 弹窗提示事件，携带提示文字
 */
public class DialogEvent implements Serializable {
    private final String data;

    public DialogEvent(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
