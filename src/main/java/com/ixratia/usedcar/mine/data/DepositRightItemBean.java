/*
 * One deposit right, shown as an icon URL and a name; both are plain strings with no defaults.
 */
package com.ixratia.usedcar.mine.data;

import java.io.Serializable;

/**
 * 保证金权益的一项：图标与名称
 */
public class DepositRightItemBean implements Serializable {
    private String iconUrl;
    private String name;

    public String getIconUrl() {
        return this.iconUrl;
    }

    public String getName() {
        return this.name;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setName(String name) {
        this.name = name;
    }
}
