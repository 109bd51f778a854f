/*
 * Holds one vehicle listing: picture, name, several price texts, mileage, first plate date, city,
 * tags, cart, collect and booking state, coupon and ladder-purchase data, and a sale level. Nearly
 * every member is a plain stored value. The members with logic are getActivityType and
 * getCollectType, which turn a null into 0, and getPlateDateAndDistance, which joins date, mileage
 * and city into one colored Spanned line. Two fields are transient, so Java serialization drops
 * them, and a deserialized copy reads activityType as 0 and ladderActivityId as null.
 */
package com.ixratia.usedcar.home.bean;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import com.ixratia.usedcar.vehicleSource.data.CardTagEntity;
import com.ixratia.usedcar.home.data.GoodsTag;

import java.io.Serializable;
import java.util.List;

/**
 * 首页推荐位标签
 * 车源列表标签
 */
public class GoodsItemModel implements Serializable {

    protected String goodsPicUrl;
    protected String goodsName;

    /**
     * Deprecated in favour of the split priceItem and priceUnit below. It is still stored and
     * returned as is, and nothing here derives one form from the other.
     */
    @Deprecated
    protected String priceStr;// [10.0万]
    private String priceItem;//[10.0万】
    private String priceUnit;//[【新车指导价】6.98万]
    private String promotionPriceItem;//【试驾价】1.0万
    private String promotionPriceUnit;//[借口试驾差5.0万]
    /**
     * Deprecated combined promotion text whose two parts live in promotionPriceItem and
     * promotionPriceUnit. The class never builds one form from the other or splits it, so setting
     * one form leaves the other unchanged.
     */
    @Deprecated
    private String promotionPriceStr;//[【试驾价】1.0万【借口试驾差5.0万】]
    /**
     * Public as well as having accessors, and spelled with a capital H. The field and
     * getHidpricedesc/setHidpricedesc read and write the same value.
     */
    public String Hidpricedesc;//[￥****包过户]
    protected String runMilesStr;// [1.6万公里]
    protected String firstPlateDateStr;// [16年7月]
    protected String cityName; // [佛山]
    protected String goodsTagName; // [商家现车]
    protected String goodsTagColor; //[#28E5C0]

    protected boolean inShopCart;// [是否已经在购物车了] 在则显示已加入购物车，且不可点击

    private String exportTips;

    /**
     * 是否已收藏 [true-已收藏 false-未收藏]
     */
    protected Boolean isCollect;
    /**
     * 是否已经预约
     */
    protected boolean appBook;


    protected String vin; // [1547845SDFSA]
    private String checkVehicleVideoUrl;//验车视频
    private String brandSeriesName;//车系名
    private String vehicleNo;//车牌号

    /**
     * Java serialization writes this list and the other non-transient nested objects
     * (goodsTagList, saleLevel, ladderRe) along with the item, so their types must be Serializable
     * as well; GoodsTag and LadderLabelBean are. This list is kept apart from tagList below
     * although both hold CardTagEntity, and neither is derived from the other.
     */
    private List<CardTagEntity> activityTagList;//活动标签列表


    private List<CardTagEntity> tagList;//车源活动列表
    protected long goodsId; // [4546788777]
    private transient Integer activityType; //车商城商品活动类型 -1:普通0.01 0:领券活动

    /**
     * Maps an unset (null) type to 0, so an explicit 0 cannot be told apart from no type at all.
     * -1 and every other value pass through unchanged.
     */
    public Integer getActivityType() {
        return activityType == null ? Integer.valueOf(0) : activityType;
    }

    public void setActivityType(Integer activityType) {
        this.activityType = activityType;
    }

    private String availableDesc;//领券描述

    public String getPartnerDiscountDesc() {
        return partnerDiscountDesc;
    }

    public void setPartnerDiscountDesc(String partnerDiscountDesc) {
        this.partnerDiscountDesc = partnerDiscountDesc;
    }

    private String partnerDiscountDesc; //【平台补贴合伙人12800元】

    /**
     * Same null-to-0 rule as getActivityType. With collectType unset this returns 0, which by the
     * field's own rule means collecting is not supported.
     */
    public Integer getCollectType() {
        return collectType == null ? Integer.valueOf(0) : collectType;
    }

