/*
 * Holds one used-vehicle listing's detail as a Serializable bean: names, prices and promotional
 * prices with separate unit strings, mileage, inspection and report data, coupons and tags,
 * group-buy and ladder-buy sections, store location and share data. Data goes in through the
 * setters or the public fields and comes out through the getters. No method validates, defaults or
 * copies, so lists and nested objects are shared by reference. Only getNameAndModel and
 * getVehicleCityShow derive anything, each by joining stored strings for display. Primitive fields
 * read 0 or false until set, which cannot be told apart from an explicit 0 or false.
 */
package com.ixratia.usedcar.commodity.data;

import com.ixratia.usedcar.vehicleSource.data.CardTagEntity;
import com.ixratia.usedcar.home.data.GoodsTag;

import java.io.Serializable;
import java.util.List;

public class GoodsDetail implements Serializable {

    /**
     * Model name; getNameAndModel appends it after brandSeriesName.
     */
    private String name;
    private String brandSeriesName;
    private String cityName;
    /**
     * Vehicle info rows. infoV1List below holds a second list of the same element type, and each
     * list is set on its own with no link between them.
     */
    private List<VehicleInfo> infoList;
    /**
     * Public with no accessors, so readers and writers use the field directly; it may be null.
     */
    public List<ConfigItem> configList;// 配置信息
    /**
     * Price as display text, with its unit in priceUnit. Nothing here parses it, so any arithmetic
     * needs the caller to convert it first.
     */
    private String price;
    private String priceItem;
    /**
     * The promotional price, detail and unit mirror price, priceItem and priceUnit. They are
     * stored independently, so one set may be filled while the other is null.
     */
    private String promotionPriceStr;
    private String promotionPriceItem;
    private String priceUnit;
    private String promotionPriceUnit;
    /**
     * Mileage text, with its unit kept apart in runMilesUnit.
     */
    private String runMiles;
    private String runMilesUnit;
    private String firstPlateDateStr;
    private String parkAddr;
    /**
     * Read with isCollect() and written with setCollect(); isBurn, isFlooded, isAccident and
     * isActivity use the same pairing.
     */
    private boolean isCollect;
    private boolean inShopCart;// 是否已经在购物车
    private String saleLevelStr;
    private String saleLevelUnit;
    /**
     * The sale-level card, description and name are public fields with no accessors, filled and
     * read directly.
     */
    public SaleLevelCard saleLevelCard;
    public String saleLevelDesc;
    public String saleLevelName;
    /**
     * A single tag string, kept apart from tagList and goodsTagList; nothing ties the three
     * together.
     */
    private String tag;
    /**
     * tagList and goodsTagList hold different element types, CardTagEntity and GoodsTag, and each
     * is set separately.
     */
    private List<CardTagEntity> tagList; // 优惠标签
    private List<String> picList; // 商品图片
    private String hint; // 弹窗提示内容
    private String configInfoUrl; // 车型配置链接
    private String exportTips;
    /**
     * belongCity and placeCity are both used by getVehicleCityShow; if either is null, the text
     * null appears in its result.
     */
    private String belongCity;
    private String placeCity;
    private String checkTitle;
    private String checkTimeStr;
    private String checkChannelStr;
    private String checkItemNum;
    /**
     * Message paired with validateStaus; the two are set separately.
     */
    private String validateMsg;
    /**
     * The coupon type name, value and unit describe one coupon as top-level strings beside
     * couponList; nothing keeps them in step with the list.
     */
    private String couponTypeName;
    private String couponValue;
    private String couponUnit;
    private List<CouponItemEntity> couponList;
    private String transferTips;// 出车标签
    private String availableDesc;// 可搜隐藏描述
    private String goodsTagColor;// 右下角标签颜色
    private List<GoodsTag> goodsTagList; // 优惠标签(组合标签)
    private String errorMsg; // 错误码信息
    private String partnerDiscountAmount; // 合作优惠值
    private String partnerDiscountAmountUnit;// 合作优惠单位
    /**
     * Elements are boxed Integer, so entries may be null, and comparing them needs equals rather
     * than ==.
     */
    private List<Integer> activityTypeList;
    /**
     * Primitive, so it reads 0 when never set.
     */
    private int vehicleReportType; // 健康评估类型
    private String vehicleReportUrl; // 精品车评估报告地址
    private String vin; // 精品车评估报告中vin

