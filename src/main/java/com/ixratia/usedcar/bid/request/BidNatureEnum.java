/*
 * Source-retained marker annotation naming the bid-nature values that bid requests use.
 */
package com.ixratia.usedcar.bid.request;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface BidNatureEnum {
}
