/*
 * Request sent by RebateInputModel.validateRebateAmount to have the server check a wallet rebate
 * amount against the given vehicles, buyer type and source before an order is made. It only holds
 * fields and names the validate action.
 */
package com.ixratia.usedcar.createorder.request;

import com.ixratia.usedcar.base.http.BaseRequest;

/**
 * Description 校验钱包返利金额
 *  订单创建前校验钱包返利
 */
public class ValidateRebateAmountRequest extends BaseRequest {


    /**
     * 能在 vehicle/list 中获取到，多个vin 用，分割。
     */
    private String vin;

    /**
     * 钱包返利金额
     */
    private String rebateAmount;

    /**
     * 订单来源   1云车，2我的收藏，3二手车内部推荐套餐，4触点车销推广，5首页推荐，6CRM推荐，7随心选，8人保续保，
     * 9渠道拉新页面活动，10购车狂欢节，11赠送卡券领购车优惠活动，12优惠套餐购车
     */
    private int sourceType;

    /**
     * 	会员类型
     */
    private Integer customerType;

    /**
     * 取值 1/是 2/否
     */
    private String walletRebateBalanceCheck;

    @Override
    public String getURLAction() {
        // Relative action path for the validation endpoint.
        return "resource/ucapi/app/order/validateRebateAmount";
    }

    /**
     * Boxed Integer, so it can be null, unlike the primitive sourceType.
     */
    public Integer getCustomerType() {
        return customerType;
    }

    public String getRebateAmount() {
        return rebateAmount;
    }

    /**
     * Reads 0 if never set, since the field is a primitive int.
     */
    public int getSourceType() {
        return sourceType;
    }

    public String getVin() {
        return vin;
    }

    public String getWalletRebateBalanceCheck() {
        return walletRebateBalanceCheck;
    }

    public void setCustomerType(Integer customerType) {
        this.customerType = customerType;
    }

    public void setRebateAmount(String rebateAmount) {
        this.rebateAmount = rebateAmount;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    /**
     * Stores the string as given; a multi-VIN value must already be comma-joined by the caller.
     */
    public void setVin(String vin) {
        this.vin = vin;
    }

    /**
     * The value is a String and is sent as is, with no check that it is "1" or "2".
     */
    public void setWalletRebateBalanceCheck(String walletRebateBalanceCheck) {
        this.walletRebateBalanceCheck = walletRebateBalanceCheck;
    }
}
