/*
 * Describes one tag shown on a goods card: a tag name with its color, plus a condition-level block
 * made of a level text, a level number, a font color and a background image URL. GoodsItemModel
 * holds a list of these in goodsTagList. Colors and the URL are kept as strings with no parsing or
 * checks, and saveLevel reads 0 when unset.
 */
package com.ixratia.usedcar.home.data;

import java.io.Serializable;

public class GoodsTag implements Serializable{

    private String goodsTagColor;//标签颜色

    private String goodsTagName;//首页标签

    private String saveLevelStr;//几成新


    private String levelFontColor;//字体颜色
    private String levelBgImageUrl;//描述背景图片下载地址

    private int saveLevel;//成色等级

    public String getGoodsTagColor() {
        return goodsTagColor;
    }

    public void setGoodsTagColor(String goodsTagColor) {
        this.goodsTagColor = goodsTagColor;
    }

    public String getGoodsTagName() {
        return goodsTagName;
    }

    public void setGoodsTagName(String goodsTagName) {
        this.goodsTagName = goodsTagName;
    }

    public String getSaveLevelStr() {
        return saveLevelStr;
    }

    public void setSaveLevelStr(String saveLevelStr) {
        this.saveLevelStr = saveLevelStr;
    }

    public String getLevelFontColor() {
        return levelFontColor;
    }

    public void setLevelFontColor(String levelFontColor) {
        this.levelFontColor = levelFontColor;
    }

    public String getLevelBgImageUrl() {
        return levelBgImageUrl;
    }

    public void setLevelBgImageUrl(String levelBgImageUrl) {
        this.levelBgImageUrl = levelBgImageUrl;
    }

    public int getSaveLevel() {
        return saveLevel;
    }

    public void setSaveLevel(int saveLevel) {
        this.saveLevel = saveLevel;
    }
}
