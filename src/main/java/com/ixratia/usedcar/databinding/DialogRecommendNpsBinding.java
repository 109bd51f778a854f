/*
 * Holds the NestedScrollView of the recommend-NPS dialog layout as a public final field, along
 * with a RecommendNpsViewModel for a subclass to bind; the constructor stores the view and
 * forwards the observed-field count.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.ixratia.usedcar.nps.viewmodels.RecommendNpsViewModel;

public abstract class DialogRecommendNpsBinding extends ViewDataBinding {
  public final NestedScrollView scrollView;

  /**
   * Protected, so a subclass can store and read the bound view model.
   */
  protected RecommendNpsViewModel mViewModel;

  protected DialogRecommendNpsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
  }
}
