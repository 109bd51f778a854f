/*
 * Empty abstract class; it declares no fields or methods of its own.
 */
package com.ixratia.usedcar.common;

public abstract class AbstractCommonBase {
}
