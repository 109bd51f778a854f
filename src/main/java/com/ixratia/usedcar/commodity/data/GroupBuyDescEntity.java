/*
 * Holds one group-buy description entry, made of an explanation string and a reduction string,
 * each with a getter and a setter.
 */
package com.ixratia.usedcar.commodity.data;

import java.io.Serializable;

/**
 * 功能：拼团说明
 */
public class GroupBuyDescEntity implements Serializable {
    /**
     * Same two string fields as StairsBuyContentEntity, but a separate type; GroupExplainReEntity
     * lists this one.
     */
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
