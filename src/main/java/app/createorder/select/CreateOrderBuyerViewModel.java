/*
 * Prepares the buyer, purchase-type and goods-type choices of the order confirmation screen from
 * the three lists given to the constructor. A list with exactly one entry is exposed as a single
 * LiveData value. Buyers or purchase types with more entries become row view models in an
 * observable list, each bound to its row layout, and the matching hasMultiple flag is set to true.
 * Purchase-type rows call back into the confirm-order view model, which can then call
 * selectBuyType to move the selected mark between rows.
 */
package app.createorder.select;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.createorder.bean.BuyTypeBean;
import com.ixratia.usedcar.createorder.bean.OrderGoodsType;
import com.ixratia.usedcar.createorder.bean.VehicleBuyerBean;
import com.ixratia.usedcar.createorder.viewmodels.confirmorderdetail.ConfirmOrderDetailViewModel;
import com.ixratia.zpack.mvvm.viewmodel.ItemViewModel;

import java.util.List;

import bindingids.BindingIds;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
* 描述:选择购买人
 *
 */
public class CreateOrderBuyerViewModel extends ItemViewModel {

    public MutableLiveData<Boolean> hasMultipleBuyers = new MutableLiveData<>();
    public MutableLiveData<VehicleBuyerBean> singleBuyer = new MutableLiveData<>();
    public ObservableList<VehicleBuyerItemViewModel> buyerItems = new ObservableArrayList<>();
    public ItemBinding<VehicleBuyerItemViewModel> buyerTypeBinding = ItemBinding.of(
            BindingIds.viewModelId, R.layout.item_create_order_base_info_select_buyer_type);

    public MutableLiveData<Boolean> hasMultipleBuyTypes = new MutableLiveData<>();
    public MutableLiveData<BuyTypeBean> singleBuyType = new MutableLiveData<>();
    public ObservableList<BuyTypeItemViewModel> buyTypeItems = new ObservableArrayList<>();
    public ItemBinding<BuyTypeItemViewModel> buyTypeItemBinding = ItemBinding.of(
            BindingIds.viewModelId, R.layout.item_create_order_base_info_select_buy_type);


    public MutableLiveData<Boolean> hasSingleGoodsType = new MutableLiveData<>();
    public MutableLiveData<OrderGoodsType> singleGoodsType = new MutableLiveData<>();

    public CreateOrderBuyerViewModel(@NonNull ConfirmOrderDetailViewModel viewModel,
                                     List<VehicleBuyerBean> buyers,
                                     List<BuyTypeBean> buyTypes,
                                     List<OrderGoodsType> goodsTypes) {
        super(viewModel);
        this.itemType = 0;
        initItems(viewModel, buyers, buyTypes, goodsTypes);
    }

    private void initItems(@NonNull ConfirmOrderDetailViewModel viewModel,
                           List<VehicleBuyerBean> buyers,
                           List<BuyTypeBean> buyTypes,
                           List<OrderGoodsType> goodsTypes) {
        // A null or empty list posts nothing, so the matching flag and single value stay null.
        if (buyers != null) {
            if (buyers.size() == 1) {
                singleBuyer.postValue(buyers.get(0));
                hasMultipleBuyers.postValue(false);
            } else if (buyers.size() > 1) {
                for (VehicleBuyerBean buyer : buyers) {
                    buyerItems.add(new VehicleBuyerItemViewModel(viewModel, buyer));
                }
                hasMultipleBuyers.postValue(true);
            }
        }
        if (buyTypes != null) {
            if (buyTypes.size() == 1) {
                singleBuyType.postValue(buyTypes.get(0));
                hasMultipleBuyTypes.postValue(false);
            } else if (buyTypes.size() > 1) {
                for (BuyTypeBean buyType : buyTypes) {
                    buyTypeItems.add(new BuyTypeItemViewModel(viewModel, buyType));
                }
                hasMultipleBuyTypes.postValue(true);
            }
        }
        // Only the one-entry case is handled for goods types: it posts the value, and false to
        // hasSingleGoodsType; any other count posts nothing.
        if (goodsTypes != null) {
            if (goodsTypes.size() == 1) {
                singleGoodsType.postValue(goodsTypes.get(0));
                hasSingleGoodsType.postValue(false);
            }
        }
    }

    /**
     * 选择
     */
    public void selectBuyType(BuyTypeBean selectedItem) {
        // Marks as selected every row whose code equals the chosen bean's code and clears all the
        // others; with rows coded 1, 2 and 3 and a choice coded 2, only the second row ends up
        // selected.
        for (BuyTypeItemViewModel item : buyTypeItems) {
            BuyTypeBean buyType = item.getBuyType();
            if (buyType != null) {
                if (buyType.getCode() == selectedItem.getCode()) {
                    buyType.setSelected(true);
                } else {
                    buyType.setSelected(false);
                }
            }
            // The bean is changed in place, so posting the same instance again is what makes
            // LiveData notify the row's bindings.
            item.setBuyType(buyType);
        }
    }
}
