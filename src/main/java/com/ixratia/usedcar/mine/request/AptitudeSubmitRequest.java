/*
 * Holds the form for the qualify certification v2 action path as plain bean properties: location
 * ids, a store address and photo URLs, a business licence URL, several integer-coded lists, counts
 * and the supportEnt flag. Callers fill it through the setters. Nothing in this class validates or
 * copies the values, so each getter returns the same object its setter stored.
 */
package com.ixratia.usedcar.mine.request;

import com.ixratia.usedcar.base.http.BaseRequest;

import java.util.ArrayList;
import java.util.List;

public class AptitudeSubmitRequest extends BaseRequest {

    /**
     * These primitive ids default to 0 when never set, so an unset province or city cannot be told
     * apart from an explicit 0.
     */
    private int provinceId;
    private int cityId;
    private String storeAddress;
    private String businessLicenseUrl;
    /**
     * The Integer fields stay null until set, so an unset value can be told apart from 0, unlike
     * provinceId and cityId.
     */
    private Integer parkingNum;
    /**
     * List fields hold integer codes whose meaning is not defined here. They stay null until set
     * and are stored by reference, so later changes to the caller's list show up in this request.
     */
    private ArrayList<Integer> vehicleLevelPreference;
    private ArrayList<Integer> vehicleSeries;
    private Integer monthlySalesAvg;
    private Integer dealerAttribute;
    private String vehicleCompanyName;
    private boolean supportEnt;
    private ArrayList<Integer> models;
    private ArrayList<Integer> collectionPriceRange;
    /**
     * This is the only list field typed as List rather than ArrayList, so any List implementation
     * can be stored here.
     */
    private List<String> storePhotoUrlList;

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public void setStoreAddress(String storeAddress) {
        this.storeAddress = storeAddress;
    }


    public String getBusinessLicenseUrl() {
        return businessLicenseUrl;
    }

    public void setBusinessLicenseUrl(String businessLicenseUrl) {
        this.businessLicenseUrl = businessLicenseUrl;
    }

    public Integer getParkingNum() {
        return parkingNum;
    }

    public void setParkingNum(Integer parkingNum) {
        this.parkingNum = parkingNum;
    }

    public ArrayList<Integer> getVehicleLevelPreference() {
        return vehicleLevelPreference;
    }

    public void setVehicleLevelPreference(ArrayList<Integer> vehicleLevelPreference) {
        this.vehicleLevelPreference = vehicleLevelPreference;
    }

    public ArrayList<Integer> getVehicleSeries() {
        return vehicleSeries;
    }

    public void setVehicleSeries(ArrayList<Integer> vehicleSeries) {
        this.vehicleSeries = vehicleSeries;
    }

    public Integer getMonthlySalesAvg() {
        return monthlySalesAvg;
    }

    public void setMonthlySalesAvg(Integer monthlySalesAvg) {
        this.monthlySalesAvg = monthlySalesAvg;
    }

    public Integer getDealerAttribute() {
        return dealerAttribute;
    }

    public void setDealerAttribute(Integer dealerAttribute) {
        this.dealerAttribute = dealerAttribute;
    }

    public String getVehicleCompanyName() {
        return vehicleCompanyName;
    }

    public void setVehicleCompanyName(String vehicleCompanyName) {
        this.vehicleCompanyName = vehicleCompanyName;
    }

    public boolean isSupportEnt() {
        return supportEnt;
    }

    public void setSupportEnt(boolean supportEnt) {
        this.supportEnt = supportEnt;
    }

    /**
     * The getter is declared to return List, while the field and the setter use ArrayList; callers
     * receive the stored ArrayList itself.
     */
    public List<Integer> getModels() {
        return models;
    }

    public void setModels(ArrayList<Integer> models) {
        this.models = models;
    }

    public ArrayList<Integer> getCollectionPriceRange() {
        return collectionPriceRange;
    }

    public void setCollectionPriceRange(ArrayList<Integer> collectionPriceRange) {
        this.collectionPriceRange = collectionPriceRange;
    }

    public List<String> getStorePhotoUrlList() {
        return storePhotoUrlList;
    }

    public void setStorePhotoUrlList(List<String> storePhotoUrlList) {
        this.storePhotoUrlList = storePhotoUrlList;
    }

    @Override
    public String getURLAction() {
        return "/resource/ucapi/app/member/qualify/certification/v2";
    }
}
