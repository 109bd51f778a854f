/*
 * Predicate that decides whether a photo item at a position matches, given its selection state and
 * a caller id.
 */
package app.filter;

import model.PhotoItem;

public interface ItemFilter {

    boolean matches(int position, PhotoItem item, boolean selected, int callerId);
}
