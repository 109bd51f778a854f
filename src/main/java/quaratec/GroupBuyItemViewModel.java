/*
 * Builds the display text for one group-buy rule in the discount dialog. The constructor passes
 * the ladder amount with 333333 to TextFormatUtils.buildColorText, converts colour tags in the
 * explanation with parseColorTags, joins both with two spacing entities and parses the HTML into a
 * Spanned posted to descText.
 */
package quaratec;

import android.text.Html;
import android.text.Spanned;

import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.base.utils.TextFormatUtils;
import com.ixratia.usedcar.commodity.data.GroupBuyDescEntity;
import com.ixratia.usedcar.commodity.ui.dialog.discount.DiscountInfoDialogViewModel;
import com.ixratia.zpack.mvvm.viewmodel.ItemViewModel;

public class GroupBuyItemViewModel extends ItemViewModel {

    // 团购说明的实体对象
    public MutableLiveData groupBuyEntity = new MutableLiveData<>();

    // 团购说明的显示内容
    public MutableLiveData descText = new MutableLiveData<>();

    public GroupBuyItemViewModel(DiscountInfoDialogViewModel viewModel, GroupBuyDescEntity entity) {
        super(viewModel);
        groupBuyEntity.postValue(entity);
        String buyNum = entity.getLadderReduceStr();
        // 处理带颜色的购买份数
        String numResult = TextFormatUtils.buildColorText("333333", buyNum, true);
        String content = entity.getLadderReduceExplain();
        // 处理减免说明文字
        String value = TextFormatUtils.parseColorTags(content);
        // The two &#160 entities separate the amount from the explanation text.
        String result = numResult + "&#160&#160" + value;
        Spanned spanned = Html.fromHtml(result);
        descText.postValue(spanned);
    }
}
