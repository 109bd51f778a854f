/*
 * Wraps the list of monthly rebate rows. The list starts empty rather than null, but setRebateList
 * can replace it with any value, null included.
 */
package com.ixratia.usedcar.mine.data;

import java.io.Serializable;
import java.util.ArrayList;

/**
 *分月返利列表返回
 *
 */

public class RebateListResponse implements Serializable {
    /**返利列表*/
    private ArrayList<RebateListItem> rebateList = new ArrayList<>();

    public ArrayList<RebateListItem> getRebateList() {
        return rebateList;
    }

    public void setRebateList(ArrayList<RebateListItem> rebateList) {
        this.rebateList = rebateList;
    }
}
