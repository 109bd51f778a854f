/*
 * Builds the display text for one stair-buy rule in the discount dialog, in the same way as the
 * group-buy row. The ladder amount is formatted through buildColorText with 333333, the
 * explanation's colour tags are converted by parseColorTags, and the joined HTML is parsed into a
 * Spanned.
 */
package quaratec;

import android.text.Html;
import android.text.Spanned;

import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.base.utils.TextFormatUtils;
import com.ixratia.usedcar.commodity.data.StairsBuyContentEntity;
import com.ixratia.usedcar.commodity.ui.dialog.discount.DiscountInfoDialogViewModel;
import com.ixratia.zpack.mvvm.viewmodel.ItemViewModel;

public class StairsBuyItemViewModel extends ItemViewModel {

    // 阶梯购买的实体对象
    public MutableLiveData stairsBuyEntity = new MutableLiveData<>();

    // 阶梯购买的显示内容
    public MutableLiveData ladderText = new MutableLiveData<>();

    public StairsBuyItemViewModel(DiscountInfoDialogViewModel viewModel, StairsBuyContentEntity entity) {
        super(viewModel);
        stairsBuyEntity.postValue(entity);
        String buyNum = entity.getLadderReduceStr();
        // 处理带颜色的购买份数
        String numResult = TextFormatUtils.buildColorText("333333", buyNum, true);
        String content = entity.getLadderReduceExplain();
        // 处理减免说明文字
        String value = TextFormatUtils.parseColorTags(content);
        // The two &#160 entities keep a gap between the amount and the explanation.
        String result = numResult + "&#160&#160" + value;
        Spanned spanned = Html.fromHtml(result);
        // Posted, so ladderText fills in once the main thread applies it.
        ladderText.postValue(spanned);
    }
}