    private String appointmentH5Url;//预留展车选车h5地址
    private boolean showAppointment; //是否展示预留展车选车按钮
    private String checkVehicleVideoUrl;//检测视频地址
    /**
     * The flag and the list are public and set independently; nothing checks that displayList has
     * entries when hasDisplayPage is true.
     */
    public boolean hasDisplayPage;
    public List<DisplayItem> displayList;
    /**
     * Nested group-buy section, returned as stored by getGroupExplainRe and null unless set.
     */
    private GroupExplainReEntity groupExplainRe;//组团购买
    private boolean partnerDiscountFlag;// 是否可用合作伙伴折扣

    /**
     * One phone string plus a public list of SalesInfo entries, each carrying its own phone; the
     * two are not kept in sync here.
     */
    private String salePhone;
    public List<SalesInfo> salePhoneList;

    /**
     * Share data, returned as stored; null unless set.
     */
    private ShareInfo appShareParam;

    public GroupBuyLayerEntity getGroupBuyRe() {
        return groupBuyRe;
    }

    private GroupBuyLayerEntity groupBuyRe;
    /**
     * Int code, 0 when unset. PackageSaleEnum in this package defines codes 0 and 1, but nothing
     * here converts between the two.
     */
    private int packageSale;

    /**
     * Popup data, returned by reference; null unless set.
     */
    private GoodsDetailPopEntity popRe;
    /**
     * Int status, 0 when never set, so an unset value cannot be told from a real 0.
     */
    private int validateStaus;
    public boolean isPartnerDiscountFlag() {
        return partnerDiscountFlag;
    }

    public String getPartnerDiscountAmount() {
        return partnerDiscountAmount;
    }

    public String getPartnerDiscountAmountUnit() {
        return partnerDiscountAmountUnit;
    }

    /**
     * These primitive flags read false when unset, so missing fire, flood or accident data shows
     * the same as a clean record.
     */
    private boolean isBurn; // 是否燃烧过
    private boolean isFlooded; // 是否泡过水
    private boolean isAccident; // 是否有过事故
    /**
     * A second vehicle info list of the same type as infoList, with its own getter and setter.
     */
    private List<VehicleInfo> infoV1List; // 车源信息V1
    private String useNature; // 车辆使用性质
    private boolean isActivity; // 商品是否参与活动

    /**
     * Int code, 0 until set.
     */
    private int collectType;// 收藏按钮类型

    /**
     * Store longitude and latitude are kept as strings. Any map or distance use must parse them
     * and handle null or unparsable text.
     */
    private String nowDeptLon;// 车源所在门店经度
    private String nowDeptLat;// 车源所在门店纬度
    private String parkDeptName;// 属地门店名称

    private String helpUrl;   //可约维停车取车帮助跳转

    private String discountRemindExplain;//提交订单页--常见问题

    public GroupExplainReEntity getGroupExplainRe() {
        return groupExplainRe;
    }

    /**
     * Returns the stored object itself, so changes made through it show up in this detail.
     */
    public StairsBuyEntity getLadderRe() {
        return ladderRe;
    }

    private StairsBuyEntity ladderRe;//阶梯购详情

    /**
     * Returns the live list, not a copy. Adding or removing through it changes this object, and it
     * is null unless set.
     */
    public List<String> getPicList() {
        return picList;
    }

    /**
     * Int code, 0 when unset.
     */
    private int activityButtonType;     //活动按钮类型

    private boolean appBook;//App可约维接口

    public String getDiscountRemindExplain() {
        return discountRemindExplain;
    }

    public String getExportTips() {
        return exportTips;
    }

    public String getAppearanceScore() {
        return appearanceScore;
    }

    public String getImpetusScore() {
        return impetusScore;
    }

    public String getInteriorScore() {
        return interiorScore;
    }

    public String getUseNature() {
        return useNature;
    }

