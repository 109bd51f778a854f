/*
 * Carries the price filter options as a list of PriceListItemBean, each pairing display text
 * priceDesc with a numeric priceId. The list is kept as given, with no sorting or copying, and
 * reads as null until set.
 */
package com.ixratia.usedcar.home.data;

import java.io.Serializable;
import java.util.ArrayList;

public class PriceConditionListResponse implements Serializable {

    private ArrayList<PriceListItemBean> priceList;

    public ArrayList<PriceListItemBean> getPriceList() {
        return priceList;
    }

    public void setPriceList(ArrayList<PriceListItemBean> priceList) {
        this.priceList = priceList;
    }

    public static class PriceListItemBean implements Serializable {
        private String priceDesc;
        private int priceId;

        public String getPriceDesc() {
            return priceDesc;
        }

        public int getPriceId() {
            return priceId;
        }

        public void setPriceDesc(String priceDesc) {
            this.priceDesc = priceDesc;
        }

        public void setPriceId(int priceId) {
            this.priceId = priceId;
        }
    }
}
