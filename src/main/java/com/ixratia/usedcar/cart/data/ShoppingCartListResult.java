/*
 * Serializable reply for a flat cart list: a shoppingCartList of nested Goods, plus a validation
 * status and message. Unlike ShoppingCartListResponse, the goods here are not grouped by activity.
 * Goods extends GoodsItemModel and adds check state, sale status, tags, price and earnest texts.
 * Two Goods are equal when they have the same class and the same goodsId. The accessors only read
 * or write fields.
 */
package com.ixratia.usedcar.cart.data;

import com.ixratia.usedcar.home.bean.GoodsItemModel;
import com.ixratia.usedcar.home.data.GoodsTag;

import java.io.Serializable;
import java.util.List;

public class ShoppingCartListResult implements Serializable {

    //购物车商品列表
    private List<Goods> shoppingCartList;
    //验证状态
    private int validateStaus;
    //验证消息
    private String validateMsg;

    /**
     * Returns the stored list itself, which may be null.
     */
    public List<Goods> getShoppingCartList() {
        return shoppingCartList;
    }

    public String getValidateMsg() {
        return validateMsg;
    }

    public int getValidateStaus() {
        // Returns 0 when the status was never set.
        return validateStaus;
    }

    public void setShoppingCartList(List<Goods> shoppingCartList) {
        this.shoppingCartList = shoppingCartList;
    }

    public void setValidateMsg(String validateMsg) {
        this.validateMsg = validateMsg;
    }

    public void setValidateStaus(int validateStaus) {
        this.validateStaus = validateStaus;
    }

    /**
     * One cart item. Equality and hash depend only on goodsId, so the checked state can change
     * while the item is held in a set.
     */
    public static class Goods extends GoodsItemModel {

        //标签列表
        private List<GoodsTag> goodsTagList;
        //是否选中
        private boolean isChecked;
        //商品售卖状态
        private int saleStatus;
        //促销价格文案
        private String promotionPriceStr;
        //订金文案
        private String earnestMoneyStr;

        public String getEarnestMoneyStr() {
            return earnestMoneyStr;
        }

        @Override
        public List<GoodsTag> getGoodsTagList() {
            return goodsTagList;
        }

        /**
         * Returns the price text declared in this class, which the overridden setter writes.
         */
        @Override
        public String getPromotionPriceStr() {
            return promotionPriceStr;
        }

        public int getSaleStatus() {
            return saleStatus;
        }

        /**
         * The check state is not part of equals or hashCode.
         */
        public boolean isChecked() {
            return isChecked;
        }

        /**
         * The parameter name differs from the field, so the assignment needs no this qualifier.
         */
        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public void setEarnestMoneyStr(String earnestMoneyStr) {
            this.earnestMoneyStr = earnestMoneyStr;
        }

        @Override
        public void setGoodsTagList(List<GoodsTag> goodsTagList) {
            this.goodsTagList = goodsTagList;
        }

        @Override
        public void setPromotionPriceStr(String promotionPriceStr) {
            this.promotionPriceStr = promotionPriceStr;
        }

        public void setSaleStatus(int saleStatus) {
            this.saleStatus = saleStatus;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // Because of the class check, this Goods never equals a
            // SalesActivityListItemEntity.Goods, even when the goodsId is the same.
            if (o == null || getClass() != o.getClass()) return false;
            Goods compare = (Goods) o;
            return goodsId == compare.goodsId;
        }

        @Override
        public int hashCode() {
            // Equal ids give equal hashes, which matches equals. Different ids may collide after
            // the int cast.
            return (int) goodsId;
        }

    }

}
