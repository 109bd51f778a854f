/*
 * Serializable bean that carries the display data for one tag on a vehicle card. It holds the tag
 * text, its kind and its styling, a save level and a partner discount text. Every field is read
 * and written only through plain getters and setters with no checks, so any value, including null
 * strings, is stored as given.
 */
package com.ixratia.usedcar.vehicleSource.data;

import java.io.Serializable;

public class CardTagEntity implements Serializable {
    private String tag;  //标签名称
    private int tagType;  //标签类型
    private String levelBgImageUrl;
    private String levelFontColor;
    private String tagDesc;   //文案
    private String goodsTagColor;
    private String goodsTagName;
    /**
     * saveLevel and saveLevelStr are set separately, so nothing keeps the text in step with the
     * number.
     */
    private int saveLevel;       //省档次
    private String partnerDiscountDesc;
    private String saveLevelStr;

    /**
     * Known tagType values. Nothing here checks tagType against them, and an unset tagType stays
     * 0, which matches none of them.
     */
    public static final int TAG_TYPE_REDUCE = 1;
    public static final int TAG_TYPE_COUPON = 2;
    public static final int TAG_TYPE_GOOD = 3;

    public String getGoodsTagColor() {
        return goodsTagColor;
    }

    public String getGoodsTagName() {
        return goodsTagName;
    }

    public String getLevelBgImageUrl() {
        return levelBgImageUrl;
    }

    public String getLevelFontColor() {
        return levelFontColor;
    }

    public String getPartnerDiscountDesc() {
        return partnerDiscountDesc;
    }

    public int getSaveLevel() {
        return saveLevel;
    }

    public String getSaveLevelStr() {
        return saveLevelStr;
    }

    public String getTag() {
        return tag;
    }

    public String getTagDesc() {
        return tagDesc;
    }

    public int getTagType() {
        return tagType;
    }

    public void setGoodsTagColor(String goodsTagColor) {
        this.goodsTagColor = goodsTagColor;
    }

    public void setGoodsTagName(String goodsTagName) {
        this.goodsTagName = goodsTagName;
    }

    public void setLevelBgImageUrl(String levelBgImageUrl) {
        this.levelBgImageUrl = levelBgImageUrl;
    }

    public void setLevelFontColor(String levelFontColor) {
        this.levelFontColor = levelFontColor;
    }

    public void setPartnerDiscountDesc(String partnerDiscountDesc) {
        this.partnerDiscountDesc = partnerDiscountDesc;
    }

    public void setSaveLevel(int saveLevel) {
        this.saveLevel = saveLevel;
    }

    public void setSaveLevelStr(String saveLevelStr) {
        this.saveLevelStr = saveLevelStr;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTagDesc(String tagDesc) {
        this.tagDesc = tagDesc;
    }

    public void setTagType(int tagType) {
        this.tagType = tagType;
    }
}
