/*
 * Function type whose single invoke takes four Object arguments and returns Object.
 */
package app.function;

public interface FourArgFunction extends kotlin.Function
{
    Object invoke(Object o1, Object o2, Object o3, Object o4);
}
