/*
 * Toast request that holds literal text and whether an image is shown with it.
 */
package com.ixratia.usedcar.base.mvvm;

import java.io.Serializable;

public class ToastStringEvent implements Serializable {
    public String data;
    public boolean isShowImage;

    public ToastStringEvent(String data, boolean isShowImage) {
        this.data = data;
        this.isShowImage = isShowImage;
    }
}
