/*
 * Function type whose single invoke takes five Object arguments and returns Object.
 */
package app.function;

public interface FiveArgFunction extends kotlin.Function
{
    Object invoke(Object o1, Object o2, Object o3, Object o4, Object o5);
}
