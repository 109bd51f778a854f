/*
 * Serializable pair of a brand name and an image address; the name is what HotBrandViewModel
 * passes on as the search keyword when the brand is tapped.
 */
package com.ixratia.usedcar.home.bean;

import java.io.Serializable;

/**
 * 热门品牌
 */
public class HotBrandBean implements Serializable {
    private String brandName;
    private String imgUrl;

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
