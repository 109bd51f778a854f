/*
 * Marker interface with no members, typed only as a kotlin.Function.
 */
package app.function;

/**
 * Declares nothing itself; implementers are simply typed as kotlin.Function values.
 */
public interface EmptyFunctionD extends kotlin.Function {}
