/*
 * Serializable model of one button on an auction card. It holds the label, the code sent back on
 * click, a style flag and a disabled flag.
 */
package com.ixratia.usedcar.auction.data;

import java.io.Serializable;

/**
 * 竞拍卡片上的一个按钮：文案、按钮编码（点击时回传），是否常规样式，是否置灰不可点
 */
public class AuctionItemButtonEntity implements Serializable {
    private String name;
    /**
     * A primitive int, so a button whose code was never set reads as 0.
     */
    private int code;
    private boolean commonBtn;
    private boolean disable;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean isCommonBtn() {
        return commonBtn;
    }

    public void setCommonBtn(boolean commonBtn) {
        this.commonBtn = commonBtn;
    }

    public boolean isDisable() {
        return disable;
    }

    public void setDisable(boolean disable) {
        this.disable = disable;
    }
}
