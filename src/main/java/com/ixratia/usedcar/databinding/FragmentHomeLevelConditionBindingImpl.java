/*
 * Binds a LevelConditionViewModel to the level-condition layout with the same six input bits in
 * dirtyFlags: 0x1 hasData, 0x2 levelItems, 0x4 hasNetworkError, 0x8 isLoading, 0x10 a new view
 * model and 0x20 a full invalidate. LiveData callbacks for slots 0 to 3 and setViewModel set those
 * bits and request a rebind. executeBindings takes a snapshot, rereads the view-model values whose
 * mask matches, then updates the level list, its three-column grid layout, adapter, empty and
 * error views and button commands.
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
import com.ixratia.usedcar.home.viewmodels.conditions.LevelConditionViewModel;
import com.ixratia.usedcar.home.widget.NetErrorCustomView;
import com.ixratia.zpack.binding.viewadapter.recyclerview.LayoutManagers;
import com.ixratia.zpack.binding.viewadapter.recyclerview.ViewAdapter;

import java.util.List;

import com.ixratia.usedcar.base.binding.RecyclerViewAdapterBindings;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import observables.BindingCommand;

public class FragmentHomeLevelConditionBindingImpl extends FragmentHomeLevelConditionBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  // views that have an id but no binding expression, mapped to their index in the bindings array
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 6 to 8 map to emptyLayout, titleLayout and titleText; they must match the casts in the
    // private constructor.
    sViewsWithIds.put(R.id.empty_layout, 6);
    sViewsWithIds.put(R.id.title_rl, 7);
    sViewsWithIds.put(R.id.title_tv, 8);
  }

  /**
   * Root LinearLayout from slot 0, held so its tag can be cleared.
   */
  private final LinearLayout mboundView0;

  // dirty flag
  private  long dirtyFlags = -1;
  public FragmentHomeLevelConditionBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // mapBindings fills a 9-slot array from root; slot numbers are fixed by the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentHomeLevelConditionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Four local fields, one per LiveData registered in slots 0 to 3; levelList comes from slot 3
    // and closeImage from slot 2.
    super(bindingComponent, root, 4
        , (TwoBtnLayout) bindings[5]
        , (RelativeLayout) bindings[1]
        , (ImageView) bindings[2]
        , (View) bindings[6]
        , (NetErrorCustomView) bindings[4]
        , (RecyclerView) bindings[3]
        , (RelativeLayout) bindings[7]
        , (TextView) bindings[8]
        );
    this.bottomButtons.setTag(null);
    this.contentLayout.setTag(null);
    this.closeImage.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.netErrorView.setTag(null);
    this.levelList.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits, including the initial -1, with 0x20, which every mask below
        // includes; it is the only bit that re-applies the grid layout manager.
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
      setViewModel((LevelConditionViewModel) variable);
    }
    else {
      variableSet = false;
    }
            return variableSet;
  }

  public void setViewModel(LevelConditionViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // 0x10 rereads every view-model value on the next pass but, lacking 0x20, leaves the layout
      // manager in place.
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BindingIds.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot ids follow the registrations in executeBindings: 0 hasData, 1 levelItems, 2
    // hasNetworkError, 3 isLoading; unknown slots return false.
    switch (localFieldId) {
      case 0 :
        return onShowListChanged((MutableLiveData) object, fieldId);
      case 1 :
        return onLevelItemsChanged((MutableLiveData) object, fieldId);
      case 2 :
        return onShowNetErrorChanged((MutableLiveData) object, fieldId);
      case 3 :
        return onShowEmptyChanged((MutableLiveData) object, fieldId);
    }
    return false;
  }
  private boolean onShowListChanged(MutableLiveData showList, int fieldId) {
    // Only a change to the whole value marks the slot dirty; other property ids return false and
    // cause no rebind.
    if (fieldId == BindingIds._all) {
        synchronized(this) {
          dirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }
  private boolean onLevelItemsChanged(MutableLiveData levelItems, int fieldId) {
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
    // Reading and zeroing the flags together under the lock means a callback racing this pass is
    // kept for the next one.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    LevelConditionViewModel viewModel = this.viewModel;
    LiveData viewModelShowList = null;
    LiveData viewModelLevelItems = null;
    LiveData viewModelShowNetError = null;
    LiveData viewModelShowEmpty = null;
    ItemBinding viewModelItemBinding = null;
    List viewModelLevelItemsGetValue = null;
    int viewModelShowListVisibility = 0;
    int viewModelShowNetErrorVisibility = 0;
    int viewModelShowEmptyVisibility = 0;
    BindingCommand viewModelReLoadDataCommand = null;
    BindingCommand viewModelResetClick = null;
    BindingCommand viewModelCancelClick = null;
    BindingCommand viewModelCloseClick = null;

    // Example: an update to hasNetworkError alone gives 0x4. Here 0x4 & 0x3f is nonzero, but among
    // the inner masks only 0x34 matches, so only the error view's visibility is recomputed and
    // applied.
    if ((dirtyFlags & 0x3fL) != 0) {

        if ((dirtyFlags & 0x31L) != 0) {

            if (viewModel != null) {
              // read viewModel.hasData
              viewModelShowList = viewModel.hasData;
            }
            // Switches the slot-0 observer to the current hasData LiveData, or removes it when the
            // view model is null.
            updateLiveDataRegistration(0, viewModelShowList);

            // read safeUnbox(viewModel.hasData.getValue())
            boolean showList = ViewDataBinding.safeUnbox(viewModelShowList != null ? (Boolean) viewModelShowList.getValue() : null);
            if ((dirtyFlags & 0x31L) != 0) {
              if (showList) {
                      // These high bits mark the branch taken only in the local copy; no later
                      // mask covers them.
                      dirtyFlags |= 0x80L;
              }
              else {
                      dirtyFlags |= 0x40L;
              }
            }
            viewModelShowListVisibility = showList ? View.VISIBLE : View.GONE;
        }

        // 0x32 rereads levelItems and itemBinding; slot 1 then observes the current levelItems
        // LiveData.
        if ((dirtyFlags & 0x32L) != 0) {

            if (viewModel != null) {
                // read viewModel.itemBinding
                viewModelItemBinding = viewModel.itemBinding;
                // read viewModel.levelItems
                viewModelLevelItems = viewModel.levelItems;
            }
            updateLiveDataRegistration(1, viewModelLevelItems);

            if (viewModelLevelItems != null) {
                // read viewModel.levelItems.getValue()
                viewModelLevelItemsGetValue = (List) viewModelLevelItems.getValue();
            }
        }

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

        // Commands are plain fields, reread only on a new view model or a full invalidate (0x30).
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

        // emptyLayout visibility is driven by viewModel.isLoading through slot 3.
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
    // Left button gets resetCommand, right gets cancelCommand, close image gets closeCommand and
    // the error view's retry gets reLoadDataCommand; each is null without a view model.
    if ((dirtyFlags & 0x30L) != 0) {
      TwoBtnLayout.setLeftClickListener(this.bottomButtons, viewModelResetClick);
      TwoBtnLayout.setRightClickListener(this.bottomButtons, viewModelCancelClick);
      ViewBindingAdapters.bindThrottledClick(this.closeImage, viewModelCloseClick);
      NetErrorCustomView.setRetryListener(this.netErrorView, viewModelReLoadDataCommand);
    }
    if ((dirtyFlags & 0x38L) != 0) {
      this.emptyLayout.setVisibility(viewModelShowEmptyVisibility);
    }
    if ((dirtyFlags & 0x34L) != 0) {
      this.netErrorView.setVisibility(viewModelShowNetErrorVisibility);
    }
    if ((dirtyFlags & 0x31L) != 0) {
      this.levelList.setVisibility(viewModelShowListVisibility);
    }
    if ((dirtyFlags & 0x20L) != 0) {
      // A three-column grid is set only when 0x20 is present, that is on the first pass and after
      // invalidateAll.
      ViewAdapter.setLayoutManager(this.levelList, LayoutManagers.grid(3));
    }
    if ((dirtyFlags & 0x32L) != 0) {
      // Hands the current levelItems value and itemBinding to the adapter; either may be null
      // before data or a view model exists.
      RecyclerViewAdapterBindings.setAdapter(this.levelList, viewModelItemBinding, viewModelLevelItemsGetValue, null, null, null, null, null, null, null);
    }
  }
}
