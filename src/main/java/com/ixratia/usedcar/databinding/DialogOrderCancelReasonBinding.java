/*
 * Exposes the cancel-reason dialog's id views as public final fields: a bottom button bar, a
 * shadow view, the reason RecyclerView, a title bar and a title text. It also holds the
 * OrderCancelReasonDialogViewModel that a subclass binds to these and to other views. The
 * constructor only stores the views and forwards the observed-field count to ViewDataBinding.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.usedcar.mine.ui.order.dialog.OrderCancelReasonDialogViewModel;

public abstract class DialogOrderCancelReasonBinding extends ViewDataBinding {
  public final LinearLayout bottomBtnLayout;

  public final View bottomShadow;

  public final RecyclerView reasonRv;

  public final ConstraintLayout titleLayout;

  public final TextView titleTv;

  /**
   * Assigned by DialogOrderCancelReasonBindingImpl.setViewModel and read at the start of each
   * executeBindings; null until then.
   */
  protected OrderCancelReasonDialogViewModel mViewModel;

  protected DialogOrderCancelReasonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomBtnLayout, View bottomShadow,
      RecyclerView reasonRv, ConstraintLayout titleLayout, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBtnLayout = bottomBtnLayout;
    this.bottomShadow = bottomShadow;
    this.reasonRv = reasonRv;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
  }
}
