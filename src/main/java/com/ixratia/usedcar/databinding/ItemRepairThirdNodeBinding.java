/*
 * Abstract base for the third-level repair node binding. It keeps the RepairThirdNodeViewModel in
 * mModel and exposes a RecyclerView, the root RelativeLayout and an icon ImageView as final
 * fields, which are assigned once from the subclass constructor's arguments.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import repairitems.RepairThirdNodeViewModel;

public abstract class ItemRepairThirdNodeBinding extends ViewDataBinding {

  // variables
  protected RepairThirdNodeViewModel mModel;

  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  public final android.widget.RelativeLayout rootLayout;
  public final android.widget.ImageView iconView;

  protected ItemRepairThirdNodeBinding(Object _bindingComponent, View _root, int _localFieldCount
      ,androidx.recyclerview.widget.RecyclerView recyclerView
      ,android.widget.RelativeLayout rootLayout
      ,android.widget.ImageView iconView
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.iconView = iconView;
  }
}
