/*
 * Carries one pick-up person's mobile, credentials number, id and name for the single operatePick
 * action path. All four are Strings that stay null until set, and nothing here checks their format
 * or whether they match each other.
 */
package com.ixratia.usedcar.mine.request;

import com.ixratia.usedcar.base.http.BaseRequest;

/**
 * Des:授权提车人增删改
 */

public class AuthorVehiclePersonOperateRequest extends BaseRequest {

    private String pickPersonMobile;
    private String pickPersonCredentialsNo;
    /**
     * Uses the same String id type as the delete and batch-change requests in this package.
     */
    private String pickPersonId;
    private String pickPersonName;

    public String getPickPersonMobile() {
        return pickPersonMobile;
    }

    public void setPickPersonMobile(String pickPersonMobile) {
        this.pickPersonMobile = pickPersonMobile;
    }

    public String getPickPersonCredentialsNo() {
        return pickPersonCredentialsNo;
    }

    public void setPickPersonCredentialsNo(String pickPersonCredentialsNo) {
        this.pickPersonCredentialsNo = pickPersonCredentialsNo;
    }

    public String getPickPersonId() {
        return pickPersonId;
    }

    public void setPickPersonId(String pickPersonId) {
        this.pickPersonId = pickPersonId;
    }

    public String getPickPersonName() {
        return pickPersonName;
    }

    public void setPickPersonName(String pickPersonName) {
        this.pickPersonName = pickPersonName;
    }


    @Override
    public String getURLAction() {
        return "resource/ucapi/app/pick/operatePick";
    }
}
