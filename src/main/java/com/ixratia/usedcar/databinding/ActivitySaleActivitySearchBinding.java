/*
 * Holds the sales-activity search screen's clear button and search input as final public fields,
 * plus a protected SalesActivitySearchViewModel that a subclass assigns. The constructor passes
 * the observed-field count up to ViewDataBinding and then stores the two views.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.ixratia.usedcar.cart.viewmodels.SalesActivitySearchViewModel;

public abstract class ActivitySaleActivitySearchBinding extends ViewDataBinding {
  public final ImageView clearButton;

  public final EditText searchInput;

  protected SalesActivitySearchViewModel mViewModel;

  protected ActivitySaleActivitySearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView clearButton, EditText searchInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearButton = clearButton;
    this.searchInput = searchInput;
  }
}
