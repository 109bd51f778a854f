/*
 * Declares the binding for the about screen's layout, exposing two FrameLayouts and four
 * RelativeLayouts as final fields. It has no binding variables; the concrete subclass supplies
 * each view, already cast, through the constructor.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAuctionDepositServiceLayout;

  @NonNull
  public final FrameLayout flLayout;

  @NonNull
  public final RelativeLayout rlAuctionAgreement;

  @NonNull
  public final RelativeLayout rlAuctionDepositService;

  @NonNull
  public final RelativeLayout rlConceal;

  @NonNull
  public final RelativeLayout rlQualification;

  /**
   * Fields are assigned exactly as passed; the subclass decides which mapped slot goes to which
   * parameter.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAuctionDepositServiceLayout, FrameLayout flLayout,
      RelativeLayout rlAuctionAgreement, RelativeLayout rlAuctionDepositService,
      RelativeLayout rlConceal, RelativeLayout rlQualification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAuctionDepositServiceLayout = flAuctionDepositServiceLayout;
    this.flLayout = flLayout;
    this.rlAuctionAgreement = rlAuctionAgreement;
    this.rlAuctionDepositService = rlAuctionDepositService;
    this.rlConceal = rlConceal;
    this.rlQualification = rlQualification;
  }
}
