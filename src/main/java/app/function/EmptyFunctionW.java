/*
 * Declares nothing itself; implementers are simply typed as kotlin.Function values.
 */
package app.function;

public interface EmptyFunctionW extends kotlin.Function {}
