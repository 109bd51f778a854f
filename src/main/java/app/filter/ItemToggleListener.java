/*
 * Callback reporting that an item's selection changed, with the selector view and the position.
 */
package app.filter;

import android.view.View;

public interface ItemToggleListener {

    void onItemToggled(View selectorView, int position, boolean selected);
}
