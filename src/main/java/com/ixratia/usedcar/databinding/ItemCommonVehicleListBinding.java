/*
 * Declares the view references for one row of a vehicle list, along with a bindable
 * VehicleItemViewModel. The views are a divider, a tag layout, a title, cover and photo images, a
 * container, and price, mileage and registration-date texts. A subclass passes the views to the
 * protected constructor. The constructor forwards the root and local field count to
 * ViewDataBinding and stores each view in a final field.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixratia.usedcar.base.widget.round.RoundedImageView;
import com.ixratia.usedcar.common.widget.flexbox.AutoLinefeedTagLayout;
import com.ixratia.usedcar.home.viewmodels.vehiclelist.VehicleItemViewModel;

public abstract class ItemCommonVehicleListBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final AutoLinefeedTagLayout tagLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RoundedImageView photoImage;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView mileageText;

  @NonNull
  public final TextView registerDateText;

  @Bindable
  protected VehicleItemViewModel viewModel;

  protected ItemCommonVehicleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, AutoLinefeedTagLayout tagLayout, TextView titleText, ImageView coverImage,
      RelativeLayout container, RoundedImageView photoImage, TextView priceText,
      TextView mileageText, TextView registerDateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.tagLayout = tagLayout;
    this.titleText = titleText;
    this.coverImage = coverImage;
    this.container = container;
    this.photoImage = photoImage;
    this.priceText = priceText;
    this.mileageText = mileageText;
    this.registerDateText = registerDateText;
  }
}
