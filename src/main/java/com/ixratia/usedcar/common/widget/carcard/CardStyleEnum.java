/*
 * Declares an empty annotation with SOURCE retention, so the compiler drops it and it is not kept
 * in class files.
 */
package com.ixratia.usedcar.common.widget.carcard;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CardStyleEnum {
}
