/*
 * Serializable banner entry with four strings: the banner image, the background image, the address
 * opened on tap and the title of that page. The class only stores them, and a field stays null
 * when the response omits it.
 */
package com.ixratia.usedcar.home.data;

import java.io.Serializable;

/**
 * 首页banner：图片、切换到该页时的顶部背景图、点击打开的H5地址和页面标题
 */
public class BannerBean implements Serializable {
    private String imageUrl;
    private String backGroundUrl;
    private String url;
    private String title;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getBackGroundUrl() {
        return backGroundUrl;
    }

    public void setBackGroundUrl(String backGroundUrl) {
        this.backGroundUrl = backGroundUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
