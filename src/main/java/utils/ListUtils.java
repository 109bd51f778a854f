/*
 * Treats a null list the same as a list with no elements.
 */
package utils;

import java.util.List;

public class ListUtils {
    public static boolean isListEmpty(List list) {
        if (list == null || list.size() <= 0) {
            return true;
        }
        return false;
    }
}
