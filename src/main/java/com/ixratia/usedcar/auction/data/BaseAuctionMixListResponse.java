/*
 * Holds a mixed auction list split into goodsList and invalidGoodsList, both ArrayLists of
 * AuctionMixItemBean that are stored and returned by reference.
 */
package com.ixratia.usedcar.auction.data;

import java.io.Serializable;
import java.util.ArrayList;

public class BaseAuctionMixListResponse implements Serializable {
    private ArrayList<AuctionMixItemBean> goodsList;
    /**
     * Which list an entry sits in is not checked against the isInvalid flag of the bean it wraps.
     */
    private ArrayList<AuctionMixItemBean> invalidGoodsList;

    public ArrayList<AuctionMixItemBean> getGoodsList() {
        return goodsList;
    }

    public ArrayList<AuctionMixItemBean> getInvalidGoodsList() {
        return invalidGoodsList;
    }

    public void setGoodsList(ArrayList<AuctionMixItemBean> goodsList) {
        this.goodsList = goodsList;
    }

    public void setInvalidGoodsList(ArrayList<AuctionMixItemBean> invalidGoodsList) {
        this.invalidGoodsList = invalidGoodsList;
    }
}
