/*
 * Binds one feedback-question option row: a LinearLayout container whose background and click come
 * from the view model, an icon image, a title and a description. Three LiveData fields are
 * observed in slots 0 to 2. A change to any of them sets bit 1, 2 or 4 respectively; setting the
 * view model sets bit 8, and invalidateAll sets bit 16. executeBindings snapshots and clears these
 * bits under the lock and applies only the groups whose masks match. The masks are 0x19 for the
 * background, 0x1a for the icon, 0x1c for the texts and 0x18 for the click.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import bindingids.BindingIds;

import com.ixratia.zpack.binding.viewadapter.image.ImageBindingAdapter;
import app.binding.ViewBindingAdapters;
import app.ui.view.ViewHelper;

import com.ixratia.usedcar.base.widget.MiddleBlackTextView;
import com.ixratia.usedcar.mine.data.QuestionOptionInfo;
import com.ixratia.usedcar.mine.models.QuestionOptionViewModel;

import observables.BindingCommand;

public class ItemMineFeedbackQuestionLayoutBindingImpl extends ItemMineFeedbackQuestionLayoutBinding {

  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * There is no id map, so all four views are found through their tags by mapBindings, and they
   * fill slots 0 to 3.
   */
  private static final SparseIntArray viewIdMap = null;

  // views
  private final LinearLayout container;

  private final TextView descText;

  private final ImageView iconView;

  private final MiddleBlackTextView titleText;

  private long dirtyFlags = -1L;

  public ItemMineFeedbackQuestionLayoutBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
  }

  private ItemMineFeedbackQuestionLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 3 gives the three LiveData slots registered in executeBindings.
    super(bindingComponent, root, 3);
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    this.iconView = (ImageView) bindings[1];
    this.iconView.setTag(null);
    this.titleText = (MiddleBlackTextView) bindings[2];
    this.titleText.setTag(null);
    this.descText = (TextView) bindings[3];
    this.descText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x10 is part of every mask in executeBindings, so a full refresh rebinds every view
      // group.
      dirtyFlags = 0x10L;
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
        setViewModel((QuestionOptionViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setViewModel(QuestionOptionViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 8 is also part of every mask, so a new view model re-reads all three LiveData fields
      // and the click command.
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BindingIds.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each slot maps to one LiveData field of the view model. Slot 0 is backgroundRes, slot 1 is
    // imageUrl and slot 2 is option, matching the indices used in updateLiveDataRegistration.
    switch (localFieldId) {
      case 0 :
        return onChangeBackgroundRes((MutableLiveData) object, fieldId);
      case 1 :
        return onChangeOptionValue((MutableLiveData) object, fieldId);
      case 2 :
        return onChangeOptionInfo((MutableLiveData) object, fieldId);
    }
    return false;
  }

  private boolean onChangeBackgroundRes(MutableLiveData ViewModelBackgroundRes, int fieldId) {
    if (fieldId == BindingIds._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

  private boolean onChangeOptionValue(MutableLiveData ViewModelOptionValue, int fieldId) {
    if (fieldId == BindingIds._all) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
        return true;
      }
    }
    return false;
  }

  private boolean onChangeOptionInfo(MutableLiveData ViewModelOptionInfo,
      int fieldId) {
    if (fieldId == BindingIds._all) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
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
    int viewModelBackgroundResValue = 0;
    LiveData viewModelBackgroundRes = null;
    String viewModelOptionValueValue = null;
    QuestionOptionInfo viewModelOptionInfoValue = null;
    QuestionOptionViewModel viewModel = this.viewModel;
    LiveData viewModelOptionInfo = null;
    String viewModelOptionInfoValueDesc = null;
    LiveData viewModelOptionValue = null;
    BindingCommand viewModelClick = null;
    String viewModelOptionInfoValueTitle = null;

    // 0x1f is the union of all five bits. Each nested block then narrows to its own field bit plus
    // 8 and 0x10.
    if ((dirtyFlags & 0x1fL) != 0) {

        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.backgroundRes
                    viewModelBackgroundRes = viewModel.backgroundRes;
                }
                updateLiveDataRegistration(0, viewModelBackgroundRes);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.backgroundRes.getValue())
                viewModelBackgroundResValue = ViewDataBinding.safeUnbox(viewModelBackgroundRes != null ? (Integer) viewModelBackgroundRes.getValue() : null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.optionValue
                    viewModelOptionValue = viewModel.imageUrl;
                }
                updateLiveDataRegistration(1, viewModelOptionValue);


                if (viewModelOptionValue != null) {
                    // read viewModel.optionValue.getValue()
                    viewModelOptionValueValue = (String) viewModelOptionValue.getValue();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.optionInfo
                    viewModelOptionInfo = viewModel.option;
                }
                updateLiveDataRegistration(2, viewModelOptionInfo);


                if (viewModelOptionInfo != null) {
                    // read viewModel.optionInfo.getValue()
                    viewModelOptionInfoValue = (QuestionOptionInfo) viewModelOptionInfo.getValue();
                }


                // For example, if option posts a new QuestionOptionInfo, the flags are 4. Only 4 &
                // 0x1c is nonzero, so the title and description are updated while the background,
                // icon and click are left alone.
                if (viewModelOptionInfoValue != null) {
                    // read viewModel.optionInfo.getValue().getDesc()
                    viewModelOptionInfoValueDesc = viewModelOptionInfoValue.getDesc();
                    // read viewModel.optionInfo.getValue().getTitle()
                    viewModelOptionInfoValueTitle = viewModelOptionInfoValue.getTitle();
                }
        }
        // The click command is a plain field, not LiveData, so it is re-read only when the view
        // model is set or everything is invalidated.
        if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
            // read viewModel.click
            viewModelClick = viewModel.clickCommand;
        }
    }
    if ((dirtyFlags & 0x19L) != 0) {
      ViewHelper.setBackgroundResource(this.container, viewModelBackgroundResValue);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      ViewBindingAdapters.bindThrottledClick(this.container, viewModelClick);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      ImageBindingAdapter.loadImage(this.iconView, viewModelOptionValueValue, 0);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      TextViewBindingAdapter.setText(this.titleText, viewModelOptionInfoValueTitle);
      TextViewBindingAdapter.setText(this.descText, viewModelOptionInfoValueDesc);
    }
  }
}
