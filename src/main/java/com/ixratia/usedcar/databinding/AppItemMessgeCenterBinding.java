/*
 * Declares the views a message item layout's binding exposes (name, unread image, title, time and
 * a FlexLayout for tags) together with a MessageItemViewModel variable. The constructor stores the
 * five views in the order its subclass passes them, and viewModel stays null until something
 * assigns it.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixratia.usedcar.base.widget.EllipsizeTextView;
import com.ixratia.usedcar.base.widget.FlexLayout;

import app.message.viewmodel.MessageItemViewModel;

public abstract class AppItemMessgeCenterBinding extends ViewDataBinding {
  protected MessageItemViewModel viewModel;

  public final TextView nameText;

  public final ImageView unreadImg;

  public final EllipsizeTextView titleText;

  public final TextView timeText;

  public final FlexLayout tagLayout;

  /**
   * _localFieldCount tells the base class how many observables the subclass will register.
   */
  protected AppItemMessgeCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, ImageView unreadImg, EllipsizeTextView titleText,
      TextView timeText, FlexLayout tagLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.unreadImg = unreadImg;
    this.titleText = titleText;
    this.timeText = timeText;
    this.tagLayout = tagLayout;
  }
}
