/*
 * Holds the list of auction types as AuctionTypeInfo entries, each pairing an int auctionType code
 * with its auctionTypeDesc text; the list and its entries are plain mutable holders without
 * checks.
 */
package com.ixratia.usedcar.auction.data;

import java.io.Serializable;
import java.util.ArrayList;

public class AuctionTypeResponse implements Serializable {
    private ArrayList<AuctionTypeInfo> auctionTypeList;

    public ArrayList<AuctionTypeInfo> getAuctionTypeList() {
        return auctionTypeList;
    }

    public void setAuctionTypeList(ArrayList<AuctionTypeInfo> auctionTypeList) {
        this.auctionTypeList = auctionTypeList;
    }

    /**
     * Static nested, so entries can be created without an AuctionTypeResponse instance; nothing
     * here rejects duplicate codes or a null description.
     */
    public static class AuctionTypeInfo implements Serializable {
        private int auctionType;
        private String auctionTypeDesc;

        public int getAuctionType() {
            return auctionType;
        }

        public String getAuctionTypeDesc() {
            return auctionTypeDesc;
        }

        public void setAuctionType(int auctionType) {
            this.auctionType = auctionType;
        }

        public void setAuctionTypeDesc(String auctionTypeDesc) {
            this.auctionTypeDesc = auctionTypeDesc;
        }
    }
}
