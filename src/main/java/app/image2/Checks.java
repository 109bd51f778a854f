/*
 * Returns its argument unchanged, or throws NullPointerException carrying the message's string
 * form.
 */
package app.image2;

public final class Checks {
    public static Object requireNonNull(Object obj, Object message) {
        if (obj == null)
            throw new NullPointerException(String.valueOf(message));
        return obj;
    }
}
