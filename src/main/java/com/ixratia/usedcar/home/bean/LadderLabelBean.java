/*
 * Holds a ladder-purchase label: a flag for whether the item takes part in a ladder activity and
 * the label text. GoodsItemModel keeps one in ladderRe.
 */
package com.ixratia.usedcar.home.bean;

import java.io.Serializable;

public class LadderLabelBean implements Serializable {
    private boolean ladderActivity;
    private String ladderStr;

    public boolean isLadderActivity() {
        return ladderActivity;
    }

    public void setLadderActivity(boolean ladderActivity) {
        this.ladderActivity = ladderActivity;
    }

    public String getLadderStr() {
        return ladderStr;
    }

    public void setLadderStr(String ladderStr) {
        this.ladderStr = ladderStr;
    }
}
