/*
 * Function type whose single invoke takes three Object arguments and returns Object.
 */
package app.function;

public interface ThreeArgFunction extends kotlin.Function
{
    Object invoke(Object o1, Object arg2, Object arg3);
}
