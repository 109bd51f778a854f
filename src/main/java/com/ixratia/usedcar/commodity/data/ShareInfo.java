/*
 * Serializable data holder for share content: title, summary, share link and image address, all
 * plain strings with getters and setters and no validation.
 */
package com.ixratia.usedcar.commodity.data;

import java.io.Serializable;

/**
 * 分享参数（GoodsDetail、GroupDetail 的 appShareParam）：标题、摘要、分享链接与图片地址
 */
public class ShareInfo implements Serializable {
    private String title;
    private String summary;
    /**
     * Both addresses are stored exactly as received; nothing here checks their format or that they
     * are present.
     */
    private String shareUrl;
    private String imageUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
