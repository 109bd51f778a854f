/*
 * Request bean for one cart operation on a vin, with the operation code and an all-choose flag; it
 * also decides whether a progress indicator shows while it runs.
 */
package com.ixratia.usedcar.cart.request;

import com.ixratia.usedcar.base.http.BaseRequest;

/**
 * 购物车操作（选中、取消选中、全选），应答为 ShoppingCartOperatorResponse
 */
public class ShoppingCartOperateRequest extends BaseRequest {

    private String vin;
    /**
     * Primitive int, so an operation that is never set is sent as 0.
     */
    private int operateType;
    private boolean allChoose;

    /**
     * 请求时是否显示loading
     */
    public boolean isShowLoading;

    /**
     * Returns the public isShowLoading field, so the caller must set that field before sending;
     * left alone it is false.
     */
    @Override
    public boolean showProgress() {
        return isShowLoading;
    }

    @Override
    public String getURLAction() {
        return "resource/ucapi/app/order/shopping/cart/operate";
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public int getOperateType() {
        return operateType;
    }

    public void setOperateType(int operateType) {
        this.operateType = operateType;
    }

    public boolean isAllChoose() {
        return allChoose;
    }

    public void setAllChoose(boolean allChoose) {
        this.allChoose = allChoose;
    }
}
