/*
 * Request for the pick list action path, carrying an ID card number string and an operateType
 * code.
 */
package com.ixratia.usedcar.mine.request;

import com.ixratia.usedcar.base.http.BaseRequest;

/**
 * Des:授权提车人列表
 */

public class AuthorVehiclePersonListRequest extends BaseRequest {

    private String pickPersonIdcardNo;
    /**
     * This is a primitive int, so it is sent as 0 when never set; the codes it takes are not
     * defined in this class.
     */
    private int operateType;

    public String getPickPersonIdcardNo() {
        return pickPersonIdcardNo;
    }

    public void setPickPersonIdcardNo(String pickPersonIdcardNo) {
        this.pickPersonIdcardNo = pickPersonIdcardNo;
    }

    public int getOperateType() {
        return operateType;
    }

    public void setOperateType(int operateType) {
        this.operateType = operateType;
    }

    @Override
    public String getURLAction() {
        return "resource/ucapi/app/pick/list";
    }
}
