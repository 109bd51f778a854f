/*
 * Backs the followed-auctions screen. It loads a mixed list through AuctionAttentionModel, turns
 * the response into item view models (car cards, package cards, an invalid-goods title, or a
 * single empty or error row) and chooses each item's layout from its item type in bindItemLayout.
 * Three status tabs (codes 1, 0 and 2) add codes to or remove them from selectedStatus and reload
 * the list. Deletions go through a confirmation dialog and then deleteItems, which waits once for
 * model.deleteResult and reloads on success. Before a new list or error row replaces the old one,
 * cancelAllTimers stops the countdowns of the old cards, and card clicks reach the view as
 * ClickEvents.
 */
package com.ixratia.usedcar.auctionattention.viewmodels;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.databinding.Observable;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import databinding.BindingIds;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.auction.data.AuctionItemBean;
import com.ixratia.usedcar.auction.data.AuctionMixItemBean;
import com.ixratia.usedcar.auction.data.AuctionPackageItemBean;
import com.ixratia.usedcar.auction.data.BaseAuctionMixListResponse;
import com.ixratia.usedcar.auctionattention.models.AuctionAttentionModel;
import com.ixratia.usedcar.base.mvvm.SendRequestResult;
import com.ixratia.usedcar.bid.data.AuctionStatusItemEntity;
import com.ixratia.usedcar.commodity.ui.VideoPlayerActivity;
import com.ixratia.usedcar.common.viewmodel.AbstractBaseVehicleListViewModel;
import com.ixratia.zpack.mvvm.SingleLiveEvent;
import com.ixratia.zpack.mvvm.viewmodel.ItemViewModel;
import com.ixratia.zpack.tips.TipsDialogs;
import com.ixratia.zpack.tips.dialog.BaseDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.viewmodel.EmptyItemViewModel;
import app.viewmodel.ErrorNetListViewModel;
import collect.CollectManager;
import monitor.MonitorEvents;
import utils.ListUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class AuctionAttentionViewModel extends AbstractBaseVehicleListViewModel<AuctionAttentionModel> {
    /**
     * Built once in the constructor; the tab view models call onStatusFilterChanged when their
     * selection changes.
     */
    public MutableLiveData<List<StatusTabViewModel>> statusTabs = new MutableLiveData<>();
    /**
     * 筛选适配器
     */
    public ItemBinding statusBinding = ItemBinding.of(BindingIds.viewModel, R.layout.item_attention_bid_state_layout);

    /**
     * 列表加载完成事件
     */
    public SingleLiveEvent<Void> dismissLoadingEvent = new SingleLiveEvent<>();
    /**
     * Set to true after both a successful load and a failed one, so the view can stop its loading
     * state either way.
     */
    public SingleLiveEvent<Boolean> loadCompleteEvent = new SingleLiveEvent<>();
    /**
     * 内容区域是否可用
     */
    public SingleLiveEvent<Boolean> contentVisible = new SingleLiveEvent<>();

    /**
     * 分隔线
     */
    public RecyclerView.ItemDecoration itemDecoration = new com.ixratia.zpack.binding.viewadapter.recyclerview.ItemDecoration(RecyclerView.VERTICAL,
            (int) getApplication().getResources().getDimension(R.dimen.dd_dimen_18px),
            ContextCompat.getColor(getApplication().getApplicationContext(), R.color.color_00000000), 0, 0);

    /**
     * 列表
     */
    public MutableLiveData<List<ItemViewModel>> itemList = new MutableLiveData<>();
    /**
     * The layout is chosen per item at bind time from the item's type, because cards, titles and
     * placeholder rows share one list.
     */
    public ItemBinding itemBinding = ItemBinding.of((itemBinding, position, item) -> bindItemLayout(itemBinding, position, (ItemViewModel) item));
    /**
     * 已选的竞拍状态
     */
    private List selectedStatus = new ArrayList<>();

    public AuctionAttentionViewModel(Application application, AuctionAttentionModel model) {
        super(application, model);
        initStatusTabs();
    }

    /**
     * The tabs appear in the order in-auction (1), preview (0), ended (2), each wrapped in a
     * StatusTabViewModel that reports back to this view model.
     */
    private void initStatusTabs() {
        List<StatusTabViewModel> list = new ArrayList<>();
        AuctionStatusItemEntity inAuctionStatus = new AuctionStatusItemEntity();
        inAuctionStatus.setCode(1);
        inAuctionStatus.setName("竞拍中");
        list.add(new StatusTabViewModel(this, inAuctionStatus));

        AuctionStatusItemEntity previewStatus = new AuctionStatusItemEntity();
        previewStatus.setCode(0);
        previewStatus.setName("预展中");
        list.add(new StatusTabViewModel(this, previewStatus));

        AuctionStatusItemEntity endedStatus = new AuctionStatusItemEntity();
        endedStatus.setCode(2);
        endedStatus.setName("竞拍结束");
        list.add(new StatusTabViewModel(this, endedStatus));
        // postValue delivers the tabs on the main thread later rather than immediately.
        statusTabs.postValue(list);
    }

    public void showClearDialog() {
        TipsDialogs.showConfirmWithButtons(getActivity(), new BaseDialog.DialogClickListener() {
            @Override
            public boolean onPositiveClick(BaseDialog dialog, BaseDialog.DialogButton which) {
                // Clear-all passes no goods type or id; the dialog is dismissed in deleteItems'
                // callback once the result arrives.
                deleteItems(null, null, true, dialog);
                return false;
            }

            @Override
            public boolean onNegativeClick(BaseDialog dialog, BaseDialog.DialogButton which) {
                return true;
            }
        }, getString(R.string.auction_attention_delete_dialog_title), getString(R.string.auction_attention_delete_dialog_message),
                getString(R.string.cancel), getString(R.string.confirm));
    }

    /**
     * 删除关注车辆
     *
     * @param goodsType 商品类型
     * @param goodsId   商品ID
     * @param deleteAll true 表示全部清除
     */
    public void deleteItems(Integer goodsType, String goodsId, boolean deleteAll, BaseDialog dialog) {
        // The observer is added before the request is sent so the result cannot be missed. It
        // removes itself after its first change and dismisses the dialog whether the delete
        // succeeded or not. Only on success does it show a toast and reload the list through
        // loadData.
        model.deleteResult.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                SendRequestResult request = model.deleteResult.get();
                dialog.dismiss();
                if (request != null && request.getSuccess()) {
                    toast(getString(R.string.auction_attention_delete_success_message));
                    loadData();
                }

                model.deleteResult.removeOnPropertyChangedCallback(this);
            }
        });

        model.deleteAttention(goodsType, goodsId, deleteAll);
    }

    /**
     * 确认删除捆绑包
     *
     * @param item 捆绑包数据
     */
    public void confirmDeletePackage(AuctionPackageItemBean item) {
        if (item == null) {
            return;
        }
        TipsDialogs.showConfirmWithButtons(getActivity(), new BaseDialog.DialogClickListener() {
            @Override
            public boolean onPositiveClick(BaseDialog dialog, BaseDialog.DialogButton which) {
                // Packages are deleted with goods type 4.
                deleteItems(4, item.getGoodsId(), false, dialog);
                return false;
            }

            @Override
            public boolean onNegativeClick(BaseDialog dialog, BaseDialog.DialogButton which) {
                return true;
            }
        }, getString(R.string.auction_attention_delete_dialog_title), getString(R.string.auction_attention_delete_dialog_message),
                getString(R.string.cancel), getString(R.string.confirm));
    }

    /**
     * 确认删除车辆
     *
     * @param item 车辆数据
     */
    public void confirmDeleteCar(AuctionItemBean item) {
        if (item == null) {
            return;
        }
        TipsDialogs.showConfirmWithButtons(getActivity(), new BaseDialog.DialogClickListener() {
            @Override
            public boolean onPositiveClick(BaseDialog dialog, BaseDialog.DialogButton which) {
                // Cars with vehicleSourceType 1 are deleted as goods type 3, and all other cars as
                // type 5.
                deleteItems(item.getVehicleSourceType() == 1 ? 3 : 5, item.getGoodsId(), false, dialog);
                return false;
            }

            @Override
            public boolean onNegativeClick(BaseDialog dialog, BaseDialog.DialogButton which) {
                return true;
            }
        }, getString(R.string.auction_attention_delete_dialog_title), getString(R.string.auction_attention_delete_dialog_message),
                getString(R.string.cancel), getString(R.string.confirm));
    }

    /**
     * 取消己加载车辆的定時器
     */
    public void cancelAllTimers() {
        // Only car and package item view models own timers; title, empty and error rows are
        // skipped by the instanceof checks.
        if (itemList.getValue() == null || ListUtils.isListEmpty(itemList.getValue())) {
            return;
        }

        for (ItemViewModel itemViewModel : itemList.getValue()) {
            if (itemViewModel instanceof AuctionAttentionCarItemViewModel) {
                ((AuctionAttentionCarItemViewModel) itemViewModel).cancelTimers();
            } else if (itemViewModel instanceof AttentionPackageAuctionItemViewModel) {
                ((AttentionPackageAuctionItemViewModel) itemViewModel).cancelTimers();
            }
        }
    }

    /**
     * 处理点击车源卡片的事件
     */
    public void onCarSelected(AuctionAttentionCarItemViewModel item) {

    }

    /**
     * 处理点击捆绑包的事件
     */
    public void onPackageSelected(AttentionPackageAuctionItemViewModel item) {

    }

    /**
     * 播放车辆检测视频
     */
    public void openVideo(AuctionItemBean auctionItemBean) {
        // Cars without a check video URL open nothing; otherwise the URL goes to
        // VideoPlayerActivity under the key "url".
        String checkVideoUrl = auctionItemBean.getCheckVehicleVideoUrl();
        if (TextUtils.isEmpty(checkVideoUrl)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("url", checkVideoUrl);
        startActivity(VideoPlayerActivity.class, bundle);
    }

    /**
     * 解析竞拍列表数据
     */
    protected void handleListResponse(BaseAuctionMixListResponse response) {
        // Valid goods come first, each as a car or package card. If there are invalid goods, a
        // title row follows and then those goods. If both lists are empty, the list holds only one
        // empty-state row.
        List<ItemViewModel> list = new ArrayList<>();
        ArrayList<AuctionMixItemBean> goodList = response.getGoodsList();
        ArrayList<AuctionMixItemBean> invalidList = response.getInvalidGoodsList();
        // 清空缓存
        CollectManager.getInstance().release();
        // 如果数据为空，提示清空关注的车
        if (ListUtils.isListEmpty(goodList) && ListUtils.isListEmpty(invalidList)) {
            String name = getString(R.string.auction_attention_list_empty_text);
            EmptyItemViewModel noContentListItemViewModel = new EmptyItemViewModel(this, name);
            int color = getColor(R.color.color_f7f8fa);
            noContentListItemViewModel.setBackgroundColor(color);
            list.add(noContentListItemViewModel);
            contentVisible.setValue(false);
        } else {
            if (!ListUtils.isListEmpty(goodList)) {
                // Only index 0 counts as first, so if the first entry is null, no card gets the
                // first-item padding.
                for (int i = 0; i < goodList.size(); i++) {
                    AuctionMixItemBean item = goodList.get(i);
                    if (item == null) {
                        continue;
                    }
                    if (item.isPackageType()) {
                        // 捆绑包
                        list.add(new AttentionPackageAuctionItemViewModel(this, goodList.get(i).getPackageInfo(),
                                i == 0, getDefaultOffset()));
                    } else {
                        // 单车
                        list.add(new AuctionAttentionCarItemViewModel(this, goodList.get(i).getCarSourceInfo(),
                                i == 0, getDefaultOffset()));
                    }
                }
            }
            if (!ListUtils.isListEmpty(invalidList)) {
                // 失效的车
                list.add(new InvalidGoodsTitleItemViewModel(this, ListUtils.isListEmpty(goodList)));
                for (int i = 0; i < invalidList.size(); i++) {
                    AuctionMixItemBean item = invalidList.get(i);
                    if (item == null) {
                        continue;
                    }
                    if (item.isPackageType()) {
                        // 捆绑包
                        AuctionPackageItemBean packageItemBean = item.getPackageInfo();
                        // Marked invalid before the view model is built, so the flag is already
                        // set when the card is first bound.
                        packageItemBean.setInvalid(true);
                        list.add(new AttentionPackageAuctionItemViewModel(this, packageItemBean, false, getDefaultOffset()));
                    } else {
                        // 单车
                        AuctionItemBean carSourceItemBean = item.getCarSourceInfo();
                        // onCardClick checks this flag, so taps on invalid cars are ignored.
                        carSourceItemBean.setInvalid(true);
                        list.add(new AuctionAttentionCarItemViewModel(this, carSourceItemBean, false, getDefaultOffset()));
                    }
                }
            }
            contentVisible.setValue(true);
        }

        // Signals completion before the new list is posted, then closes the loading indicator
        // after it.
        loadCompleteEvent.setValue(true);
        itemList.postValue(list);
        dismissLoadingEvent.call();
    }

    /**
     * 加载车辆列表数据
     */
    public void loadList(boolean isLoading) {
        // Success and failure each register a one-shot listener. Whichever fires removes both,
        // so neither stays attached across loads.
        final Observable.OnPropertyChangedCallback[] callbacks = new Observable.OnPropertyChangedCallback[2];
        // The array lets each anonymous callback reach the other one so it can remove it; the slot
        // is filled in the same expression that registers the callback. On success the old cards'
        // timers are stopped before the new items are built from the response.
        model.mixListData.addOnPropertyChangedCallback(callbacks[0] = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                cancelAllTimers();
                handleListResponse(model.mixListData.get());
                model.mixListData.removeOnPropertyChangedCallback(this);
                model.mixListFailure.removeOnPropertyChangedCallback(callbacks[1]);
            }
        });
        model.mixListFailure.addOnPropertyChangedCallback(callbacks[1] = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // On failure the list is replaced by one error row and the content area is hidden,
                // after the old timers are stopped.
                dismissLoadingEvent.call();
                cancelAllTimers();
                List<ItemViewModel> items = new ArrayList<>();
                ErrorNetListViewModel errorVm = new ErrorNetListViewModel(AuctionAttentionViewModel.this);
                errorVm.setBackgroundColor(getColor(R.color.color_f7f8fa));
                items.add(errorVm);
                itemList.postValue(items);
                contentVisible.setValue(false);
                loadCompleteEvent.setValue(true);
                model.mixListFailure.removeOnPropertyChangedCallback(this);
                model.mixListData.removeOnPropertyChangedCallback(callbacks[0]);
            }
        });
        // Sent only after both listeners are attached, so an immediate result or failure is still
        // handled.
        model.loadAttentionList(selectedStatus, isLoading);
    }

    /**
     * 状态的筛选变化了
     *
     * @param item 状态项
     */
    public void onStatusFilterChanged(AuctionStatusItemEntity item) {
        // A null tab is ignored, and then no reload or monitoring event happens.
        if (item == null) {
            return;
        }

        // isSelect reflects the tab's new state, so a code is added when the tab is selected and
        // removed when it is deselected.
        if (item.isSelect()) {
            if (!selectedStatus.contains(item.getCode())) {
                // 选中后，不重复添加
                selectedStatus.add(item.getCode());
            }
        } else {
            //未选中移除
            if (selectedStatus.contains(item.getCode())) {
                selectedStatus.remove(item.getCode());
            }
        }

        // Each filter change reloads without the loading flag and reports the current code list as
        // "auction_status".
        loadList(false);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("auction_status", selectedStatus);
        monitor(MonitorEvents.ATTENTION_STATUS_FILTER, hashMap);
    }

    /**
     * Maps item types to layouts: 0 car card, 2 empty row, 3 network error, 5 package card, and 1,
     * 4 and 6 other rows. Any other type leaves the binding unset.
     */
    private static void bindItemLayout(ItemBinding itemBinding, int position, ItemViewModel item) {
        int itemType = (int) item.getItemType();
        if (itemType == 0) {
            // 单车卡片
            itemBinding.set(BindingIds.viewModel, R.layout.item_common_auction_car_card_delete_list);
        } else if (1 == itemType) {
            itemBinding.set(BindingIds.viewModel, R.layout.view_home_selected_conditions);
        } else if (2 == itemType) {
            // 列表无数据图
            itemBinding.set(BindingIds.viewModel, R.layout.empty_vehicle_list);
        } else if (3 == itemType) {
            // 无网络
            itemBinding.set(BindingIds.viewModel, R.layout.error_net_list_layout);
        } else if (4 == itemType) {
            itemBinding.set(BindingIds.viewModel, R.layout.item_home_vehicle_list_title_count);
        } else if (5 == itemType) {
            // 捆绑包卡片
            itemBinding.set(BindingIds.viewModel, R.layout.item_common_auction_package_card_delete_list);
        } else if (6 == itemType) {
            itemBinding.set(BindingIds.viewModel, R.layout.item_auction_vehicle_list_clear_onekey);
        }
    }

    /**
     * Always 0, so every card receives position 0 no matter where it appears in the list.
     */
    private int getDefaultOffset() {
        return 0;
    }

    @Override
    public void loadData() {
        loadList(false);
    }

    /**
     * One-shot click events the view observes to open car or package details.
     */
    public static class ClickEvents {
        public SingleLiveEvent<AuctionPackageItemBean> packageClick = new SingleLiveEvent<>();
        public SingleLiveEvent<AuctionItemBean> carClick = new SingleLiveEvent<>();
    }

    public ClickEvents clickEvents = new ClickEvents();

    /**
     * position is not used; only the non-null item is delivered to the view.
     */
    public void selectPackage(AuctionPackageItemBean item, int position) {
        if (item == null) {
            return;
        }
        clickEvents.packageClick.setValue(item);
    }

    public void selectCar(AuctionItemBean item, int position) {
        if (item == null) {
            return;
        }
        clickEvents.carClick.setValue(item);
    }
}
