/*
 * One group of reasons shown for a chosen option. itemId ties the group to the score or option
 * with the same id, itemTitle heads the group, and segmentOption lists the reasons that can be
 * ticked. Both the recommendation payload and the satisfaction payload use this type for their
 * segments.
 */
package com.ixratia.usedcar.nps.data;

import java.io.Serializable;
import java.util.List;

/**
 * 一个分值（或满意/不满意）对应的原因分段：itemId 与所选项对应，itemTitle 为原因标题
 */
public class RecommendReasonEntity implements Serializable {
    private int itemId;
    private String itemTitle;
    private List<RecommendReasonItemEntity> segmentOption;

    public int getItemId() {
        return this.itemId;
    }

    public String getItemTitle() {
        return this.itemTitle;
    }

    public List<RecommendReasonItemEntity> getSegmentOption() {
        return this.segmentOption;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    public void setSegmentOption(List<RecommendReasonItemEntity> segmentOption) {
        this.segmentOption = segmentOption;
    }
}
