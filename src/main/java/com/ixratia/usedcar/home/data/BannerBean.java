package com.ixratia.usedcar.home.data;

import java.io.Serializable;

/**
 * 轮播图
 */
public class BannerBean implements Serializable {
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
