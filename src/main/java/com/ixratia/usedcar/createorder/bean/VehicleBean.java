/*
 * Extends GoodsItemModel with the order-creation data for one vehicle: departure coordinates,
 * vehicle id, coupon, pick-up, fee, deposit, commission, rebate and group-buy fields, most of them
 * held as Strings. Most methods are plain accessors. The overrides of the parent's accessors read
 * and write inherited fields directly, except for activityType and ladderActivityId, which this
 * class declares again so that its overrides use its own fields. setVin is the one method with a
 * side effect: it stores the VIN and also derives vinNumForUI, so the display string stays in step
 * only while the VIN is set through it.
 */
package com.ixratia.usedcar.createorder.bean;

import com.ixratia.usedcar.home.bean.GoodsItemModel;

import java.util.List;

public class VehicleBean extends GoodsItemModel {

    /***************    创建订单必须字段  *************************/
    private String nowDeptLat; // 出发点纬度
    /**
     * Coordinates are kept as Strings, so a caller doing distance math must parse them first. Null
     * means not set.
     */
    private String nowDeptLon; // 出发点经度
    /***************    暂时不确定字段  *************************/
    private long vehicleId;
    /**
     * Written only by setVinNumForUI, which setVin calls, so it holds the prefixed display text
     * rather than the raw VIN.
     */
    private String vinNumForUI;
    // VIN，需要特殊处理成 ：“车架号：” + vin_num
    private Integer activityType;// 车辆活动类型
    /**
     * Declared here as well as overridden below, so getActivityType and getLadderActivityId return
     * these fields, not any value the parent class keeps.
     */
    private String ladderActivityId; //阶梯达标活动

    /**
     * Money fields such as this one are Strings as received, so sums or comparisons need parsing,
     * and the caller must handle an empty or null value.
     */
    private String couponAmount;
    private String licensePlateNumber;
    private String couponId;
    private String useCouponPrice;
    private String pick; // 是否推车看车
    private String pickAddress; // 看车地址
    private String pickPersonName; // 推车人名字
    private String pickPersonIdcardNo; // 推车人身份证
    private String discountAmount; //优惠抵扣
    /**
     * entFee and fee are lists of String lines. Their getters return the stored list itself, so
     * changes made through it alter this bean.
     */
    private List<String> entFee;
    private List<String> fee;
    private String vehicleStatusStr;//在售,下架,已预定,已成交
    private String commissionAmount;
    private String ladderAmount;
    private String depositAmount; //保证金
    private String partnerTaskVehicleType; // 是否是达标	0非1是
    private String partnerDiscountAmount;// 业务员折扣

    /**
     * 返利钱包
     */
    private String title;
    private String cooperateAmount;//合作金
    private String cooperateAmountExplain;
    private String rebateAmount;
    private String rebateBalanceDesc;
    private String walletRebateBalanceCheck; //	资产校验	0无资产1有2	分成失败
    private String groupBuyAmount;
    /**
     * Primitive boolean, so it is false until set. Its getter is named isPickFlag, unlike the
     * parent-style get accessors.
     */
    private boolean pickFlag;   //看车不一致弃权

    // 商详使用商品详情的model类GoodsItemModel
    @Override
    public void setVin(String vin) {
        // Assigns the inherited vin field directly rather than calling super.setVin, then builds
        // the display text. A null vin yields the prefix followed by the word null, since Java
        // string concatenation prints null that way.
        this.vin = vin;
        setVinNumForUI(vin);
    }

    @Override
    public Integer getActivityType() {
        return activityType;
    }

    @Override
    public String getCityName() {
        return cityName;
    }

    public String getCommissionAmount() {
        return commissionAmount;
    }

    public String getCooperateAmount() {
        return cooperateAmount;
    }

    public String getCooperateAmountExplain() {
        return cooperateAmountExplain;
    }

    public String getCouponAmount() {
        return couponAmount;
    }

    public String getCouponId() {
        return couponId;
    }

