/*
 * Builds an order-list row for an order with one vehicle. The constructor posts the order, binds
 * the shared parts through bindCommonItem and resolves the status colour, falling back to
 * color_333333 when the server colour is empty or cannot be parsed. bindVehicleInfo takes the
 * vehicle only when the list has exactly one entry. It then sets tag visibility, a placeholder
 * image and a one-line summary of first-plate date, mileage and city.
 */
package app.mine.order;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.createorder.bean.VehicleBean;
import com.ixratia.usedcar.mine.data.OrderListItem;
import com.ixratia.usedcar.mine.viewmodels.OrderListFragmentViewModel;

import util.StringUtils;

/**
* 描述:我的二手车订单
 *
 */
public class SingleVehicleOrderItemViewModel extends OrderListItemViewModel {

    public MutableLiveData<Integer> vehicleImage = new MutableLiveData<>();
    public MutableLiveData<String> vehicleInfoText = new MutableLiveData<>();
    public MutableLiveData<Integer> tagVisibility = new MutableLiveData<>();
    //订单状态颜色
    public MutableLiveData<Integer> statusColor = new MutableLiveData<>();

    public VehicleBean singleVehicle;


    public SingleVehicleOrderItemViewModel(@NonNull OrderListFragmentViewModel viewModel,
                                           @NonNull OrderListItem orderItem) {
        super(viewModel);
        itemType = "item_single";
        tagVisibility.postValue(View.GONE);
        this.orderItem.postValue(orderItem);
        // bindCommonItem is called here, after super and this class's field initialisers, because
        // it calls bindVehicleInfo, which posts to those fields.
        bindCommonItem(orderItem);
        if (TextUtils.isEmpty(orderItem.getOrderStatusColor())) {
            statusColor.postValue(viewModel.getColor(R.color.color_333333));
        } else {
            try {
                statusColor.postValue(Color.parseColor(orderItem.getOrderStatusColor()));
            } catch (Exception e) {
                statusColor.postValue(viewModel.getColor(R.color.color_333333));
            }
        }
    }

    @Override
    public void bindVehicleInfo(OrderListItem orderItem) {
        // With any list size other than one, singleVehicle keeps its earlier value, null on the
        // first bind, and nothing below is posted.
        if (orderItem.getVehicleList().size() == 1) {
            singleVehicle = orderItem.getVehicleList().get(0);
        }
        if (singleVehicle != null) {
            if (StringUtils.isEmpty(singleVehicle.getGoodsTagName())) {
                tagVisibility.postValue(View.GONE);
            } else {
                tagVisibility.postValue(View.VISIBLE);
            }
            // Only a drawable id is chosen: the error icon when a picture URL exists, else the
            // default icon.
            if (!StringUtils.isEmpty(singleVehicle.getGoodsPicUrl())) {
                vehicleImage.postValue(R.drawable.default_error_vehicle_icon);
            } else {
                vehicleImage.postValue(R.drawable.default_vehicle_icon);
            }
            // The non-empty parts among date, mileage and city are joined with " / " in that
            // order: D, M, C gives "D / M / C", D and C with no mileage give "D / C", and all
            // empty gives an empty string.
            StringBuilder vehicleInfo = new StringBuilder();
            if (!StringUtils.isEmpty(singleVehicle.getFirstPlateDateStr())) {
                vehicleInfo.append(singleVehicle.getFirstPlateDateStr());
                if (!StringUtils.isEmpty(singleVehicle.getRunMilesStr())) {
                    vehicleInfo.append(" / ");
                    vehicleInfo.append(singleVehicle.getRunMilesStr());
                }
                if (!StringUtils.isEmpty(singleVehicle.getCityName())) {
                    vehicleInfo.append(" / ");
                    vehicleInfo.append(singleVehicle.getCityName());
                }
            } else {
                if (!StringUtils.isEmpty(singleVehicle.getRunMilesStr())) {
                    vehicleInfo.append(singleVehicle.getRunMilesStr());
                    if (!StringUtils.isEmpty(singleVehicle.getCityName())) {
                        vehicleInfo.append(" / ");
                        vehicleInfo.append(singleVehicle.getCityName());
                    }
                } else {
                    if (!StringUtils.isEmpty(singleVehicle.getCityName())) {
                        vehicleInfo.append(singleVehicle.getCityName());
                    }
                }
            }
            vehicleInfoText.postValue(vehicleInfo.toString());
        }
    }
}
