/*
 * Notifies a listener when a RecyclerView item starts being dragged.
 */
package app.recycler.touch;

import androidx.recyclerview.widget.RecyclerView;

public interface DragStartCallback {
    void onStartDrag(RecyclerView.ViewHolder holder);
}
