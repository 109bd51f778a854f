/*
 * Backs the collection list screen: it loads the user's collected items through CollectModel,
 * turns the result into row view models, and handles deletion, clear-all, video playback and
 * selection for those rows. loadList registers one-shot success and error listeners on the model
 * before starting the request. On success, onListLoaded builds the rows; on error, a network-error
 * row is shown. Rows call back into this class, and a delete reloads the list through loadData
 * once the model reports success. listType is sent with each list load and with clear-all, so
 * setListType should be called before loading.
 */
package com.ixratia.usedcar.collection.viewmodels;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.databinding.Observable;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import bindingids.BindingIds;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.auction.data.AuctionItemBean;
import com.ixratia.usedcar.auction.data.AuctionPackageItemBean;
import com.ixratia.usedcar.base.mvvm.SendRequestResult;
import com.ixratia.usedcar.collection.data.CollectItemInfo;
import com.ixratia.usedcar.collection.data.CollectListResult;
import com.ixratia.usedcar.collection.models.CollectModel;
import com.ixratia.usedcar.commodity.ui.VideoPlayerActivity;
import com.ixratia.usedcar.common.viewmodel.AbstractBaseVehicleListViewModel;
import com.ixratia.usedcar.home.bean.GoodsItemModel;
import com.ixratia.zpack.binding.viewadapter.recyclerview.ItemDecoration;
import com.ixratia.zpack.mvvm.SingleLiveEvent;
import com.ixratia.zpack.mvvm.viewmodel.ItemViewModel;
import com.ixratia.zpack.tips.TipsDialogs;
import com.ixratia.zpack.tips.dialog.BaseDialog;

import app.swipe.SwipeManager;

import app.viewmodel.EmptyItemViewModel;
import app.viewmodel.ErrorNetListViewModel;

import utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class CollectViewModel extends AbstractBaseVehicleListViewModel<CollectModel> {

    /**
     * Selection events for rows, set by the post*Selected methods.
     */
    public CollectEvents events = new CollectEvents();
    /**
     * 是否刷新结束了
     */
    public SingleLiveEvent refreshFinishEvent = new SingleLiveEvent();

    /**
     * 是否加载完某页数据
     */
    public SingleLiveEvent loadCompleteEvent = new SingleLiveEvent();
    //现在是否为空状态
    public SingleLiveEvent hasData = new SingleLiveEvent();

    /**
     * recyclerview的间隔
     */
    public RecyclerView.ItemDecoration itemDecoration = new ItemDecoration(RecyclerView.VERTICAL, (int) getApplication().getResources().getDimension(R.dimen.dd_dimen_18px), ContextCompat.getColor(getApplication().getApplicationContext(), R.color.color_00000000), 0, 0);


    /**
     * 车源列表
     */
    public MutableLiveData<List<ItemViewModel>> items = new MutableLiveData();
    public ItemBinding<ItemViewModel> itemBinding = ItemBinding.of(CollectViewModel::bindItemLayout);

    // 根据item类型选择布局
    private static void bindItemLayout(ItemBinding itemBinding, int position, ItemViewModel itemViewModel) {
        // Type codes: 0 auction car card, 1 resale goods, 2 empty state, 3 network error, 5
        // auction package, 6 clear-all bar; any other code gets no layout set here.
        int itemType = (int) itemViewModel.getItemType();

        if (0 == itemType) {
            itemBinding.set(BindingIds.viewModel, R.layout.item_collect_auction_car_card_delete_list);

        } else if (2 == itemType) {
            itemBinding.set(BindingIds.viewModel, R.layout.empty_vehicle_list);
        } else if (3 == itemType) {
            itemBinding.set(BindingIds.viewModel, R.layout.error_net_list_layout);
        } else if (5 == itemType) {
            itemBinding.set(BindingIds.viewModel, R.layout.item_collect_auction_package_card_delete_list);
        } else if (6 == itemType) {
            itemBinding.set(BindingIds.viewModel, R.layout.item_collect_vehicle_list_clear_onekey);
        } else if (1 == itemType) {
            itemBinding.set(BindingIds.viewModel, R.layout.item_collect_vehicle_goods_delete_list);
        }
    }

    /**
     * List filter sent with loadCollectList and with clear-all deletes; it stays 0 until
     * setListType is called.
     */
    private int listType;


    public CollectViewModel(Application application, CollectModel model) {
        super(application, model);
    }

    public void clearAll() {
        // Tracking event for the clear-all tap, sent before the confirmation dialog.
        monitor("XQ_ToBSale_MyFocus_ClearAll_Click");
        TipsDialogs.showConfirmWithButtons(this.getActivity(), new BaseDialog.DialogClickListener() {
            @Override
            public boolean onCancelClick(BaseDialog dialog, BaseDialog.DialogButton button) {
                return true;
            }

            @Override
            public boolean onConfirmClick(BaseDialog dialog, BaseDialog.DialogButton button) {
                // Clear-all sends no type or goods id; deleteCollect's result listener dismisses
                // the dialog later.
                deleteCollect(null, null, true, dialog);
                return false;
            }
        }, getString(R.string.auction_attention_delete_dialog_title), getString(R.string.auction_attention_delete_dialog_message), getString(R.string.cancel), getString(R.string.confirm));
    }

    /**
     * Shared delete path for single rows and clear-all. A one-shot listener on the model's delete
     * result dismisses the confirmation dialog whatever the outcome, and on success shows a toast
     * and reloads via loadData. It is registered before the request, so a result set during the
     * request call is still seen.
     */
    public void deleteCollect(Integer collectType, String goodsId, boolean isClearAll, BaseDialog dialog) {
        model.deleteResult.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                SendRequestResult result = model.deleteResult.get();
                // The dialog must not be null here; every caller passes the dialog from its
                // confirm click.
                dialog.dismiss();
                if (result != null && result.getSuccess()) {
                    toast(getString(R.string.auction_attention_delete_success_message));
                    loadData();
                }
                // Removed after the first change so repeated deletes do not stack listeners.
                model.deleteResult.removeOnPropertyChangedCallback(this);
            }
        });

        // Clear-all uses the call that takes listType; single deletes pass the row's collect type
        // and goods id.
        if (isClearAll) {
            model.deleteCollectWithType(collectType, goodsId, isClearAll, listType);
        } else {
            model.deleteCollectItem(collectType, goodsId, isClearAll);
        }
    }

    /**
     * Confirms and deletes one auction package; a null bean shows no dialog.
     */
    public void confirmDeletePackage(AuctionPackageItemBean itemBean) {
        if (itemBean == null) {
            return;
        }
        TipsDialogs.showConfirmWithButtons(getActivity(), new BaseDialog.DialogClickListener() {
            @Override
            public boolean onCancelClick(BaseDialog dialog, BaseDialog.DialogButton button) {
                return true;
            }

            @Override
            public boolean onConfirmClick(BaseDialog dialog, BaseDialog.DialogButton button) {
                deleteCollect(itemBean.getCollectType(), itemBean.getGoodsId(), false, dialog);
                return false;
            }
        }, getString(R.string.auction_attention_delete_dialog_title), getString(R.string.auction_attention_delete_dialog_message), getString(R.string.cancel), getString(R.string.confirm));
    }

    /**
     * Same confirm-then-delete flow for a single auction car row.
     */
    public void confirmDeleteCar(AuctionItemBean itemBean) {
        if (itemBean == null) {
            return;
        }
        TipsDialogs.showConfirmWithButtons(getActivity(), new BaseDialog.DialogClickListener() {
            @Override
            public boolean onCancelClick(BaseDialog dialog, BaseDialog.DialogButton button) {
                return true;
            }

            @Override
            public boolean onConfirmClick(BaseDialog dialog, BaseDialog.DialogButton button) {
                deleteCollect(itemBean.getCollectType(), itemBean.getGoodsId(), false, dialog);
                return false;
            }
        }, getString(R.string.auction_attention_delete_dialog_title), getString(R.string.auction_attention_delete_dialog_message), getString(R.string.cancel), getString(R.string.confirm));
    }

    /**
     * Same flow for a resale goods row; the numeric goods id is turned into a string for the
     * delete call.
     */
    public void confirmDeleteGoods(GoodsItemModel itemBean) {
        if (itemBean == null) {
            return;
        }
        TipsDialogs.showConfirmWithButtons(getActivity(), new BaseDialog.DialogClickListener() {
            @Override
            public boolean onCancelClick(BaseDialog dialog, BaseDialog.DialogButton button) {
                return true;
            }

            @Override
            public boolean onConfirmClick(BaseDialog dialog, BaseDialog.DialogButton button) {
                deleteCollect(itemBean.getCollectType(), String.valueOf(itemBean.getGoodsId()), false, dialog);
                return false;
            }
        }, getString(R.string.auction_attention_delete_dialog_title), getString(R.string.auction_attention_delete_dialog_message), getString(R.string.cancel), getString(R.string.confirm));
    }


    /**
     * Cancels the timers held by auction car and package rows before the list is replaced, so the
     * discarded rows' timers do not keep running. Does nothing for a null or empty list, and skips
     * other row types.
     */
    public void refreshItems() {
        if (items.getValue() == null) {
            return;
        }
        if (!ListUtils.isListEmpty(items.getValue())) {
            for (ItemViewModel model : items.getValue()) {
                if (model instanceof CollectAuctionCarItemViewModel) {
                    ((CollectAuctionCarItemViewModel) model).cancelTimers();

                } else if (model instanceof CollectPackageAuctionItemViewModel) {
                    ((CollectPackageAuctionItemViewModel) model).cancelTimers();

                }
            }
        }

    }

    public void openVideo(String url) {
        // Empty or null URLs open nothing.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        startActivity(VideoPlayerActivity.class, bundle);

    }

    /**
     * Builds the rows from one load result: valid items first in server order, then, if any
     * invalid items exist, a clear-all bar followed by those items marked invalid. Null entries
     * and types other than 1, 2 or 3 are skipped. Example: two valid cars and one invalid goods
     * give car(first), car, clear-all(14px), goods(invalid).
     */
    protected void onListLoaded(CollectListResult collectListResult) {

        List<ItemViewModel> viewModelList = new ArrayList<>();
        ArrayList<CollectItemInfo> goodsList = collectListResult.getGoodsList();
        ArrayList<CollectItemInfo> invalidGoodsList = collectListResult.getInvalidGoodsList();

        SwipeManager.getInstance().resetOpenLayout();
        if (ListUtils.isListEmpty(goodsList) && ListUtils.isListEmpty(invalidGoodsList)) {
            String emptyData = getString(R.string.auction_attention_list_empty_text);
            EmptyItemViewModel emptyItemViewModel = new EmptyItemViewModel(this, emptyData);
            emptyItemViewModel.setBackgroundColor(getColor(R.color.color_f7f8fa));
            viewModelList.add(emptyItemViewModel);
            hasData.setValue(false);
        } else {
            if (!ListUtils.isListEmpty(goodsList)) {
                for (int i = 0; i < goodsList.size(); i++) {
                    CollectItemInfo bean = goodsList.get(i);
                    if (bean != null) {
                        // Type 2 is a package, 1 an auction car and 3 a resale goods. Each bean
                        // gets the entry's collect type so a later delete can send it.
                        if (bean.getType() == 2) {
                            AuctionPackageItemBean packageItemBean = bean.getPackageInfo();
                            packageItemBean.setCollectType(bean.getCollectType());
                            // Package rows are never marked first, unlike car and goods rows at
                            // index 0.
                            CollectPackageAuctionItemViewModel model = new CollectPackageAuctionItemViewModel(this, packageItemBean, false, getDefaultType());
                            viewModelList.add(model);
                        } else if (bean.getType() == 1) {
                            AuctionItemBean carItemBean = bean.getCarSourceInfo();
                            carItemBean.setCollectType(bean.getCollectType());
                            CollectAuctionCarItemViewModel model = new CollectAuctionCarItemViewModel(this, carItemBean, i == 0, getDefaultType());
                            viewModelList.add(model);
                        } else if (bean.getType() == 3) {
                            GoodsItemModel goodsItemModel = bean.getResellCarSourceInfo();
                            goodsItemModel.setCollectType(bean.getCollectType());
                            CollectGoodsItemViewModel model = new CollectGoodsItemViewModel(this, goodsItemModel, i == 0, getDefaultType());
                            viewModelList.add(model);
                        }
                    }
                }
            }

            if (!ListUtils.isListEmpty(invalidGoodsList)) {
                // isFirst is true when no valid items come before the bar, which gives it the
                // smaller top padding.
                viewModelList.add(new CollectClearAllItemViewModel(this, ListUtils.isListEmpty(goodsList)));
                for (int i = 0; i < invalidGoodsList.size(); i++) {
                    CollectItemInfo bean = invalidGoodsList.get(i);
                    if (bean != null) {
                        if (bean.getType() == 2) {
                            AuctionPackageItemBean packageItemBean = bean.getPackageInfo();
                            // The invalid flag makes goods rows ignore cart and select taps.
                            packageItemBean.setInvalid(true);
                            packageItemBean.setCollectType(bean.getCollectType());
                            CollectPackageAuctionItemViewModel model = new CollectPackageAuctionItemViewModel(this, packageItemBean, false, getDefaultType());
                            viewModelList.add(model);
                        } else if (bean.getType() == 1) {
                            AuctionItemBean carItemBean = bean.getCarSourceInfo();
                            carItemBean.setInvalid(true);
                            carItemBean.setCollectType(bean.getCollectType());
                            CollectAuctionCarItemViewModel model = new CollectAuctionCarItemViewModel(this, carItemBean, false, getDefaultType());
                            viewModelList.add(model);
                        } else if (bean.getType() == 3) {
                            GoodsItemModel goodsItemModel = bean.getResellCarSourceInfo();
                            goodsItemModel.setInvalid(true);
                            goodsItemModel.setCollectType(bean.getCollectType());
                            CollectGoodsItemViewModel model = new CollectGoodsItemViewModel(this, goodsItemModel, false, getDefaultType());
                            viewModelList.add(model);
                        }
                    }
                }
            }
            // hasData is true even when only invalid items exist.
            hasData.setValue(true);
        }
        loadCompleteEvent.setValue(true);
        items.postValue(viewModelList);


        refreshFinishEvent.call();

    }


    /**
     * Adds one-shot listeners for success and error, then starts the load. Whichever fires
     * removes both.
     */
    public void loadList(boolean needShowLoadingDialog) {
        // The array lets each anonymous listener reach the other, which is created after it.
        // Whichever fires first removes both, so the load is handled exactly once.
        final Observable.OnPropertyChangedCallback[] callbacks = new Observable.OnPropertyChangedCallback[2];
        model.collectList.addOnPropertyChangedCallback(callbacks[0] = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // The old rows' timers are cancelled before the new rows replace them.
                refreshItems();
                onListLoaded(model.collectList.get());
                model.collectList.removeOnPropertyChangedCallback(this);
                model.errorResult.removeOnPropertyChangedCallback(callbacks[1]);
            }
        });
        model.errorResult.addOnPropertyChangedCallback(callbacks[1] = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // On failure the list becomes a single network-error row, hasData becomes false,
                // and both completion events still fire.
                refreshFinishEvent.call();
                refreshItems();
                List<ItemViewModel> items = new ArrayList<>();
                ErrorNetListViewModel errorNetVehicleItemViewModel = new ErrorNetListViewModel(CollectViewModel.this);
                errorNetVehicleItemViewModel.setBackgroundColor(CollectViewModel.this.getColor(R.color.color_f7f8fa));
                items.add(errorNetVehicleItemViewModel);
                CollectViewModel.this.items.postValue(items);
                hasData.setValue(false);
                loadCompleteEvent.setValue(true);
                model.errorResult.removeOnPropertyChangedCallback(this);
                model.collectList.removeOnPropertyChangedCallback(callbacks[0]);
            }
        });

        // Started only after both listeners are registered, so a fast reply is not lost.
        model.loadCollectList(listType,needShowLoadingDialog);
    }


    /**
     * Type value handed to every row built here.
     */
    private int getDefaultType() {
        return 0;
    }

    @Override
    public void loadData() {
        // Loads with needShowLoadingDialog false; deleteCollect calls this after each successful
        // delete.
        loadList(false);
    }

    /**
     * 切换标签、收藏变化后重新拉取列表，带加载框（loadList 的参数为 true 时才不显示加载框，见 CollectModel）
     */
    public void reloadList() {
        // Same request as loadData: needShowLoadingDialog is false.
        loadList(false);
    }

    /**
     * 加入购物车请求的加载框
     */
    public void showLoading(boolean loading) {
        // Driven by each goods row's cart request: true shows the loading dialog, false dismisses
        // it.
        if (loading) {
            getUC().getShowDialogEvent().call();
        } else {
            getUC().getDismissDialogEvent().call();
        }
    }

    /**
     * Each select method drops null input and publishes the item on its own single-shot event for
     * the screen to observe.
     */
    public void postCarSelected(final AuctionItemBean carInfo, int type) {
        if (carInfo == null) return;
        events.carEvent.setValue(carInfo);
    }

    public void postPackageSelected(AuctionPackageItemBean packageInfo, int type) {
        if (packageInfo == null) return;
        events.packageEvent.setValue(packageInfo);
    }

    public void postGoodsSelected(GoodsItemModel carInfo, int type) {
        if (carInfo == null) return;
        events.goodsEvent.setValue(carInfo);
    }

    /**
     * Set before loading so list loads and clear-all use the right filter.
     */
    public void setListType(int type) {
        listType = type;
    }

    /**
     * Holds one selection event per row kind: package, auction car and resale goods.
     */
    public static class CollectEvents {
        /**
         * 套包的点击事件
         */
        public SingleLiveEvent packageEvent = new SingleLiveEvent();

        /**
         * 车源点击事件
         */
        public SingleLiveEvent carEvent = new SingleLiveEvent();
        /**
         * 车源点击事件
         */
        public SingleLiveEvent goodsEvent = new SingleLiveEvent();

        public CollectEvents() {
        }
    }

}
