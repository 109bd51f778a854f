package com.ixratia.usedcar.commodity.data;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 描述：商品详情加入购物车枚举类
 */
@Retention(RetentionPolicy.SOURCE)
public @interface GoodsDetailAddCartEnum {
}
