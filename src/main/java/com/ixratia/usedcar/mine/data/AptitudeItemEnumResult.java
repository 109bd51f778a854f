/*
 * Carries several ItemKeyValue lists in one Serializable object, each reachable through a getter
 * and setter. Many names match fields of AptitudeDetailResponse. There, dealerAttribute,
 * monthlySalesAvg and parkingNum are single ints, and the other matching names are lists of the
 * same element type. Five fields are public and can also be read or replaced directly, without the
 * accessors.
 */
package com.ixratia.usedcar.mine.data;

import java.io.Serializable;
import java.util.ArrayList;

public class AptitudeItemEnumResult implements Serializable {
    /**
     * dealerAttribute, vehicleLevelPreference, customerLevel, auditStatus and registerSource are
     * public, so code may assign them without going through the setters.
     */
    public  ArrayList<ItemKeyValue> dealerAttribute;
   /**
    * Every list starts as null until a setter or a direct assignment fills it.
    */
   private ArrayList<ItemKeyValue>monthlySalesAvg;
   private ArrayList<ItemKeyValue>parkingNum;
   private ArrayList<ItemKeyValue>models;
   public  ArrayList<ItemKeyValue>vehicleLevelPreference;
   private ArrayList<ItemKeyValue>vehicleSeries;
   private ArrayList<ItemKeyValue>collectionPriceRange;
   /**
    * cooperationType, customerLevel, auditStatus and registerSource have no counterpart in
    * AptitudeDetailResponse.
    */
   private ArrayList<ItemKeyValue>cooperationType;
   public ArrayList<ItemKeyValue> customerLevel;
    public  ArrayList<ItemKeyValue> auditStatus;
    public  ArrayList<ItemKeyValue> registerSource;

    /**
     * Getters return the stored list itself, so edits made by the caller change this object.
     */
    public ArrayList<ItemKeyValue> getAuditStatus() {
        return auditStatus;
    }

    public ArrayList<ItemKeyValue> getCollectionPriceRange() {
        return collectionPriceRange;
    }

    public ArrayList<ItemKeyValue> getCooperationType() {
        return cooperationType;
    }

    public ArrayList<ItemKeyValue> getCustomerLevel() {
        return customerLevel;
    }

    public ArrayList<ItemKeyValue> getDealerAttribute() {
        return dealerAttribute;
    }

    public ArrayList<ItemKeyValue> getModels() {
        return models;
    }

    public ArrayList<ItemKeyValue> getMonthlySalesAvg() {
        return monthlySalesAvg;
    }

    public ArrayList<ItemKeyValue> getParkingNum() {
        return parkingNum;
    }

    public ArrayList<ItemKeyValue> getRegisterSource() {
        return registerSource;
    }

    public ArrayList<ItemKeyValue> getVehicleLevelPreference() {
        return vehicleLevelPreference;
    }

    public ArrayList<ItemKeyValue> getVehicleSeries() {
        return vehicleSeries;
    }

    /**
     * Setters keep the given reference, including null, without copying.
     */
    public void setAuditStatus(ArrayList<ItemKeyValue> auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setCollectionPriceRange(ArrayList<ItemKeyValue> collectionPriceRange) {
        this.collectionPriceRange = collectionPriceRange;
    }

    public void setCooperationType(ArrayList<ItemKeyValue> cooperationType) {
        this.cooperationType = cooperationType;
    }

    public void setCustomerLevel(ArrayList<ItemKeyValue> customerLevel) {
        this.customerLevel = customerLevel;
    }

    public void setDealerAttribute(ArrayList<ItemKeyValue> dealerAttribute) {
        this.dealerAttribute = dealerAttribute;
    }

    public void setModels(ArrayList<ItemKeyValue> models) {
        this.models = models;
    }

    public void setMonthlySalesAvg(ArrayList<ItemKeyValue> monthlySalesAvg) {
        this.monthlySalesAvg = monthlySalesAvg;
    }

    public void setParkingNum(ArrayList<ItemKeyValue> parkingNum) {
        this.parkingNum = parkingNum;
    }

    public void setRegisterSource(ArrayList<ItemKeyValue> registerSource) {
        this.registerSource = registerSource;
    }

    public void setVehicleLevelPreference(ArrayList<ItemKeyValue> vehicleLevelPreference) {
        this.vehicleLevelPreference = vehicleLevelPreference;
    }

    public void setVehicleSeries(ArrayList<ItemKeyValue> vehicleSeries) {
        this.vehicleSeries = vehicleSeries;
    }
}
