/*
 * Marker interface extending kotlin.Function that declares no methods of its own.
 */
package app.function;

public interface EmptyFunctionN extends kotlin.Function {}
