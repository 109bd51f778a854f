/*
 * Declares an empty annotation that is kept in source only and dropped from compiled classes.
 */
package com.ixratia.usedcar.mine.data;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface RoleTypeEnum {
}
