/*
 * Binds an EmptyItemViewModel to an empty-list layout, putting its text LiveData into emptyText
 * and its backgroundColor LiveData into the root layout's background. The dirty mask uses bit 0
 * for text, bit 1 for backgroundColor, bit 2 for the view model and bit 3 for a full invalidation.
 * Changes to either LiveData set their bit through onFieldChange, and executeBindings re-reads and
 * applies only the matching part.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import app.viewmodel.EmptyItemViewModel;

import bindingids.BindingIds;

public class EmptyVehicleListBindingImpl extends EmptyVehicleListBinding {

  /**
   * No layouts are included and no view is looked up by id, so both views are found through their
   * binding tags.
   */
  private static final IncludedLayouts sIncludedLayouts = null;

  private static final SparseIntArray sViewsWithIds = null;

  // views
  private final LinearLayout rootLayout;

  public EmptyVehicleListBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludedLayouts, sViewsWithIds));
  }

  /**
   * The count of 2 matches local field ids 0 (text) and 1 (backgroundColor).
   */
  private EmptyVehicleListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 2
        , (android.widget.TextView) bindings[1]
    );
    this.emptyText.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets only bit 3, which both masks in executeBindings include, so every view is refreshed.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Any id other than BindingIds.viewModel returns false and leaves state unchanged.
   */
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BindingIds.viewModel == variableId) {
      setViewModel((EmptyItemViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 2 is in both 0xd and 0xe, so a new view model re-reads and re-registers both LiveData
   * fields.
   */
  public void setViewModel(EmptyItemViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingIds.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1:
        return onBackgroundColorChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }

  /**
   * The bit is marked only for a BindingIds._all change. Returning true is what lets a rebind be
   * scheduled.
   */
  private boolean onTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelText,
      int fieldId) {
    if (fieldId == BindingIds._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onBackgroundColorChanged(
      androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelBackgroundColor, int fieldId) {
    if (fieldId == BindingIds._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  /**
   * 0xd is bits 0, 2 and 3, and 0xe is bits 1, 2 and 3. If only backgroundColor changes,
   * dirtyFlags is 0x2: 0x2 & 0xd is 0, so the text is skipped, and 0x2 & 0xe is nonzero, so only
   * the background is set.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelText = null;
    EmptyItemViewModel viewModel = this.viewModel;
    java.lang.String viewModelTextGetValue = null;
    int viewModelBackgroundColorInteger = 0;
    java.lang.Integer viewModelBackgroundColorGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelBackgroundColor = null;

    if ((dirtyFlags & 0xfL) != 0) {


      if ((dirtyFlags & 0xdL) != 0) {

        if (viewModel != null) {
          // read viewModel.text
          viewModelText = viewModel.text;
        }
        // Passing null when viewModel is null leaves id 0 unobserved.
        updateLiveDataRegistration(0, viewModelText);


        if (viewModelText != null) {
          // read viewModel.text.getValue()
          viewModelTextGetValue = viewModelText.getValue();
        }
      }
      if ((dirtyFlags & 0xeL) != 0) {

        if (viewModel != null) {
          // read viewModel.backgroundColor
          viewModelBackgroundColor = viewModel.backgroundColor;
        }
        updateLiveDataRegistration(1, viewModelBackgroundColor);


        if (viewModelBackgroundColor != null) {
          // read viewModel.backgroundColor.getValue()
          viewModelBackgroundColorGetValue = viewModelBackgroundColor.getValue();
        }

        // A null color unboxes to 0, and the root then gets a ColorDrawable of color 0.
        viewModelBackgroundColorInteger = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBackgroundColorGetValue);
      }
    }
    if ((dirtyFlags & 0xdL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, viewModelTextGetValue);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelBackgroundColorInteger));
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  /* flag mapping
      flag 0 (0x1L): viewModel.text
      flag 1 (0x2L): viewModel.backgroundColor
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
  flag mapping end*/
}
