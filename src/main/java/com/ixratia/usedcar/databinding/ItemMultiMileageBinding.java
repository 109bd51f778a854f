/*
 * Abstract base for the mileage condition row. It exposes a RangeSeekBar and a title TextView, and
 * holds the MileageConditionViewModel that a subclass binds into them.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixratia.usedcar.base.widget.seekbar.RangeSeekBar;

import app.viewmodel.item.MileageConditionViewModel;

public abstract class ItemMultiMileageBinding extends ViewDataBinding {
  public final RangeSeekBar mileageRange;

  public final TextView mileageTitle;

  /**
   * Read by subclasses when binding; this class only declares it and never assigns it.
   */
  protected MileageConditionViewModel viewModel;

  protected ItemMultiMileageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RangeSeekBar mileageRange, TextView mileageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mileageRange = mileageRange;
    this.mileageTitle = mileageTitle;
  }
}
