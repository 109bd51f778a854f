package com.ixratia.usedcar.bid.data;

import java.io.Serializable;

/**
 * 单辆车的竞拍详情（BidDetailRequest 的返回），列表页收到后交给竞拍详情弹框展示；
 * 弹框（BidDetailDialog）还不在工程里，现有调用方只传递它
 */
public class BidDetailEntity implements Serializable {
}
