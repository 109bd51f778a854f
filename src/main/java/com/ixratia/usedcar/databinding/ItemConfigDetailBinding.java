/*
 * Abstract binding for a config detail item that exposes three views, two text views and an icon,
 * passed in by a subclass; it declares no bound variables.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 *
 * items for detail
 *
 */
public abstract class ItemConfigDetailBinding extends ViewDataBinding {

  public final TextView titleText;
  public final TextView subtitleText;
  public final ImageView iconImage;

  protected ItemConfigDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView titleText
      , TextView subtitleText
      , ImageView iconImage) {
    // Each view reference is final and assigned once here, after the base class is set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
  }






}
