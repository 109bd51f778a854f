/*
 * Unchecked exception with the same simple name as java.lang.SecurityException, so the imports
 * decide which one is thrown or caught.
 */
package com.sz.ucar.common.util.security.exception;

/**
 * 通用安全
 */
public class SecurityException extends RuntimeException {

	private static final long serialVersionUID = -1916988533870733041L;

	public SecurityException() {
		super();
	}

	public SecurityException(String s) {
		super(s);
	}

	public SecurityException(String s, Throwable throwable) {
		super(s, throwable);
	}

	/**
	 * The message is the cause's toString, or null when no cause is given.
	 */
	public SecurityException(Throwable throwable) {
		super(throwable == null ? null : throwable.toString(), throwable);
	}

}
