/*
 * Function type whose single invoke takes two Object arguments and returns Object.
 */
package app.function;

public interface TwoArgFunction extends kotlin.Function
{
    Object invoke(Object o1, Object arg2);
}
