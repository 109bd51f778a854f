/*
 * Represents one goods card in the cart: it exposes the goods, a check icon (disabled, checked or
 * unchecked) and a background shape picked from the background type that ActivityGroupViewModel
 * assigned. Selection, removal and card clicks are forwarded to the parent ShoppingCartViewModel.
 * Card clicks and check changes only take effect, and are only tracked through MonitorManager,
 * when the goods has sale status 0.
 */
package app.shoppingcart.viewmodels;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.cart.data.SalesActivityListItemEntity;
import com.ixratia.usedcar.cart.viewmodels.ShoppingCartViewModel;
import com.ixratia.zpack.mvvm.viewmodel.ItemViewModel;

import java.util.HashMap;
import java.util.Map;

import monitor.MonitorManager;
import observables.BindingCommand;

public class CartGoodsViewModel  extends ItemViewModel<ShoppingCartViewModel> {
    public MutableLiveData<SalesActivityListItemEntity.Goods> goods = new MutableLiveData<>();
    public MutableLiveData<Integer> checkIcon = new MutableLiveData<>();
    public MutableLiveData<Integer> backgroundRes = new MutableLiveData<>();
    public BindingCommand selectCommand = new BindingCommand(this::toggleChecked);
    /**
     * Forwards the current goods to the parent's selectGoodsEvent, with none of the sale-status
     * checks the commands apply.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            viewModel.selectGoodsEvent(goods.getValue());
        }
    };
    public BindingCommand radioCommand = new BindingCommand(this::onRemove);
    public BindingCommand removeCommand = new BindingCommand(this::onCardClick);

    public CartGoodsViewModel(ShoppingCartViewModel viewModel, SalesActivityListItemEntity.Goods goodsItem) {
        super(viewModel);
        // The all-corners shape is set synchronously as the default, so a background type outside
        // 1 to 4 keeps it.
        backgroundRes.setValue(R.drawable.shopping_cart_all_corners_bg_shape);
        bindGoods(goodsItem);
    }

    private void bindGoods(SalesActivityListItemEntity.Goods goodsItem) {
        // A null goods leaves goods and checkIcon unset and keeps the default background.
        if (goodsItem == null) {
            return;
        }
        goods.setValue(goodsItem);
        if (goodsItem.getSaleStatus() != 0) { // 不可售
            checkIcon.postValue(R.drawable.icon_common_disable);
        } else {// 选中
            checkIcon.postValue(goodsItem.isSelected() ? R.drawable.icon_common_checked
                    : R.drawable.icon_common_unchecked);
        }
        // 设置背景
        switch (goodsItem.getBackgroundType()) {
            case 4:
                backgroundRes.postValue(R.drawable.shopping_cart_all_corners_bg_shape);
                break;
            case 3:
                backgroundRes.postValue(R.drawable.shopping_cart_bottom_corners_bg_shape);
                break;
            case 2:
                backgroundRes.postValue(R.drawable.shopping_cart_no_corners_bg_shape);
                break;
            case 1:
                backgroundRes.postValue(R.drawable.shopping_cart_top_corners_bg_shape);
                break;
        }
    }

    /**
     * 车辆卡片的点击事件回调
     */
    private void onCardClick() {
        // 库存售罄点击不跳转
        if (goods.getValue().getSaleStatus() == 0) {
            Map<String, String> params = new HashMap<>();
            params.put("goods_id", String.valueOf(goods.getValue().getGoodsId()));
            MonitorManager.getInstance().trackEvent(viewModel.getActivity(), "XQ_ToBSale_Cart_VehicleCard_Click", params);
            viewModel.openGoodsDetail(goods.getValue());
        }
    }

    /**
     * Checked states change
     *
     * @param isChecked true:checked false:unchecked
     */
    void onCheckChanged(boolean isChecked) {
        // Only goods with sale status 0 send the radio event, with checked as "1" or "0", and ask
        // the parent to change the selection; the check icon here is not updated by this method.
        if (goods.getValue().getSaleStatus() == 0) {
            Map<String, String> params = new HashMap<>();
            params.put("goods_id", String.valueOf(goods.getValue().getGoodsId()));
            params.put("checked", isChecked ? "1" : "0");
            MonitorManager.getInstance().trackEvent(viewModel.getActivity(), "XQ_ToBSale_Cart_Radio_Click", params);
            viewModel.operateGoods(isChecked, goods.getValue());
        }
    }

    private void toggleChecked() {
        // Requests the opposite of the goods' stored selected flag, so an unselected goods sends
        // true.
        onCheckChanged(!goods.getValue().isSelected());
    }

    /**
     * Remove item
     */
    private void onRemove() {
        // Passes this view model itself rather than the goods to the parent's deleteGoods.
        viewModel.deleteGoods(this);
    }
}
