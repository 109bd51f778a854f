/*
 * Holds the public view handles and the view-model slot for the author-vehicle-person introduction
 * dialog. The Impl subclass casts each handle from its slot in the mapped bindings array and
 * passes its LiveData observer count up to ViewDataBinding.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixratia.usedcar.mine.viewmodels.IntroduceAuthorVehiclePersonViewModel;

public abstract class DialogIntroduceAuthorVehiclePersonBinding extends ViewDataBinding {
  public final TextView titleText;

  public final ConstraintLayout containerLayout;

  public final RelativeLayout bottomLayout;

  public final TextView nameText;

  public final TextView phoneText;

  public final TextView addressText;

  /**
   * Only the subclass's setViewModel writes this field, and it also flags the change for the next
   * binding pass.
   */
  protected IntroduceAuthorVehiclePersonViewModel viewModel;

  protected DialogIntroduceAuthorVehiclePersonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, ConstraintLayout containerLayout,
      RelativeLayout bottomLayout, TextView nameText, TextView phoneText, TextView addressText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.containerLayout = containerLayout;
    this.bottomLayout = bottomLayout;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.addressText = addressText;
  }
}
