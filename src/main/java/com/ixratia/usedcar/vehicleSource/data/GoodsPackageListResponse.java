/*
 * Serializable wrapper for the package list response. It holds the list of GoodsPackageItemEntity,
 * which stays null until set, and it stores and returns the same list reference.
 */
package com.ixratia.usedcar.vehicleSource.data;

import java.io.Serializable;
import java.util.List;

public class GoodsPackageListResponse implements Serializable {
    private List<GoodsPackageItemEntity> goodsPackageList;

    public List<GoodsPackageItemEntity> getGoodsPackageList() {
        return goodsPackageList;
    }

    public void setGoodsPackageList(List<GoodsPackageItemEntity> goodsPackageList) {
        this.goodsPackageList = goodsPackageList;
    }
}
