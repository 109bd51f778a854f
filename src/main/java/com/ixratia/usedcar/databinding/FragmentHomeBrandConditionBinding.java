/*
 * Holds the brand-condition screen's views as public final fields, together with the
 * BrandConditionViewModel they show. The constructor just stores views found by the subclass. The
 * subclass also manages viewModel, registers its LiveData fields and writes list contents,
 * visibility and click handlers into these views.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.usedcar.base.widget.TwoBtnLayout;
import com.ixratia.usedcar.home.viewmodels.conditions.BrandConditionViewModel;
import com.ixratia.usedcar.home.widget.NetErrorCustomView;

public abstract class FragmentHomeBrandConditionBinding extends ViewDataBinding {
  public final TwoBtnLayout bottomButtons;

  public final RelativeLayout contentLayout;

  public final ImageView closeImage;

  public final RecyclerView brandList;

  public final NetErrorCustomView netErrorView;

  public final View emptyLayout;

  public final RelativeLayout titleLayout;

  public final TextView titleText;

  protected BrandConditionViewModel viewModel;

  /**
   * Parameter order differs from field order, so a subclass must pass each view into its matching
   * typed slot; _localFieldCount is handed to ViewDataBinding unchanged.
   */
  protected FragmentHomeBrandConditionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TwoBtnLayout bottomButtons, RelativeLayout contentLayout,
      RecyclerView brandList, ImageView closeImage, View emptyLayout,
      NetErrorCustomView netErrorView, RelativeLayout titleLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButtons = bottomButtons;
    this.contentLayout = contentLayout;
    this.closeImage = closeImage;
    this.emptyLayout = emptyLayout;
    this.netErrorView = netErrorView;
    this.brandList = brandList;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
  }
}
