/*
 * Response body of the collect list request, split into still-valid entries and invalid ones.
 * CollectModel publishes an empty instance on failure, so both lists can be null and readers must
 * check.
 */
package com.ixratia.usedcar.collection.data;

import java.io.Serializable;
import java.util.ArrayList;

public class CollectListResult implements Serializable {

    private ArrayList<CollectItemInfo> goodsList;
    private ArrayList<CollectItemInfo> invalidGoodsList;

    public ArrayList<CollectItemInfo> getGoodsList() {
        return goodsList;
    }

    public ArrayList<CollectItemInfo> getInvalidGoodsList() {
        return invalidGoodsList;
    }

    public void setGoodsList(ArrayList<CollectItemInfo> goodsList) {
        this.goodsList = goodsList;
    }

    public void setInvalidGoodsList(ArrayList<CollectItemInfo> invalidGoodsList) {
        this.invalidGoodsList = invalidGoodsList;
    }
}
