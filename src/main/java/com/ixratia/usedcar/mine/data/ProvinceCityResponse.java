/*
 * Wraps a list of AptitudeProvinceItem entries.
 */
package com.ixratia.usedcar.mine.data;

import java.io.Serializable;
import java.util.ArrayList;

public class ProvinceCityResponse implements Serializable {
    /**
     * Starts as an empty ArrayList, though the setter may replace it with null.
     */
    private ArrayList<AptitudeProvinceItem> provinceList = new ArrayList<>();

    public ArrayList<AptitudeProvinceItem> getProvinceList() {
        return provinceList;
    }

    public void setProvinceList(ArrayList<AptitudeProvinceItem> provinceList) {
        this.provinceList = provinceList;
    }
}
