/*
 * Builds the cart row for one sales-activity group. It exposes the activity reminder, button and
 * tag visibility, and a list of CartGoodsViewModel children, each given a background type that
 * picks its rounded-corner shape. The constructor posts defaults and then bindEntity fills in
 * values from the entity. entity is set synchronously so the two click commands can read it at
 * once; the other values are posted and reach observers later on the main thread. Both commands
 * forward the stored entity's data to the parent ShoppingCartViewModel.
 */
package app.shoppingcart.viewmodels;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import bindingids.BindingIds;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.utils.TextFormatUtils;
import com.ixratia.usedcar.cart.data.SalesActivityListItemEntity;
import com.ixratia.usedcar.cart.viewmodels.ShoppingCartViewModel;
import com.ixratia.zpack.mvvm.viewmodel.ItemViewModel;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import observables.BindingCommand;
import utils.ListUtils;

public class ActivityGroupViewModel extends ItemViewModel<ShoppingCartViewModel> {
    public MutableLiveData<SalesActivityListItemEntity> entity = new MutableLiveData<>();
    public MutableLiveData<List<CartGoodsViewModel>> goodsItems = new MutableLiveData<>();
    /**
     * Each child row is inflated from item_shoppingcart_goods and bound under
     * BindingIds.viewModelId.
     */
    public ItemBinding<CartGoodsViewModel> itemBinding = ItemBinding.of(BindingIds.viewModelId, R.layout.item_shoppingcart_goods);
    public MutableLiveData<Integer> buttonVisibility = new MutableLiveData<>();
    public MutableLiveData<Integer> activityTagVisibility = new MutableLiveData<>(View.GONE);
    public MutableLiveData<CharSequence> activityRemind = new MutableLiveData<>();
    public MutableLiveData<String> buttonText = new MutableLiveData<>();
    public BindingCommand activityClickCommand = new BindingCommand(this::onActivityClick);
    public BindingCommand buttonCommand = new BindingCommand(this::onButtonClick);

    public ActivityGroupViewModel(ShoppingCartViewModel viewModel, SalesActivityListItemEntity salesActivityEntity) {
        super(viewModel);
        // Item type 0 marks an activity-group row; CheckoutViewModel uses 2.
        itemType = 0;
        // Defaults are posted before binding; because postValue delivers only the latest pending
        // value, any value bindEntity posts afterwards replaces them.
        buttonVisibility.postValue(View.GONE);
        activityRemind.postValue("");
        buttonText.postValue("");
        bindEntity(viewModel, salesActivityEntity);
    }

    @SuppressWarnings("unchecked")
    private void bindEntity(ShoppingCartViewModel viewModel, SalesActivityListItemEntity salesActivityEntity) {
        entity.setValue(salesActivityEntity);
        // A null entity or an empty goods list keeps the defaults: hidden button and tag, empty
        // texts, and goodsItems never set.
        if (salesActivityEntity == null || ListUtils.isListEmpty(salesActivityEntity.getGoodsList())) {
            return;
        }
        boolean success;
        // success records whether the group has an activity (any type other than 0); only then are
        // the reminder and button shown, and the tag only for type 2.
        if (salesActivityEntity.getActivityType() == 0) {
            buttonVisibility.postValue(View.GONE);
            success = false;
        } else {
            activityRemind.postValue(TextFormatUtils.toHtmlSpanned(salesActivityEntity.getActivityRemind()));
            buttonVisibility.postValue(View.VISIBLE);
            success = true;
            if (salesActivityEntity.getActivityType() == 2) {
                activityTagVisibility.postValue(View.VISIBLE);
            } else {
                activityTagVisibility.postValue(View.GONE);
            }
        }
        List<CartGoodsViewModel> itemList = new ArrayList<>();
        SalesActivityListItemEntity.Goods goods;
        int size = salesActivityEntity.getGoodsList().size();
        for (int i = 0; i < size; i++) {
            goods = salesActivityEntity.getGoodsList().get(i);
            // 设置背景
            if (goods.getSaleStatus() != 0) { // 不可售
                goods.setBackgroundType(4);
            } else {
                // With an activity, every sellable card is type 2 (no rounded corners) except the
                // last, which is 3 (bottom corners); for activity type 2 the last is also 2. Three
                // sellable goods in a type 1 activity give 2, 2, 3.
                if (success) { // 有活动组
                    if (i == size - 1) {
                        if (salesActivityEntity.getActivityType() == 2) {
                            goods.setBackgroundType(2);
                        } else {
                            goods.setBackgroundType(3);
                        }
                    } else {
                        goods.setBackgroundType(2);
                    }
                } else {
                    // Without an activity, a lone card gets 4; otherwise the first gets 1, the
                    // last 3 and the middle ones 2, so three goods give 1, 2, 3. Positions count
                    // unsellable goods too.
                    if (size == 1) { // 一个商品
                        goods.setBackgroundType(4);
                    } else {
                        if (i == 0) {
                            goods.setBackgroundType(1);
                        } else if (i == size - 1) {
                            goods.setBackgroundType(3);
                        } else {
                            goods.setBackgroundType(2);
                        }
                    }
                }
            }
            // Each goods carries the group's activity type into its own view model.
            goods.setActivityType(salesActivityEntity.getActivityType());
            itemList.add(new CartGoodsViewModel(viewModel, goods));
        }
        // 按钮文字
        if (!ListUtils.isListEmpty(salesActivityEntity.getButtonList())) {
            // Only the first button's name is shown.
            buttonText.postValue(salesActivityEntity.getButtonList().get(0).getName());
        }
        goodsItems.postValue(itemList);
    }

    /**
     * 活动点击监听
     */
    private void onActivityClick() {
        // Reads the entity set during binding; before that, or when it was null, the click does
        // nothing.
        SalesActivityListItemEntity activityEntity = entity.getValue();
        if (activityEntity == null) {
            return;
        }
        // Asks the parent to check and open the activity by id, type and group order id, with a
        // fixed last argument of 1.
        viewModel.checkActivityAndOpen(activityEntity.getActivityId(), activityEntity.getActivityType(),
                activityEntity.getGroupOrderId(), 1);
    }

    /**
     * 提交订单点击监听
     */
    private void onButtonClick() {
        SalesActivityListItemEntity activityEntity = entity.getValue();
        if (activityEntity == null) {
            return;
        }
        // Hands the whole activity entity to the parent to submit the group order.
        viewModel.submitGroupOrder(activityEntity);
    }
}
