/*
 * A memberless annotation with source retention, used as a field marker.
 */
package com.ixratia.usedcar.bid.data;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface BidItemButtonEnum {
}
