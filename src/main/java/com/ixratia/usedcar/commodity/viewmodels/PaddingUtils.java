/*
 * Declares an empty abstract class with no members or behaviour.
 */
package com.ixratia.usedcar.commodity.viewmodels;

public abstract class PaddingUtils {
}
