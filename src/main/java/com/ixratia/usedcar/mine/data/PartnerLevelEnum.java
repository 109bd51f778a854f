/*
 * A source-retention annotation with no members, dropped at compile time.
 */
package com.ixratia.usedcar.mine.data;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PartnerLevelEnum {
}
