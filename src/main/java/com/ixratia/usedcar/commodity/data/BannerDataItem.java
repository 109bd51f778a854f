/*
 * Mutable, Serializable banner entry holding an image reference, a video reference and a flag for
 * which one to show. The constructor sets all three at once; each setter changes one alone, and
 * nothing checks that the flag matches which reference is filled.
 */
package com.ixratia.usedcar.commodity.data;

import java.io.Serializable;

public class BannerDataItem implements Serializable {
    private String imageRes;
    private String videoRes;
    private boolean isVideo;

    public BannerDataItem(String imageRes, String videoRes, boolean isVideo) {
        this.imageRes = imageRes;
        this.videoRes = videoRes;
        this.isVideo = isVideo;
    }

    public String getImageRes() {
        return imageRes;
    }

    public String getVideoRes() {
        return videoRes;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public void setImageRes(String imageRes) {
        this.imageRes = imageRes;
    }

    public void setVideo(boolean video) {
        isVideo = video;
    }

    public void setVideoRes(String videoRes) {
        this.videoRes = videoRes;
    }
}
