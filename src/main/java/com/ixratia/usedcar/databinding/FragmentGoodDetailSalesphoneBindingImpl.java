/*
 * Binds a SalesPhoneViewModel to the sales-phone layout. setViewModel and the LiveData change
 * callback set bits in dirtyFlags and request a rebind; executeBindings later snapshots those bits
 * and redoes only the affected work. Bit 0x1 marks a change of the observed phone-list LiveData,
 * 0x2 a new view model and 0x4 a full invalidate. The list adapter depends on all three bits,
 * while the title and footer click command depends only on 0x2 and 0x4.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewBindingAdapters;

import bindingids.BindingIds;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.commodity.viewmodels.SalesPhoneViewModel;

import java.util.List;

import com.ixratia.usedcar.base.binding.RecyclerViewAdapterBindings;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import observables.BindingCommand;

public class FragmentGoodDetailSalesphoneBindingImpl extends FragmentGoodDetailSalesphoneBinding {

  /**
   * No included sub-layouts, so mapBindings has none to resolve.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  // views that have an id but no binding expression, mapped to their index in the bindings array
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // These indices must agree with the casts in the private constructor: 4 is labelText, 5
    // divider and 6 cancelDivider.
    sViewsWithIds.put(R.id.label, 4);
    sViewsWithIds.put(R.id.divider, 5);
    sViewsWithIds.put(R.id.cancel_divider, 6);
  }

  // dirty flag
  private  long dirtyFlags = -1;
  public FragmentGoodDetailSalesphoneBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // mapBindings walks root and fills a 7-slot array, one slot per view index used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentGoodDetailSalesphoneBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field: slot 0 holds the phone-list LiveData registered in executeBindings.
    super(bindingComponent, root, 1
        , (RelativeLayout) bindings[0]
        , (TextView) bindings[3]
        , (View) bindings[6]
        , (View) bindings[5]
        , (TextView) bindings[4]
        , (RecyclerView) bindings[2]
        , (View) bindings[1]
        );
    // Clears the layout tags that were used to find these views during mapping.
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    this.phoneList.setTag(null);
    this.footerView.setTag(null);
    setRootTag(root);
    // Schedules the first pass so every view gets its initial values.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. 0x4 alone falls inside both masks in executeBindings, so it
        // covers any bits it replaces, including the initial -1.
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BindingIds.viewModel == variableId) {
      setViewModel((SalesPhoneViewModel) variable);
    }
    else {
      variableSet = false;
    }
            return variableSet;
  }

  public void setViewModel(SalesPhoneViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // 0x2 makes the next pass reread both the list and the click command.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingIds.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onDataChanged((MutableLiveData) object, fieldId);
    }
    return false;
  }
  private boolean onDataChanged(MutableLiveData ViewModelData, int fieldId) {
    // Only a whole-value change of the LiveData counts; returning true tells the base class a
    // rebind is needed.
    if (fieldId == BindingIds._all) {
        synchronized(this) {
          dirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags under the lock, so a change arriving mid-pass sets fresh bits
    // for another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    LiveData viewModelData = null;
    ItemBinding viewModelItemBinding = null;
    SalesPhoneViewModel viewModel = this.viewModel;
    BindingCommand viewModelItemClickCommand = null;
    List viewModelDataGetValue = null;

    // Example: a LiveData update alone gives flags 0x1. Since 0x1 & 0x7 is nonzero the list is
    // reread, while 0x1 & 0x6 is zero so the click bindings below are skipped.
    if ((dirtyFlags & 0x7L) != 0) {

      if (viewModel != null) {
        // read viewModel.itemBinding
        viewModelItemBinding = viewModel.itemBinding;
        // read viewModel.data
        viewModelData = viewModel.phoneList;
      }
      // Moves the slot-0 observer to the current LiveData, or drops it when the view model is
      // null.
      updateLiveDataRegistration(0, viewModelData);

      if (viewModelData != null) {
        // read viewModel.data.getValue()
        viewModelDataGetValue = (List) viewModelData.getValue();
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        if (viewModel != null) {
          // read viewModel.itemClickCommand
          viewModelItemClickCommand = viewModel.phoneClickCommand;
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // Title and footer share one command; with no view model both get null.
      ViewBindingAdapters.bindThrottledClick(this.titleText, viewModelItemClickCommand);
      ViewBindingAdapters.bindThrottledClick(this.footerView, viewModelItemClickCommand);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      RecyclerViewAdapterBindings.setAdapter(this.phoneList, viewModelItemBinding, viewModelDataGetValue, null, null, null, null, null, null, null);
    }
  }
}
