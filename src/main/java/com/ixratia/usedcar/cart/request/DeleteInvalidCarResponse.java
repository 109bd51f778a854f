/*
 * Empty serializable result for deleting invalid cars; it carries no data.
 */
package com.ixratia.usedcar.cart.request;

import java.io.Serializable;

public class DeleteInvalidCarResponse implements Serializable {
}
