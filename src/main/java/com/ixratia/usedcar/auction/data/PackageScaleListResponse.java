/*
 * Response wrapper holding a list of package scale options, each an int id paired with description
 * text.
 */
package com.ixratia.usedcar.auction.data;

import java.io.Serializable;
import java.util.ArrayList;

public class PackageScaleListResponse implements Serializable {
    /**
     * Declared as the concrete ArrayList type, so the setter accepts only an ArrayList and not
     * another List implementation.
     */
    private ArrayList<PackageScaleInfo> packageScaleList;

    public ArrayList<PackageScaleInfo> getPackageScaleList() {
        return packageScaleList;
    }

    public void setPackageScaleList(ArrayList<PackageScaleInfo> packageScaleList) {
        this.packageScaleList = packageScaleList;
    }

    /**
     * Static nested class, so it can be created and serialized without an outer response instance.
     */
    public static class PackageScaleInfo implements Serializable {
        private String scaleDesc;
        private int scaleId;

        public String getScaleDesc() {
            return scaleDesc;
        }

        public int getScaleId() {
            return scaleId;
        }

        public void setScaleDesc(String scaleDesc) {
            this.scaleDesc = scaleDesc;
        }

        public void setScaleId(int scaleId) {
            this.scaleId = scaleId;
        }
    }
}
