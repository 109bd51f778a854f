/*
 * Serializable marketing slot with three strings: the image, the page address opened on tap and
 * that page's title. Values are stored as given and stay null when absent.
 */
package com.ixratia.usedcar.marketbox.model;

import java.io.Serializable;

/**
 * @desc: 营销位上的一个展示位：图片，点击打开的H5地址和页面标题
 */
public class MarketLocation implements Serializable {
    private String imageUrl;
    private String pageUrl;
    private String pageTitle;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }
}
