/*
 * One recommended item holding two alternative car-source payloads, an auction bean and a resale
 * goods model, plus an int type. The class does not check that type matches which payload is
 * filled, so either payload may be null.
 */
package com.ixratia.usedcar.commodity.data;

import com.ixratia.usedcar.auction.data.AuctionItemBean;
import com.ixratia.usedcar.home.bean.GoodsItemModel;

import java.io.Serializable;

public class RecommendGoodsItemInfo implements Serializable {
    private AuctionItemBean carSourceInfo;
    private GoodsItemModel resellCarSourceInfo;
    /**
     * Primitive, so it reads 0 when never set.
     */
    private int type;

    public AuctionItemBean getCarSourceInfo() {
        return carSourceInfo;
    }

    public GoodsItemModel getResellCarSourceInfo() {
        return resellCarSourceInfo;
    }

    public int getType() {
        return type;
    }

    public void setCarSourceInfo(AuctionItemBean carSourceInfo) {
        this.carSourceInfo = carSourceInfo;
    }

    public void setResellCarSourceInfo(GoodsItemModel resellCarSourceInfo) {
        this.resellCarSourceInfo = resellCarSourceInfo;
    }

    public void setType(int type) {
        this.type = type;
    }
}