    /**
     * The three scores are kept as strings, so no numeric range or format is checked here.
     */
    private String appearanceScore;     //外观分数

    private String impetusScore;      //动力分数
    private String interiorScore;     //内饰分数

    public String getPlaceCity() {
        return placeCity;
    }

    public String getBelongCity() {
        return belongCity;
    }

    public String getCheckTitle() {
        return checkTitle;
    }

    public String getCheckTimeStr() {
        return checkTimeStr;
    }

    // 车辆报告来源
    public String getCheckChannelStr() {
        return checkChannelStr;
    }

    // 第几项检测项未通过
    public String getCheckItemNum() {
        return checkItemNum;
    }

    public String getValidateMsg() {
        return validateMsg;
    }

    public String getCouponTypeName() {
        return couponTypeName;
    }

    public String getCouponValue() {
        return couponValue;
    }

    public String getCouponUnit() {
        return couponUnit;
    }

    /**
     * Returns the stored list itself; it may be null.
     */
    public List<CouponItemEntity> getCouponList() {
        return couponList;
    }

    public String getHint() {
        return hint;
    }

    public String getConfigInfoUrl() {
        return configInfoUrl;
    }

    public String getPromotionPriceStr() {
        return promotionPriceStr;
    }

    public String getPromotionPriceUnit() {
        return promotionPriceUnit;
    }

    public String getPromotionPriceItem() {
        return promotionPriceItem;
    }

    public String getPriceItem() {
        return priceItem;
    }

    /**
     * Returns the live list, so edits by the caller change this detail.
     */
    public List<VehicleInfo> getInfoList() {
        return infoList;
    }

    public String getName() {
        return name;
    }

