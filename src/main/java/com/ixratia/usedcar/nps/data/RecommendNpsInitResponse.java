/*
 * Serializable payload for the recommendation survey dialog. It holds the title and subject texts,
 * the score options and the reason segments. A score's itemId selects the segment with the same
 * itemId. popFlag says whether the survey should be shown at all. Being Serializable lets the
 * whole object, lists included, go into a Bundle.
 */
package com.ixratia.usedcar.nps.data;

import java.io.Serializable;
import java.util.List;

/**
 * 推荐意愿调查弹窗的初始化数据；经 Bundle 传给 RecommendNpsDialog
 */
public class RecommendNpsInitResponse implements Serializable {
    private String title;
    private String subject;
    private List<RecommendScoreEntity> items;
    private List<RecommendReasonEntity> segments;
    /**
     * 是否弹出推荐意愿调查
     */
    private boolean popFlag;

    public boolean isPopFlag() {
        return this.popFlag;
    }

    public void setPopFlag(boolean popFlag) {
        this.popFlag = popFlag;
    }

    public String getTitle() {
        return this.title;
    }

    public String getSubject() {
        return this.subject;
    }

    public List<RecommendScoreEntity> getItems() {
        return this.items;
    }

    public List<RecommendReasonEntity> getSegments() {
        return this.segments;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setItems(List<RecommendScoreEntity> items) {
        this.items = items;
    }

    public void setSegments(List<RecommendReasonEntity> segments) {
        this.segments = segments;
    }
}
