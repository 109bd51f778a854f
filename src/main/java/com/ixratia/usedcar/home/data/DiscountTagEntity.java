/*
 * Read-only tag data with no setters. tagType is a primitive, so a missing type reads as 0 and
 * therefore gets the outlined style.
 */
package com.ixratia.usedcar.home.data;

import java.io.Serializable;

/**
 * 车源的优惠/活动标签：tag 为名称，tagDesc 为说明（可空），tagType 为 1 时显示为实心标签，
 * 其他类型显示为“名称 + 说明”的描边标签
 */
public class DiscountTagEntity implements Serializable {
    private String tag;
    private String tagDesc;
    private int tagType;

    public String getTag() {
        return tag;
    }

    public String getTagDesc() {
        return tagDesc;
    }

    public int getTagType() {
        return tagType;
    }
}
