/*
 * Serializable mileage range with a label, start, end, a time stamp and the noMinMax flag. The
 * setters store values exactly as given, with no clamping to the documented range and no check
 * that start is below end.
 */
package com.ixratia.usedcar.home.bean;

import java.io.Serializable;

/**
 * 筛选里的里程区间（单位万公里，0 到 30，30 为不限）；noMinMax 为 true 时区间生效，name 为显示的文案
 */
public class MileageBarBean implements Serializable {
    private String name;
    private int start;
    private int end;
    /**
     * Stored as given and 0 until set.
     */
    private long timeStamp;
    private boolean noMinMax;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getEnd() {
        return end;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public boolean getNoMinMax() {
        return noMinMax;
    }

    public void setNoMinMax(boolean noMinMax) {
        this.noMinMax = noMinMax;
    }
}
