/*
 * Holds one button of a sales-activity group; its only value is the button label.
 */
package com.ixratia.usedcar.cart.data;

import java.io.Serializable;

/**
 * 销售活动分组的按钮：name 为按钮文案
 */
public class ButtonListItemEntity implements Serializable {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
