/*
 * Abstract base for the second-level repair node binding. It keeps the
 * RepairSecondNodeItemViewModel in mModel and exposes the container layout and the top and bottom
 * RecyclerViews as final fields, which are assigned once from the subclass constructor's
 * arguments.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import repairitems.RepairSecondNodeItemViewModel;

public abstract class ItemRepairSecondNodeBinding extends ViewDataBinding {

  // variables
  protected RepairSecondNodeItemViewModel mModel;

  public final androidx.recyclerview.widget.RecyclerView bottomRecyclerView;
  public final android.widget.RelativeLayout containerLayout;
  public final androidx.recyclerview.widget.RecyclerView topRecyclerView;

  protected ItemRepairSecondNodeBinding(Object _bindingComponent, View _root, int _localFieldCount
      ,androidx.recyclerview.widget.RecyclerView bottomRecyclerView
      ,android.widget.RelativeLayout containerLayout
      ,androidx.recyclerview.widget.RecyclerView topRecyclerView
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRecyclerView = bottomRecyclerView;
    this.containerLayout = containerLayout;
    this.topRecyclerView = topRecyclerView;
  }
}
