/*
 * Declares an abstract type whose empty body adds no state or behaviour.
 */
package com.ixratia.devkit.util;

public abstract class UtilBase {

}
