/*
 * Source-only marker annotation with no members, dropped after compilation.
 */
package com.ixratia.usedcar.mine.viewmodels.button;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface OrderButtonTypeEnum {

}
