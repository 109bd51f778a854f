/*
 * A serializable wrapper for one list of bid-history items. The setter stores the given list
 * reference without copying it, and the getter returns null until it is set.
 */
package com.ixratia.usedcar.bid.data;

import java.io.Serializable;
import java.util.List;

public class BidDetailEntity implements Serializable {

    private List<BidDetailItemEntity> bidHisList;

    public List<BidDetailItemEntity> getBidHisList() {
        return bidHisList;
    }

    public void setBidHisList(List<BidDetailItemEntity> bidHisList) {
        this.bidHisList = bidHisList;
    }

}
