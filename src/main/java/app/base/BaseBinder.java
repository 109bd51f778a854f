/*
 * Calling the empty init() loads this class and runs its static block.
 */
package app.base;

import butterknife.Unbinder;

public abstract class BaseBinder {
    static {
        Unbinder unbinder = Unbinder.EMPTY;
    }

    public static void init() {}
}
