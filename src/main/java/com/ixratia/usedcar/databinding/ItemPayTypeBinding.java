/*
 * Declares the views and the view-model slot for a pay-type list item: a check box, an icon and a
 * text label, each passed in through the protected constructor and held as final fields.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import pay.viewmodel.PayTypeViewModel;

public abstract class ItemPayTypeBinding extends ViewDataBinding {
  public final CheckBox checkBox;

  public final ImageView payIcon;

  public final TextView payWayText;

  protected PayTypeViewModel viewModel;

  protected ItemPayTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, ImageView payIcon, TextView payWayText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.payIcon = payIcon;
    this.payWayText = payWayText;
  }
}
