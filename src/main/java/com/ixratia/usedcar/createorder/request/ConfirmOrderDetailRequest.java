/*
 * Collects the parameters of the confirm-order detail call as plain mutable fields. getURLAction
 * supplies the endpoint path, and everything else is getters and setters with no checks. Vehicles
 * go in through two raw lists, vinList and vinInfo, and the nested VehicleWithCoupon describes one
 * vehicle with its coupon, activity and amount fields.
 */
package com.ixratia.usedcar.createorder.request;

import com.ixratia.usedcar.base.http.BaseRequest;

import java.io.Serializable;
import java.util.List;

/**
 * 确认订单页详情接口参数，应答为 ConfirmOrderDetail；可选字段为 0 或空时不传
 */
public class ConfirmOrderDetailRequest extends BaseRequest {

    /**
     * Raw List: the compiler checks nothing about its elements, so the caller alone decides what
     * goes in.
     */
    private List vinList;
    /**
     * Primitive ints such as this one, activityType and sourceType start at 0 when never set,
     * which matches the class comment's rule that 0 is not sent.
     */
    private int customType;
    /**
     * Like groupBuyFlag, this primitive boolean is false until set and has no unset state apart
     * from false.
     */
    private boolean useCoupon;
    /**
     * Also a raw List. VehicleWithCoupon below is Serializable, but nothing here limits this list
     * to that type.
     */
    private List vinInfo;
    private String activityId;
    private int activityType;
    /**
     * String ids such as this one, activityId, packageId, venueId and goodsId stay null until set.
     */
    private String groupOrderId;
    private String packageId;
    private int sourceType;
    private boolean groupBuyFlag;
    private String venueId;
    private String goodsId;

    @Override
    public String getURLAction() {
        // Relative endpoint path handed to BaseRequest; the host is not part of it.
        return "resource/ucapi/app/order/confirmDetail";
    }

    public List getVinList() {
        return vinList;
    }

    public void setVinList(List vinList) {
        this.vinList = vinList;
    }

    public int getCustomType() {
        return customType;
    }

    public void setCustomType(int customType) {
        this.customType = customType;
    }

    public boolean isUseCoupon() {
        return useCoupon;
    }

    public void setUseCoupon(boolean useCoupon) {
        this.useCoupon = useCoupon;
    }

    public List getVinInfo() {
        return vinInfo;
    }

    public void setVinInfo(List vinInfo) {
        this.vinInfo = vinInfo;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public int getActivityType() {
        return activityType;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public String getGroupOrderId() {
        return groupOrderId;
    }

    public void setGroupOrderId(String groupOrderId) {
        this.groupOrderId = groupOrderId;
    }

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public boolean isGroupBuyFlag() {
        return groupBuyFlag;
    }

    public void setGroupBuyFlag(boolean groupBuyFlag) {
        this.groupBuyFlag = groupBuyFlag;
    }

    public String getVenueId() {
        return venueId;
    }

    public void setVenueId(String venueId) {
        this.venueId = venueId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    /**
     * 一辆车的下单信息：优惠券、活动、合伙人优惠和返利金额
     */
    public static class VehicleWithCoupon implements Serializable {

        /**
         * All fields are reference types and stay null until set, so an entry can leave out any of
         * them.
         */
        private String vin;
        private String couponId;
        private String ladderActivityId;
        /**
         * Boxed Integer, unlike the outer int activityType, so an entry can hold null here,
         * distinct from 0.
         */
        private Integer activityType;
        private String partnerTaskVehicleType;
        /**
         * Amounts are kept as strings, so this class does no arithmetic or rounding on them.
         */
        private String partnerDiscountAmount;
        private String rebateAmount;

        public String getVin() {
            return vin;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }

        public String getCouponId() {
            return couponId;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        public String getLadderActivityId() {
            return ladderActivityId;
        }

        public void setLadderActivityId(String ladderActivityId) {
            this.ladderActivityId = ladderActivityId;
        }

        public Integer getActivityType() {
            return activityType;
        }

        public void setActivityType(Integer activityType) {
            this.activityType = activityType;
        }

        public String getPartnerTaskVehicleType() {
            return partnerTaskVehicleType;
        }

        public void setPartnerTaskVehicleType(String partnerTaskVehicleType) {
            this.partnerTaskVehicleType = partnerTaskVehicleType;
        }

        public String getPartnerDiscountAmount() {
            return partnerDiscountAmount;
        }

        public void setPartnerDiscountAmount(String partnerDiscountAmount) {
            this.partnerDiscountAmount = partnerDiscountAmount;
        }

        public String getRebateAmount() {
            return rebateAmount;
        }

        public void setRebateAmount(String rebateAmount) {
            this.rebateAmount = rebateAmount;
        }
    }
}
