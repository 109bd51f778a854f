/*
 * Binds a condition group: the title LiveData fills groupTitle, and the items LiveData and
 * itemBinding feed a RecyclerView adapter laid out as a three-column grid. Items are observed in
 * slot 0 (bit 1) and the title in slot 1 (bit 2); a new view model sets bit 4 and invalidateAll
 * sets bit 8. executeBindings snapshots and clears the bits under the lock. It then applies mask
 * 0xe for the title, mask 0xd for the adapter, and bit 8 alone for the layout manager.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import bindingids.BindingIds;

import com.ixratia.usedcar.common.widget.BoldTextView;
import com.ixratia.zpack.binding.viewadapter.recyclerview.LayoutManagers;
import com.ixratia.zpack.binding.viewadapter.recyclerview.ViewAdapter;

import app.viewmodel.item.MultiConditionGroupViewModel;

import java.util.List;

import com.ixratia.usedcar.base.binding.RecyclerViewAdapterBindings;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ItemMultiGroupBindingImpl extends ItemMultiGroupBinding {

  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  private static final SparseIntArray viewIdMap = null;

  // views
  private final LinearLayout rootLayout;

  private long dirtyFlags = -1L;

  public ItemMultiGroupBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
  }

  private ItemMultiGroupBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 2 matches the items and title slots registered in executeBindings.
    super(bindingComponent, root, 2
        , (BoldTextView) bindings[1]
        , (RecyclerView) bindings[2]
        );
    this.groupTitle.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.recycler.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 8 is the only bit that installs the grid layout manager, so it must be part of a full
      // refresh, including the constructor's first one.
      dirtyFlags = 0x8L;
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
        setViewModel((MultiConditionGroupViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setViewModel(MultiConditionGroupViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingIds.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeGroupItems((MutableLiveData) object, fieldId);
      case 1 :
        return onChangeGroupTitle((MutableLiveData) object, fieldId);
    }
    return false;
  }

  private boolean onChangeGroupItems(
      MutableLiveData ViewModelGroupItems, int fieldId) {
    if (fieldId == BindingIds._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

  private boolean onChangeGroupTitle(MutableLiveData ViewModelGroupTitle, int fieldId) {
    if (fieldId == BindingIds._all) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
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
    ItemBinding viewModelGroupItemsItemBinding = null;
    String viewModelGroupTitleValue = null;
    LiveData viewModelGroupTitle = null;
    LiveData viewModelGroupItems = null;
    MultiConditionGroupViewModel viewModel = this.viewModel;
    List viewModelGroupItemsValue = null;

    if ((dirtyFlags & 0xfL) != 0) {

        // 0xd is items (1), view model (4) and full refresh (8). The itemBinding is a plain field,
        // so it is only picked up again through one of those bits.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.groupItems
                    viewModelGroupItems = viewModel.items;
                    // read viewModel.itemBinding
                    viewModelGroupItemsItemBinding = viewModel.itemBinding;
                }
                // Observing the items LiveData means a posted list sets bit 1 and re-runs
                // setAdapter with the new list.
                updateLiveDataRegistration(0, viewModelGroupItems);


                if (viewModelGroupItems != null) {
                    // read viewModel.groupItems.getValue()
                    viewModelGroupItemsValue = (List) viewModelGroupItems.getValue();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.groupTitle
                    viewModelGroupTitle = viewModel.title;
                }
                updateLiveDataRegistration(1, viewModelGroupTitle);


                if (viewModelGroupTitle != null) {
                    // read viewModel.groupTitle.getValue()
                    viewModelGroupTitleValue = (String) viewModelGroupTitle.getValue();
                }
        }
    }
    if ((dirtyFlags & 0xeL) != 0) {
      TextViewBindingAdapter.setText(this.groupTitle, viewModelGroupTitleValue);
    }
    if ((dirtyFlags & 0x8L) != 0) {
          // The grid layout manager is applied only on a full refresh, not when the view model or
          // data change. For example, flags of 4 give 4 & 8 = 0, so the existing layout manager
          // stays.
          ViewAdapter.setLayoutManager(this.recycler, LayoutManagers.grid(3));
    }
    if ((dirtyFlags & 0xdL) != 0) {
          // The adapter receives the current itemBinding and item list. A null view model or list
          // value passes null for both.
          RecyclerViewAdapterBindings.setAdapter(this.recycler, viewModelGroupItemsItemBinding, viewModelGroupItemsValue, null, null, null, null, null, null, null);
    }
  }
}
