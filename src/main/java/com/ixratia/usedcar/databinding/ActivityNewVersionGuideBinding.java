/*
 * Declares the typed fields of a guide screen binding: a FrameLayout container, four included
 * guide step bindings, and the view model slot that the implementation fills through setViewModel.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.ixratia.usedcar.home.viewmodels.VehicleSourceGuideViewModel;

public abstract class ActivityNewVersionGuideBinding extends ViewDataBinding {

  public final FrameLayout guideContainer;

  /**
   * The four included bindings are passed in by the implementation's constructor, which takes them
   * from slots 1 to 4 of its mapped bindings.
   */
  public final IncludeVehicleSourceGuide01Binding guide01Binding;

  public final IncludeVehicleSourceGuide02Binding guide02Binding;

  public final IncludeVehicleSourceGuide03Binding guide03Binding;

  public final IncludeVehicleSourceGuide04Binding guide04Binding;

  /**
   * Held here but written by the implementation subclass, which also pushes it into each included
   * binding.
   */
  protected VehicleSourceGuideViewModel viewModel;

  protected ActivityNewVersionGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout guideContainer,
      IncludeVehicleSourceGuide01Binding guide01Binding,
      IncludeVehicleSourceGuide02Binding guide02Binding,
      IncludeVehicleSourceGuide03Binding guide03Binding,
      IncludeVehicleSourceGuide04Binding guide04Binding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideContainer = guideContainer;
    this.guide01Binding = guide01Binding;
    this.guide02Binding = guide02Binding;
    this.guide03Binding = guide03Binding;
    this.guide04Binding = guide04Binding;
  }
}
