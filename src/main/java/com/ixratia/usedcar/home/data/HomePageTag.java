/*
 * Serializable tag entry with an int page flag and its label; the int reads 0 and the label null
 * when absent.
 */
package com.ixratia.usedcar.home.data;

import java.io.Serializable;

/**
 * 首页车源标签：tag 为车辆列表页面标志，tagDesc 为标签名
 */
public class HomePageTag implements Serializable {
    private int tag;
    private String tagDesc;

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public String getTagDesc() {
        return tagDesc;
    }

    public void setTagDesc(String tagDesc) {
        this.tagDesc = tagDesc;
    }
}
