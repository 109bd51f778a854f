/*
 * Function type whose single invoke takes one Object argument and returns Object.
 */
package app.function;

public interface OneArgFunction extends kotlin.Function
{
    Object invoke(Object o1);
}
