/*
 * Declares the views of a rebate list row and its RebateListItemViewModel slot. Of the ten view
 * fields, five (balanceValue, bottomDivider, monthText, salesVolume and topDivider) are written by
 * the subclass's bindings; the rest are only held as references.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.mine.order.RebateListItemViewModel;

public abstract class ItemRebateListLayoutBinding extends ViewDataBinding {
  public final TextView balanceValue;

  public final TextView balanceTitle;

  /**
   * The top and bottom dividers are plain Views whose visibility the subclass switches between
   * VISIBLE and GONE.
   */
  public final View bottomDivider;

  public final TextView monthText;

  public final ImageView rebateIndicatorIcon;

  public final View rebateItemDivider;

  public final ConstraintLayout rightLayout;

  public final TextView salesVolume;

  public final TextView salesTitle;

  public final View topDivider;

  /**
   * Set through the subclass's setViewModel, which also marks the binding dirty.
   */
  protected RebateListItemViewModel viewModel;

  protected ItemRebateListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView balanceValue, TextView balanceTitle, View bottomDivider, TextView monthText,
      ImageView rebateIndicatorIcon, View rebateItemDivider, ConstraintLayout rightLayout,
      TextView salesVolume, TextView salesTitle, View topDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceValue = balanceValue;
    this.balanceTitle = balanceTitle;
    this.bottomDivider = bottomDivider;
    this.monthText = monthText;
    this.rebateIndicatorIcon = rebateIndicatorIcon;
    this.rebateItemDivider = rebateItemDivider;
    this.rightLayout = rightLayout;
    this.salesVolume = salesVolume;
    this.salesTitle = salesTitle;
    this.topDivider = topDivider;
  }
}
