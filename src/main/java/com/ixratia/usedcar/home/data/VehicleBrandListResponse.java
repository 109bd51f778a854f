/*
 * Models the brand list: a list of VehicleBrand, each with a name, a first letter, an id and its
 * VehicleSeries list. Each series carries an id, a name, goods count text and a logo URL.
 * VehicleBrand implements raw Comparable on its first letter, so a brand list can be sorted into
 * letter order. Lists are held by reference and not copied.
 */
package com.ixratia.usedcar.home.data;

import java.io.Serializable;
import java.util.ArrayList;

public class VehicleBrandListResponse implements Serializable {
    private ArrayList<VehicleBrand> brandModelList;

    public ArrayList<VehicleBrand> getBrandModelList() {
        return brandModelList;
    }

    public void setBrandModelList(ArrayList<VehicleBrand> brandModelList) {
        this.brandModelList = brandModelList;
    }

    public static class VehicleBrand implements Serializable, Comparable {
        private String brandName;
        private String brandFirstLetter;
        private int brandId;
        private ArrayList<VehicleSeries> modelList;

        /**
         * Orders brands by brandFirstLetter using String.compareTo, so "A" sorts before "B" and
         * the result follows UTF-16 code units. Both brands need a non-null first letter and the
         * argument must be a VehicleBrand; otherwise the call throws NullPointerException or
         * ClassCastException. Brands that share a letter compare as 0, and their relative order
         * then depends on the sort used.
         */
        @Override
        public int compareTo(Object another) {
            return this.brandFirstLetter.compareTo(((VehicleBrand) another).brandFirstLetter);
        }

        public String getBrandFirstLetter() {
            return brandFirstLetter;
        }

        public int getBrandId() {
            return brandId;
        }

        public String getBrandName() {
            return brandName;
        }

        public ArrayList<VehicleSeries> getModelList() {
            return modelList;
        }

        public void setBrandFirstLetter(String brandFirstLetter) {
            this.brandFirstLetter = brandFirstLetter;
        }

        public void setBrandId(int brandId) {
            this.brandId = brandId;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public void setModelList(ArrayList<VehicleSeries> modelList) {
            this.modelList = modelList;
        }
    }

    public static class VehicleSeries implements Serializable {
        private int modelId;
        private String modelName;
        private String goodsCountStr;
        private String logoUrl;

        public String getGoodsCountStr() {
            return goodsCountStr;
        }


        public String getLogoUrl() {
            return logoUrl;
        }

        public int getModelId() {
            return modelId;
        }

        public String getModelName() {
            return modelName;
        }

        public void setGoodsCountStr(String goodsCountStr) {
            this.goodsCountStr = goodsCountStr;
        }

        public void setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
        }

        public void setModelId(int modelId) {
            this.modelId = modelId;
        }

        public void setModelName(String modelName) {
            this.modelName = modelName;
        }
    }
}
