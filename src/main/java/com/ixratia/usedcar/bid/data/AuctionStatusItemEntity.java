/*
 * Holds one auction-status filter option: a server code and label, plus the select flag that the
 * screen toggles.
 */
package com.ixratia.usedcar.bid.data;

import java.io.Serializable;

/**
 * 我的竞价：拍卖状态筛选项
 */
public class AuctionStatusItemEntity implements Serializable {

    /**
     * A boxed Integer, so an option can come without a code and read as null.
     */
    private Integer code;
    private String name;
    /**
     * 本地选中状态
     */
    private boolean select;

    public Integer getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
