/*
 * Contract for a photo preview view. It covers loading an image from two URLs while reporting to a
 * PreviewStateListener, drag and tap listeners, zoom control, display-rect and hit queries, and
 * reset, recycle and release calls. canScroll takes one flag for each edge, in the order top,
 * left, right, bottom.
 */
package ui.preview;

import android.content.Context;
import android.graphics.RectF;
import android.view.View;

public interface PhotoPreviewController {
  boolean canScroll(boolean top, boolean left, boolean right, boolean bottom);

  void recycle();

  void release();

  void reset();

  void resetMatrix();

  RectF getDisplayRect();

  View getImageView();

  View getOverlayView();

  boolean isAnimating();

  boolean isPointInside(int x, int y);

  boolean isZoomed();

  void loadImage(Context context, String originUrl, String fallbackUrl, PreviewStateListener listener);

  void setOnViewDragListener(OnViewDragListener listener);

  void setOnViewTapListener(OnViewTapListener listener);

  void setZoomable(boolean zoomable);

  void zoomTo(int x, int y, float scale);
}
