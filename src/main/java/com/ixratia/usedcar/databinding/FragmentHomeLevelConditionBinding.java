/*
 * Holds the level-condition screen's views as public final fields next to the
 * LevelConditionViewModel they show. The constructor stores the views the subclass located. The
 * subclass keeps viewModel current and writes list data, visibility and button commands into these
 * views.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.usedcar.base.widget.TwoBtnLayout;
import com.ixratia.usedcar.home.viewmodels.conditions.LevelConditionViewModel;
import com.ixratia.usedcar.home.widget.NetErrorCustomView;

public abstract class FragmentHomeLevelConditionBinding extends ViewDataBinding {
  public final TwoBtnLayout bottomButtons;

  public final RelativeLayout contentLayout;

  public final ImageView closeImage;

  public final View emptyLayout;

  public final NetErrorCustomView netErrorView;

  public final RecyclerView levelList;

  public final RelativeLayout titleLayout;

  public final TextView titleText;

  protected LevelConditionViewModel viewModel;

  /**
   * Arguments must arrive in this exact typed order; _localFieldCount goes to ViewDataBinding as
   * the number of observable slots the subclass will use.
   */
  protected FragmentHomeLevelConditionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TwoBtnLayout bottomButtons, RelativeLayout contentLayout,
      ImageView closeImage, View emptyLayout, NetErrorCustomView netErrorView,
      RecyclerView levelList, RelativeLayout titleLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButtons = bottomButtons;
    this.contentLayout = contentLayout;
    this.closeImage = closeImage;
    this.emptyLayout = emptyLayout;
    this.netErrorView = netErrorView;
    this.levelList = levelList;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
  }
}
