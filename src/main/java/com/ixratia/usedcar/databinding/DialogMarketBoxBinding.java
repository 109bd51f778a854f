/*
 * Holds the two views of the market-box dialog layout, a Banner and an ImageView, as public final
 * fields supplied by a subclass; it declares no bound variable.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

public abstract class DialogMarketBoxBinding extends ViewDataBinding {
  public final Banner banner;

  public final ImageView closeIv;

  protected DialogMarketBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ImageView closeIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.closeIv = closeIv;
  }
}
