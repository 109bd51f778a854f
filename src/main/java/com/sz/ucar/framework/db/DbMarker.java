/*
 * Empty interface; Database.Builder.getCallback declares it as its return type.
 */
package com.sz.ucar.framework.db;

public interface DbMarker {

}
