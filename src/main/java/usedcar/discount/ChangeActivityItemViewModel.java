/*
 * Row view model for one selectable activity inside a group of the change-discount dialog. The
 * constructor stores the entity, builds a styled HTML discount line from its discount detail, and
 * applies the entity's own selected flag through updateSelection. A click on an unselected row
 * asks the parent dialog view model to select it by activity id and type. updateSelection writes
 * the flag into the entity, swaps the check icon and, when selecting, records the activity on the
 * parent.
 */
package usedcar.discount;

import android.text.Html;

import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.utils.TextFormatUtils;
import com.ixratia.usedcar.cart.data.ChangeActivityDetailEntity;
import com.ixratia.usedcar.cart.ui.dialog.ChangeDiscountDialogViewModel;
import com.ixratia.zpack.mvvm.viewmodel.ItemViewModel;

import observables.BindingCommand;

public class ChangeActivityItemViewModel extends ItemViewModel<ChangeDiscountDialogViewModel> {

  public MutableLiveData<ChangeActivityDetailEntity.ActivityItemEntity> selectedItem = new MutableLiveData<>();

  public BindingCommand clickCommand = new BindingCommand(this::onItemSelected);

  public ChangeActivityItemViewModel(ChangeDiscountDialogViewModel viewModel,ChangeActivityDetailEntity.ActivityItemEntity entry ) {
    // Field initializers run right after super returns and before this body, so discountText and
    // iconRes already exist here even though they are declared further down.
    super(viewModel);

    selectedItem.setValue(entry);

    // A row without a discount detail keeps discountText at its initial empty string.
    if (entry.getDiscountDetail() != null) {
      // The ladder string in colour 333333 and the explanation with its colour tags converted are
      // joined by two non-breaking spaces, then parsed by Html.fromHtml.
      String text = TextFormatUtils.buildColorText("333333", entry.getDiscountDetail().getLadderReduceStr(), true)
          + "&#160;&#160;"
          + TextFormatUtils.parseColorTags(entry.getDiscountDetail().getLadderReduceExplain());
      // postValue hands the update to the main thread, so a getValue call made straight after
      // construction can still return the empty string.
      discountText.postValue(Html.fromHtml(text));
    }
    updateSelection(entry.isSelected());
  }

  public MutableLiveData<CharSequence> discountText = new MutableLiveData<>("");

  private void onItemSelected() {
    if (null == selectedItem.getValue()) {
      return;
    }
    // A click on the row that is already selected does nothing, so a second tap cannot clear the
    // selection.
    if (selectedItem.getValue().isSelected()) {
      return;
    }

    viewModel.updateSelection(selectedItem.getValue().getActivityId(),
        selectedItem.getValue().getActivityType());
  }

  public String getActivityId() {
    // Returns an empty string when no entity is set, so ChangeGroupViewModel.selectActivity can
    // compare ids without a null check.
    return null != selectedItem.getValue() ? selectedItem.getValue().getActivityId() : "";
  }

  public MutableLiveData<Integer> iconRes = new MutableLiveData<>();

  public void updateSelection(boolean selected) {
    if (null == selectedItem.getValue()) {
      return;
    }
    // Only selecting records the type and id on the parent; deselecting leaves the parent's
    // activity info unchanged.
    if (selected) {
      viewModel.setActivityInfo(selectedItem.getValue().getActivityType(),selectedItem.getValue().getActivityId());
    }

    // The flag is stored in the entity itself, so onItemSelected's isSelected check sees it on the
    // next click.
    selectedItem.getValue().setSelected(selected);
    iconRes.postValue(selected ? R.drawable.icon_common_checked : R.drawable.icon_common_unchecked);
  }
}
