package com.ixratia.usedcar.commodity.data;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 描述：车源检测报告
 */
@Retention(RetentionPolicy.SOURCE)
public @interface GoodsDetailReportTypeEnum {
}
