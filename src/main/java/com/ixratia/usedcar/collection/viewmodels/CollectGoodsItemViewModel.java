/*
 * Row view model for one resale goods card in the collection list, layout type 1. The parent
 * CollectViewModel owns navigation, dialogs, toasts and selection events, and this row only checks
 * its goods and forwards to it. Its private cart model reports loading state and error tips back
 * through the parent. A cart click waits for the cart result, then updates the in-cart flag and
 * re-posts the bound goods.
 */
package com.ixratia.usedcar.collection.viewmodels;

import android.view.View;

import androidx.databinding.Observable;
import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.UsedCarApplication;
import com.ixratia.usedcar.home.bean.GoodsItemModel;
import com.ixratia.usedcar.home.data.ShoppingCartOperatorResponse;
import com.ixratia.usedcar.home.models.CollectionOperatorModel;
import com.ixratia.usedcar.home.models.ShoppingCartOperatorModel;
import com.ixratia.usedcar.user.ui.LoginActivity;
import com.ixratia.zpack.mvvm.viewmodel.ItemViewModel;

import observables.BindingAction;
import observables.BindingCommand;

import util.ClickUtils;
import util.StringUtils;

import cart.ShoppingCartManager;

import app.tracking2.ShareEvents;

import java.util.HashMap;

public class CollectGoodsItemViewModel extends ItemViewModel<CollectViewModel> {
    public MutableLiveData<GoodsItemModel> goods = new MutableLiveData<>();
    public MutableLiveData<Integer> cartCount = new MutableLiveData<>(0);
    private ShoppingCartOperatorModel cartModel = new ShoppingCartOperatorModel();
    private CollectionOperatorModel collectionModel = new CollectionOperatorModel();
    /**
     * Page source from the parent, used as the tracking page_source value and passed along with
     * selection.
     */
    private int type;

    public CollectGoodsItemViewModel(CollectViewModel viewModel, GoodsItemModel goodsItemModel, boolean isFirst, int type) {
        super(viewModel);

        this.type = type;
        itemType = 1;
        // postValue sets goods only once the main thread runs the posted task, so the handlers
        // below check for a null value.
        goods.postValue(goodsItemModel);
        // Forward the cart request's loading state to the parent's loading dialog and its error
        // tips to a toast.
        cartModel.loadingEvent.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                viewModel.showLoading(cartModel.loadingEvent.get().loading);
            }
        });
        cartModel.errorTipEvent.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                viewModel.toast(cartModel.errorTipEvent.get().data);
            }
        });
    }


    public View.OnClickListener videoClickListener = view -> playVideo(view);

    /**
     * Asks the parent to confirm removing this goods from the collection; the delete and the
     * reload happen there.
     */
    public BindingCommand videoCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (goods.getValue() == null) {
                return;
            }
            viewModel.confirmDeleteGoods(goods.getValue());
        }
    });


    public View.OnClickListener cartClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (goods.getValue() == null) {
                return;
            }
            // The parent flags rows from the invalid list as invalid, and those rows take no cart
            // action.
            if (goods.getValue().isInvalid()) {
                return;
            }
            if (UsedCarApplication.getInstance().getIsLogin()) {
                GoodsItemModel goodsItemModel = goods.getValue();
                // The result listener is registered before addToCart so the response is not
                // missed. It removes itself after the first change, so each click adds one
                // one-shot listener.
                cartModel.cartResult.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(Observable observable, int i) {
                        if (cartModel.cartResult == null || cartModel.cartResult.get() == null) {
                            return;
                        }
                        ShoppingCartOperatorResponse.CartResult cartResult = ((ShoppingCartOperatorResponse) cartModel.cartResult.get()).result;
                        if (cartResult.isSuccess()) {
                            goods.getValue().setInShopCart(true);
                            ShoppingCartManager.getInstance().markInCart(goodsItemModel.getVin());

                        } else {
                            goods.getValue().setInShopCart(false);
                        }
                        // Re-post the same object so bindings see the changed in-cart flag.
                        goods.postValue(goods.getValue());
                        viewModel.toast(cartResult.msg);
                        cartModel.cartResult.removeOnPropertyChangedCallback(this);
                    }
                });

                // Goods already in the cart skip the request.
                if (!goodsItemModel.isInShopCart()) {
                    // The tracking event is sent only for goods that have a ladder activity id.
                    if (StringUtils.isNotEmpty(goodsItemModel.getLadderActivityId())) {
                        HashMap params = new HashMap<>();
                        params.put("page_source", type);
                        params.put("goods_id", String.valueOf(goodsItemModel.getGoodsId()));
                        viewModel.monitor(ShareEvents.APP_TOAUCTION_PAY_COLLECED_CLICK, params);
                    }
                    cartModel.addToCart(goodsItemModel);
                }
            } else {
                viewModel.startActivity(LoginActivity.class);
            }
        }
    };

    public BindingCommand selectCommand = new BindingCommand(() -> selectGoods());


    private void selectGoods() {
        if (goods.getValue() == null) {
            return;
        }
        if (goods.getValue().isInvalid()) {
            return;
        }
        // Drop rapid repeated taps before posting the selection.
        if (ClickUtils.isFastClick()) {
            return;
        }
        viewModel.postGoodsSelected(goods.getValue(), type);
    }

    private void playVideo(View view) {
        // The parent ignores an empty URL.
        viewModel.openVideo(goods.getValue().getCheckVehicleVideoUrl());
    }


}
