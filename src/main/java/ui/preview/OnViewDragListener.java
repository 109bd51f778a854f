/*
 * A callback that receives the dragged view and how far it moved along each axis, as float deltas.
 */
package ui.preview;

import android.view.View;

public interface OnViewDragListener {
  void onDrag(View dragView, float deltaX, float deltaY);
}
