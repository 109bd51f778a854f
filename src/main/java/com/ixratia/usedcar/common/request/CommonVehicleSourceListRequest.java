/*
 * Vehicle list request bound to the goods list endpoint, adding no fields.
 */
package com.ixratia.usedcar.common.request;

public class CommonVehicleSourceListRequest extends BaseVehicleListRequest {
    @Override
    public String getURLAction() {
        return "resource/ucapi/app/goods/list";
    }
}
