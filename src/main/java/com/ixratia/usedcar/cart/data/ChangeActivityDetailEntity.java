/*
 * Holds the offers a cart car can switch between. The group detail lists several activities, each
 * with a single discount. The ladder detail is one activity with several discount tiers. Each
 * activity has its own selected flag, and changed says whether switching is offered at all.
 */
package com.ixratia.usedcar.cart.data;

import java.io.Serializable;
import java.util.List;

/**
 * 购物车车辆可切换的优惠：拼团活动（groupDetail）和阶梯购（ladderDetail）
 */
public class ChangeActivityDetailEntity implements Serializable {

    /**
     * Null when the car has no group-buy offer.
     */
    private GroupDetailEntity groupDetail;
    /**
     * Null when the car has no tiered offer.
     */
    private LadderDetailEntity ladderDetail;
    /**
     * 是否可切换优惠（车卡上据此显示“切换优惠”）
     */
    private boolean changed;

    public boolean isChanged() {
        return changed;
    }

    public void setChanged(boolean changed) {
        this.changed = changed;
    }

    public GroupDetailEntity getGroupDetail() {
        return groupDetail;
    }

    public void setGroupDetail(GroupDetailEntity groupDetail) {
        this.groupDetail = groupDetail;
    }

    public LadderDetailEntity getLadderDetail() {
        return ladderDetail;
    }

    public void setLadderDetail(LadderDetailEntity ladderDetail) {
        this.ladderDetail = ladderDetail;
    }

    /**
     * 拼团：标签名和可选的活动
     */
    public static class GroupDetailEntity implements Serializable {

        private String tagName;
        /**
         * Each entry is a separate activity that can be picked; the list may be null.
         */
        private List<ActivityItemEntity> activityList;

        public String getTagName() {
            return tagName;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        public List<ActivityItemEntity> getActivityList() {
            return activityList;
        }

        public void setActivityList(List<ActivityItemEntity> activityList) {
            this.activityList = activityList;
        }
    }

    /**
     * 一个可选的拼团活动
     */
    public static class ActivityItemEntity implements Serializable {

        /**
         * Identifies the activity that is chosen when switching to it.
         */
        private String activityId;
        private int activityType;
        /**
         * Selection is stored per activity, so keeping a single choice is left to the code that
         * sets these flags.
         */
        private boolean selected;
        /**
         * Exactly one discount per group activity, unlike the ladder's list of tiers.
         */
        private DiscountItemEntity discountDetail;

        public String getActivityId() {
            return activityId;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public int getActivityType() {
            return activityType;
        }

        public void setActivityType(int activityType) {
            this.activityType = activityType;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public DiscountItemEntity getDiscountDetail() {
            return discountDetail;
        }

        public void setDiscountDetail(DiscountItemEntity discountDetail) {
            this.discountDetail = discountDetail;
        }
    }

    /**
     * 阶梯购：标签名、活动和各档优惠
     */
    public static class LadderDetailEntity implements Serializable {

        private String tagName;
        /**
         * The ladder offer is one activity, so its id and type sit on the detail itself, not on
         * each tier.
         */
        private String activityId;
        private int activityType;
        /**
         * Marks the tiered offer as a whole as chosen, kept apart from the flags on group
         * activities.
         */
        private boolean selected;
        /**
         * One entry per tier, in the server's order; it may be null.
         */
        private List<DiscountItemEntity> discountDetailList;

        public String getActivityId() {
            return activityId;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public int getActivityType() {
            return activityType;
        }

        public void setActivityType(int activityType) {
            this.activityType = activityType;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getTagName() {
            return tagName;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        public List<DiscountItemEntity> getDiscountDetailList() {
            return discountDetailList;
        }

        public void setDiscountDetailList(List<DiscountItemEntity> discountDetailList) {
            this.discountDetailList = discountDetailList;
        }
    }

    /**
     * 一档优惠：优惠文案（加粗）和说明（可带颜色标签）
     */
    public static class DiscountItemEntity implements Serializable {

        /**
         * The two texts are kept as given, so bolding and colour tags are applied where they are
         * shown, not here.
         */
        private String ladderReduceStr;
        private String ladderReduceExplain;

        public String getLadderReduceStr() {
            return ladderReduceStr;
        }

        public void setLadderReduceStr(String ladderReduceStr) {
            this.ladderReduceStr = ladderReduceStr;
        }

        public String getLadderReduceExplain() {
            return ladderReduceExplain;
        }

        public void setLadderReduceExplain(String ladderReduceExplain) {
            this.ladderReduceExplain = ladderReduceExplain;
        }
    }
}
