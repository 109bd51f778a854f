/*
 * One cancel reason: a long id, its display text and a local selection flag.
 */
package com.ixratia.usedcar.mine.data;

import java.io.Serializable;

/**
 * 取消订单的一个原因；selected 只在弹窗内使用，记录单选状态
 */
public class OrderCancelListItemEntity implements Serializable {
    private long reasonId;
    private String reasonDesc;
    /**
     * Defaults to false. Nothing here links one item to another, so keeping a single choice means
     * clearing the other items' flags.
     */
    private boolean selected;

    public long getReasonId() {
        return this.reasonId;
    }

    public String getReasonDesc() {
        return this.reasonDesc;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public void setReasonId(long reasonId) {
        this.reasonId = reasonId;
    }

    public void setReasonDesc(String reasonDesc) {
        this.reasonDesc = reasonDesc;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
