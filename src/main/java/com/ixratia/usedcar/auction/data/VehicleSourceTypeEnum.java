/*
 * Marker annotation with no members and source retention, so it is dropped at compile time and
 * cannot be read by reflection.
 */
package com.ixratia.usedcar.auction.data;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface VehicleSourceTypeEnum {
}
