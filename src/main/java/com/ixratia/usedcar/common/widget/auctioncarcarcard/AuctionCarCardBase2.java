/*
 * An empty abstract class that declares no fields, methods or constructors.
 */
package com.ixratia.usedcar.common.widget.auctioncarcarcard;

public abstract class AuctionCarCardBase2 {
}
