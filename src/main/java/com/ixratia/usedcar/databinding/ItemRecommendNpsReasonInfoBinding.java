/*
 * Holds only the RecommendReasonItemViewModel slot, named item, for a recommendation-reason row.
 * The layout exposes no public views, and the constructor just passes its arguments to
 * ViewDataBinding.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import nps.viewmodel.RecommendReasonItemViewModel;

public abstract class ItemRecommendNpsReasonInfoBinding extends ViewDataBinding {
  protected RecommendReasonItemViewModel item;

  protected ItemRecommendNpsReasonInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
