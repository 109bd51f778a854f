/*
 * Builds the discount options for one vehicle and submits the chosen one. loadDiscounts turns the
 * Goods' ladder and group details into item view models, orders them by the Goods' activity type,
 * and posts them to discountItems. bindItemLayout picks each row's layout from its item type.
 * setActivityInfo records the chosen activity, and updateSelection keeps ladder and group
 * selections mutually exclusive across the rows. confirmCommand calls submitChange, which sends
 * vin, activityId and activityType to the model; a success fires successEvent and closes the
 * dialog.
 */
package com.ixratia.usedcar.cart.ui.dialog;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.Observable;
import androidx.lifecycle.MutableLiveData;

import bindingids.BindingIds;

import observables.BindingAction;
import observables.BindingCommand;

import usedcar.discount.ChangeGroupViewModel;
import usedcar.discount.ChangeLadderViewModel;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.mvvm.BaseViewModel;
import com.ixratia.usedcar.cart.data.SalesActivityListItemEntity;
import com.ixratia.usedcar.cart.models.ChangeDiscountModel;
import com.ixratia.usedcar.cart.request.ChangeDiscountResponse;
import com.ixratia.zpack.mvvm.SingleLiveEvent;
import com.ixratia.zpack.mvvm.viewmodel.ItemViewModel;

import utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ChangeDiscountDialogViewModel extends BaseViewModel<ChangeDiscountModel> {

    //----------绑定对象
    public MutableLiveData discountItems = new MutableLiveData<List<ItemViewModel>>();
    /**
     * Delegates to the static bindItemLayout for each row.
     */
    public ItemBinding<ItemViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> bindItemLayout(itemBinding, position, item));

    /**
     * Set only through setActivityInfo; submitChange does nothing until activityId is non-empty.
     */
    private String activityId;
    private int activityType;
    private String vin;

    /**
     * SingleLiveEvent delivers each call once, so a success is not replayed to a new observer.
     */
    public SingleLiveEvent successEvent = new SingleLiveEvent<Void>();

    public ChangeDiscountDialogViewModel(Application application, ChangeDiscountModel model) {
        super(application, model);
    }


    private static void bindItemLayout(ItemBinding itemBinding, int position, ItemViewModel item) {
        // Type 0 maps to the ladder-buy layout and type 1 to the group-buy layout; other types set
        // no layout.
        int type = (int) item.getItemType();
        if (type == 0) {
            //阶梯购
            itemBinding.set(BindingIds.viewModelId, R.layout.item_change_discount_stairs_buy);
        } else if (1 == type) {
            itemBinding.set(BindingIds.viewModelId, R.layout.item_change_discount_group_buy);
        }
    }

    //加载优惠活动
    public void loadDiscounts(SalesActivityListItemEntity.Goods goods) {

        // Without Goods, change details or an activity type, the dialog closes with no options.
        if (goods == null || goods.getChangeActivityDetail() == null || goods.getActivityType() == null) {
            finish();
            return;
        }
        vin = goods.getVin();
        List<ItemViewModel> list = new ArrayList<>();
        // Type 1 puts the ladder option first and type 2 puts the group option first; each option
        // is added only if its detail exists and its list is non-empty. For example, type 2 with
        // two group activities and no ladder detail posts one group row. Any other type posts
        // nothing.
        if (goods.getActivityType() == 1) {
            // 阶梯购在上
            if (goods.getChangeActivityDetail().getLadderDetail() != null && !ListUtils.isListEmpty(goods.getChangeActivityDetail().getLadderDetail().getDiscountDetailList())) {
                ChangeLadderViewModel ladderViewModel = new ChangeLadderViewModel(this, goods.getChangeActivityDetail().getLadderDetail());
                list.add(ladderViewModel);
            }
            if (goods.getChangeActivityDetail().getGroupDetail() != null && !ListUtils.isListEmpty(goods.getChangeActivityDetail().getGroupDetail().getActivityList())) {
                ChangeGroupViewModel groupViewModel = new ChangeGroupViewModel(this, goods.getChangeActivityDetail().getGroupDetail());
                list.add(groupViewModel);
            }
            // postValue applies the list later on the main thread, so getValue in updateSelection
            // sees it only after that.
            discountItems.postValue(list);
        } else if (goods.getActivityType() == 2) {
            // 拼团在上
            if (goods.getChangeActivityDetail().getGroupDetail() != null && !ListUtils.isListEmpty(goods.getChangeActivityDetail().getGroupDetail().getActivityList())) {
                ChangeGroupViewModel groupViewModel = new ChangeGroupViewModel(this, goods.getChangeActivityDetail().getGroupDetail());
                list.add(groupViewModel);
            }
            if (goods.getChangeActivityDetail().getLadderDetail() != null && !ListUtils.isListEmpty(goods.getChangeActivityDetail().getLadderDetail().getDiscountDetailList())) {
                ChangeLadderViewModel ladderViewModel = new ChangeLadderViewModel(this, goods.getChangeActivityDetail().getLadderDetail());
                list.add(ladderViewModel);
            }
            discountItems.postValue(list);
        }
    }


    ///更新选中状态
    public void updateSelection(String activityId, int activityType) {
        List<ItemViewModel> discountList = (List<ItemViewModel>) discountItems.getValue();
        if (ListUtils.isListEmpty(discountList)) return;
        // Type 1 selects the ladder row and clears the group choice with selectActivity(null);
        // type 2 deselects the ladder row and selects activityId in the group row. Other types
        // change nothing, and activityId is not stored here.
        if (activityType == 1) {
            //只能选中阶梯购,拼团不能选中
            for (ItemViewModel item : discountList) {
                if (item instanceof ChangeLadderViewModel) {
                    ((ChangeLadderViewModel) item).updateSelection(true);
                } else if (item instanceof ChangeGroupViewModel) {
                    //取消拼团
                    ((ChangeGroupViewModel) item).selectActivity(null);
                }
            }
        } else if (activityType == 2) {
            //选中拼团，阶梯购不能选中
            for (ItemViewModel item : discountList) {
                if (item instanceof ChangeLadderViewModel) {
                    ((ChangeLadderViewModel) item).updateSelection(false);
                } else if (item instanceof ChangeGroupViewModel) {
                    ((ChangeGroupViewModel) item).selectActivity(activityId);
                }
            }
        }
    }


    //换低比例
    public void submitChange() {
        // Confirming before an activity is chosen, or with no VIN, sends nothing.
        if (TextUtils.isEmpty(vin) || TextUtils.isEmpty(activityId)) {
            return;
        }
        // The callback is registered before the request and removes itself after the first
        // property change, whatever the result.
        model.changeDiscountResult.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                ChangeDiscountResponse result = model.changeDiscountResult.get();
                if (result != null && result.getResult() != null) {
                    if (result.getResult().isSuccess()) {
                        //发送刷新事件
                        successEvent.call();
                        // successEvent is fired before finish so the dialog's listener is told
                        // before the dialog closes.
                        finish();
                    } else {
                        // On failure the server message is shown and the dialog stays open for
                        // another choice.
                        toast(result.getResult().getMsg());
                    }
                }
                model.changeDiscountResult.removeOnPropertyChangedCallback(this);
            }
        });
        model.changeDiscount(vin, activityId, activityType);
    }

    /**
     * Bound to the close button; closes without submitting.
     */
    public final BindingCommand closeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public final BindingCommand confirmCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            submitChange();
        }
    });

    public void setActivityInfo(int activityType, String activityId) {
        this.activityType = activityType;
        this.activityId = activityId;
    }
}
