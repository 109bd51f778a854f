/*
 * Declares typed references to the package source list's refresh layout and RecyclerView, plus a
 * PackageSourceViewModel field that the Impl subclass sets in setPackageSourceViewModel and reads
 * in executeBindings.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.usedcar.base.widget.refresh.ZRefreshLayout;
import com.ixratia.usedcar.vehicleSource.viewmodels.PackageSourceViewModel;

public abstract class FragmentVehichlePackageSourceListBinding extends ViewDataBinding {
  @NonNull
  public final ZRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView packageList;

  protected PackageSourceViewModel packageSourceViewModel;

  protected FragmentVehichlePackageSourceListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZRefreshLayout refreshLayout, RecyclerView packageList) {
    // The subclass passes 1 as _localFieldCount, the slot for its packageItems observer.
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.packageList = packageList;
  }
}
