/*
 * Exposes a public ArrayList of OrderListItem that starts as null.
 */
package com.ixratia.usedcar.mine.data;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 最新订单 数据返回类
 */
public class OrderListResult implements Serializable{
    public ArrayList<OrderListItem> orderList;
}
