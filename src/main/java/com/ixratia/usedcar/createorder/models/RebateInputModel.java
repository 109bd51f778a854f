/*
 * Model that asks the server to validate a wallet rebate amount before an order is created and
 * publishes the verdict in checkResult. validateRebateAmount copies its arguments into a
 * ValidateRebateAmountRequest, sends it through ApiHelper, and on a reply with content sets
 * checkResult to a CheckResult. CheckResult holds a pass/fail flag plus a failure message for
 * display.
 */
package com.ixratia.usedcar.createorder.models;

import androidx.databinding.ObservableField;

import com.ixratia.usedcar.createorder.request.ValidateRebateAmountRequest;
import com.ixratia.zpack.core.mapi.ApiHelper;
import com.ixratia.zpack.core.mapi.http.Response;
import com.ixratia.zpack.core.mapi.http.ResponseCallback;

import java.io.Serializable;

import app.viewmodel2.BaseModel;

public class RebateInputModel extends BaseModel {

    /**
     * 校验结果
     */
    public ObservableField<CheckResult> checkResult = new ObservableField<>();


    /**
     * 校验钱包返利检验
     *
     * @param vin                     vin码
     * @param rebateAmount            钱包返利金额
     * @param customType              会员类型   0个人，1企业
     * @param walletRebateBalanceCheck 钱包余额校验,  1 是  2 否
     * @param sourceType              订单来源   1云车，2我的收藏，3二手车内部推荐套餐，4触点车销推广，5首页推荐，6CRM推荐，7随心选，8人保续保，
     *                                9渠道拉新页面活动，10购车狂欢节，11赠送卡券领购车优惠活动，12优惠套餐购车
     */
    public void validateRebateAmount(String vin, String rebateAmount, Integer customType,
                                     String walletRebateBalanceCheck, int sourceType) {
        // All five arguments are copied without guards, so nulls and zeros reach the request as
        // they are.
        ValidateRebateAmountRequest request = new ValidateRebateAmountRequest();

        request.setVin(vin);
        request.setRebateAmount(rebateAmount);
        // customType is an Integer and the setter takes Integer, so null passes through without
        // unboxing and is sent as null.
        request.setCustomerType(customType);
        request.setSourceType(sourceType);
        // The flag is a String such as "1" or "2", not a boolean, and is not checked here.
        request.setWalletRebateBalanceCheck(walletRebateBalanceCheck);

        ApiHelper.send(
                request,
                new ResponseCallback<Response<CheckResult>>(this) {
                    @Override
                    public void success(Response<CheckResult> response) {
                        // With no content in the reply, checkResult keeps its earlier verdict and
                        // observers are not told.
                        if (response != null && response.getContent() != null) {
                            checkResult.set(response.getContent());
                        }
                    }

                }

        );
    }


    /**
     * Implements Serializable so a result can be passed where Java serialization is needed.
     */
    public static class CheckResult implements Serializable {

        /**
         * 校验结果
         */
        private boolean checkStatus;

        /**
         * 失败提示语
         */
        private String failReason;

        public String getFailReason() {
            return failReason;
        }

        /**
         * Returns false when the server sent no status, because the boolean field defaults to
         * false.
         */
        public boolean isCheckStatus() {
            return checkStatus;
        }

        public void setCheckStatus(boolean checkStatus) {
            this.checkStatus = checkStatus;
        }

        public void setFailReason(String failReason) {
            this.failReason = failReason;
        }
    }

}
