/*
 * Exposes the views of the level-description dialog layout as public final fields and holds the
 * LevelInfoDescViewModel that a subclass binds to them. The protected constructor takes views that
 * have already been located, plus a count of observed fields that it passes to ViewDataBinding, so
 * the subclass decides how many LiveData sources it tracks.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixratia.usedcar.base.widget.MiddleBlackTextView;
import com.ixratia.usedcar.commodity.viewmodels.LevelInfoDescViewModel;

public abstract class DialogLevelInfoDescBinding extends ViewDataBinding {
  public final MiddleBlackTextView confirmTv;

  public final LinearLayout contentLayout;

  public final RelativeLayout contentRl;

  public final RelativeLayout bottomRl;

  public final MiddleBlackTextView titleTv;

  public final TextView contentTv;

  /**
   * Written by DialogLevelInfoDescBindingImpl.setViewModel and read once at the start of each
   * executeBindings pass; null until that setter runs.
   */
  protected LevelInfoDescViewModel mViewModel;

  protected DialogLevelInfoDescBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MiddleBlackTextView confirmTv, LinearLayout contentLayout, RelativeLayout contentRl,
      RelativeLayout bottomRl, MiddleBlackTextView titleTv, TextView contentTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmTv = confirmTv;
    this.contentLayout = contentLayout;
    this.contentRl = contentRl;
    this.bottomRl = bottomRl;
    this.titleTv = titleTv;
    this.contentTv = contentTv;
  }
}
