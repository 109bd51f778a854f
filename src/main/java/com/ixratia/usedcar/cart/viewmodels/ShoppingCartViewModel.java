/*
 * Drives the shopping cart screen. It loads the cart through ShoppingCartModel, turns each sales
 * activity into a group row for the bound list, and keeps the select-all icon, selection summary,
 * counts and empty view in step with the response. Every server action follows one pattern: it
 * adds a one-shot property callback to a model observable, then starts the model call, and the
 * callback reacts once and removes itself. Selection changes go to the server and show up only
 * after refresh, which rebuilds selectedGoods, selectedVins, selectedCount and groupMode from
 * scratch. Checkout validates the selected vins and passes them to the page through
 * confirmOrderVinsEvent, while a group order validates one activity and opens order confirmation
 * directly.
 */
package com.ixratia.usedcar.cart.viewmodels;

import android.app.Application;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.Observable;
import androidx.lifecycle.MutableLiveData;

import bindingids.BindingIds;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.UsedCarApplication;
import com.ixratia.usedcar.base.mvvm.BaseViewModel;
import com.ixratia.usedcar.base.mvvm.LiveDataVisibility;
import com.ixratia.usedcar.base.utils.TextFormatUtils;
import com.ixratia.usedcar.cart.data.GuideResponse;
import com.ixratia.usedcar.cart.data.SalesActivityListItemEntity;
import com.ixratia.usedcar.cart.data.ShoppingCartListResponse;
import com.ixratia.usedcar.cart.models.ShoppingCartModel;
import com.ixratia.usedcar.cart.ui.SalesActivityListActivity;
import com.ixratia.usedcar.cart.ui.ShoppingGuideActivity;
import com.ixratia.usedcar.commodity.ui.GoodsDetailActivity;
import com.ixratia.usedcar.commodity.ui.dialog.ValidateEntry;
import com.ixratia.usedcar.createorder.ui.ConfirmOrderDetailActivity;
import com.ixratia.zpack.mvvm.SingleLiveEvent;
import com.ixratia.zpack.mvvm.viewmodel.ItemViewModel;
import com.ixratia.zpack.tips.TipsDialogs;
import com.ixratia.zpack.tips.dialog.BaseDialog;

import app.shoppingcart.viewmodels.ActivityGroupViewModel;
import app.shoppingcart.viewmodels.CartGoodsViewModel;
import app.shoppingcart.viewmodels.CheckoutViewModel;

import cart.ShoppingCartManager;

import util.StringUtils;

import app.dialog.CommonDialog;

import observables.BindingCommand;

import toast.ToastUtil;

import utils.ListUtils;

import app.tracking2.ShareEvents;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 购物车
 */
public class ShoppingCartViewModel extends BaseViewModel<ShoppingCartModel> {

    // 列表是否为空
    public MutableLiveData<Integer> emptyViewVisibility = new MutableLiveData<>();


    // 全部选中标记
    public MutableLiveData<Integer> checkIcon = new MutableLiveData<>();

    // 定金合计
    public MutableLiveData<String> earnestTotal = new MutableLiveData<>();

    // 是否有选中商品
    public MutableLiveData<Boolean> allSelectedFlag = new MutableLiveData<>();

    // 选中商品的总数
    public MutableLiveData summaryText = new MutableLiveData();
    /**
     * Posted nowhere in the code shown here.
     */
    public MutableLiveData deleteFlag = new MutableLiveData();
    /**
     * Holds the size of selectedVins as a string, or null when it is empty. That size counts every
     * listed vehicle, not only the checked ones.
     */
    public MutableLiveData selectedCountText = new MutableLiveData();
    //推广提醒
    public MutableLiveData partnerRemindText = new MutableLiveData();
    /**
     * Shown only when the response carries a non-empty partner remind text.
     */
    public LiveDataVisibility partnerRemindVisibility = new LiveDataVisibility();

    /**
     * Never set here; checkGuide reads model.guideResult instead.
     */
    public MutableLiveData guideResponse = new MutableLiveData();

