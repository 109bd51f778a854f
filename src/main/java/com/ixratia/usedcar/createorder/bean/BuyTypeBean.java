/*
 * Serializable option for how a vehicle is bought, with a code, display name and selected flag.
 */
package com.ixratia.usedcar.createorder.bean;

import java.io.Serializable;

/**
 * 购买方式选项（下单页）：code 为提交的购买方式，selected 标记选中
 */
public class BuyTypeBean implements Serializable {

    private int code;
    private String name;
    private boolean selected;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * selected starts as false, and nothing here keeps only one option selected; callers must
     * clear the others.
     */
    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
