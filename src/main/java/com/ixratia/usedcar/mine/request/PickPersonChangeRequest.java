/*
 * Request that moves one vehicle of an order to another pick-up person, confirmed by an SMS
 * verification code.
 */
package com.ixratia.usedcar.mine.request;

import com.ixratia.usedcar.base.http.BaseRequest;

/**
 * 更换一辆车的取车人（带短信验证码）；换人成功后也作为事件发给订单详情，带上新取车人的 id
 */
public class PickPersonChangeRequest extends BaseRequest {
    private String pickPersonId;
    private String orderId;
    /**
     * The verification code as the user entered it; it is sent with the change.
     */
    private String validateCode;
    private long vehicleId;

    @Override
    public String getURLAction() {
        return "resource/ucapi/app/pick/change";
    }

    /**
     * The only getter here, so pickPersonId is the one value readable back. An event receiver
     * therefore gets the new person's id and nothing else.
     */
    public String getPickPersonId() {
        return this.pickPersonId;
    }

    public void setPickPersonId(String pickPersonId) {
        this.pickPersonId = pickPersonId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setValidateCode(String validateCode) {
        this.validateCode = validateCode;
    }

    public void setVehicleId(long vehicleId) {
        this.vehicleId = vehicleId;
    }
}