    public void setCollectType(Integer collectType) {
        this.collectType = collectType;
    }

    /***
     * 是否支持收藏
     * 0 不支持,客户端隐藏收藏按钮
     * 1 支持
     */
    private Integer collectType;

    public String getPromotionPriceUnit() {
        return promotionPriceUnit;
    }

    public void setPromotionPriceUnit(String promotionPriceUnit) {
        this.promotionPriceUnit = promotionPriceUnit;
    }

    public String getPromotionPriceItem() {
        return promotionPriceItem;
    }

    public void setPromotionPriceItem(String promotionPriceItem) {
        this.promotionPriceItem = promotionPriceItem;
    }

    public String getPromotionPriceStr() {
        return promotionPriceStr;
    }

    public void setPromotionPriceStr(String promotionPriceStr) {
        this.promotionPriceStr = promotionPriceStr;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }

    public String getPriceItem() {
        return priceItem;
    }

    public void setPriceItem(String priceItem) {
        this.priceItem = priceItem;
    }


    public String getHidpricedesc() {
        return Hidpricedesc;
    }

    public void setHidpricedesc(String hidpricedesc) {
        Hidpricedesc = hidpricedesc;
    }


    /**
     * List of GoodsTag entries kept by reference, and null until set. It is not merged with the
     * single goodsTagName/goodsTagColor pair above.
     */
    private List<GoodsTag> goodsTagList;

    public List<GoodsTag> getGoodsTagList() {
        return goodsTagList;
    }

