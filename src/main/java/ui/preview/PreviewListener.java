/*
 * Callbacks a multi-page preview raises to its host: binding each page's view with its index and
 * item, long clicks, loading changes, taps, page changes, visibility changes and flings.
 */
package ui.preview;

import android.view.View;

import com.sz.ucar.library.photofactory.preview.MojitoView;

public interface PreviewListener {
  void onBindView(View view, int index, Object item);

  boolean onItemLongClick(int index);

  void onLoadStateChanged(boolean loading);

  void onMojitoTap(MojitoView view, float x, float y);

  void onPageChanged(int index);

  void onPageSelected2(int index);

  void onPageStateChanged(MojitoView dragView, int index, boolean visible);

  void onViewFling(View dragView, float dx, float dy, int previewIndex);
}
