package com.ixratia.usedcar.marketbox.model;

import java.io.Serializable;
import java.util.List;

/**
 * @desc: 营销位实体
 */
public class MarketPosition implements Serializable {
    private List<MarketLocation> marketingLocationList;
    private String positionCode;

    public List<MarketLocation> getMarketingLocationList() {
        return marketingLocationList;
    }

    public void setMarketingLocationList(List<MarketLocation> marketingLocationList) {
        this.marketingLocationList = marketingLocationList;
    }

    public String getPositionCode() {
        return positionCode;
    }

    public void setPositionCode(String positionCode) {
        this.positionCode = positionCode;
    }

}
