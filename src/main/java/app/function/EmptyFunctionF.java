/*
 * Empty function marker type, adding nothing beyond its kotlin.Function supertype.
 */
package app.function;

public interface EmptyFunctionF extends kotlin.Function {}
