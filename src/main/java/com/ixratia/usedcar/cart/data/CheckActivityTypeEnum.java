/*
 * Memberless marker annotation; source retention means the compiler drops it.
 */
package com.ixratia.usedcar.cart.data;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CheckActivityTypeEnum {
}
