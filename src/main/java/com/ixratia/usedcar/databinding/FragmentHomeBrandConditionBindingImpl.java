/*
 * Binds a BrandConditionViewModel to the brand-condition layout by tracking six input bits in
 * dirtyFlags: 0x1 hasData, 0x2 items, 0x4 hasNetworkError, 0x8 isLoading, 0x10 a new view model
 * and 0x20 a full invalidate. The four LiveData fields are observed through local slots 0 to 3,
 * whose change callbacks set the first four bits, while setViewModel sets 0x10; each then requests
 * a rebind. executeBindings snapshots the bits and rereads only the values whose mask matches. It
 * then applies list visibility and contents, empty and error visibility, and the button commands.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.ixratia.usedcar.base.widget.TwoBtnLayout;
import com.ixratia.usedcar.home.viewmodels.conditions.BrandConditionViewModel;
import com.ixratia.usedcar.home.widget.NetErrorCustomView;
import com.ixratia.zpack.binding.viewadapter.recyclerview.LayoutManagers;
import com.ixratia.zpack.binding.viewadapter.recyclerview.ViewAdapter;

import java.util.List;

import com.ixratia.usedcar.base.binding.RecyclerViewAdapterBindings;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import observables.BindingCommand;

public class FragmentHomeBrandConditionBindingImpl extends FragmentHomeBrandConditionBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  // views that have an id but no binding expression, mapped to their index in the bindings array
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 6 to 8 are emptyLayout, titleLayout and titleText in the constructor's casts; slots 0
    // to 5 hold views that carry binding expressions.
    sViewsWithIds.put(R.id.empty_layout, 6);
    sViewsWithIds.put(R.id.title_rl, 7);
    sViewsWithIds.put(R.id.title_tv, 8);
  }

  /**
   * Root LinearLayout from slot 0, kept so its tag can be cleared.
   */
  private final LinearLayout mboundView0;

  // dirty flag
  private  long dirtyFlags = -1;
  public FragmentHomeBrandConditionBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // 9 is the size of the bindings array, covering slots 0 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentHomeBrandConditionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Four local fields match the four LiveData registrations, slots 0 to 3, in executeBindings.
    super(bindingComponent, root, 4
        , (TwoBtnLayout) bindings[5]
        , (RelativeLayout) bindings[1]
        , (RecyclerView) bindings[3]
        , (ImageView) bindings[2]
        , (View) bindings[6]
        , (NetErrorCustomView) bindings[4]
        , (RelativeLayout) bindings[7]
        , (TextView) bindings[8]
        );
    this.bottomButtons.setTag(null);
    this.contentLayout.setTag(null);
    this.brandList.setTag(null);
    this.closeImage.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.netErrorView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x20 is enough because every mask in executeBindings includes 0x20. This one
        // bit therefore redoes all work, including the layout manager that only 0x20 triggers.
        dirtyFlags = 0x20L;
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
      setViewModel((BrandConditionViewModel) variable);
    }
    else {
      variableSet = false;
    }
            return variableSet;
  }

  public void setViewModel(BrandConditionViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // 0x10 sits in every mask except the bare 0x20 check, so a new view model rereads all values
      // but keeps the existing layout manager.
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BindingIds.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the updateLiveDataRegistration calls: 0 hasData, 1 items, 2
    // hasNetworkError, 3 isLoading.
    switch (localFieldId) {
      case 0 :
        return onShowListChanged((MutableLiveData) object, fieldId);
      case 1 :
        return onItemsChanged((MutableLiveData) object, fieldId);
      case 2 :
        return onShowNetErrorChanged((MutableLiveData) object, fieldId);
      case 3 :
        return onShowEmptyChanged((MutableLiveData) object, fieldId);
    }
    return false;
  }
  private boolean onShowListChanged(MutableLiveData showList, int fieldId) {
    // Any property id other than _all is ignored and returns false, so no rebind follows.
    if (fieldId == BindingIds._all) {
        synchronized(this) {
          dirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }
  private boolean onItemsChanged(MutableLiveData items, int fieldId) {
    if (fieldId == BindingIds._all) {
        synchronized(this) {
          dirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }
  private boolean onShowNetErrorChanged(MutableLiveData showNetError, int fieldId) {
    if (fieldId == BindingIds._all) {
        synchronized(this) {
          dirtyFlags |= 0x4L;
        }
        return true;
    }
    return false;
  }
  private boolean onShowEmptyChanged(MutableLiveData showEmpty, int fieldId) {
    if (fieldId == BindingIds._all) {
        synchronized(this) {
          dirtyFlags |= 0x8L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock; updates arriving during the pass set new bits and lead to
    // another pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    BrandConditionViewModel viewModel = this.viewModel;
    LiveData viewModelShowList = null;
    LiveData viewModelItems = null;
    LiveData viewModelShowNetError = null;
    LiveData viewModelShowEmpty = null;
    ItemBinding viewModelItemBinding = null;
    List viewModelItemsGetValue = null;
    int viewModelShowListVisibility = 0;
    int viewModelShowNetErrorVisibility = 0;
    int viewModelShowEmptyVisibility = 0;
    BindingCommand viewModelReLoadDataCommand = null;
    BindingCommand viewModelResetClick = null;
    BindingCommand viewModelCancelClick = null;
    BindingCommand viewModelCloseClick = null;

    // 0x3f covers all six input bits, so any pending change enters this block.
    if ((dirtyFlags & 0x3fL) != 0) {

        // 0x31 is hasData, a new view model or a full invalidate.
        if ((dirtyFlags & 0x31L) != 0) {

            if (viewModel != null) {
              // read viewModel.hasData
              viewModelShowList = viewModel.hasData;
            }
            // Re-points slot 0 at the current hasData LiveData, or stops observing when it is
            // null.
            updateLiveDataRegistration(0, viewModelShowList);

            // read safeUnbox(viewModel.hasData.getValue())
            boolean showList = ViewDataBinding.safeUnbox(viewModelShowList != null ? (Boolean) viewModelShowList.getValue() : null);
            if ((dirtyFlags & 0x31L) != 0) {
              if (showList) {
                      // 0x80 and 0x40 record the branch taken in the local copy only; they lie
                      // above 0x3f, and no mask tested later includes them.
                      dirtyFlags |= 0x80L;
              }
              else {
                      dirtyFlags |= 0x40L;
              }
            }
            viewModelShowListVisibility = showList ? View.VISIBLE : View.GONE;
        }

        // With 0x32, the list and its ItemBinding are reread when items change or the view model
        // is replaced or invalidated; with no view model both stay null.
        if ((dirtyFlags & 0x32L) != 0) {

            if (viewModel != null) {
                // read viewModel.itemBinding
                viewModelItemBinding = viewModel.itemBinding;
                // read viewModel.items
                viewModelItems = viewModel.items;
            }
            updateLiveDataRegistration(1, viewModelItems);

            if (viewModelItems != null) {
                // read viewModel.items.getValue()
                viewModelItemsGetValue = (List) viewModelItems.getValue();
            }
        }

        // Same null-to-false rule: the error view is GONE unless hasNetworkError holds true.
        if ((dirtyFlags & 0x34L) != 0) {

            if (viewModel != null) {
                // read viewModel.hasNetworkError
                viewModelShowNetError = viewModel.hasNetworkError;
            }
            updateLiveDataRegistration(2, viewModelShowNetError);

            // read safeUnbox(viewModel.hasNetworkError.getValue())
            boolean showNetError = ViewDataBinding.safeUnbox(viewModelShowNetError != null ? (Boolean) viewModelShowNetError.getValue() : null);
            if ((dirtyFlags & 0x34L) != 0) {
              if (showNetError) {
                      dirtyFlags |= 0x800L;
              }
              else {
                      dirtyFlags |= 0x400L;
              }
            }
            viewModelShowNetErrorVisibility = showNetError ? View.VISIBLE : View.GONE;
        }

        // The four commands are plain fields, not LiveData, so only a new view model or a full
        // invalidate (0x30) rereads them.
        if ((dirtyFlags & 0x30L) != 0) {

            if (viewModel != null) {
                // read viewModel.reLoadDataCommand
                viewModelReLoadDataCommand = viewModel.reLoadDataCommand;
                // read viewModel.resetCommand
                viewModelResetClick = viewModel.resetCommand;
                // read viewModel.cancelCommand
                viewModelCancelClick = viewModel.cancelCommand;
                // read viewModel.closeCommand
                viewModelCloseClick = viewModel.closeCommand;
            }
        }

        // emptyLayout visibility follows viewModel.isLoading, observed in slot 3.
        if ((dirtyFlags & 0x38L) != 0) {

            if (viewModel != null) {
                // read viewModel.isLoading
                viewModelShowEmpty = viewModel.isLoading;
            }
            updateLiveDataRegistration(3, viewModelShowEmpty);

            // read safeUnbox(viewModel.isLoading.getValue())
            boolean showEmpty = ViewDataBinding.safeUnbox(viewModelShowEmpty != null ? (Boolean) viewModelShowEmpty.getValue() : null);
            if ((dirtyFlags & 0x38L) != 0) {
              if (showEmpty) {
                      dirtyFlags |= 0x200L;
              }
              else {
                      dirtyFlags |= 0x100L;
              }
            }
            viewModelShowEmptyVisibility = showEmpty ? View.VISIBLE : View.GONE;
        }
    }
    // Reset goes to the left button, cancel to the right, close to the close image and reload to
    // the error view's retry. A null view model sets all four to null.
    if ((dirtyFlags & 0x30L) != 0) {
      TwoBtnLayout.setLeftClickListener(this.bottomButtons, viewModelResetClick);
      TwoBtnLayout.setRightClickListener(this.bottomButtons, viewModelCancelClick);
      ViewBindingAdapters.bindThrottledClick(this.closeImage, viewModelCloseClick);
      NetErrorCustomView.setRetryListener(this.netErrorView, viewModelReLoadDataCommand);
    }
    if ((dirtyFlags & 0x31L) != 0) {
      this.brandList.setVisibility(viewModelShowListVisibility);
    }
    // Only the full-invalidate bit installs the linear layout manager, so it runs on the first
    // pass and after invalidateAll, not on setViewModel.
    if ((dirtyFlags & 0x20L) != 0) {
      ViewAdapter.setLayoutManager(this.brandList, LayoutManagers.linear());
    }
    if ((dirtyFlags & 0x32L) != 0) {
      // The adapter gets the list's current value, which is null before the LiveData holds one or
      // when there is no view model.
      RecyclerViewAdapterBindings.setAdapter(this.brandList, viewModelItemBinding, viewModelItemsGetValue, null, null, null, null, null, null, null);
    }
    if ((dirtyFlags & 0x38L) != 0) {
      this.emptyLayout.setVisibility(viewModelShowEmptyVisibility);
    }
    if ((dirtyFlags & 0x34L) != 0) {
      this.netErrorView.setVisibility(viewModelShowNetErrorVisibility);
    }
  }
}
