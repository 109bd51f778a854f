/*
 * Callbacks for one preview's state: drag offsets on a MojitoView, image loading, reset, scale
 * factor, zoom and scroll flags, and visibility.
 */
package ui.preview;

import com.sz.ucar.library.photofactory.preview.MojitoView;

public interface PreviewStateListener {
  void onPhotoTransform(MojitoView view, float deltaX, float deltaY);

  void onImageLoaded(MojitoView view, boolean isStart);

  void onReset();

  void onScaleChanged(float scaleFactor);

  void onStateChanged(boolean isZoomed, boolean isScrolled);

  void onVisibilityChanged(boolean isInitial);
}
