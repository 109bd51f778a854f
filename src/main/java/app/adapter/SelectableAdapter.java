/*
 * Base list adapter in which every position counts as selectable unless a subclass overrides
 * isSelectable.
 */
package app.adapter;

import android.widget.BaseAdapter;

public abstract class SelectableAdapter extends BaseAdapter {

    public boolean isSelectable(int position) {
        return true;
    }
}
