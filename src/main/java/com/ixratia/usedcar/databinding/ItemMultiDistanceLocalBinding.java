/*
 * Abstract base for the distance-condition header row. It exposes two TextViews, an ImageView and
 * a BoldTextView, along with the MultiConditionTitleViewModel that the subclass binds into them.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixratia.usedcar.common.widget.BoldTextView;

import app.viewmodel.item.MultiConditionTitleViewModel;

public abstract class ItemMultiDistanceLocalBinding extends ViewDataBinding {
  public final TextView distanceCondition;

  public final ImageView distanceConditionLocalIv;

  public final TextView distanceConditionText;

  public final BoldTextView distanceTitle;

  /**
   * Set through the subclass's setViewModel; a null value leaves the bound views with null text
   * and no click command.
   */
  protected MultiConditionTitleViewModel viewModel;

  protected ItemMultiDistanceLocalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView distanceCondition, ImageView distanceConditionLocalIv,
      TextView distanceConditionText, BoldTextView distanceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.distanceCondition = distanceCondition;
    this.distanceConditionLocalIv = distanceConditionLocalIv;
    this.distanceConditionText = distanceConditionText;
    this.distanceTitle = distanceTitle;
  }
}
