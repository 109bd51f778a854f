/*
 * Holds one favourited entry from a collect list: two integer type codes plus three optional
 * payload beans (an auction car, an auction package and a resale goods item), none of which this
 * class chooses between. Because it is Serializable, every referenced bean must also be
 * serializable for the whole object to serialize.
 */
package com.ixratia.usedcar.collection.data;

import com.ixratia.usedcar.auction.data.AuctionItemBean;
import com.ixratia.usedcar.auction.data.AuctionPackageItemBean;
import com.ixratia.usedcar.home.bean.GoodsItemModel;

import java.io.Serializable;

public class CollectItemInfo implements Serializable {
    private int type;
    private int collectType;
    private AuctionItemBean carSourceInfo;
    private AuctionPackageItemBean packageInfo;
    private GoodsItemModel resellCarSourceInfo;
    /**
     * Public even though it has a getter and setter, so callers can read or write it directly
     * without going through either.
     */
    public String Hidpricedesc;

    public AuctionItemBean getCarSourceInfo() {
        return carSourceInfo;
    }

    public int getCollectType() {
        return collectType;
    }

    public String getHidpricedesc() {
        return Hidpricedesc;
    }

    public GoodsItemModel getResellCarSourceInfo() {
        return resellCarSourceInfo;
    }

    public AuctionPackageItemBean getPackageInfo() {
        return packageInfo;
    }

    public int getType() {
        return type;
    }

    public void setCarSourceInfo(AuctionItemBean carSourceInfo) {
        this.carSourceInfo = carSourceInfo;
    }

    public void setCollectType(int collectType) {
        this.collectType = collectType;
    }

    public void setHidpricedesc(String hidpricedesc) {
        Hidpricedesc = hidpricedesc;
    }

    public void setPackageInfo(AuctionPackageItemBean packageInfo) {
        this.packageInfo = packageInfo;
    }

    public void setResellCarSourceInfo(GoodsItemModel resellCarSourceInfo) {
        this.resellCarSourceInfo = resellCarSourceInfo;
    }

    public void setType(int type) {
        this.type = type;
    }
}
