/*
 * Serializable reply that holds a single flag; an unset flag reads false.
 */
package com.ixratia.usedcar.cart.data;

import java.io.Serializable;

public class GuideResponse implements Serializable {

    //是否展示购物车引导 true 代表展示引导，false 不展示
    private boolean guideFlag;

    public boolean isGuideFlag() {
        return guideFlag;
    }

    public void setGuideFlag(boolean guideFlag) {
        this.guideFlag = guideFlag;
    }
}
