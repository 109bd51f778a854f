/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.ixratia.usedcar.common.widget.auctionpackagecard;

public abstract class PackageAuctionCardExtension {
}
