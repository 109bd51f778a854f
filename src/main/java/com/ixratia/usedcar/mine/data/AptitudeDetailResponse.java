/*
 * Holds one dealer qualification record as plain fields, each with a getter and setter, and
 * implements Serializable. Several values come in pairs of a numeric code and a display string.
 * dealerAttribute, monthlySalesAvg and parkingNum each have a matching Desc string, and provinceId
 * and cityId have provinceName and cityName. Four multi-valued fields hold ItemKeyValue lists, and
 * storePhotoUrlList holds image URLs. Nothing here ties a code to its string, so setting one
 * leaves the other unchanged.
 */
package com.ixratia.usedcar.mine.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AptitudeDetailResponse implements Serializable {
    /**
     * The int fields read 0 when never set, which cannot be told apart from a real value of 0.
     */
    private int dealerAttribute;
    private int monthlySalesAvg;
    private int parkingNum;
    private int provinceId;
    private int cityId;
    /**
     * The four ItemKeyValue lists and the photo list start as null, so callers should check before
     * iterating.
     */
    private ArrayList<ItemKeyValue> vehicleLevelPreference;
    private ArrayList<ItemKeyValue> models;
    private ArrayList<ItemKeyValue> vehicleSeries;
    private ArrayList<ItemKeyValue> collectionPriceRange;
    private boolean wantPartner;
    private String businessLicenseUrl;
    private String marketName;
    private String storeAddress;
    private String vehicleCompanyName;
    private List<String> storePhotoUrlList;
    /**
     * Display strings for the int codes above; they are stored separately and are not derived from
     * those codes here.
     */
    private String dealerAttributeDesc;
    private String monthlySalesAvgDesc;
    private String parkingNumDesc;
    private String provinceName;
    private String cityName;


    public String getBusinessLicenseUrl() {
        return businessLicenseUrl;
    }

    public int getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller alter this object;
     * the other list getters behave the same way.
     */
    public ArrayList<ItemKeyValue> getCollectionPriceRange() {
        return collectionPriceRange;
    }

    public int getDealerAttribute() {
        return dealerAttribute;
    }

    public String getDealerAttributeDesc() {
        return dealerAttributeDesc;
    }

    public String getMarketName() {
        return marketName;
    }

    public ArrayList<ItemKeyValue> getModels() {
        return models;
    }

    public int getMonthlySalesAvg() {
        return monthlySalesAvg;
    }

    public String getMonthlySalesAvgDesc() {
        return monthlySalesAvgDesc;
    }

    public int getParkingNum() {
        return parkingNum;
    }

    public String getParkingNumDesc() {
        return parkingNumDesc;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }


    public String getStoreAddress() {
        return storeAddress;
    }

    public List<String> getStorePhotoUrlList() {
        return storePhotoUrlList;
    }

    public String getVehicleCompanyName() {
        return vehicleCompanyName;
    }

    public ArrayList<ItemKeyValue> getVehicleLevelPreference() {
        return vehicleLevelPreference;
    }

    public ArrayList<ItemKeyValue> getVehicleSeries() {
        return vehicleSeries;
    }

    /**
     * This boolean getter uses the get prefix rather than is, so anything that looks it up by name
     * must use getWantPartner.
     */
    public boolean getWantPartner() {
        return wantPartner;
    }

    public void setBusinessLicenseUrl(String businessLicenseUrl) {
        this.businessLicenseUrl = businessLicenseUrl;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    /**
     * Stores the list reference exactly as given, including null.
     */
    public void setCollectionPriceRange(ArrayList<ItemKeyValue> collectionPriceRange) {
        this.collectionPriceRange = collectionPriceRange;
    }


    public void setDealerAttribute(int dealerAttribute) {
        this.dealerAttribute = dealerAttribute;
    }

    public void setDealerAttributeDesc(String dealerAttributeDesc) {
        this.dealerAttributeDesc = dealerAttributeDesc;
    }

    public void setMarketName(String marketName) {
        this.marketName = marketName;
    }

    public void setModels(ArrayList<ItemKeyValue> models) {
        this.models = models;
    }

    public void setMonthlySalesAvg(int monthlySalesAvg) {
        this.monthlySalesAvg = monthlySalesAvg;
    }

    public void setMonthlySalesAvgDesc(String monthlySalesAvgDesc) {
        this.monthlySalesAvgDesc = monthlySalesAvgDesc;
    }

    public void setParkingNum(int parkingNum) {
        this.parkingNum = parkingNum;
    }

    public void setParkingNumDesc(String parkingNumDesc) {
        this.parkingNumDesc = parkingNumDesc;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setStoreAddress(String storeAddress) {
        this.storeAddress = storeAddress;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list show through
     * getStorePhotoUrlList.
     */
    public void setStorePhotoUrlList(List<String> storePhotoUrlList) {
        this.storePhotoUrlList = storePhotoUrlList;
    }

    public void setVehicleCompanyName(String vehicleCompanyName) {
        this.vehicleCompanyName = vehicleCompanyName;
    }

    public void setVehicleLevelPreference(ArrayList<ItemKeyValue> vehicleLevelPreference) {
        this.vehicleLevelPreference = vehicleLevelPreference;
    }

    public void setVehicleSeries(ArrayList<ItemKeyValue> vehicleSeries) {
        this.vehicleSeries = vehicleSeries;
    }

    public void setWantPartner(boolean wantPartner) {
        this.wantPartner = wantPartner;
    }
}
