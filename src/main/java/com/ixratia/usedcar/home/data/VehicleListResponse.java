/*
 * Carries one page of the vehicle list: the goods items as GoodsItemModel, a result code with its
 * message, a hasMore flag for paging, total and title texts, the city id, an activity type and
 * ladder-purchase data. Unlike GoodsItemModel.getActivityType, getActivityType here returns the
 * raw Integer, so it reads null when unset rather than 0. All fields are plain stored values with
 * no checks.
 */
package com.ixratia.usedcar.home.data;

import com.ixratia.usedcar.commodity.data.StairsBuyContentEntity;
import com.ixratia.usedcar.home.bean.GoodsItemModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VehicleListResponse implements Serializable {

    /**
     * 0 means success and 1 means failure here. This is the reverse of
     * ShoppingCartOperatorResponse.CartResult, where only code 1 counts as success.
     */
    private int result;// 0代表成功，1代表失败
    private String resultMsg;// 错误信息
    /**
     * Kept as a String, so any arithmetic on the offset needs parsing first.
     */
    private String timeOffset; //服务器和客户端时间偏差
    /**
     * Reads false when never set, the same as an explicit "no more data".
     */
    private boolean hasMore;//数据是否还有更多
    private ArrayList<GoodsItemModel> goodsList;
    private int cityId;//[320500]
    private String totalStr;//[共有车辆500辆]
    private String totalDesc;
    private String title;//[]，搜一搜关键词
    private Integer activityType;  //普通活动类型 -1:普通0.01 0:领券下单 1:阶梯购 2:0.01成交价

    public Integer getActivityType() {
        return activityType;
    }

    public void setActivityType(Integer activityType) {
        this.activityType = activityType;
    }

    public String getLadderActivityId() {
        return ladderActivityId;
    }

    public void setLadderActivityId(String ladderActivityId) {
        this.ladderActivityId = ladderActivityId;
    }

    public String getLadderActivityRemind() {
        return ladderActivityRemind;
    }

    public void setLadderActivityRemind(String ladderActivityRemind) {
        this.ladderActivityRemind = ladderActivityRemind;
    }

    public List<StairsBuyContentEntity> getLadderDescList() {
        return ladderDescList;
    }

    public void setLadderDescList(List<StairsBuyContentEntity> ladderDescList) {
        this.ladderDescList = ladderDescList;
    }

    /**
     * 阶梯购
     */
    private String ladderActivityId;//活动ID
    /**
     * Holds StairsBuyContentEntity entries by reference. It is null until set, not an empty list.
     */
    private List<StairsBuyContentEntity> ladderDescList;//描述
    private String ladderActivityRemind; //合集标识



    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTotalDesc() {
        return totalDesc;
    }

    public void setTotalDesc(String totalDesc) {
        this.totalDesc = totalDesc;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public String getTimeOffset() {
        return timeOffset;
    }

    public void setTimeOffset(String timeOffset) {
        this.timeOffset = timeOffset;
    }

    public boolean getHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getTotalStr() {
        return totalStr;
    }

    public void setTotalStr(String totalStr) {
        this.totalStr = totalStr;
    }

    public ArrayList<GoodsItemModel> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(ArrayList<GoodsItemModel> goodsList) {
        this.goodsList = goodsList;
    }
}
