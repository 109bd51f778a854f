/*
 * Ladder-buy content made of an explanation string and a reduction string. It has the same shape
 * as GroupBuyDescEntity but is a distinct type, so the two cannot be used in place of each other.
 */
package com.ixratia.usedcar.commodity.data;

import java.io.Serializable;

/**
 * 功能：阶梯购
 */
public class StairsBuyContentEntity implements Serializable {
    private String ladderReduceExplain;

    public String getLadderReduceExplain() {
        return ladderReduceExplain;
    }

    public void setLadderReduceExplain(String ladderReduceExplain) {
        this.ladderReduceExplain = ladderReduceExplain;
    }

    public String getLadderReduceStr() {
        return ladderReduceStr;
    }

    public void setLadderReduceStr(String ladderReduceStr) {
        this.ladderReduceStr = ladderReduceStr;
    }

    private String ladderReduceStr;


}
