/*
 * A memberless annotation with source retention, used to mark result-code fields.
 */
package com.ixratia.usedcar.bid.data;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface BidResponseResultCodeEnum {
}
