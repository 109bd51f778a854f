/*
 * Declares the views of a vehicle list fragment and a bindable VehicleListViewModel that
 * FragmentHomeVehicleListBindingImpl sets and reads. The views are a refresh layout, several
 * LinearLayouts and a RecyclerView. They are passed once to the protected constructor and kept in
 * final fields.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixratia.usedcar.home.viewmodels.vehiclelist.VehicleListViewModel;

public abstract class FragmentHomeVehicleListBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final LinearLayout loadingLayout;

  @Bindable
  protected VehicleListViewModel viewModel;

  /**
   * Arguments are positional, so the order of the same-typed LinearLayout arguments decides which
   * field each view ends up in.
   */
  protected FragmentHomeVehicleListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout conditionsLayout, SmartRefreshLayout smartRefresh,
      LinearLayout filterLayout, RecyclerView recyclerView, LinearLayout emptyLayout,
      LinearLayout loadingLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.smartRefresh = smartRefresh;
    this.filterLayout = filterLayout;
    this.recyclerView = recyclerView;
    this.emptyLayout = emptyLayout;
    this.loadingLayout = loadingLayout;
  }
}
