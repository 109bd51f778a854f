/*
 * An empty abstract class in the auction car card package that declares no fields or methods.
 */
package com.ixratia.usedcar.common.widget.auctioncarcarcard;

public abstract class AuctionCarCardBase {
}
