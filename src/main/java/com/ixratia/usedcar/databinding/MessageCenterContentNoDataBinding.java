/*
 * Declares the empty-state views (a container, an image and a text view) and the messageText and
 * imageResId values a subclass shows in them. The constructor only forwards the field count and
 * stores the three views, and the two abstract setters are where a subclass records a value and
 * schedules a rebind.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class MessageCenterContentNoDataBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout noContentLayout;

  @NonNull
  public final ImageView noDataImage;

  @NonNull
  public final TextView noDataText;

  protected String messageText;

  protected Integer imageResId;

  protected MessageCenterContentNoDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout noContentLayout, ImageView noDataImage, TextView noDataText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noContentLayout = noContentLayout;
    this.noDataImage = noDataImage;
    this.noDataText = noDataText;
  }

  public abstract void setMessageText(@Nullable String messageText);

  public abstract void setImageResId(@Nullable Integer imageResId);
}
