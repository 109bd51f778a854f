/*
 * Serializable holder for one goods type's display name.
 */
package com.ixratia.usedcar.createorder.bean;

import java.io.Serializable;

/**
 * 订单包含的商品类型（确认订单页按商品类型分组）：name 为类型名称
 */
public class OrderGoodsType implements Serializable {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
