/*
 * Stores one pick-up person's identity and contact details, plus a default marker and a selection
 * marker, each with a getter and setter.
 */
package com.ixratia.usedcar.mine.data;

import java.io.Serializable;

/**
 * 选择提车人 界面Bean
 */

public class AuthorVehiclePersonItem implements Serializable {
    /**
     * The four pickPerson fields are all strings, including the id, so comparisons need equals
     * rather than ==.
     */
    private String pickPersonCredentialsNo;
    private String pickPersonId;
    private String pickPersonMobile;
    private String pickPersonName;
    /**
     * Default and selection are separate booleans; setting one does not change the other here.
     */
    private boolean defaultPerson;
    private boolean isSelected;

    public boolean getDefaultPerson() {
        return defaultPerson;
    }

    public String getPickPersonCredentialsNo() {
        return pickPersonCredentialsNo;
    }

    public String getPickPersonId() {
        return pickPersonId;
    }

    public String getPickPersonMobile() {
        return pickPersonMobile;
    }

    public String getPickPersonName() {
        return pickPersonName;
    }

    /**
     * The field is named isSelected, but its accessors are isSelected() and setSelected(boolean),
     * which is the usual bean pattern for a property called selected.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setDefaultPerson(boolean defaultPerson) {
        this.defaultPerson = defaultPerson;
    }

    public void setPickPersonCredentialsNo(String pickPersonCredentialsNo) {
        this.pickPersonCredentialsNo = pickPersonCredentialsNo;
    }

    public void setPickPersonId(String pickPersonId) {
        this.pickPersonId = pickPersonId;
    }

    public void setPickPersonMobile(String pickPersonMobile) {
        this.pickPersonMobile = pickPersonMobile;
    }

    public void setPickPersonName(String pickPersonName) {
        this.pickPersonName = pickPersonName;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