    public String getDepositAmount() {
        return depositAmount;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public List<String> getEntFee() {
        return entFee;
    }

    public List<String> getFee() {
        return fee;
    }

    @Override
    public String getFirstPlateDateStr() {
        return firstPlateDateStr;
    }

    @Override
    public String getGoodsName() {
        return goodsName;
    }

    @Override
    public String getGoodsPicUrl() {
        return goodsPicUrl;
    }

    @Override
    public String getGoodsTagColor() {
        return goodsTagColor;
    }

    @Override
    public String getGoodsTagName() {
        return goodsTagName;
    }

    public String getGroupBuyAmount() {
        return groupBuyAmount;
    }

    @Override
    public String getLadderActivityId() {
        return ladderActivityId;
    }

    public String getLadderAmount() {
        return ladderAmount;
    }

    public String getLicensePlateNumber() {
        return licensePlateNumber;
    }

    public String getNowDeptLat() {
        return nowDeptLat;
    }

    public String getNowDeptLon() {
        return nowDeptLon;
    }

    public String getPartnerDiscountAmount() {
        return partnerDiscountAmount;
    }

    public String getPartnerTaskVehicleType() {
        return partnerTaskVehicleType;
    }

    public String getPick() {
        return pick;
    }

    public String getPickAddress() {
        return pickAddress;
    }

    public String getPickPersonIdcardNo() {
        return pickPersonIdcardNo;
    }

    public String getPickPersonName() {
        return pickPersonName;
    }

    public String getRebateAmount() {
        return rebateAmount;
    }

    public String getRebateBalanceDesc() {
        return rebateBalanceDesc;
    }

    @Override
    public String getRunMilesStr() {
        return runMilesStr;
    }

    public String getTitle() {
        return title;
    }

    public String getUseCouponPrice() {
        return useCouponPrice;
    }

    /**
     * A primitive long, so an unset vehicle id reads as 0.
     */
    public long getVehicleId() {
        return vehicleId;
    }

    public String getVehicleStatusStr() {
        return vehicleStatusStr;
    }

    @Override
    public String getVin() {
        return vin;
    }

    public String getVinNumForUI() {
        return vinNumForUI;
    }

    public String getWalletRebateBalanceCheck() {
        return walletRebateBalanceCheck;
    }

    public boolean isPickFlag() {
        return pickFlag;
    }

    @Override
    public void setActivityType(Integer activityType) {
        this.activityType = activityType;
    }

    @Override
    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCommissionAmount(String commissionAmount) {
        this.commissionAmount = commissionAmount;
    }

    public void setCooperateAmount(String cooperateAmount) {
        this.cooperateAmount = cooperateAmount;
    }

    public void setCooperateAmountExplain(String cooperateAmountExplain) {
        this.cooperateAmountExplain = cooperateAmountExplain;
    }

    public void setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setDepositAmount(String depositAmount) {
        this.depositAmount = depositAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setEntFee(List<String> entFee) {
        this.entFee = entFee;
    }

    public void setFee(List<String> fee) {
        this.fee = fee;
    }

    @Override
    public void setFirstPlateDateStr(String firstPlateDateStr) {
        this.firstPlateDateStr = firstPlateDateStr;
    }

    @Override
    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    @Override
    public void setGoodsPicUrl(String goodsPicUrl) {
        this.goodsPicUrl = goodsPicUrl;
    }

    @Override
    public void setGoodsTagColor(String goodsTagColor) {
        this.goodsTagColor = goodsTagColor;
    }

    @Override
    public void setGoodsTagName(String goodsTagName) {
        this.goodsTagName = goodsTagName;
    }

    public void setGroupBuyAmount(String groupBuyAmount) {
        this.groupBuyAmount = groupBuyAmount;
    }

    @Override
    public void setLadderActivityId(String ladderActivityId) {
        this.ladderActivityId = ladderActivityId;
    }

    public void setLadderAmount(String ladderAmount) {
        this.ladderAmount = ladderAmount;
    }

    public void setLicensePlateNumber(String licensePlateNumber) {
        this.licensePlateNumber = licensePlateNumber;
    }

    public void setNowDeptLat(String nowDeptLat) {
        this.nowDeptLat = nowDeptLat;
    }

    public void setNowDeptLon(String nowDeptLon) {
        this.nowDeptLon = nowDeptLon;
    }

    public void setPartnerDiscountAmount(String partnerDiscountAmount) {
        this.partnerDiscountAmount = partnerDiscountAmount;
    }

    public void setPartnerTaskVehicleType(String partnerTaskVehicleType) {
        this.partnerTaskVehicleType = partnerTaskVehicleType;
    }

    public void setPick(String pick) {
        this.pick = pick;
    }

    public void setPickAddress(String pickAddress) {
        this.pickAddress = pickAddress;
    }

    public void setPickFlag(boolean pickFlag) {
        this.pickFlag = pickFlag;
    }

    public void setPickPersonIdcardNo(String pickPersonIdcardNo) {
        this.pickPersonIdcardNo = pickPersonIdcardNo;
    }

    public void setPickPersonName(String pickPersonName) {
        this.pickPersonName = pickPersonName;
    }

    public void setRebateAmount(String rebateAmount) {
        this.rebateAmount = rebateAmount;
    }

    public void setRebateBalanceDesc(String rebateBalanceDesc) {
        this.rebateBalanceDesc = rebateBalanceDesc;
    }

    @Override
    public void setRunMilesStr(String runMilesStr) {
        this.runMilesStr = runMilesStr;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUseCouponPrice(String useCouponPrice) {
        this.useCouponPrice = useCouponPrice;
    }

    /**
     * Takes a primitive long, so passing a null Long here throws on unboxing.
     */
    public void setVehicleId(long vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setVehicleStatusStr(String vehicleStatusStr) {
        this.vehicleStatusStr = vehicleStatusStr;
    }

    /**
     * Prefixes the given text with the 车架号： label, so a vin of ABC123 becomes 车架号：ABC123. setVin
     * calls it. Calling it directly replaces the display text without changing vin.
     */
    public void setVinNumForUI(String vinNum) {
        this.vinNumForUI = "车架号：" + vinNum;
    }

    public void setWalletRebateBalanceCheck(String walletRebateBalanceCheck) {
        this.walletRebateBalanceCheck = walletRebateBalanceCheck;
    }
}
