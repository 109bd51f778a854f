/*
 * Holds typed references to the single-source vehicle list layout: a header with title text and an
 * icon, two RecyclerViews, a refresh layout and several LinearLayout sections. It also declares a
 * SingleSourceViewModel field for a subclass to bind. The constructor hands the binding component,
 * root view and observer slot count to ViewDataBinding and stores each view as given.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.usedcar.base.widget.refresh.ZRefreshLayout;
import com.ixratia.usedcar.vehicleSource.viewmodels.SingleSourceViewModel;

public abstract class FragmentVehicleSingleSourceListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final RecyclerView sourceList;

  @NonNull
  public final ZRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout stateLayout;

  @NonNull
  public final RecyclerView secondaryList;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  protected SingleSourceViewModel singleSourceViewModel;

  protected FragmentVehicleSingleSourceListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout headerLayout, TextView titleText, ImageView iconView,
      RecyclerView sourceList, ZRefreshLayout refreshLayout, LinearLayout filterLayout,
      LinearLayout contentLayout, LinearLayout stateLayout, RecyclerView secondaryList,
      LinearLayout actionLayout, LinearLayout bottomLayout) {
    // _localFieldCount is the number of observer slots the base class reserves. Each view argument
    // is then stored, in parameter order, in its final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.iconView = iconView;
    this.sourceList = sourceList;
    this.refreshLayout = refreshLayout;
    this.filterLayout = filterLayout;
    this.contentLayout = contentLayout;
    this.stateLayout = stateLayout;
    this.secondaryList = secondaryList;
    this.actionLayout = actionLayout;
    this.bottomLayout = bottomLayout;
  }
}
