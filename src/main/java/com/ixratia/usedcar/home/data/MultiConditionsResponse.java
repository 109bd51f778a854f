/*
 * Models a two-level filter list: the response holds ChildTitleAndConditionsBean groups, each with
 * a conditionName and a list of ChildConditionItemBean entries carrying an id and a display name.
 * Lists are held by reference with no copying, and no getter substitutes a default, so an unset
 * list reads as null.
 */
package com.ixratia.usedcar.home.data;

import java.io.Serializable;
import java.util.ArrayList;

public class MultiConditionsResponse implements Serializable {
    private ArrayList<ChildTitleAndConditionsBean> conditionList;

    public ArrayList<ChildTitleAndConditionsBean> getConditionList() {
        return conditionList;
    }

    public void setConditionList(ArrayList<ChildTitleAndConditionsBean> conditionList) {
        this.conditionList = conditionList;
    }

    /**
     * One selectable entry in a group. Its name is stored in a field spelled ItemName, while the
     * accessors are named getItemName and setItemName.
     */
    public static class ChildConditionItemBean implements Serializable {
        private String itemId;
        private String ItemName;

        public String getItemId() {
            return itemId;
        }

        public String getItemName() {
            return ItemName;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public void setItemName(String itemName) {
            ItemName = itemName;
        }

    }

    public static class ChildTitleAndConditionsBean implements Serializable {
        public String getConditionName() {
            return conditionName;
        }

        public ArrayList<ChildConditionItemBean> getItemList() {
            return itemList;
        }

        public void setConditionName(String conditionName) {
            this.conditionName = conditionName;
        }

        public void setItemList(ArrayList<ChildConditionItemBean> itemList) {
            this.itemList = itemList;
        }

        private String conditionName;
        private ArrayList<ChildConditionItemBean> itemList;

    }
}