    public GoodsDetailPopEntity getPopRe() {
        return popRe;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public String getRunMiles() {
        return runMiles;
    }

    public String getRunMilesUnit() {
        return runMilesUnit;
    }

    public String getFirstPlateDateStr() {
        return firstPlateDateStr;
    }

    public String getParkAddr() {
        return parkAddr;
    }

    public boolean isCollect() {
        return isCollect;
    }

    public String getCityName() {
        return cityName;
    }

    public boolean isInShopCart() {
        return inShopCart;
    }

    public String getSaleLevelStr() {
        return saleLevelStr;
    }

    public String getSaleLevelUnit() {
        return saleLevelUnit;
    }

    public String getSalePhone() {
        return salePhone;
    }

    public String getTag() {
        return tag;
    }

    public int getValidateStaus() {
        return validateStaus;
    }

    public String getTransferTips() {
        return transferTips;
    }

    public String getParkDeptName() {
        return parkDeptName;
    }

    public boolean isAppBook() {
        return appBook;
    }

    public String getAvailableDesc() {
        return availableDesc;
    }

    public String getGoodsTagColor() {
        return goodsTagColor;
    }

    public List<GoodsTag> getGoodsTagList() {
        return goodsTagList;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public List<CardTagEntity> getTagList() {
        return tagList;
    }

    public int getPackageSale() {
        return packageSale;
    }

    public String getAppointmentH5Url() {
        return appointmentH5Url;
    }

    public boolean isShowAppointment() {
        return showAppointment;
    }

    public List<Integer> getActivityTypeList() {
        return activityTypeList;
    }

    public int getCollectType() {
        return collectType;
    }
    public boolean isBurn() {
        return isBurn;
    }

    public boolean isFlooded() {
        return isFlooded;
    }

    public boolean isAccident() {
        return isAccident;
    }

    public List<VehicleInfo> getInfoV1List() {
        return infoV1List;
    }

    public boolean isActivity() {
        return isActivity;
    }

    public int getActivityButtonType() {
        return activityButtonType;
    }

    public int getVehicleReportType() {
        return vehicleReportType;
    }

    public String getVehicleReportUrl() {
        return vehicleReportUrl;
    }

    public String getVin() {
        return vin;
    }

    public String getCheckVehicleVideoUrl() {
        return checkVehicleVideoUrl;
    }

    public String getNowDeptLon() {
        return nowDeptLon;
    }

    public String getNowDeptLat() {
        return nowDeptLat;
    }

    public String getHelpUrl() {
        return helpUrl;
    }

    public ShareInfo getAppShareParam() {
        return appShareParam;
    }


    public String getBrandSeriesName() {
        return brandSeriesName;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /**
     * Joins brandSeriesName and name with two spaces, so "Series" and "Model" give "Series
     * Model". A null part turns into the text null, so a missing series yields "null  Model".
     */
    public String getNameAndModel() {
        return brandSeriesName + "  " + name;
    }

    /**
     * Builds the location line with full-width parentheses around each city: placeCity "A" and
     * belongCity "B" give 所在城市（A）| 归属地（B）. A null city prints as null.
     */
    public String getVehicleCityShow(){
        return "所在城市（" + placeCity + "）| 归属地（" + belongCity + "）";
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }

    public void setRunMiles(String runMiles) {
        this.runMiles = runMiles;
    }

    public void setRunMilesUnit(String runMilesUnit) {
        this.runMilesUnit = runMilesUnit;
    }

    public void setParkAddr(String parkAddr) {
        this.parkAddr = parkAddr;
    }

    public void setFirstPlateDateStr(String firstPlateDateStr) {
        this.firstPlateDateStr = firstPlateDateStr;
    }

    public void setCollect(boolean collect) {
        isCollect = collect;
    }

    public void setInShopCart(boolean inShopCart) {
        this.inShopCart = inShopCart;
    }

    public void setSaleLevelStr(String saleLevelStr) {
        this.saleLevelStr = saleLevelStr;
    }

    public void setSaleLevelUnit(String saleLevelUnit) {
        this.saleLevelUnit = saleLevelUnit;
    }

    public void setSalePhone(String salePhone) {
        this.salePhone = salePhone;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Keeps the given list, not a copy.
     */
    public void setInfoList(List<VehicleInfo> infoList) {
        this.infoList = infoList;
    }

    public void setValidateStaus(int validateStaus) {
        this.validateStaus = validateStaus;
    }

    public void setValidateMsg(String validateMsg) {
        this.validateMsg = validateMsg;
    }

    public void setTransferTips(String transferTips) {
        this.transferTips = transferTips;
    }

    public void setGoodsTagColor(String goodsTagColor) {
        this.goodsTagColor = goodsTagColor;
    }

    /**
     * Keeps the caller's list, with no copy and no null check.
     */
    public void setGoodsTagList(List<GoodsTag> goodsTagList) {
        this.goodsTagList = goodsTagList;
    }

    public void setAvailableDesc(String availableDesc) {
        this.availableDesc = availableDesc;
    }

    public void setPartnerDiscountFlag(boolean partnerDiscountFlag) {
        this.partnerDiscountFlag = partnerDiscountFlag;
    }

    public void setPartnerDiscountAmount(String partnerDiscountAmount) {
        this.partnerDiscountAmount = partnerDiscountAmount;
    }

    public void setPartnerDiscountAmountUnit(String partnerDiscountAmountUnit) {
        this.partnerDiscountAmountUnit = partnerDiscountAmountUnit;
    }

    public void setTagList(List<CardTagEntity> tagList) {
        this.tagList = tagList;
    }

    public void setShowAppointment(boolean showAppointment) {
        this.showAppointment = showAppointment;
    }

    public void setAppointmentH5Url(String appointmentH5Url) {
        this.appointmentH5Url = appointmentH5Url;
    }

    public void setCollectType(int collectType) {
        this.collectType = collectType;
    }

    public void setPromotionPriceStr(String promotionPriceStr) {
        this.promotionPriceStr = promotionPriceStr;
    }

    public void setPromotionPriceItem(String promotionPriceItem) {
        this.promotionPriceItem = promotionPriceItem;
    }

    public void setPromotionPriceUnit(String promotionPriceUnit) {
        this.promotionPriceUnit = promotionPriceUnit;
    }

    public void setPriceItem(String priceItem) {
        this.priceItem = priceItem;
    }

    public void setBurn(boolean burn) {
        isBurn = burn;
    }

    public void setFlooded(boolean flooded) {
        isFlooded = flooded;
    }

    public void setAccident(boolean accident) {
        isAccident = accident;
    }

    public void setInfoV1List(List<VehicleInfo> infoV1List) {
        this.infoV1List = infoV1List;
    }

    public void setPackageSale(int packageSale) {
        this.packageSale = packageSale;
    }

    public void setActivity(boolean activity) {
        isActivity = activity;
    }

    public void setActivityButtonType(int activityButtonType) {
        this.activityButtonType = activityButtonType;
    }

    public void setActivityTypeList(List<Integer> activityTypeList) {
        this.activityTypeList = activityTypeList;
    }

    public void setVehicleReportType(int vehicleReportType) {
        this.vehicleReportType = vehicleReportType;
    }

    public void setVehicleReportUrl(String vehicleReportUrl) {
        this.vehicleReportUrl = vehicleReportUrl;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public void setCheckVehicleVideoUrl(String checkVehicleVideoUrl) {
        this.checkVehicleVideoUrl = checkVehicleVideoUrl;
    }

    public void setCheckTitle(String checkTitle) {
        this.checkTitle = checkTitle;
    }

    public void setCheckTimeStr(String checkTimeStr) {
        this.checkTimeStr = checkTimeStr;
    }

    public void setCheckChannelStr(String checkChannelStr) {
        this.checkChannelStr = checkChannelStr;
    }

    public void setCheckItemNum(String checkItemNum) {
        this.checkItemNum = checkItemNum;
    }

    public void setNowDeptLon(String nowDeptLon) {
        this.nowDeptLon = nowDeptLon;
    }

    public void setNowDeptLat(String nowDeptLat) {
        this.nowDeptLat = nowDeptLat;
    }

    public void setParkDeptName(String parkDeptName) {
        this.parkDeptName = parkDeptName;
    }

    public void setHelpUrl(String helpUrl) {
        this.helpUrl = helpUrl;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through getPicList.
     */
    public void setPicList(List<String> picList) {
        this.picList = picList;
    }

    public void setAppBook(boolean appBook) {
        this.appBook = appBook;
    }

    public void setAppShareParam(ShareInfo appShareParam) {
        this.appShareParam = appShareParam;
    }

    public void setDiscountRemindExplain(String discountRemindExplain) {
        this.discountRemindExplain = discountRemindExplain;
    }

    public void setGroupExplainRe(GroupExplainReEntity groupExplainRe) {
        this.groupExplainRe = groupExplainRe;
    }

    /**
     * Stores the reference as given; passing null clears the group-buy section.
     */
    public void setGroupBuyRe(GroupBuyLayerEntity groupBuyRe) {
        this.groupBuyRe = groupBuyRe;
    }

    public void setLadderRe(StairsBuyEntity ladderRe) {
        this.ladderRe = ladderRe;
    }

    public void setPopRe(GoodsDetailPopEntity popRe) {
        this.popRe = popRe;
    }

    public void setUseNature(String useNatureName) {
        this.useNature = useNatureName;
    }

    public void setPlaceCity(String placeCity) {
        this.placeCity = placeCity;
    }

    public void setBelongCity(String belongCity) {
        this.belongCity = belongCity;
    }

    public void setBrandSeriesName(String brandSeriesName) {
        this.brandSeriesName = brandSeriesName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCouponTypeName(String couponTypeName) {
        this.couponTypeName = couponTypeName;
    }

    public void setCouponValue(String couponValue) {
        this.couponValue = couponValue;
    }

    public void setCouponUnit(String couponUnit) {
        this.couponUnit = couponUnit;
    }

    public void setCouponList(List<CouponItemEntity> couponList) {
        this.couponList = couponList;
    }

    public void setConfigInfoUrl(String configInfoUrl) {
        this.configInfoUrl = configInfoUrl;
    }

    public void setExportTips(String exportTips) {
        this.exportTips = exportTips;
    }

    public void setAppearanceScore(String appearanceScore) {
        this.appearanceScore = appearanceScore;
    }

    public void setImpetusScore(String impetusScore) {
        this.impetusScore = impetusScore;
    }

    public void setInteriorScore(String interiorScore) {
        this.interiorScore = interiorScore;
    }
}
