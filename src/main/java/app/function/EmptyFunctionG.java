/*
 * Marker interface with no members, typed only as a kotlin.Function.
 */
package app.function;

public interface EmptyFunctionG extends kotlin.Function {}
