/*
 * Read-only row of the discount details: there are no setters, so the three strings are filled by
 * deserialization or reflection and are null otherwise.
 */
package com.ixratia.usedcar.home.bean;

import java.io.Serializable;

/**
 * 减免明细的一行（订单金额里的 discountDetails）：标题、副标题（HTML 文本）和减免金额文案。
 */
public class DiscountDetailItemBean implements Serializable {
    private String title;
    private String subTitle;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getContent() {
        return content;
    }
}
