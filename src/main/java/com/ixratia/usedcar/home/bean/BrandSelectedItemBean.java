/*
 * Serializable, cloneable selection entry for the brand filter. clone builds a fresh instance and
 * copies all seven fields one by one, so the copy's selected state or time stamp can change
 * without touching the original. The String fields are shared between the two objects, which is
 * harmless because strings are immutable.
 */
package com.ixratia.usedcar.home.bean;

import java.io.Serializable;

/**
 * 品牌条件里被选中的品牌或车系：车系的 parentId 为所属品牌的 id，品牌的 parentId 为 0；
 * 按时间戳即为选中的先后顺序。
 */
public class BrandSelectedItemBean implements Serializable, Cloneable {
    private int id;
    private String name;
    private int parentId;
    private boolean selectedStatus;
    /**
     * Reads 0 until set, so an entry that never got a time stamp sorts before every real one when
     * entries are ordered by it ascending.
     */
    private long timeStamp;    //时间戳
    private String logoUrl;
    private String count;      //车辆数文案

    /**
     * Does not call super.clone, so any field added later must also be copied here, or the copy
     * will hold that field's default value.
     */
    @Override
    public BrandSelectedItemBean clone() {
        BrandSelectedItemBean bean = new BrandSelectedItemBean();
        bean.id = this.id;
        bean.name = this.name;
        bean.parentId = this.parentId;
        bean.selectedStatus = this.selectedStatus;
        bean.timeStamp = this.timeStamp;
        bean.logoUrl = this.logoUrl;
        bean.count = this.count;
        return bean;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public boolean getSelectedStatus() {
        return selectedStatus;
    }

    public void setSelectedStatus(boolean selectedStatus) {
        this.selectedStatus = selectedStatus;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
