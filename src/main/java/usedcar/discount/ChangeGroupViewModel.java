/*
 * Builds the group section of the change-discount dialog. The constructor copies the group's tag
 * name and turns each activity entity into a ChangeActivityItemViewModel, then posts them together
 * as one list. The rows are inflated from one shared layout and separated by a thin divider.
 * selectActivity walks the current rows, marking each row whose id matches as selected and every
 * other row as unselected. For example, with rows A, B and C, selectActivity("B") unchecks A and
 * C, checks B and records B on the dialog view model.
 */
package usedcar.discount;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import bindingids.BindingIds;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.cart.data.ChangeActivityDetailEntity;
import com.ixratia.usedcar.cart.ui.dialog.ChangeDiscountDialogViewModel;
import com.ixratia.usedcar.common.widget.CustomItemDecoration;
import com.ixratia.zpack.mvvm.viewmodel.ItemViewModel;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import utils.ListUtils;

/**
 * Group section (itemType 1) that holds a list of selectable activity rows.
 */
public class ChangeGroupViewModel extends ItemViewModel<ChangeDiscountDialogViewModel> {

  public MutableLiveData<String> tagName = new MutableLiveData<>("");

  public MutableLiveData<List<ChangeActivityItemViewModel>> activityItems = new MutableLiveData<>();

  /**
   * Every row in activityItems is inflated from this layout, bound through the viewModelId
   * variable.
   */
  public ItemBinding itemBinding = ItemBinding.of(BindingIds.viewModelId,R.layout.item_change_discount_group_buy_info);

  /**
   * This initializer runs after super(viewModel) returns but before the constructor body, so it
   * depends on viewModel already being usable at that point. It draws a vertical-list divider in
   * color_eeeeee whose height is dd_dimen_1px, truncated to whole pixels by the int cast.
   */
  public RecyclerView.ItemDecoration itemDecoration = new CustomItemDecoration(RecyclerView.VERTICAL, (int) viewModel.getActivity().getResources().getDimension(R.dimen.dd_dimen_1px),
      ContextCompat.getColor(viewModel.getActivity(), R.color.color_eeeeee));


  public ChangeGroupViewModel(ChangeDiscountDialogViewModel viewModel,
      ChangeActivityDetailEntity.GroupDetailEntity groupDetailEntity) {
    super(viewModel);
    itemType=1;
    tagName.setValue(groupDetailEntity.getTagName());

    loadActivities(viewModel,groupDetailEntity);
  }

  private void loadActivities(ChangeDiscountDialogViewModel viewModel,
      ChangeActivityDetailEntity.GroupDetailEntity groupDetailEntity) {
    // When the group has no activities, activityItems is never set and stays null.
    if (ListUtils.isListEmpty(groupDetailEntity.getActivityList())) {
      return;
    }

    List<ChangeActivityItemViewModel> list = new ArrayList<>();
    for (ChangeActivityDetailEntity.ActivityItemEntity item : groupDetailEntity.getActivityList()) {
       // Each row applies its entity's selected flag while it is being built, so a preselected row
       // records itself on the dialog view model here.
       list.add(new ChangeActivityItemViewModel(viewModel,item));
    }
    // postValue is delivered later on the main thread. Until then, activityItems.getValue() still
    // returns the previous value, so selectActivity would find no rows.
    activityItems.postValue(list);
  }

  public void selectActivity(String activityId) {
    List<ChangeActivityItemViewModel> viewModels = activityItems.getValue();
    if (ListUtils.isListEmpty(viewModels)) {
      return;
    }
    for (ChangeActivityItemViewModel item : viewModels) {
      // TextUtils.equals is null-safe. A row with no entity reports "" and, inside
      // updateSelection, ignores the call.
      if (TextUtils.equals(activityId,item.getActivityId())) {
        item.updateSelection(true);
      } else {
        item.updateSelection(false);
      }
    }
  }
}
