/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.ixratia.usedcar.base.utils;

public abstract class EmptyBaseU {
}
