/*
 * Wraps a list of DepositRecordItemBean entries.
 */
package com.ixratia.usedcar.mine.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DepositRecordListResponse implements Serializable {
    /**
     * Initialised to an empty ArrayList, so reading it needs no null check by default, though the
     * setter can still store null.
     */
    private List<DepositRecordItemBean> recordList = new ArrayList<>();

    public List<DepositRecordItemBean> getRecordList() {
        return recordList;
    }

    public void setRecordList(List<DepositRecordItemBean> recordList) {
        this.recordList = recordList;
    }
}
