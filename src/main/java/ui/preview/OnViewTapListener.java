/*
 * A callback that receives the tapped preview view and the tap's x and y position as floats.
 */
package ui.preview;

import android.view.View;

public interface OnViewTapListener {
  void onTap(View previewImage, float x, float y);
}
