/*
 * Response wrapper holding the list of venue entries, kept by reference and null until set.
 */
package com.ixratia.usedcar.auction.data;

import java.io.Serializable;
import java.util.ArrayList;

public class VenueListResponse implements Serializable {

    private ArrayList<VenueItemBean> venueList;

    public ArrayList<VenueItemBean> getVenueList() {
        return venueList;
    }

    public void setVenueList(ArrayList<VenueItemBean> venueList) {
        this.venueList = venueList;
    }
}
