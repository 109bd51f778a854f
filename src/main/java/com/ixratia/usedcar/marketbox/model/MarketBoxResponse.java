package com.ixratia.usedcar.marketbox.model;

import java.io.Serializable;
import java.util.List;

/**
 * @desc: 营销盒子的响应
 */
public class MarketBoxResponse implements Serializable {
    private List<MarketPosition> marketPositionList;

    public List<MarketPosition> getMarketPositionList() {
        return marketPositionList;
    }

    public void setMarketPositionList(List<MarketPosition> marketPositionList) {
        this.marketPositionList = marketPositionList;
    }
}
