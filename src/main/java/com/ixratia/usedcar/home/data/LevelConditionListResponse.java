/*
 * Level filter list: an outer holder with one ArrayList of nested items, each an id and its
 * description. The list is null if absent. The nested class is static, so items can be built and
 * serialized without an outer instance.
 */
package com.ixratia.usedcar.home.data;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 车型级别条件列表
 */
public class LevelConditionListResponse implements Serializable {
    private ArrayList<LevelListItemBean> levelList;

    public ArrayList<LevelListItemBean> getLevelList() {
        return levelList;
    }

    public void setLevelList(ArrayList<LevelListItemBean> levelList) {
        this.levelList = levelList;
    }

    public static class LevelListItemBean implements Serializable {
        private int levelId;
        private String levelDesc;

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
    }
}