    // 列表
    public MutableLiveData<List<ItemViewModel<?>>> goodsListItems = new MutableLiveData<>();
    /**
     * Rebuilt on each refresh. Refresh fills this list but never posts it on its own: its rows
     * reach the screen only because addActivityFooter appends them to goodsListItems.
     */
    public MutableLiveData<List<ItemViewModel<?>>> activityItems = new MutableLiveData<>(); //未通过的商品列表

    /**
     * Chooses the row layout from the item type: 0 for a group row, 1 for the checkout footer and
     * 2 for the one-key-clear row. Any other type sets no layout.
     */
    public ItemBinding<ItemViewModel<?>> itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        int itemViewType = (int) item.getItemType();
        if (itemViewType == 0) {
            itemBinding.set(BindingIds.viewModel, R.layout.item_shoppingcart_stairs_buy);
        } else if (2 == itemViewType) {
            itemBinding.set(BindingIds.viewModel, R.layout.item_shopping_car_list_clear_onekey);
        } else if (1 == itemViewType) {
            itemBinding.set(BindingIds.viewModel, R.layout.item_shoppingcart_all_count);
        }
    });

    /**
     * Goods checked on the server that are still on sale. Only onCheckoutClick and
     * validateAndCheckout read it.
     */
    private List<SalesActivityListItemEntity.Goods> selectedGoods = new ArrayList<>();
    /**
     * Vin of every goods item in the last response, whatever its sale or selected state. An empty
     * list means the cart is empty.
     */
    private List<String> selectedVins = new ArrayList<>();
    /**
     * Counts the goods whose sale status is 0, selected or not; it does not count the selection.
     */
    private int selectedCount = 0;
    /**
     * Copied from the response's all-selected flag. It decides whether select-all sends deselect
     * or select.
     */
    private boolean allSelected = false;
    /**
     * Set when any selected goods item has activity type 2. Checkout then shows the group tips
     * dialog before it validates.
     */
    private boolean groupMode = false;
    public ShoppingCartEvents events = new ShoppingCartEvents();

    /**
     * Events the page observes for actions it must carry out itself, such as scrolling, enabling
     * the bottom bar or opening order confirmation with a list of vins.
     */
    public static class ShoppingCartEvents {
        public SingleLiveEvent<Void> refreshEvent = new SingleLiveEvent<>();
        public SingleLiveEvent bottomBarEnabled = new SingleLiveEvent<>();
        public SingleLiveEvent<Void> priceRefreshEvent = new SingleLiveEvent<>();
        public SingleLiveEvent clearEvent = new SingleLiveEvent<>();
        public SingleLiveEvent countEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<List> confirmOrderVinsEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<ValidateEntry> validateEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<SalesActivityListItemEntity.Goods> selectGoodsEvent = new SingleLiveEvent<>();
        // 页面侧：下拉刷新是否可用、列表滚动到的位置、主页切换到的车源筛选
        public SingleLiveEvent<Boolean> refreshing = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> scrollToPosition = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> switchMainTab = new SingleLiveEvent<>();
    }


    /**
     * Before the first load the empty view shows and the check icon is the disabled one.
     */
    public ShoppingCartViewModel(Application application, ShoppingCartModel model) {
        super(application, model);
        emptyViewVisibility.postValue(View.VISIBLE);
        updateCheckState(false);
    }

    /**
     * true gives the unchecked icon and false the disabled one. Either way the all-selected flag
     * is cleared, so the checkout state is off.
     */
    private void updateCheckState(boolean status) {
        if (status) {
            checkIcon.postValue(R.drawable.icon_common_unchecked);
        } else {
            checkIcon.postValue(R.drawable.icon_common_disable);
        }
        allSelectedFlag.postValue(false);
    }

    /**
     * Hides the empty view at once and waits for the model. Each call adds new callbacks, and each
     * callback removes only itself after its own field changes. So two calls made before a result
     * arrives will both react to that one change.
     */
    public void refresh(boolean isShowDialog) {
        emptyViewVisibility.postValue(View.GONE);

        // Registered before loadCartList so that a result posted during that call is not missed.
        model.shoppingCartList.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {

            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Reuses the list instances already held by the LiveData and clears them, so a new
                // list is created only on the first load.
                List<ItemViewModel<?>> goodsItems = clearAndGetList(goodsListItems);
                List<ItemViewModel<?>> activityItemList = clearAndGetList(activityItems);

                // Both events fire before the null check, so the page ends its refresh and price
                // state even when the response is null.
                events.refreshEvent.call();
                events.priceRefreshEvent.call();
                // 重置状态
                selectedCount = 0;
                selectedVins.clear();
                selectedGoods.clear();
                groupMode = false;

                // On a null response the counters are already reset, but the cleared lists are not
                // posted and the empty view stays hidden.
                if (model.shoppingCartList.get() == null) {
                    model.shoppingCartList.removeOnPropertyChangedCallback(this);
                    return;
                }

                // 是否全选
                allSelected = model.shoppingCartList.get().isAllSelected();
                earnestTotal.setValue(model.shoppingCartList.get().getEarnestTotal());

                List<SalesActivityListItemEntity> activityList = model.shoppingCartList.get().getActivityList();

                if (!ListUtils.isListEmpty(activityList)) {
                    for (SalesActivityListItemEntity activity : activityList) {
                        if (ListUtils.isListEmpty(activity.getGoodsList())) {
                            continue;
                        }

                        Iterator<SalesActivityListItemEntity.Goods> iterator = activity.getGoodsList().iterator();
                        while (iterator.hasNext()) {
                            SalesActivityListItemEntity.Goods goods = iterator.next();
                            // Every listed vin is added to ShoppingCartManager, including sold or
                            // invalid ones.
                            ShoppingCartManager.getInstance().addVin(goods.getVin());
                            // 选中
                            if (goods.isSelected()) {
                                selectedGoods.add(goods);
                                // 选中了团购活动商品，结算时需先弹出团购提示
                                if (goods.getActivityType() == 2) {
                                    groupMode = true;
                                }
                            }
                            // Example: an activity holds A (on sale, selected), B (on sale,
                            // unselected) and C (sold, selected). This gives selectedGoods [A],
                            // selectedCount 2, selectedVins [A, B, C] and one group row for A and
                            // B. C moves into its own row at the bottom.
                            if (goods.getSaleStatus() == 0) {
                                selectedCount++;
                            } else {
                                //在售状态为卖出或者失效的时候，单独显示到底部
                                iterator.remove();
                                addGoodsItem(goods, activityItemList);
                                // Undoes the add made above when the goods item is selected but no
                                // longer on sale, so it cannot be checked out.
                                selectedGoods.remove(goods);
                            }
                            selectedVins.add(goods.getVin());

                        }
                        // 底部添加item
                        if (!activity.getGoodsList().isEmpty()) {
                            goodsItems.add(new ActivityGroupViewModel(ShoppingCartViewModel.this, activity));
                        }
                    }
                }

                // The empty state depends on all listed vins, not on the selection. A cart that
                // holds only sold cars therefore still shows its list.
                if (ListUtils.isListEmpty(selectedVins)) {
                    emptyViewVisibility.postValue(View.VISIBLE);
                    events.bottomBarEnabled.postValue(false);
                    selectedCountText.setValue(null);
                } else {
                    emptyViewVisibility.postValue(View.GONE);
                    events.bottomBarEnabled.postValue(true);
                    selectedCountText.setValue(selectedVins.size() + "");
                }

                if (TextUtils.isEmpty(model.shoppingCartList.get().getPartnerActivityRemind())) {
                    partnerRemindVisibility.hide();
                } else {
                    partnerRemindVisibility.show();
                    partnerRemindText.setValue(TextFormatUtils.toHtmlSpanned(model.shoppingCartList.get().getPartnerActivityRemind()));
                }

                events.countEvent.postValue(selectedVins.size());

                // Must run before the post below, because it appends the checkout footer and the
                // invalid rows to the same list.
                addActivityFooter(goodsItems, activityItemList);
                // 更新列表数据
                goodsListItems.postValue(goodsItems);
                // Runs last, after selectedCount, selectedGoods and allSelected hold the new
                // response.
                updateSelectionSummary();

                // The validation status goes to the page only for a logged-in user. The null check
                // repeats the earlier one because the field is read again.
                if (UsedCarApplication.getInstance().getIsLogin()) {
                    ShoppingCartListResponse shoppingCartList = model.shoppingCartList.get();
                    if (shoppingCartList != null) {
                        ValidateEntry entry = new ValidateEntry();
                        entry.validateStaus = shoppingCartList.getValidateStaus();
                        entry.validateMsg = shoppingCartList.getValidateMsg();
                        events.validateEvent.postValue(entry);
                    }
                }

                model.shoppingCartList.removeOnPropertyChangedCallback(this);
            }
        });

        model.failureResponse.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {

            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                events.priceRefreshEvent.call();
                model.failureResponse.removeOnPropertyChangedCallback(this);
            }
        });
        model.errorThrowable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                events.priceRefreshEvent.call();
                model.errorThrowable.removeOnPropertyChangedCallback(this);
            }
        });

        model.loadCartList(isShowDialog);
    }

    /**
     * Deletes the invalid cars after the user confirms. The result callback is added only inside
     * the confirm handler, so cancelling leaves nothing registered.
     */
    public void confirmDelete() {
        TipsDialogs.showConfirmWithButtons(getActivity(), new BaseDialog.DialogListener() {
                    @Override
                    public boolean onRightClick(BaseDialog dialog, BaseDialog.DialogResult result) {
                        dialog.dismiss();
                        // On any change of the delete result it shows success and reloads with the
                        // loading dialog; the value itself is not checked.
                        model.deleteInvalidCarResult.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                            @Override
                            public void onPropertyChanged(Observable sender, int propertyId) {
                                ToastUtil.show("删除成功");
                                refresh(true);
                                model.deleteInvalidCarResult.removeOnPropertyChangedCallback(this);
                            }
                        });

                        model.deleteInvalidCar();



                        return false;
                    }

                    @Override
                    public boolean onLeftClick(BaseDialog dialog, BaseDialog.DialogResult result) {
                        return true;
                    }
                }, getString(R.string.auction_attention_delete_dialog_title),
                getString(R.string.auction_attention_delete_dialog_message),
                getString(R.string.cancel), getString(R.string.confirm));
    }

    /**
     * Adds nothing when no goods left the sale. Otherwise the checkout footer goes after all group
     * rows, followed by one row for each invalid goods item.
     */
    private void addActivityFooter(List<ItemViewModel<?>> items, List<ItemViewModel<?>> activityItems) {
        if (!activityItems.isEmpty()) {
            items.add(new CheckoutViewModel(ShoppingCartViewModel.this));
            //只有失效活动才需要加上
            items.addAll(activityItems);
        }
    }

    /**
     * Wraps one goods item in a new activity entity that has only a goods list, so an invalid car
     * renders through the same group row type.
     */
    private void addGoodsItem(SalesActivityListItemEntity.Goods goods, List<ItemViewModel<?>> activityItems) {
        List<SalesActivityListItemEntity.Goods> itemList = new ArrayList<>();
        itemList.add(goods);
        SalesActivityListItemEntity item = new SalesActivityListItemEntity();
        item.setGoodsList(itemList);
        activityItems.add(new ActivityGroupViewModel(ShoppingCartViewModel.this, item));
    }

    /**
     * Never returns null. The list it returns may be the same object the LiveData still holds.
     */
    private List<ItemViewModel<?>> clearAndGetList(MutableLiveData<List<ItemViewModel<?>>> liveData) {
        List<ItemViewModel<?>> items = liveData.getValue();
        if (items == null) {
            items = new ArrayList<>();
        } else {
            items.clear();
        }
        return items;
    }

    /**
     * Three states. With no on-sale goods the icon is disabled and the summary empty. With on-sale
     * goods but none selected the icon is unchecked and the summary empty. Otherwise the icon
     * follows allSelected and the summary reads "已选N项" with N as the count in colour; for two
     * selected goods N is 2.
     */
    private void updateSelectionSummary() {
        if (selectedCount == 0) {
            updateCheckState(false);
            summaryText.postValue(new SpannableString(""));
        } else if (selectedGoods.size() == 0) {
            updateCheckState(true);
            summaryText.postValue(new SpannableString(""));
        } else {
            if (allSelected) {
                checkIcon.postValue(R.drawable.icon_common_checked);
            } else {
                checkIcon.postValue(R.drawable.icon_common_unchecked);
            }
            allSelectedFlag.postValue(true);
            String content = "已选<font color= '#d1000000'>" + selectedGoods.size() + "</font>项";
            summaryText.postValue(Html.fromHtml(content));
        }
    }

    /**
     * Sends 1 to select or 0 to deselect for one vin. The screen changes only after the refresh
     * that follows success.
     */
    public void operateGoods(boolean isSelect, SalesActivityListItemEntity.Goods item) {
        operateCart(item.getVin(), false, isSelect ? 1 : 0);
    }

    /**
     * Toggles from the last response. When everything is already selected it sends deselect-all,
     * otherwise select-all, with a null vin and isAllGoods true. Only the select path is tracked.
     */
    private void selectAll() {
        if (allSelected) {
            operateCart(null, true, 0);
        } else {
            monitor("XQ_ToBSale_Cart_SelectAll_Click");
            operateCart(null, true, 1);
        }
    }

    // selectedStatus: 1 选中，0 取消选中，-1 删除商品
    private void operateCart(String vin, boolean isAllGoods, int selectedStatus) {
        // On success it reloads with the dialog. A delete (-1) also removes the vin from
        // ShoppingCartManager and shows the server message first. A result that is null or failed
        // causes no reload.
        model.operateResult.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (model.operateResult.get() != null) {
                    if (model.operateResult.get().result != null) {
                        if (model.operateResult.get().result.isSuccess()) {
                            if (selectedStatus == -1) {
                                // 从已选车队移除
                                ShoppingCartManager.getInstance().removeVin(vin);
                                toast(model.operateResult.get().result.msg);
                            }
                            refresh(true);
                        }
                    }
                }

                // For a delete, refreshEvent fires whether the operation succeeded or not, so the
                // page can end its pending refresh state.
                if (selectedStatus == -1) {
                    events.refreshEvent.call();
                }

                model.operateResult.removeOnPropertyChangedCallback(this);
            }
        });
        model.operateCart(vin, isAllGoods, selectedStatus);
    }

    /**
     * Positive button of the group tips dialog: it closes the dialog, then runs the normal
     * validation.
     */
    private void onGroupDialogConfirm(DialogInterface dialog, int which) {
        dialog.dismiss();
        validateAndCheckout();
    }

    /**
     * Does nothing when nothing is selected. With a selected group-buy goods item the user must
     * first confirm the tips dialog.
     */
    private void onCheckoutClick() {
        if (selectedGoods.size() > 0) {
            if (groupMode) {
                showGroupTipsDialog();
            } else {
                validateAndCheckout();
            }
        }
    }

    public void selectGoodsEvent(SalesActivityListItemEntity.Goods item) {
        events.selectGoodsEvent.setValue(item);
    }

    public void openGoodsDetail(SalesActivityListItemEntity.Goods item) {
        Bundle bundle = new Bundle();
        bundle.putLong("goods_id", item.getGoodsId());
        //车源从购物车列表跳转的时候，标来源为4
        bundle.putInt("from_type", 4);
        startActivity(GoodsDetailActivity.class, bundle);
    }

    private void showGroupTipsDialog() {
        CommonDialog.Builder builder = new CommonDialog.Builder(getActivity());
        builder.setTitle(getString(R.string.shopping_cart_group_tips_dialog_title))
                .setMessage(getString(R.string.shopping_cart_group_tips_dialog_content))
                .setMessageGravity(Gravity.START)
                .setNegativeButton(getString(R.string.shopping_cart_group_tips_dialog_left_btn), (dialog, which) -> dialog.dismiss())
                .setPositiveButton(getString(R.string.shopping_cart_group_tips_dialog_right_btn), this::onGroupDialogConfirm);
        CommonDialog dialog = builder.create();
        // Cannot be cancelled, so it closes only through one of its two buttons.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * item.goods must hold a value here, because its vin is read at once. The failure and error
     * callbacks are added after the request has started.
     */
    public void deleteGoods(CartGoodsViewModel item) {
        operateCart(item.goods.getValue().getVin(), false, -1);
        model.failureResponse.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                events.refreshEvent.call();
                model.failureResponse.removeOnPropertyChangedCallback(this);
            }
        });
        model.errorThrowable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                events.refreshEvent.call();
                model.errorThrowable.removeOnPropertyChangedCallback(this);
            }
        });

    }

    public BindingCommand checkoutCommand = new BindingCommand(this::onCheckoutClick);

    public BindingCommand selectAllCommand = new BindingCommand(this::onSelectAllClick);

    /**
     * Validates the cart with no activity: activity id empty, type 0, group order id null and the
     * last flag false. This differs from submitGroupOrder, which passes true.
     */
    private void validateAndCheckout() {
        // 校验当前选中的全部车辆，通过后把vin列表交给页面
        List<String> vins = new ArrayList<>();
        final String activityId = "";
        final int activityType = 0;
        final String groupOrderId = null;
        Map<String, Object> map = new HashMap<>();
        StringBuilder goodIds = new StringBuilder();
        // Collects the vins and joins the goods ids with commas and no trailing comma; ids 11 and
        // 12 give "11,12".
        for (int i = 0; i < selectedGoods.size(); i++) {
            SalesActivityListItemEntity.Goods item = selectedGoods.get(i);
            vins.add(item.getVin());
            goodIds.append(item.getGoodsId());
            if (i < selectedGoods.size() - 1) {
                goodIds.append(",");
            }
        }
        map.put("goods_ids", goodIds.toString());
        monitor("XQ_ToBSale_Cart_Book_Click", map);
        final List<String> finalVins = vins;
        model.validateResult.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (model.validateResult != null && model.validateResult.get() != null) {
                    ShoppingCartModel.ValidateResult result = model.validateResult.get();
                    // On success the vins go to the page instead of an activity being started
                    // here. That list was built when the check began, so later selection changes
                    // do not alter it.
                    if (result.isValid()) {
                        events.confirmOrderVinsEvent.postValue(finalVins);

                    } else {
                        // Result 1 falls through to 10, so both reload the cart before the toast.
                        // Any other failure code only shows the message.
                        switch (result.result) {
                            case 1:

                            case 10: {
                                refresh(true);
                                break;
                            }
                        }
                        toast(result.resultMsg);
                    }
                }
                model.validateResult.removeOnPropertyChangedCallback(this);
            }
        });
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("frame_no_list", vins);
        hashMap.put("page_source", 4);
        monitor(ShareEvents.CART_SETTLE_VALIDATE, hashMap);
        model.validateCart(vins, activityId, activityType, groupOrderId, false);
    }

    private void onSelectAllClick() {
        selectAll();
    }

    /**
     * Asks the server whether the activity can still be opened. Result 0 opens the activity list.
     * Any other non-null result shows the server message and reloads, because the cart state may
     * have changed.
     */
    public void checkActivityAndOpen(String activityId, int activityType, String groupOrderId, int operateType) {

        monitor(ShareEvents.CART_ACTIVITY_CHECK);
        this.model.checkActivityResult.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (ShoppingCartViewModel.this.model.checkActivityResult.get() != null) {
                    if (ShoppingCartViewModel.this.model.checkActivityResult.get().getResult() == 0) {
                        openSalesActivity(activityId, activityType);
                    } else {
                        toast(ShoppingCartViewModel.this.model.checkActivityResult.get().getResultMsg());
                        refresh(true);
                    }
                }
                // Removed even when the result is null, so each call reacts at most once.
                ShoppingCartViewModel.this.model.checkActivityResult.removeOnPropertyChangedCallback(this);
            }
        });
        this.model.checkActivity(activityId, activityType, groupOrderId, operateType);
    }

    public void openSalesActivity(String activityId, int activityType) {
        Bundle bundle = new Bundle();
        bundle.putString("ACTIVITY_ID", activityId);
        bundle.putInt("ACTIVITY_TYPE", activityType);
        startActivity(SalesActivityListActivity.class, bundle);
    }

    /**
     * Opens the shopping guide only when the server's guide flag is set; a null response opens
     * nothing.
     */
    public void checkGuide() {
        model.guideResult.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                GuideResponse guideResponse = model.guideResult.get();
                if (guideResponse != null && guideResponse.isGuideFlag()) {
                    startActivity(ShoppingGuideActivity.class);
                }
                model.guideResult.removeOnPropertyChangedCallback(this);
            }
        });
        model.queryGuide();
    }

    /**
     * Uses only the selected goods of the given activity, not the cart-wide selection. An empty
     * result shows a tip and sends no request.
     */
    public void submitGroupOrder(SalesActivityListItemEntity item) {
        List<String> vins = collectSelectedVins(item);
        if (ListUtils.isListEmpty(vins)) {
            toast(getString(R.string.shopping_cart_group_no_car_tips));
            return;
        }
        String activityId = item.getActivityId();
        int activityType = item.getActivityType();
        String groupOrderId = item.getGroupOrderId();
        final List<String> finalVins = vins;
        model.validateResult.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                ShoppingCartModel.ValidateResult result = model.validateResult.get();
                // A null result just detaches the callback, with no toast and no reload.
                if (result == null) {
                    model.validateResult.removeOnPropertyChangedCallback(this);
                    return;
                }
                if (result.isValid()) {
                    // 参数为关联复选框vin列表
                    Bundle bundle = new Bundle();
                    // The cast holds because collectSelectedVins always builds an ArrayList.
                    // ORDER_TYPE 2 sends the group-order parameters together with these vins.
                    bundle.putStringArrayList("VIN_LIST", (ArrayList<String>) finalVins);
                    bundle.putInt("ACTIVITY_TYPE", activityType);
                    bundle.putString("ACTIVITY_ID", activityId);
                    bundle.putString("GROUP_ORDER_ID", groupOrderId);
                    bundle.putInt("ORDER_TYPE", 2);
                    startActivity(ConfirmOrderDetailActivity.class, bundle);
                } else {
                    // Codes 1, 6, 7 and 10 reload the cart, and every failure shows the server
                    // message.
                    switch (result.result) {
                        case 1:
                        case 6:
                        case 7:
                        case 10: {
                            // 校验未通过，刷新界面以展示最新状态
                            refresh(true);
                            break;
                        }
                    }
                    toast(result.resultMsg);
                }
                model.validateResult.removeOnPropertyChangedCallback(this);
            }
        });
        model.validateCart(vins, activityId, activityType, groupOrderId, true);
        Map<String, Object> map = new HashMap<>();
        map.put("page_source", 4);
        // The event is recorded after the request starts. An empty group order id counts as
        // starting a new group, and any other id as joining one.
        if (StringUtils.isEmpty(groupOrderId)) {
            monitor(ShareEvents.CART_GROUP_ORDER_NEW, map);
        } else {
            monitor(ShareEvents.CART_GROUP_ORDER_JOIN, map);
        }
    }

    /**
     * Never returns null. It returns an empty list when the activity has no goods and keeps only
     * goods marked selected, in list order.
     */
    private List<String> collectSelectedVins(SalesActivityListItemEntity item) {
        List<String> vins = new ArrayList<>();
        List<SalesActivityListItemEntity.Goods> goodsList = item.getGoodsList();
        if (ListUtils.isListEmpty(goodsList)) {
            return vins;
        }
        for (SalesActivityListItemEntity.Goods goods : goodsList) {
            if (goods.isSelected()) {
                vins.add(goods.getVin());
            }
        }
        return vins;
    }


}
