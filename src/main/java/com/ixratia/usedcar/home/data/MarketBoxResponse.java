/*
 * Wraps the list of MarketPosition entries for the market box. The list is stored and returned by
 * reference, and it reads null until set.
 */
package com.ixratia.usedcar.home.data;

import com.ixratia.usedcar.marketbox.model.MarketPosition;

import java.io.Serializable;
import java.util.List;

public class MarketBoxResponse implements Serializable {

    private List<MarketPosition> marketPositionList;

    public List<MarketPosition> getMarketPositionList() {
        return marketPositionList;
    }

    public void setMarketPositionList(List<MarketPosition> marketPositionList) {
        this.marketPositionList = marketPositionList;
    }
}
