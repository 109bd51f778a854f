/*
 * Abstract binding for a title-count item layout: it exposes countText and holds the
 * TitleCountViewModel that the Impl subclass binds to it.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import homeitem.TitleCountViewModel;

public abstract class ItemHomeVehicleListTitleCountBinding extends ViewDataBinding {
  public final TextView countText;

  protected TitleCountViewModel mViewModel;

  protected ItemHomeVehicleListTitleCountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countText = countText;
  }
}
