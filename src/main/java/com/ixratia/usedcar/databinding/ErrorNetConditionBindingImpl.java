/*
 * Binds a BaseViewModel to a network-error layout so that tapping the retry button runs the view
 * model's reLoadDataCommand. Nothing here is a LiveData, so the mask has only bit 0 for the view
 * model and bit 1 for a full invalidation. The command is rebound whenever either bit is set.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import app.binding.ViewBindingAdapters;

import bindingids.BindingIds;

import com.ixratia.usedcar.base.mvvm.BaseViewModel;

import observables.BindingCommand;

public class ErrorNetConditionBindingImpl extends ErrorNetConditionBinding {

  private static final IncludedLayouts sIncludedLayouts = null;

  private static final SparseIntArray sViewsWithIds = null;

  // views
  private final LinearLayout rootLayout;

  public ErrorNetConditionBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludedLayouts, sViewsWithIds));
  }

  private ErrorNetConditionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 passed up means no observed fields, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
    );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.retryButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Bit 1 alone is enough, because executeBindings tests 0x3, which covers both bits.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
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

  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BindingIds.viewModel == variableId) {
      setViewModel((com.ixratia.usedcar.base.mvvm.BaseViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(com.ixratia.usedcar.base.mvvm.BaseViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingIds.viewModel);
    super.requestRebind();
  }

  /**
   * No LiveData is registered, so no change can arrive and no rebind is ever scheduled from here.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * The command is a plain field, so it is picked up only when setViewModel or invalidateAll sets
   * a bit. With a null view model, the button receives a null command.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BaseViewModel viewModel = this.viewModel;
    BindingCommand viewModelReLoadDataCommand = null;

    if ((dirtyFlags & 0x3L) != 0) {


      if (viewModel != null) {
        // read viewModel.reLoadDataCommand
        viewModelReLoadDataCommand = viewModel.reLoadDataCommand;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      ViewBindingAdapters.onClickCommand(this.retryButton, viewModelReLoadDataCommand);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
  flag mapping end*/
}
