/*
 * Binds a distance-condition header: the view model's title LiveData fills distanceTitle, and its
 * resetCommand is attached as a throttled click on distanceConditionText. The LiveData is observed
 * in slot 0, and a change to it sets bit 1; a new view model sets bit 2, and invalidateAll sets
 * bit 4. executeBindings snapshots and clears the bits, then uses mask 7 for the title and mask 6
 * for the click.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import bindingids.BindingIds;

import app.binding.ViewBindingAdapters;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.common.widget.BoldTextView;

import app.viewmodel.item.MultiConditionTitleViewModel;

import observables.BindingCommand;

public class ItemMultiDistanceLocalBindingImpl extends ItemMultiDistanceLocalBinding {

  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // These two views are found by resource id into slots 3 and 4. They are passed to the base
    // class as plain fields and receive no bound values here.
    viewIdMap.put(R.id.distance_condition_local_iv, 3);
    viewIdMap.put(R.id.distance_condition_local, 4);
  }

  // views
  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1L;

  public ItemMultiDistanceLocalBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
  }

  private ItemMultiDistanceLocalBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts must follow the base constructor's order: distanceCondition, then
    // distanceConditionLocalIv, distanceConditionText and distanceTitle.
    super(bindingComponent, root, 1
        , (TextView) bindings[4]
        , (ImageView) bindings[3]
        , (TextView) bindings[2]
        , (BoldTextView) bindings[1]
        );
    this.distanceConditionText.setTag(null);
    this.distanceTitle.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 4 is inside both masks (7 and 6), so a full refresh sets both the title and the click.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)   {
    boolean variableSet = true;
      if (BindingIds.viewModel == variableId) {
        setViewModel((MultiConditionTitleViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setViewModel(MultiConditionTitleViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingIds.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeDistanceValue((MutableLiveData) object, fieldId);
    }
    return false;
  }

  private boolean onChangeDistanceValue(MutableLiveData ViewModelDistanceValue,
      int fieldId) {
    if (fieldId == BindingIds._all) {
      synchronized(this) {
        // A title change sets only bit 1, which triggers the text update and not the click.
        dirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String viewModelDistanceValueGetValue = null;
    BindingCommand viewModelClick = null;
    LiveData viewModelDistanceValue = null;
    MultiConditionTitleViewModel viewModel = this.viewModel;

    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
            // read viewModel.title
            viewModelDistanceValue = viewModel.title;
        }
        // Registering slot 0 with whatever title LiveData the current view model holds keeps the
        // observer pointed at it. A null view model passes null.
        updateLiveDataRegistration(0, viewModelDistanceValue);


        if (viewModelDistanceValue != null) {
            // read viewModel.title.getValue()
            viewModelDistanceValueGetValue = (String) viewModelDistanceValue.getValue();
        }

        // For example, if only the title changes, the flags are 1, and 1 & 6 is 0, so resetCommand
        // is not read and the click stays bound as before.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            // read viewModel.resetCommand
            viewModelClick = viewModel.resetCommand;
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      ViewBindingAdapters.bindThrottledClick(this.distanceConditionText, viewModelClick);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      TextViewBindingAdapter.setText(this.distanceTitle, viewModelDistanceValueGetValue);
    }
  }
}
