/*
 * Serializable data for one activity group in the cart: its goods, its buttons, several text
 * fields and an activityType read against the TYPE_* constants. The nested Goods extends
 * GoodsItemModel and adds cart fields: selection, tag lists, background type, price texts and sale
 * status. Two Goods are equal when they have the same class and the same goodsId, whatever their
 * other fields hold. All accessors only read or write a field; none of them checks or copies
 * anything.
 */
package com.ixratia.usedcar.cart.data;

import com.ixratia.usedcar.home.bean.GoodsItemModel;
import com.ixratia.usedcar.vehicleSource.data.CardTagEntity;
import com.ixratia.usedcar.home.data.GoodsTag;

import java.io.Serializable;
import java.util.List;

/**
 * 营销活动车源详情
 */
public class SalesActivityListItemEntity implements Serializable {

    //活动车源详情
    private List<Goods> goodsList;
    //活动文案备注
    private String activityRemind;
    //组团订单id
    private String groupOrderId;
    //商品对应的按钮
    private List<ButtonListItemEntity> buttonList;
    //按钮文字提示语
    private String activityButtonStr;
    //组团标识
    private String activityTag;
    //组团活动详情id
    private String activityId;
    //组团活动类型，取值见 TYPE_* 常量
    private int activityType;

    //无营销活动
    public static final int TYPE_NO_ACTIVITY = 0;
    //组团活动 - 阶梯返
    public static final int TYPE_STAIRS_ACTIVITY = 1;
    //组团活动 - 递进减
    public static final int TYPE_GROUP_ACTIVITY = 2;

    public String getActivityButtonStr() {
        return activityButtonStr;
    }

    public String getActivityId() {
        return activityId;
    }

    public String getActivityRemind() {
        return activityRemind;
    }

    public String getActivityTag() {
        return activityTag;
    }

    /**
     * An activityType that was never set reads 0, which equals TYPE_NO_ACTIVITY.
     */
    public int getActivityType() {
        return activityType;
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes this object.
     */
    public List<ButtonListItemEntity> getButtonList() {
        return buttonList;
    }

    /**
     * Returns the stored list itself and may be null. A caller that edits it changes this group's
     * goods.
     */
    public List<Goods> getGoodsList() {
        return goodsList;
    }

    public String getGroupOrderId() {
        return groupOrderId;
    }

    public void setActivityRemind(String activityRemind) {
        this.activityRemind = activityRemind;
    }

    public void setActivityButtonStr(String activityButtonStr) {
        this.activityButtonStr = activityButtonStr;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setActivityTag(String activityTag) {
        this.activityTag = activityTag;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public void setButtonList(List<ButtonListItemEntity> buttonList) {
        this.buttonList = buttonList;
    }

    public void setGoodsList(List<Goods> goodsList) {
        this.goodsList = goodsList;
    }

    public void setGroupOrderId(String groupOrderId) {
        this.groupOrderId = groupOrderId;
    }


    /**
     * One item within an activity group. Equality and hash depend only on goodsId, so selection
     * and prices can change while the item sits in a set.
     */
    public static class Goods extends GoodsItemModel {
        //合作商优惠标签
        private String partnerDiscountLabel;
        //是否选中
        private boolean selected;
        //活动标签列表
        private List<CardTagEntity> activityTagList;
        //背景图标识
        private int backgroundType;
        private ChangeActivityDetailEntity changeActivityDetail;
        //订金价格文案
        private String earnestMoneyStr;
        //商品标签
        private List<GoodsTag> goodsTagList;

        /**
         * Reads the promotionPriceStr declared in Goods, so it returns what this class's setter
         * stored.
         */
        @Override
        public String getPromotionPriceStr() {
            return promotionPriceStr;
        }

        //售卖状态
        private int saleStatus;

        public String getPartnerDiscountLabel() {
            return partnerDiscountLabel;
        }

        //促销价格文案
        private String promotionPriceStr;

        public void setPartnerDiscountLabel(String partnerDiscountLabel) {
            this.partnerDiscountLabel = partnerDiscountLabel;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // Because of the class check, a Goods never equals a subclass instance or a
            // ShoppingCartListResult.Goods, even when the goodsId is the same.
            if (o == null || getClass() != o.getClass()) return false;
            Goods compare = (Goods) o;
            // goodsId is a primitive number, as the int cast in hashCode shows, so == compares
            // values.
            return goodsId == compare.goodsId;
        }

        @Override
        public int hashCode() {
            // Equal ids give equal hashes, which keeps this consistent with equals. Different ids
            // may still share a hash after the int cast.
            return (int) goodsId;
        }

        /**
         * Returns the tag list declared in Goods, which is the one the matching setter writes.
         */
        @Override
        public List<CardTagEntity> getActivityTagList() {
            return activityTagList;
        }

        public int getBackgroundType() {
            return backgroundType;
        }

        public ChangeActivityDetailEntity getChangeActivityDetail() {
            return changeActivityDetail;
        }

        public String getEarnestMoneyStr() {
            return earnestMoneyStr;
        }

        /**
         * Returns this class's own goodsTagList field, which the overridden setter writes.
         */
        @Override
        public List<GoodsTag> getGoodsTagList() {
            return goodsTagList;
        }

        public int getSaleStatus() {
            return saleStatus;
        }

        /**
         * Selection is not part of equals or hashCode.
         */
        public boolean isSelected() {
            return selected;
        }

        /**
         * Toggling selection leaves equality and hash unchanged, so an item can be toggled while
         * it is held in a HashSet.
         */
        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        @Override
        public void setActivityTagList(List<CardTagEntity> activityTagList) {
            this.activityTagList = activityTagList;
        }

        /**
         * Stored as a raw int, with no range check.
         */
        public void setBackgroundType(int backgroundType) {
            this.backgroundType = backgroundType;
        }

        public void setChangeActivityDetail(ChangeActivityDetailEntity changeActivityDetail) {
            this.changeActivityDetail = changeActivityDetail;
        }

        public void setEarnestMoneyStr(String earnestMoneyStr) {
            this.earnestMoneyStr = earnestMoneyStr;
        }

        @Override
        public void setGoodsTagList(List<GoodsTag> goodsTagList) {
            this.goodsTagList = goodsTagList;
        }

        /**
         * Writes the field declared in Goods, which the overridden getter reads back.
         */
        @Override
        public void setPromotionPriceStr(String promotionPriceStr) {
            this.promotionPriceStr = promotionPriceStr;
        }

        /**
         * Stored as a raw int, with no range check.
         */
        public void setSaleStatus(int saleStatus) {
            this.saleStatus = saleStatus;
        }
       
    }

}
