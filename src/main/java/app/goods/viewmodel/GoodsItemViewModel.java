/*
 * The card's data lives in goodsItem and is read when a click happens, so setGoodsItem can swap it
 * without rebuilding the handlers. Each handler hands off to the parent BaseVehicleListViewModel.
 * Adding to the cart goes through a per-card ShoppingCartOperatorModel, whose result and error
 * fields are observed to update the card and show toasts.
 */
package app.goods.viewmodel;

import android.view.View;

import androidx.databinding.Observable;
import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.UsedCarApplication;
import com.ixratia.usedcar.common.viewmodel.BaseVehicleListViewModel;
import com.ixratia.usedcar.home.bean.GoodsItemModel;
import com.ixratia.usedcar.home.data.ShoppingCartOperatorResponse;
import com.ixratia.usedcar.home.models.ShoppingCartOperatorModel;
import com.ixratia.usedcar.user.ui.LoginActivity;
import com.ixratia.zpack.core.mapi.event.ErrorTipEvent;
import com.ixratia.zpack.mvvm.viewmodel.ItemViewModel;

import cart.ShoppingCartManager;
import observables.BindingCommand;
import util.ClickUtils;

/**
 * 车辆列表里的商品卡片（布局 item_common_goods_list / item_vehicle_goods_list，条目类型 6）：
 * 点卡片进商品详情，点车图播车检视频，点购物车图标加入购物车。
 */
public class GoodsItemViewModel extends ItemViewModel<BaseVehicleListViewModel> {
    /**
     * 条目类型：商品
     */
    public static final int ITEM_TYPE = 6;

    /**
     * Written with postValue, so a value reaches getValue only after the main thread runs the
     * post; a click before that sees null and is ignored.
     */
    public MutableLiveData<GoodsItemModel> goodsItem = new MutableLiveData<>();
    /**
     * 卡片上边距（px）：列表第一项留出间距，其余为 0
     */
    public MutableLiveData<Integer> marginStart = new MutableLiveData<>(0);
    /**
     * 列表类型，打开详情时作为来源（from_type）
     */
    private int listType;
    /**
     * One operator model per card, so the callbacks below only see this card's requests.
     */
    private final ShoppingCartOperatorModel cartModel = new ShoppingCartOperatorModel();

    public GoodsItemViewModel(BaseVehicleListViewModel viewModel, GoodsItemModel goodsItem, boolean isFirst, int listType) {
        super(viewModel);
        this.itemType = ITEM_TYPE;
        this.listType = listType;
        this.goodsItem.postValue(goodsItem);
        if (isFirst) {
            // Only the first card gets the dimension; the int cast truncates, so 18.6 px becomes
            // 18.
            marginStart.postValue((int) viewModel.getApplication().getResources().getDimension(R.dimen.dd_dimen_18px));
        }
        // Registered once for the card's lifetime: every non-null error event the model sets
        // becomes a toast through the parent.
        cartModel.errorTipEvent.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                ErrorTipEvent event = cartModel.errorTipEvent.get();
                if (event != null) {
                    viewModel.toast(event.data);
                }
            }
        });
    }

    public void setGoodsItem(GoodsItemModel goods) {
        goodsItem.postValue(goods);
    }

    /**
     * 点击卡片：打开商品详情
     */
    public BindingCommand buyCommand = new BindingCommand(() -> {
        GoodsItemModel goods = goodsItem.getValue();
        if (goods == null || goods.isInvalid()) {
            return;
        }
        if (ClickUtils.isFastClick()) {
            return;
        }
        // onItemClick runs before openGoodsDetail, so the parent learns of the click before it
        // navigates; listType is passed on as the source.
        viewModel.onItemClick(this);
        viewModel.openGoodsDetail(goods, listType);
    });

    /**
     * 点击车图：有车检视频时播放
     */
    public View.OnClickListener onBuyClickListener = v -> {
        // Only a null value is filtered here; unlike the other two handlers, invalid goods still
        // reach playVideo.
        GoodsItemModel goods = goodsItem.getValue();
        if (goods == null) {
            return;
        }
        viewModel.playVideo(goods);
    };

    /**
     * 点击购物车图标：未登录去登录，已在购物车的不再加入
     */
    public View.OnClickListener onAddToCartListener = v -> {
        GoodsItemModel goods = goodsItem.getValue();
        if (goods == null || goods.isInvalid()) {
            return;
        }
        // Checks run in order: invalid, then login, then already in cart. A logged-out tap opens
        // login even for goods already in the cart.
        if (!UsedCarApplication.getInstance().getIsLogin()) {
            viewModel.startActivity(LoginActivity.class);
            return;
        }
        if (goods.isInShopCart()) {
            return;
        }
        // Each tap adds a one-shot callback that removes itself on the first non-null result, so
        // each result is handled once.
        cartModel.cartResult.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                ShoppingCartOperatorResponse response = (ShoppingCartOperatorResponse) cartModel.cartResult.get();
                // A null value is skipped and the callback stays registered for the next change.
                if (response == null) {
                    return;
                }
                cartModel.cartResult.removeOnPropertyChangedCallback(this);
                ShoppingCartOperatorResponse.CartResult result = response.result;
                // Only success marks the goods as in the cart, both on the card and in
                // ShoppingCartManager by getVin(), and reports to the parent.
                if (result != null && result.isSuccess()) {
                    goods.setInShopCart(true);
                    ShoppingCartManager.getInstance().markInCart(goods.getVin());
                    viewModel.onShoppingCartOperated(response);
                }
                // Reposted even on failure so bound views refresh; result.msg is toasted whether
                // or not the add succeeded.
                goodsItem.postValue(goods);
                if (result != null) {
                    viewModel.toast(result.msg);
                }
            }
        });
        // The callback is registered before the request, so a result that is set at once is not
        // missed.
        cartModel.addToCart(goods);
    };
}
