/*
 * Wraps one sales phone number; GoodsDetail keeps a list of these.
 */
package com.ixratia.usedcar.commodity.data;

import java.io.Serializable;

public class SalesInfo implements Serializable {
    public String salePhone;
}
