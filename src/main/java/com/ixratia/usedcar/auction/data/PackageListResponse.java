/*
 * Response wrapper holding one list of AuctionPackageItemBean entries, not PackageItemBean. The
 * list is stored by reference and stays null until it is set.
 */
package com.ixratia.usedcar.auction.data;

import java.io.Serializable;
import java.util.List;

public class PackageListResponse implements Serializable {
    private List<AuctionPackageItemBean> packageList;

    public List<AuctionPackageItemBean> getPackageList() {
        return packageList;
    }

    public void setPackageList(List<AuctionPackageItemBean> packageList) {
        this.packageList = packageList;
    }
}
