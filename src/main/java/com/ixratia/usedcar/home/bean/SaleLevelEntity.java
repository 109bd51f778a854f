/*
 * Serializable sale level label: an id plus the text, font colour and background image used to
 * draw it. The colour is kept as a String, so any parsing into a colour value happens in the code
 * that draws the label and has to cope with a null or malformed value.
 */
package com.ixratia.usedcar.home.bean;

import java.io.Serializable;

/**
 * 车辆的销售层级（成色等级）标签：文案、字体颜色和背景图
 */
public class SaleLevelEntity implements Serializable {
    private int levelId;
    private String levelDesc;
    private String levelFontColor;
    private String levelBgImageUrl;

    public int getLevelId() {
        return levelId;
    }

    public void setLevelId(int levelId) {
        this.levelId = levelId;
    }

    public String getLevelDesc() {
        return levelDesc;
    }

    public void setLevelDesc(String levelDesc) {
        this.levelDesc = levelDesc;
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
}
