/*
 * Annotation with no members and SOURCE retention, so the compiler drops it.
 */
package com.ixratia.usedcar.base.widget.round;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface Corner {
}
