/*
 * Toast request that holds a resource id and whether an image is shown with the text.
 */
package com.ixratia.usedcar.base.mvvm;

import java.io.Serializable;

public class ToastResourceEvent implements Serializable {
    public int resID;
    public boolean isShowImage;

    public ToastResourceEvent(int resID, boolean isShowImage) {
        this.resID = resID;
        this.isShowImage = isShowImage;
    }
}
