/*
 * Declares the two views a video player layout's binding exposes, a close ImageView and a
 * PlayerView, which the constructor stores once from the views its subclass resolves.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityVideoPalyerLayoutBinding extends ViewDataBinding {
  public final ImageView closeImage;
  public final com.google.android.exoplayer2.ui.PlayerView playView;
  protected ActivityVideoPalyerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImage, com.google.android.exoplayer2.ui.PlayerView playView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.playView = playView;
  }
}
