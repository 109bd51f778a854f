/*
 * Declares the views of a vehicle search screen and a bindable SearchVehicleListViewModel that
 * ActivityHomeSearchVehicleBindingImpl sets and reads. The views are a cancel text, a clear icon,
 * a search input, a refresh layout and a list. They are passed once to the protected constructor
 * and stored in final fields.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixratia.usedcar.home.viewmodels.vehiclelist.SearchVehicleListViewModel;

public abstract class ActivityHomeSearchVehicleBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelSearchText;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Protected so the Impl subclass can read it in executeBindings; it is replaced through
   * setViewModel, which also marks the binding dirty.
   */
  @Bindable
  protected SearchVehicleListViewModel viewModel;

  protected ActivityHomeSearchVehicleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelSearchText, ImageView clearIcon, EditText searchInput,
      SmartRefreshLayout smartRefresh, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelSearchText = cancelSearchText;
    this.clearIcon = clearIcon;
    this.searchInput = searchInput;
    this.smartRefresh = smartRefresh;
    this.recyclerView = recyclerView;
  }
}
