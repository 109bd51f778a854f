/*
 * Abstract holder for the group detail screen. The constructor receives sixteen views and keeps
 * them in final public fields. Two @Bindable variables, a GroupViewModel and a
 * BindingRecyclerViewAdapter, are left for subclasses to manage. Only the adapter has an abstract
 * setter here, so every concrete subclass must implement setAdapter.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.sz.ucar.library.uploadimage.UploadImageView;
import com.ixratia.usedcar.base.widget.MiddleBlackTextView;
import com.ixratia.usedcar.group.viewmodels.GroupViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ActivityGroupDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final RecyclerView listRecycler;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final MiddleBlackTextView nameMiddleText;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final UploadImageView imageUploadView;

  /**
   * Starts null. No setter for it is declared in this class.
   */
  @Bindable
  protected GroupViewModel viewModel;

  /**
   * Starts null and is expected to be filled through setAdapter in a subclass.
   */
  @Bindable
  protected BindingRecyclerViewAdapter adapter;

  /**
   * The views are stored in parameter order. A subclass must pass them in exactly this sequence,
   * because fields of the same type, such as the TextViews, would be silently swapped otherwise.
   */
  protected ActivityGroupDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView headerImage, LinearLayout topLayout, TextView titleText,
      LinearLayout bottomLayout, TextView subtitleText, ImageView leftIcon, ImageView rightIcon,
      TextView statusText, RecyclerView listRecycler, TextView priceText, TextView countText,
      TextView actionText, MiddleBlackTextView nameMiddleText, RelativeLayout contentLayout,
      UploadImageView imageUploadView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.headerImage = headerImage;
    this.topLayout = topLayout;
    this.titleText = titleText;
    this.bottomLayout = bottomLayout;
    this.subtitleText = subtitleText;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.statusText = statusText;
    this.listRecycler = listRecycler;
    this.priceText = priceText;
    this.countText = countText;
    this.actionText = actionText;
    this.nameMiddleText = nameMiddleText;
    this.contentLayout = contentLayout;
    this.imageUploadView = imageUploadView;
  }

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);
}
