/*
 * Request for the check made before a pick-up person action. Callers set the operate type, order
 * id and vehicle id, which have setters only.
 */
package com.ixratia.usedcar.mine.request;

import com.ixratia.usedcar.base.http.BaseRequest;

/**
 * 取车人操作前的校验；操作类型 1：取车人页面，2：换车预约取车人页面
 */
public class AuthorVehiclePersonCheckRequest extends BaseRequest {
    private int operateType;
    private String orderId;
    /**
     * Boxed Long, unlike the primitive vehicleId in PickPersonChangeRequest, so it can stay null
     * when no vehicle is given.
     */
    private Long vehicleId;

    @Override
    public String getURLAction() {
        return "resource/ucapi/app/pick/check";
    }

    public void setOperateType(int operateType) {
        this.operateType = operateType;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setVehicleId(Long vehicleId) {
        this.vehicleId = vehicleId;
    }
}