    public void setGoodsTagList(List<GoodsTag> goodsTagList) {
        this.goodsTagList = goodsTagList;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsPicUrl() {
        return goodsPicUrl;
    }

    public void setGoodsPicUrl(String goodsPicUrl) {
        this.goodsPicUrl = goodsPicUrl;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getPriceStr() {
        return priceStr;
    }

    public void setPriceStr(String priceStr) {
        this.priceStr = priceStr;
    }

    public String getRunMilesStr() {
        return runMilesStr;
    }

    public void setRunMilesStr(String runMilesStr) {
        this.runMilesStr = runMilesStr;
    }

    public String getFirstPlateDateStr() {
        return firstPlateDateStr;
    }

    public void setFirstPlateDateStr(String firstPlateDateStr) {
        this.firstPlateDateStr = firstPlateDateStr;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getGoodsTagName() {
        return goodsTagName;
    }

    public void setGoodsTagName(String goodsTagName) {
        this.goodsTagName = goodsTagName;
    }


    public String getGoodsTagColor() {
        return goodsTagColor;
    }

    public void setGoodsTagColor(String goodsTagColor) {
        this.goodsTagColor = goodsTagColor;
    }


    public boolean isInShopCart() {
        return inShopCart;
    }

    public void setInShopCart(boolean inShopCart) {
        this.inShopCart = inShopCart;
    }

    public String getExportTips() {
        return exportTips;
    }

    public void setExportTips(String exportTips) {
        this.exportTips = exportTips;
    }

    /**
     * Returns the boxed Boolean as stored, so it is null when never set. Unboxing it directly, as
     * in if (item.isCollect()), would then throw NullPointerException.
     */
    public Boolean isCollect() {
        return isCollect;
    }

    public void setCollect(Boolean collect) {
        isCollect = collect;
    }


    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getCheckVehicleVideoUrl() {
        return checkVehicleVideoUrl;
    }

    public void setCheckVehicleVideoUrl(String checkVehicleVideoUrl) {
        this.checkVehicleVideoUrl = checkVehicleVideoUrl;
    }


    public String getBrandSeriesName() {
        return brandSeriesName;
    }

    public void setBrandSeriesName(String brandSeriesName) {
        this.brandSeriesName = brandSeriesName;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public String getAvailableDesc() {
        return availableDesc;
    }

    public void setAvailableDesc(String availableDesc) {
        this.availableDesc = availableDesc;
    }


    public boolean isAppBook() {
        return appBook;
    }

    public void setAppBook(boolean appBook) {
        this.appBook = appBook;
    }

    public List<CardTagEntity> getActivityTagList() {
        return activityTagList;
    }

    public void setActivityTagList(List<CardTagEntity> activityTagList) {
        this.activityTagList = activityTagList;
    }

    public List<CardTagEntity> getTagList() {
        return tagList;
    }

    public void setTagList(List<CardTagEntity> tagList) {
        this.tagList = tagList;
    }

    private SaleLevelEntity saleLevel;//销售层级信息
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    private int itemType = 0;//是否是置换专享类型
    public SaleLevelEntity getSaleLevel() {
        return saleLevel;
    }

    public void setSaleLevel(SaleLevelEntity saleLevel) {
        this.saleLevel = saleLevel;
    }

    /**
     * Builds an HTML string and parses it with Html.fromHtml. Each part that TextUtils.isEmpty
     * reports as non-empty (neither null nor "") is wrapped in a #666666 font tag. A #cccccc " | "
     * separator is added only when both parts on either side of that gap are non-empty.
     */
    public Spanned getPlateDateAndDistance() {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(firstPlateDateStr)) {
            //首次上牌日期
            sb.append("<font color= '#666666'>" + firstPlateDateStr + "</font>");
        }
        if (!TextUtils.isEmpty(firstPlateDateStr) && !TextUtils.isEmpty(runMilesStr)) {
            sb.append("<font color= '#cccccc'>" + " | " + "</font>");
        }
        if (!TextUtils.isEmpty(runMilesStr)) {
            //行程
            sb.append("<font color= '#666666'>" + runMilesStr + "</font>");
        }
        // Trace: with date 16年7月, mileage 1.6万公里 and city 佛山 the text reads 16年7月 | 1.6万公里 | 佛山.
        // With no mileage it reads 16年7月佛山, because the two separators test date-with-mileage and
        // mileage-with-city, never date-with-city. When all three are empty the result is an empty
        // Spanned.
        if (!TextUtils.isEmpty(runMilesStr) && !TextUtils.isEmpty(cityName)) {
            sb.append("<font color= '#cccccc'>" + " | " + "</font>");
        }
        if (!TextUtils.isEmpty(cityName)) {
            //所在城市
            sb.append("<font color= '#666666'>" + cityName + "</font>");
        }
        // Html.fromHtml turns the font color attributes into spans, so the tags themselves do not
        // appear in the returned text.
        return Html.fromHtml(sb.toString());

    }

    private LadderLabelBean ladderRe;//阶梯购标签,列表页阶梯购标签使用字段
    private transient String ladderActivityId;//进入详情主动赋值

    private String couponValue;//优惠券面值
    private String couponTypeName;//优惠券名称
    private boolean matchCoupon;

    public String getLadderActivityId() {
        return ladderActivityId;
    }

    public void setLadderActivityId(String ladderActivityId) {
        this.ladderActivityId = ladderActivityId;
    }

    public LadderLabelBean getLadderRe() {
        return ladderRe;
    }

    public void setLadderRe(LadderLabelBean ladderRe) {
        this.ladderRe = ladderRe;
    }


    public String getCouponTypeName() {
        return couponTypeName;
    }

    public void setCouponTypeName(String couponTypeName) {
        this.couponTypeName = couponTypeName;
    }

    public String getCouponValue() {
        return couponValue;
    }

    public void setCouponValue(String couponValue) {
        this.couponValue = couponValue;
    }

    public boolean isMatchCoupon() {
        return matchCoupon;
    }

    public void setMatchCoupon(boolean matchCoupon) {
        this.matchCoupon = matchCoupon;
    }

    /**
     * Both flags default to false. The last-one flag is read through getIsTheLastOne rather than
     * an is-prefixed getter.
     */
    private boolean isInvalid;

    private boolean isTheLastOne;

    public boolean isInvalid() {
        return isInvalid;
    }

    public void setInvalid(boolean invalid) {
        isInvalid = invalid;
    }


    public boolean getIsTheLastOne() {
        return isTheLastOne;
    }

    public void setIsTheLastOne(boolean theLastOne) {
        isTheLastOne = theLastOne;
    }

}
