/*
 * Holds typed, final references to the views of the multi-condition filter layout, together with
 * the MultiConditionViewModel last bound to it. The generated implementation inflates the layout
 * and collects its views into an array. It then hands them to the protected constructor, which
 * assigns each view field exactly once. The view model is held separately and is swapped through
 * the implementation's setViewModel.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.usedcar.base.widget.TwoBtnLayout;
import com.ixratia.usedcar.home.viewmodels.conditions.MultiConditionViewModel;
import com.ixratia.usedcar.home.widget.NetErrorCustomView;

public abstract class FragmentHomeMultiConditionBinding extends ViewDataBinding {
  public final TwoBtnLayout twoBtnLayout;

  public final RelativeLayout contentLayout;

  public final ImageView imageView;

  public final View emptyLayout;

  public final RecyclerView recyclerView;

  public final NetErrorCustomView netErrorView;

  public final RelativeLayout titleLayout;

  public final TextView titleText;

  /**
   * Assigned by the implementation's setViewModel and read at the start of every binding pass.
   * When it is null there, the list, empty and network-error views end up GONE.
   */
  protected MultiConditionViewModel mViewModel;

  protected FragmentHomeMultiConditionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TwoBtnLayout twoBtnLayout, RelativeLayout contentLayout, ImageView imageView, View emptyLayout,
      RecyclerView recyclerView, NetErrorCustomView netErrorView, RelativeLayout titleLayout,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.twoBtnLayout = twoBtnLayout;
    this.contentLayout = contentLayout;
    this.imageView = imageView;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.netErrorView = netErrorView;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
  }
}
