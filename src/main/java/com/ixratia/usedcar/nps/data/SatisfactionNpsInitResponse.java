/*
 * Order satisfaction survey payload. It has the same shape as the recommendation payload, except
 * that its options are SatisfactionScoreEntity items instead of a score scale. segments reuses
 * RecommendReasonEntity, matched to an option by itemId. popFlag decides whether the dialog opens,
 * and Serializable lets the payload travel in a Bundle.
 */
package com.ixratia.usedcar.nps.data;

import java.io.Serializable;
import java.util.List;

/**
 * 订单满意度调查弹窗的初始化数据：满意/不满意两个选项与各自的原因分段
 */
public class SatisfactionNpsInitResponse implements Serializable {
    private String title;
    private String subject;
    private List<SatisfactionScoreEntity> satisfiedOptions;
    private List<RecommendReasonEntity> segments;
    /**
     * 是否弹出满意度调查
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

    public List<SatisfactionScoreEntity> getSatisfiedOptions() {
        return this.satisfiedOptions;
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

    public void setSatisfiedOptions(List<SatisfactionScoreEntity> satisfiedOptions) {
        this.satisfiedOptions = satisfiedOptions;
    }

    public void setSegments(List<RecommendReasonEntity> segments) {
        this.segments = segments;
    }
}
