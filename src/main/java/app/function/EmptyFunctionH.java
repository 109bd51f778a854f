/*
 * Declares nothing itself; implementers are simply typed as kotlin.Function values.
 */
package app.function;

public interface EmptyFunctionH extends kotlin.Function {}
