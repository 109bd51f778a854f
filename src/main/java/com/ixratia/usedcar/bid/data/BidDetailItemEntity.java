/*
 * Holds one bid record in a bid detail. All shown values are kept as strings with no parsing or
 * formatting here. Only showBidRecord is UI state, toggled to expand or collapse the record in the
 * bid dialog.
 */
package com.ixratia.usedcar.bid.data;

import java.io.Serializable;

/**
 * 竞拍详情里的一条出价记录；出价弹框展示时可展开/收起这条记录
 */
public class BidDetailItemEntity implements Serializable {
    /** 标题（出价人） */
    private String title;
    /** 标题类型，"1" 为本人出价 */
    private String titleType;
    /** 出价 */
    private String price;
    /** 出价单位 */
    private String priceUnit;
    /** 本次加价 */
    private String markupPrice;
    /** 出价时间 */
    private String time;
    /** 备注（车况说明） */
    private String tips;
    /** 出价弹框里是否展开这条记录 */
    private boolean showBidRecord;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitleType() {
        return titleType;
    }

    public void setTitleType(String titleType) {
        this.titleType = titleType;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }

    public String getMarkupPrice() {
        return markupPrice;
    }

    public void setMarkupPrice(String markupPrice) {
        this.markupPrice = markupPrice;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    /**
     * A primitive boolean, so new records start collapsed.
     */
    public boolean isShowBidRecord() {
        return showBidRecord;
    }

    public void setShowBidRecord(boolean showBidRecord) {
        this.showBidRecord = showBidRecord;
    }
}
