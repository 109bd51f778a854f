/*
 * Filter entry that can be sorted, copied and serialized. compareTo orders entries by time stamp,
 * so sorting a list of them gives selection order. clone yields an independent copy whose selected
 * flag or time stamp can change without affecting the original.
 */
package com.ixratia.usedcar.home.bean;

import java.io.Serializable;

/**
 * 筛选条件里被选中的一项（价格、级别、规模、竞拍类型、多条件）；按时间戳排序即为选中的先后顺序。
 */
public class SelectedItemBean implements Comparable, Serializable, Cloneable {
    private String id;
    private String name;
    private boolean selectedStatus;
    private long timeStamp;    //时间戳
    /**
     * Boxed so that a missing bound can be null; unboxing a null bound into an int throws
     * NullPointerException.
     */
    private Integer start, end;
    /**
     * true 时忽略 start/end，价格从最小到最大不限（仅“价格”里有）
     */
    private boolean noMinMax;

    public SelectedItemBean() {
    }

    /**
     * Uses the raw Comparable, so the argument is cast: anything other than a SelectedItemBean
     * throws ClassCastException, and null throws NullPointerException. Long.compare avoids the
     * overflow of subtracting; for 100 against 250 it returns -1.
     */
    @Override
    public int compareTo(Object another) {
        // 按照时间戳升序排序
        long anotherTimeStamp = ((SelectedItemBean) another).getTimeStamp();
        return Long.compare(timeStamp, anotherTimeStamp);
    }

    /**
     * Builds the copy by hand instead of calling super.clone, so every new field must be added
     * here.
     */
    @Override
    public SelectedItemBean clone() {
        SelectedItemBean bean = new SelectedItemBean();
        bean.id = this.id;
        bean.name = this.name;
        bean.timeStamp = this.timeStamp;
        bean.selectedStatus = this.selectedStatus;
        bean.start = this.start;
        bean.end = this.end;
        bean.noMinMax = this.noMinMax;
        return bean;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean getSelectedStatus() {
        return selectedStatus;
    }

    public boolean isSelectedStatus() {
        return selectedStatus;
    }

    public void setSelectedStatus(boolean selected) {
        this.selectedStatus = selected;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public Integer getStart() {
        return start;
    }

    public void setStart(Integer start) {
        this.start = start;
    }

    public Integer getEnd() {
        return end;
    }

    public void setEnd(Integer end) {
        this.end = end;
    }

    public boolean isNoMinMax() {
        return noMinMax;
    }

    public void setNoMinMax(boolean noMinMax) {
        this.noMinMax = noMinMax;
    }
}
