/*
 * One point on the recommendation scale. score is the value that gets submitted and name is its
 * label. itemId selects the RecommendReasonEntity whose reasons appear for this point. select
 * marks the chosen point.
 */
package com.ixratia.usedcar.nps.data;

import java.io.Serializable;

/**
 * 推荐意愿的一个分值：分值、名称（首尾两项作为两端的说明）与对应原因分段的 itemId
 */
public class RecommendScoreEntity implements Serializable {
    private int score;
    private String name;
    private int itemId;
    private boolean select;

    public int getScore() {
        return this.score;
    }

    public String getName() {
        return this.name;
    }

    public int getItemId() {
        return this.itemId;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public boolean isSelect() {
        return this.select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
