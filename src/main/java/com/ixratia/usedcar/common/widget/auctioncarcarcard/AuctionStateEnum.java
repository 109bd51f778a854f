package com.ixratia.usedcar.common.widget.auctioncarcarcard;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Desc : 拍卖tab季车辆列表的车辆状态
 */
@Retention(RetentionPolicy.SOURCE)
public @interface AuctionStateEnum {

}
