/*
 * Holds one bid-time filter option with its code and label. The server's default choice is kept
 * apart from the local select flag, so the default stays known after the user picks another
 * option.
 */
package com.ixratia.usedcar.bid.data;

import java.io.Serializable;

/**
 * 我的竞价：出价时间筛选项
 */
public class BidTimeItemEntity implements Serializable {

    /**
     * A primitive int, so a missing code reads as 0.
     */
    private int code;
    private String name;
    /**
     * 服务端给出的默认选项
     */
    private boolean defaultSelect;
    /**
     * 本地选中状态
     */
    private boolean select;

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public boolean isDefaultSelect() {
        return defaultSelect;
    }

    public boolean isSelect() {
        return select;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDefaultSelect(boolean defaultSelect) {
        this.defaultSelect = defaultSelect;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
