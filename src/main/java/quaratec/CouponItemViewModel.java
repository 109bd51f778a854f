/*
 * Backs one expandable coupon row in the discount dialog, holding the coupon entity, an arrow icon
 * and the visibility of the detail text. The row starts collapsed with a down arrow and hidden
 * content, and each tap flips isExpand and sets the arrow and visibility to match.
 */
package quaratec;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.commodity.data.CouponItemEntity;
import com.ixratia.usedcar.commodity.ui.dialog.discount.DiscountInfoDialogViewModel;
import com.ixratia.zpack.mvvm.viewmodel.ItemViewModel;

import observables.BindingAction;
import observables.BindingCommand;

public class CouponItemViewModel extends ItemViewModel {

    // 优惠券实体对象
    public MutableLiveData couponItem = new MutableLiveData<>();

    // 箭头的图标
    public MutableLiveData arrowIcon = new MutableLiveData<>();

    // 折扣描述和使用条件的可见性
    public MutableLiveData contentVisibility = new MutableLiveData<>();

    // 控制使用条件的显示和隐藏状态
    private boolean isExpand = false;

    public CouponItemViewModel(DiscountInfoDialogViewModel viewModel, CouponItemEntity item) {
        super(viewModel);
        // 初始状态，显示箭头向下
        arrowIcon.setValue(R.drawable.discount_dialog_arrow_down_icon);

        // 初始状态中，描述信息都是不显示的
        contentVisibility.setValue(View.GONE);
        couponItem.postValue(item);
    }

    public BindingCommand toggleCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Both branches set the arrow and the visibility together from isExpand, so each tap
            // moves the row fully between its two states.
            if (isExpand) {
                // 当前是展开状态，让他变为缩起状态
                isExpand = false;
                arrowIcon.setValue(R.drawable.discount_dialog_arrow_down_icon);
                contentVisibility.setValue(View.GONE);
            } else {
                // 当前是缩起状态，让他变为展开状态
                isExpand = true;
                arrowIcon.setValue(R.drawable.discount_dialog_arrow_up_icon);
                contentVisibility.setValue(View.VISIBLE);
            }
        }
    });
}
