/*
 * Serializable pair that maps one auction status number to the text shown for it.
 */
package com.ixratia.usedcar.auction.data;

import java.io.Serializable;

/**
 * 竞拍状态与其展示文案的对应项，列表随场次、车辆和套餐一起下发
 */
public class AuctionStatusBean implements Serializable {
    /** 竞拍状态 */
    private int key;
    /** 该状态的展示文案 */
    private String value;

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
