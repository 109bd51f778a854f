/*
 * Empty abstract base class, holding no state or methods.
 */
package com.ixratia.usedcar.collection.viewmodels;

public abstract class CollectListBase {
}
