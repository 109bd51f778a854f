/*
 * Serializable data that opens the cancel order dialog: explanatory text and the list of
 * OrderCancelListItemEntity reasons.
 */
package com.ixratia.usedcar.mine.data;

import java.io.Serializable;
import java.util.List;

/**
 * 取消订单弹窗的初始化数据：说明文字与可选的取消原因
 */
public class OrderCancelInitResponse implements Serializable {
    private String explain;
    /**
     * Null until set. The list reference is returned as is, so toggling selected on its items
     * changes this response's data too.
     */
    private List<OrderCancelListItemEntity> cancelReasonList;

    public String getExplain() {
        return this.explain;
    }

    public List<OrderCancelListItemEntity> getCancelReasonList() {
        return this.cancelReasonList;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public void setCancelReasonList(List<OrderCancelListItemEntity> cancelReasonList) {
        this.cancelReasonList = cancelReasonList;
    }
}
