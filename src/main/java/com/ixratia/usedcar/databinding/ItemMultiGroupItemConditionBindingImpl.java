/*
 * Binds one selectable condition: the view model's selectedItem LiveData supplies a
 * SelectedItemBean, whose name becomes the CheckBox text and whose selected status becomes its
 * checked state, while selectCommand is attached as the CheckBox's command. Bit 1 marks a
 * selectedItem change, bit 2 a new view model and bit 4 a full refresh. executeBindings snapshots
 * and clears the bits and applies mask 7 to the text and checked state and mask 6 to the command.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import bindingids.BindingIds;

import com.ixratia.zpack.binding.viewadapter.checkbox.CheckedBindingAdapter;

import com.ixratia.usedcar.home.bean.SelectedItemBean;

import app.viewmodel.item.MultiConditionItemViewModel;

import observables.BindingCommand;

public class ItemMultiGroupItemConditionBindingImpl extends ItemMultiGroupItemConditionBinding {

  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  private static final SparseIntArray viewIdMap = null;

  // views
  private final LinearLayout rootLayout;

  private long dirtyFlags = -1L;

  public ItemMultiGroupItemConditionBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
  }

  private ItemMultiGroupItemConditionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (CheckBox) bindings[1]
        );
    this.conditionCheckBox.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 4 is included in both masks (7 and 6), so a full refresh sets the text, the checked
      // state and the command.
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
        setViewModel((MultiConditionItemViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setViewModel(MultiConditionItemViewModel ViewModel) {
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
        return onChangeSelectedItem((MutableLiveData) object, fieldId);
    }
    return false;
  }

  private boolean onChangeSelectedItem(MutableLiveData ViewModelSelectedItem,
      int fieldId) {
    if (fieldId == BindingIds._all) {
      synchronized(this) {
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
    BindingCommand viewModelCheckCommand = null;
    String viewModelSelectedItemValueName = null;
    SelectedItemBean viewModelSelectedItemValue = null;
    boolean viewModelSelectedItemValueGetSelectedStatus = false;
    MultiConditionItemViewModel viewModel = this.viewModel;
    LiveData viewModelSelectedItem = null;

    if ((dirtyFlags & 0x7L) != 0) {

        // The command is a plain field, read only for a new view model or a full refresh. A
        // selection change alone gives flags 1, and 1 & 6 is 0, so the command is left bound as it
        // was.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            // read viewModel.checkCommand
            viewModelCheckCommand = viewModel.selectCommand;
        }

        if (viewModel != null) {
            // read viewModel.selectedItem
            viewModelSelectedItem = viewModel.selectedItem;
        }
        // Slot 0 follows the current view model's selectedItem, so a new SelectedItemBean posted
        // there sets bit 1 and updates the text and checked state.
        updateLiveDataRegistration(0, viewModelSelectedItem);


        if (viewModelSelectedItem != null) {
            // read viewModel.selectedItem.getValue()
            viewModelSelectedItemValue = (SelectedItemBean) viewModelSelectedItem.getValue();
        }


        // When there is no bean, the name stays null and the status stays false, so the CheckBox
        // shows no text and is unchecked.
        if (viewModelSelectedItemValue != null) {
            // read viewModel.selectedItem.getValue().getSelectedStatus()
            viewModelSelectedItemValueGetSelectedStatus = viewModelSelectedItemValue.getSelectedStatus();
            // read viewModel.selectedItem.getValue().getName()
            viewModelSelectedItemValueName = viewModelSelectedItemValue.getName();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      CheckedBindingAdapter.bindCheckBoxCommand(this.conditionCheckBox, viewModelCheckCommand);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // The text and the checked state are set together from the same bean, so both always come
      // from one selectedItem value.
      TextViewBindingAdapter.setText(this.conditionCheckBox, viewModelSelectedItemValueName);
      CompoundButtonBindingAdapter.setChecked(this.conditionCheckBox, viewModelSelectedItemValueGetSelectedStatus);
    }
  }
}
