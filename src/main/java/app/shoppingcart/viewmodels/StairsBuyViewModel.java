/*
 * Builds one Spanned line for a tiered price reduction. It joins the reduction string wrapped by
 * buildColorText in color 333333, two non-breaking space entities, and the explanation after
 * parseColorTags, then parses the result with Html.fromHtml. A null entity leaves reduceText
 * unset.
 */
package app.shoppingcart.viewmodels;

import android.text.Html;
import android.text.Spanned;

import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.base.utils.TextFormatUtils;
import com.ixratia.usedcar.commodity.data.StairsBuyContentEntity;
import com.ixratia.zpack.mvvm.viewmodel.BaseViewModel;
import com.ixratia.zpack.mvvm.viewmodel.ViewModel;

public class StairsBuyViewModel extends BaseViewModel {
    public MutableLiveData<Spanned> reduceText = new MutableLiveData<>();

    public StairsBuyViewModel(ViewModel viewModel, StairsBuyContentEntity stairsBuyContentEntity) {
        super(viewModel);
        if (stairsBuyContentEntity == null) {
            return;
        }
        String reduceStr = TextFormatUtils.buildColorText("333333", stairsBuyContentEntity
                .getLadderReduceStr(), true)
                + "&#160" + "&#160" + TextFormatUtils.parseColorTags(stairsBuyContentEntity.getLadderReduceExplain());
        reduceText.setValue(Html.fromHtml(reduceStr));
    }
}
