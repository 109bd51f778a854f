/*
 * One choice in the qualification form; the display text is kept separate from the int value that
 * gets submitted.
 */
package com.ixratia.usedcar.mine.data;

import java.io.Serializable;

/**
 * 资质认证的一个选项：key 为显示文字，value 为提交的取值，selected 为是否已选
 */
public class ItemKeyValue implements Serializable {
    private String key;
    private int value;
    /**
     * Mutable, so the form can toggle it in place. It defaults to false, so options start
     * unselected.
     */
    private boolean selected;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
