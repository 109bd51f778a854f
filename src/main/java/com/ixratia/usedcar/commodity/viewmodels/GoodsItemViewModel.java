/*
 * Backs one goods card shown under GoodDetailViewModel. It holds a GoodsItemModel, opens its
 * detail page or video through model, and toggles the follow state. A follow tap from a user who
 * is not logged in opens LoginActivity instead. When logged in, it registers a one-shot callback
 * on collectOperator.result, then calls addCollect or cancelCollect depending on isCollect. The
 * callback sets the collect flag from the result's success, shows a toast and re-posts the same
 * object so bound views refresh. Every read of goodsItem depends on the value posted in the
 * constructor having been delivered.
 */
package com.ixratia.usedcar.commodity.viewmodels;

import android.view.View;

import androidx.databinding.Observable;
import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.UsedCarApplication;
import com.ixratia.usedcar.home.bean.GoodsItemModel;
import com.ixratia.usedcar.home.models.CollectionOperatorModel;
import com.ixratia.usedcar.home.models.CollectionOperatorModel.OperationResult;
import com.ixratia.usedcar.user.ui.LoginActivity;
import com.ixratia.zpack.mvvm.viewmodel.ItemViewModel;

import util.ClickUtils;
import observables.BindingCommand;

public class GoodsItemViewModel extends ItemViewModel<GoodDetailViewModel> {
    public MutableLiveData<GoodsItemModel> goodsItem = new MutableLiveData<>();
    public MutableLiveData<Integer> collectState = new MutableLiveData<>(0);
    /**
     * 收藏model
     */
    private CollectionOperatorModel collectOperator = new CollectionOperatorModel();
    public View.OnClickListener onVideoClick = this::playVideo;
    public BindingCommand bidCommand;// 到商品详情页

    //收藏
    public View.OnClickListener onCollectClick;

    public GoodsItemViewModel(GoodDetailViewModel viewModel, GoodsItemModel goodsItem, boolean showSplitLine) {
        super(viewModel);
        // Item type 1 marks this as a goods row; the auction row in this package sets 0.
        itemType = 1;
        this.goodsItem.postValue(goodsItem);
        bidCommand = new BindingCommand(this::openItemDetail);
        onCollectClick = new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (UsedCarApplication.getInstance().getIsLogin()) {
                    GoodsItemModel goodsItemModel = GoodsItemViewModel.this.goodsItem.getValue();
                    // A new listener is added on every tap and removes itself after the first
                    // change that carries a non-null result, so each registration reacts to one
                    // result.
                    collectOperator.result.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {

                        @Override
                        public void onPropertyChanged(Observable observable, int i) {
                            if (collectOperator.result != null && collectOperator.result.get() != null) {
                                OperationResult operationResult = collectOperator.result.get();
                                if (operationResult == null) return;
                                if (operationResult.getSuccess()) {
                                    GoodsItemViewModel.this.goodsItem.getValue().setCollect(true);
                                    model.toast("已关注");
                                } else {
                                    model.toast("已取消关注");
                                    GoodsItemViewModel.this.goodsItem.getValue().setCollect(false);
                                }
                                // Re-posting the same changed instance is what notifies observers;
                                // setCollect alone does not update the screen.
                                GoodsItemViewModel.this.goodsItem.postValue(GoodsItemViewModel.this.goodsItem.getValue());
                                collectOperator.result.removeOnPropertyChangedCallback(this);
                            }
                        }
                    });
                    // The current isCollect value chooses the request; the goods id is sent as a
                    // string along with the item's own collect type.
                    if (!goodsItemModel.isCollect()) {//收藏
                        collectOperator.addCollect(String.valueOf(goodsItemModel.getGoodsId()), goodsItemModel.getCollectType());
                    } else {//取消收藏
                        collectOperator.cancelCollect(String.valueOf(goodsItemModel.getGoodsId()), goodsItemModel.getCollectType(), false);
                    }
                } else {
                    model.startActivity(LoginActivity.class);
                }
            }
        };
    }

    /**
     * 打开 商品详情
     */
    private void openItemDetail() {
        if (goodsItem.getValue() != null && !goodsItem.getValue().isInvalid()) {
            // A quick repeat tap, as judged by ClickUtils.isFastClick, is dropped so the detail
            // page opens once; invalid items never open.
            if (ClickUtils.isFastClick()) {
                return;
            }
            model.openGoodsDetail(goodsItem.getValue());
        }
    }

    private void playVideo(View view) {
        model.openVideo(goodsItem.getValue().getCheckVehicleVideoUrl());
    }
}
