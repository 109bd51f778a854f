/*
 * Carries the server's answer to a delete-favourite request: the list of items whose favourite
 * state was removed, each identified by a related id and an integer type.
 */
package com.ixratia.usedcar.collection.data;

import java.io.Serializable;
import java.util.List;

public class CancelCollectResult implements Serializable {
    private List<CancelItemInfo> goodsList;

    public List<CancelItemInfo> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<CancelItemInfo> goodsList) {
        this.goodsList = goodsList;
    }

    /**
     * One removed entry; CollectModel hands the whole list to CollectManager to mark those items
     * as no longer collected.
     */
    public static class CancelItemInfo implements Serializable {

        private String relatedId;
        private int type;

        public String getRelatedId() {
            return relatedId;
        }

        public int getType() {
            return type;
        }

        public void setRelatedId(String relatedId) {
            this.relatedId = relatedId;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
