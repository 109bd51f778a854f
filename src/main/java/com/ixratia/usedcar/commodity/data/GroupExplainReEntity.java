/*
 * Group-buy section of a listing detail, reached through GoodsDetail.getGroupExplainRe. It holds a
 * layer tag string plus a list of description entries, each with an explanation and a reduction
 * string.
 */
package com.ixratia.usedcar.commodity.data;

import java.io.Serializable;
import java.util.List;

/**
 * 功能：拼团模块
 */
public class GroupExplainReEntity implements Serializable {
    private String layerTag;
    private List<GroupBuyDescEntity> groupBuyDescList;

    public String getLayerTag() {
        return layerTag;
    }

    public void setLayerTag(String layerTag) {
        this.layerTag = layerTag;
    }


    public List<GroupBuyDescEntity> getGroupBuyDescList() {
        return groupBuyDescList;
    }

    public void setGroupBuyDescList(List<GroupBuyDescEntity> groupBuyDescList) {
        this.groupBuyDescList = groupBuyDescList;
    }


}
