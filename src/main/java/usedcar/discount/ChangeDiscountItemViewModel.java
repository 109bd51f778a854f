/*
 * Display-only row for one discount tier of a ladder. The constructor formats the tier's ladder
 * string in colour 333333 and its colour-tagged explanation into HTML and posts the styled text;
 * there is no click handling or selection.
 */
package usedcar.discount;

import android.text.Html;

import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.base.utils.TextFormatUtils;
import com.ixratia.usedcar.cart.data.ChangeActivityDetailEntity;
import com.ixratia.usedcar.cart.ui.dialog.ChangeDiscountDialogViewModel;
import com.ixratia.zpack.mvvm.viewmodel.ItemViewModel;

public class ChangeDiscountItemViewModel extends ItemViewModel<ChangeDiscountDialogViewModel> {



  public ChangeDiscountItemViewModel(ChangeDiscountDialogViewModel viewModel,ChangeActivityDetailEntity.DiscountItemEntity entry ) {
    super(viewModel);
    // entry is dereferenced without a null check, so a null entry throws a NullPointerException
    // here.
    String text = TextFormatUtils.buildColorText("333333", entry.getLadderReduceStr(), true)
        + "&#160&#160"
        + TextFormatUtils.parseColorTags(entry.getLadderReduceExplain());
    discountText.postValue(Html.fromHtml(text));
  }

  /**
   * discountText has no initial value, so observers see null until the posted text is delivered.
   */
  public MutableLiveData<CharSequence> discountText = new MutableLiveData<>();


}
