/*
 * Declares nothing itself; implementers are simply typed as kotlin.Function values.
 */
package app.function;

public interface EmptyFunctionM extends kotlin.Function {}
