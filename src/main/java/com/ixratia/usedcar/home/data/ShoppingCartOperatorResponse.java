/*
 * Holds the outcome of a cart operation: a CartResult whose isSuccess is true only for code 1, the
 * cart item count, and a reminder text.
 */
package com.ixratia.usedcar.home.data;

import java.io.Serializable;

public class ShoppingCartOperatorResponse implements Serializable {

    /**
     * 操作结果
     * code 0：系统异常 1：成功 2：传参异常 3：会员没登录
     * msg
     */
    public CartResult result;

    /**
     * 购物车商品数量
     */
    public int count;

    /**
     * 活动提示/选配提示，默认显示活动提示
     */
    public String activityRemind;

    public static class CartResult implements Serializable {
        public int code;
        public String msg;

        public boolean isSuccess() {
            return code == 1;
        }
    }
}
