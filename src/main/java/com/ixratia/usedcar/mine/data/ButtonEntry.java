/*
 * Serializable description of one order action button: its label, an int action type and an
 * optional background colour string.
 */
package com.ixratia.usedcar.mine.data;

import java.io.Serializable;

/**
 * 订单上的一个操作按钮：name 为按钮文字，type 为操作类型（点击时按它分派），bgColor 为底色（空时用默认底色）
 */
public class ButtonEntry implements Serializable {
    private String name;
    private int type;
    /**
     * Kept as raw text; nothing in this class parses it into a colour.
     */
    private String bgColor;

    public String getName() {
        return this.name;
    }

    public int getType() {
        return this.type;
    }

    public String getBgColor() {
        return this.bgColor;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }
}
