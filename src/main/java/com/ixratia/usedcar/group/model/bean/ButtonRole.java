/*
 * Serializable holder for a button's state: type and name are plain fields with getters and
 * setters, and type is stored as given, with no check against any range.
 */
package com.ixratia.usedcar.group.model.bean;

import java.io.Serializable;

/**
 * 按钮属性：type 为 1 时按钮可点击（去下单），name 为按钮文案
 */
public class ButtonRole implements Serializable {

    private int type;
    private String name;

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setName(String name) {
        this.name = name;
    }
}
