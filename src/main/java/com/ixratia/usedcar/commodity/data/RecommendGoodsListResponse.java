/*
 * Response body with three separate recommendation lists of RecommendGoodsItemInfo: by distance,
 * by price and similar vehicles. The getters return the stored lists, not copies, and the setters
 * keep the given reference. Any list is null unless set, so readers must handle a missing list as
 * well as an empty one.
 */
package com.ixratia.usedcar.commodity.data;

import java.io.Serializable;
import java.util.List;

public class RecommendGoodsListResponse implements Serializable {
    private List<RecommendGoodsItemInfo> distanceRecommendList;
    private List<RecommendGoodsItemInfo> priceRecommendList;
    private List<RecommendGoodsItemInfo> similarRecommendList;

    public List<RecommendGoodsItemInfo> getDistanceRecommendList() {
        return distanceRecommendList;
    }

    public List<RecommendGoodsItemInfo> getPriceRecommendList() {
        return priceRecommendList;
    }

    public List<RecommendGoodsItemInfo> getSimilarRecommendList() {
        return similarRecommendList;
    }

    public void setDistanceRecommendList(List<RecommendGoodsItemInfo> distanceRecommendList) {
        this.distanceRecommendList = distanceRecommendList;
    }

    public void setPriceRecommendList(List<RecommendGoodsItemInfo> priceRecommendList) {
        this.priceRecommendList = priceRecommendList;
    }

    public void setSimilarRecommendList(List<RecommendGoodsItemInfo> similarRecommendList) {
        this.similarRecommendList = similarRecommendList;
    }
}
