/*
 * Groups several order and vehicle pairs under one pickPersonId for the batchChangePick action
 * path, sent as POST. The outer request holds the target pickPersonId, a source code and a
 * validateCode. batchChangeList carries one BatchChangePickerInfo per pair.
 */
package com.ixratia.usedcar.mine.request;

import com.ixratia.usedcar.base.http.BaseRequest;
import com.ixratia.usedcar.base.http.BaseRequestType;

import java.io.Serializable;
import java.util.List;

public class BatchChangePickerRequest extends BaseRequest {

    private int source;//操作来源

    private String pickPersonId;//提车人Id

    private String validateCode;// 校验验证码

    /**
     * Null until set; each element pairs an order id with a vehicle id.
     */
    private List<BatchChangePickerInfo> batchChangeList;

    /**
     * Overrides the request type to POST, as OrderListRequest and OrderDetailRequest also do; the
     * other requests in this package keep the base default.
     */
    @Override
    public BaseRequestType getRequestType() {
        return BaseRequestType.POST;
    }

    public List<BatchChangePickerInfo> getBatchChangeList() {
        return batchChangeList;
    }

    public void setBatchChangeList(List<BatchChangePickerInfo> batchChangeList) {
        this.batchChangeList = batchChangeList;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public String getPickPersonId() {
        return pickPersonId;
    }

    public void setPickPersonId(String pickPersonId) {
        this.pickPersonId = pickPersonId;
    }

    public String getValidateCode() {
        return validateCode;
    }

    public void setValidateCode(String validateCode) {
        this.validateCode = validateCode;
    }

    @Override
    public String getURLAction() {
        return "resource/ucapi/app/pick/batchChangePick";
    }



    /**
     * Serializable static nested holder that can be built without an outer instance; vehicleId is
     * a boxed Long, so it can stay null.
     */
    public static class BatchChangePickerInfo implements Serializable {
        private String orderId;
        private Long vehicleId;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public Long getVehicleId() {
            return vehicleId;
        }

        public void setVehicleId(Long vehicleId) {
            this.vehicleId = vehicleId;
        }
    }
}
