/*
 * Wraps one entry of a mixed auction list that can hold a vehicle as an AuctionItemBean or a
 * package as an AuctionPackageItemBean, with type telling a reader which of the two to use.
 */
package com.ixratia.usedcar.auction.data;

import java.io.Serializable;

public class AuctionMixItemBean implements Serializable {
    public final int TYPE_VEHICLE = 1;
    public final int TYPE_PACKAGE = 2;
    private AuctionItemBean carSourceInfo;
    private AuctionPackageItemBean packageInfo;

    // 1：车源 2:方案
    private int type;

    public AuctionItemBean getCarSourceInfo() {
        return carSourceInfo;
    }

    public AuctionPackageItemBean getPackageInfo() {
        return packageInfo;
    }

    public int getType() {
        return type;
    }

    /**
     * True only when type is 2; type 1, the default 0 and any other value give false, and nothing
     * checks that packageInfo is non-null.
     */
    public boolean isPackageType() {
        return type == TYPE_PACKAGE;
    }

    public void setCarSourceInfo(AuctionItemBean carSourceInfo) {
        this.carSourceInfo = carSourceInfo;
    }

    public void setPackageInfo(AuctionPackageItemBean packageInfo) {
        this.packageInfo = packageInfo;
    }

    public void setType(int type) {
        this.type = type;
    }
}
