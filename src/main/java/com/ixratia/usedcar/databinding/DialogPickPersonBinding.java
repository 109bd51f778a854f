/*
 * Exposes the pick-person dialog's id views as public final fields: a bottom button bar, the
 * person RecyclerView, a title bar and a title text. It also holds the PickPersonDialogViewModel
 * that a subclass binds. The constructor only stores the views and forwards the observed-field
 * count.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.usedcar.mine.ui.order.dialog.PickPersonDialogViewModel;

public abstract class DialogPickPersonBinding extends ViewDataBinding {
  public final LinearLayout bottomBtnLayout;

  public final RecyclerView personRv;

  public final ConstraintLayout titleLayout;

  public final TextView titleTv;

  /**
   * Set by DialogPickPersonBindingImpl.setViewModel and read at the start of each binding pass;
   * null until then.
   */
  protected PickPersonDialogViewModel mViewModel;

  protected DialogPickPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomBtnLayout, RecyclerView personRv, ConstraintLayout titleLayout,
      TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBtnLayout = bottomBtnLayout;
    this.personRv = personRv;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
  }
}
