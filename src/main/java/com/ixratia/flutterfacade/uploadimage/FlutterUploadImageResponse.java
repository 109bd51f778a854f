/*
 * Serializable holder for the image URL that the upload-image call returns, read and written
 * through a plain getter and setter.
 */
package com.ixratia.flutterfacade.uploadimage;

import java.io.Serializable;

/**
 * 上传图片接口返回的内容：上传后的图片地址
 */
public class FlutterUploadImageResponse implements Serializable {

    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
