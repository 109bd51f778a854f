/*
 * Abstract base for a condition-group row, made of a bold title and a RecyclerView for the group's
 * items, with the MultiConditionGroupViewModel that the subclass binds into them.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.usedcar.common.widget.BoldTextView;

import app.viewmodel.item.MultiConditionGroupViewModel;

public abstract class ItemMultiGroupBinding extends ViewDataBinding {
  public final BoldTextView groupTitle;

  public final RecyclerView recycler;

  protected MultiConditionGroupViewModel viewModel;

  protected ItemMultiGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BoldTextView groupTitle, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupTitle = groupTitle;
    this.recycler = recycler;
  }
}
