package com.ixratia.usedcar.auction.viewmodels;

// CHECKSTYLE:OFF
public abstract class AbstractVenueStateA {

}
// CHECKSTYLE:ON
