/*
 * Empty serializable base type; upload callbacks require their result type to extend it.
 */
package com.sz.ucar.commonsdk.http.core;

import java.io.Serializable;

public class CommonHttpResponse implements Serializable {
}
