/*
 * Two sale modes, each with a label and an int code: SINGLE is 0 and PACKAGE is 1.
 */
package com.ixratia.usedcar.commodity.data;

/**
 * 功能：车源商品组包销售类型
 */
public enum PackageSaleEnum {
    SINGLE("单品销售",0),PACKAGE("组包销售",1);

    /**
     * The label has no getter, so getOriginal is the only data exposed.
     */
    private String value;
    private int original;
    PackageSaleEnum(String value, int original) {
        this.value = value;
        this.original = original;
    }

    public int getOriginal() {
        return original;
    }
}
