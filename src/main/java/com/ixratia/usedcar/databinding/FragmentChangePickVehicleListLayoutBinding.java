/*
 * Abstract binding base for a change-pick-vehicle list layout. It keeps the four child views given
 * to its constructor (a LinearLayout, a MiddleBlackTextView, a TextView and an ImageView) as
 * public final fields, and a protected ChangePickVehicleListViewModel field for subclasses.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ixratia.usedcar.base.widget.MiddleBlackTextView;
import com.ixratia.usedcar.mine.viewmodels.ChangePickVehicleListViewModel;

public abstract class FragmentChangePickVehicleListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final MiddleBlackTextView middleBlackTextView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView imageView;

  protected ChangePickVehicleListViewModel mViewModel;

  protected FragmentChangePickVehicleListLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearLayout, MiddleBlackTextView middleBlackTextView,
      TextView textView, ImageView imageView) {
    // _localFieldCount goes straight to ViewDataBinding and sets how many observable fields a
    // subclass can register.
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.middleBlackTextView = middleBlackTextView;
    this.textView = textView;
    this.imageView = imageView;
  }
}
