package com.ixratia.usedcar.auction.viewmodels;

// CHECKSTYLE:OFF
public abstract class AbstractVenueStateD {

}
// CHECKSTYLE:ON
