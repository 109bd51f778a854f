/*
 * Builds the ladder section of the change-discount dialog, which is selected as a whole. The
 * constructor stores the ladder entity, copies its tag name and creates one display-only
 * ChangeDiscountItemViewModel per discount tier. Its check icon follows the entity's selected
 * flag. A click on an unselected ladder asks the parent dialog view model to select it by activity
 * id and type. updateSelection writes the flag back into the entity and, when selecting, records
 * the activity on the parent.
 */
package usedcar.discount;

import androidx.lifecycle.MutableLiveData;

import bindingids.BindingIds;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.cart.data.ChangeActivityDetailEntity;
import com.ixratia.usedcar.cart.ui.dialog.ChangeDiscountDialogViewModel;
import com.ixratia.zpack.mvvm.viewmodel.ItemViewModel;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import observables.BindingCommand;

import utils.ListUtils;

/**
 * Ladder section (itemType 0) that is selectable as a whole and lists its discount tiers.
 */
public class ChangeLadderViewModel extends ItemViewModel<ChangeDiscountDialogViewModel> {

  public MutableLiveData<ChangeActivityDetailEntity.LadderDetailEntity> ladderEntity = new MutableLiveData<>();

  public BindingCommand clickCommand = new BindingCommand(this::onItemClick);

  public ChangeLadderViewModel(ChangeDiscountDialogViewModel viewModel,ChangeActivityDetailEntity.LadderDetailEntity groupDetailEntity ) {
    super(viewModel);
    itemType=0;
    // The entity must be stored before loadDiscounts runs, because updateSelection returns early
    // while ladderEntity is null.
    ladderEntity.setValue(groupDetailEntity);
    // tagName is declared below, but its initializer runs before this body, so it is not null
    // here.
    tagName.setValue(groupDetailEntity.getTagName());

    loadDiscounts(viewModel,groupDetailEntity);
  }

  public MutableLiveData<String> tagName = new MutableLiveData<>("");

  public MutableLiveData<List<ChangeDiscountItemViewModel>> discountItems = new MutableLiveData<>();
  public ItemBinding itemBinding = ItemBinding.of(BindingIds.viewModelId,R.layout.item_change_discount_stairs_buy_info);

  private void loadDiscounts(ChangeDiscountDialogViewModel viewModel,
      ChangeActivityDetailEntity.LadderDetailEntity ladderDetailEntity) {
    // A ladder with no tiers returns before updateSelection. iconRes is then never posted, and a
    // preselected ladder is not recorded on the parent.
    if (ListUtils.isListEmpty(ladderDetailEntity.getDiscountDetailList())) {
      return;
    }

    List<ChangeDiscountItemViewModel> list = new ArrayList<>();
    for (ChangeActivityDetailEntity.DiscountItemEntity item : ladderDetailEntity.getDiscountDetailList()) {
       list.add(new ChangeDiscountItemViewModel(viewModel,item));
    }
    // Delivered later on the main thread, so observers receive the tier list after construction
    // finishes.
    discountItems.postValue(list);

    // Applying the entity's initial flag here means a preselected ladder calls setActivityInfo on
    // the parent during construction.
    updateSelection(ladderDetailEntity.isSelected());
  }

  public MutableLiveData<Integer> iconRes = new MutableLiveData<>();


  private void onItemClick() {
    if (null == ladderEntity.getValue()) {
      return;
    }
    // A click on a ladder that is already selected does nothing, so a second tap cannot clear the
    // selection.
    if (ladderEntity.getValue().isSelected()) {
      return;
    }

    // Selection goes through the parent view model, using this ladder's activity id and type,
    // instead of changing this section directly.
    viewModel.updateSelection(ladderEntity.getValue().getActivityId(),
        ladderEntity.getValue().getActivityType());
  }

  public void updateSelection(boolean selected) {
    if (null == ladderEntity.getValue()) {
      return;
    }

    if (selected) {
      // Only selecting records the type and id on the parent; deselecting leaves the parent's
      // activity info unchanged.
      viewModel.setActivityInfo(ladderEntity.getValue().getActivityType(),ladderEntity.getValue().getActivityId());
    }



    // Storing the flag in the entity lets onItemClick ignore later clicks while the ladder stays
    // selected.
    ladderEntity.getValue().setSelected(selected);
    iconRes.postValue(selected ? R.drawable.icon_common_checked : R.drawable.icon_common_unchecked);
  }

}
