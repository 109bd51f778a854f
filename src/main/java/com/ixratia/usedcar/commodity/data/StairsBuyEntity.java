/*
 * Serializable holder for a good's ladder price data: two explain texts, a render string, an
 * on/off flag and a list of StairsBuyContentEntity tiers, read and written only through plain
 * getters and setters.
 */
package com.ixratia.usedcar.commodity.data;

import java.io.Serializable;
import java.util.List;

/**
 * Because this class implements Serializable, every StairsBuyContentEntity in the list must also
 * be serializable, or Java serialization of this object throws NotSerializableException.
 */
public class StairsBuyEntity implements Serializable {
    /**
     * 阶梯价第一档文案
     */
    private String firstLadderExplain;
    /**
     * 阶梯价档位优惠金额文字说明
     */
    private List<StairsBuyContentEntity> ladderReduceList;
    /**
     * 阶梯价格渲染信息
     */
    private String ladderStr;
    /**
     * 阶梯价活动文案
     */
    private String ladderActivityExplain;
    /**
     * 阶梯价活动是否开启，开启则为true,否则为false
     */
    private boolean ladderActivity;

    public String getFirstLadderExplain() {
        return firstLadderExplain;
    }

    public String getLadderActivityExplain() {
        return ladderActivityExplain;
    }

    public List<StairsBuyContentEntity> getLadderReduceList() {
        return ladderReduceList;
    }

    public String getLadderStr() {
        return ladderStr;
    }

    /**
     * Returns false until setLadderActivity(true) is called, since a boolean field starts as
     * false.
     */
    public boolean isLadderActivity() {
        return ladderActivity;
    }

    public void setFirstLadderExplain(String firstLadderExplain) {
        this.firstLadderExplain = firstLadderExplain;
    }

    public void setLadderActivity(boolean ladderActivity) {
        this.ladderActivity = ladderActivity;
    }

    public void setLadderActivityExplain(String ladderActivityExplain) {
        this.ladderActivityExplain = ladderActivityExplain;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show through
     * getLadderReduceList.
     */
    public void setLadderReduceList(List<StairsBuyContentEntity> ladderReduceList) {
        this.ladderReduceList = ladderReduceList;
    }

    public void setLadderStr(String ladderStr) {
        this.ladderStr = ladderStr;
    }
}
