/*
 * Declares the abstract binding for the special-source list layout. It exposes the layout's
 * refresh layout and RecyclerView and holds a protected SpecialSourceViewModel for a subclass to
 * bind.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.usedcar.base.widget.refresh.ZRefreshLayout;
import com.ixratia.usedcar.vehicleSource.viewmodels.SpecialSourceViewModel;

public abstract class FragmentVehicleSpecialSourceListBinding extends ViewDataBinding {

  public final ZRefreshLayout refreshLayout;

  public final RecyclerView recyclerView;

  protected SpecialSourceViewModel viewModel;

  protected FragmentVehicleSpecialSourceListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZRefreshLayout refreshLayout, RecyclerView recyclerView) {
    // _localFieldCount sizes the base class's table of observed fields, which subclasses then
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }
}
