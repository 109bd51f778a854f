/*
 * Holds a list of vehicle auction listings as an ArrayList of AuctionItemBean, together with an
 * int cityId that defaults to 0 when unset; the list is stored and returned by reference.
 */
package com.ixratia.usedcar.auction.data;

import java.io.Serializable;
import java.util.ArrayList;

public class BaseAuctionListResponse implements Serializable {
    private int cityId;
    private ArrayList<AuctionItemBean> goodsList;

    public int getCityId() {
        return cityId;
    }

    public ArrayList<AuctionItemBean> getGoodsList() {
        return goodsList;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setGoodsList(ArrayList<AuctionItemBean> goodsList) {
        this.goodsList = goodsList;
    }
}
