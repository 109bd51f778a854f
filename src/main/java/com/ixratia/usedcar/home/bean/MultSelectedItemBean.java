/*
 * Holds one option in a multi-select filter: id, name, selected state, a timestamp and, for price
 * ranges, start and end bounds plus a noMinMax flag. compareTo orders options by timestamp. clone
 * copies every field into a new instance, so a copy can be edited without touching the source.
 */
package com.ixratia.usedcar.home.bean;

import java.io.Serializable;

public class MultSelectedItemBean implements Comparable, Serializable, Cloneable {
    private String id;
    private String name;
    private boolean selectedStatus;
    private long timeStamp;    //时间戳
    private Integer start, end;
    private boolean noMinMax;   //true-最小价格到最大价格无限制的状态，仅“价格”里有

    public MultSelectedItemBean() {
    }

    /**
     * Casts the argument to MultSelectedItemBean, so any other type throws ClassCastException.
     * Timestamps 100 and 250 give -1, 250 and 100 give 1, and equal ones give 0. Using < and ==
     * avoids the overflow that casting a long difference to int could produce.
     */
    @Override
    public int compareTo(Object another) {
        // 按照时间戳升序排序
        long anotherTimeStamp = ((MultSelectedItemBean) another).getTimeStamp();
        int flag;
        if (timeStamp < anotherTimeStamp) {
            flag = -1;
        } else if (timeStamp == anotherTimeStamp) {
            flag = 0;
        } else {
            flag = 1;
        }
        return flag;
    }

    /**
     * Builds the copy with the no-argument constructor instead of Object.clone and copies each of
     * the seven fields. start and end end up as shared Integer references.
     */
    @Override
    public MultSelectedItemBean clone() {
        MultSelectedItemBean multSelectedItemBean = new MultSelectedItemBean();
        multSelectedItemBean.id = this.id;
        multSelectedItemBean.name = this.name;
        multSelectedItemBean.timeStamp = this.timeStamp;
        multSelectedItemBean.selectedStatus = this.selectedStatus;
        multSelectedItemBean.start = this.start;
        multSelectedItemBean.end = this.end;
        multSelectedItemBean.noMinMax = this.noMinMax;
        return multSelectedItemBean;
    }

    public Integer getEnd() {
        return end;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean getSelectedStatus() {
        return selectedStatus;
    }

    public Integer getStart() {
        return start;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public boolean isNoMinMax() {
        return noMinMax;
    }

    public boolean isSelectedStatus() {
        return selectedStatus;
    }

    public void setEnd(Integer end) {
        this.end = end;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNoMinMax(boolean noMinMax) {
        this.noMinMax = noMinMax;
    }

    public void setSelectedStatus(boolean selected) {
        this.selectedStatus = selected;
    }

    public void setStart(Integer start) {
        this.start = start;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }
}
