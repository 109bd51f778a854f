/*
 * Builds an order-list row that shows two vehicles. The constructor takes the first two entries of
 * the order's vehicle list, so that list needs at least two entries. It then binds the shared
 * order parts through bindCommonItem and resolves the status text colour. bindVehicleInfo, reached
 * from bindCommonItem, sets tag visibility and a placeholder image for each vehicle, plus the
 * total-count caption.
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
* 描述:带二手车的订单
 *
 */
public class DoubleVehicleOrderItemViewModel extends OrderListItemViewModel {

    public MutableLiveData<Integer> firstVehicleImage = new MutableLiveData<>();
    public MutableLiveData<Integer> secondVehicleImage = new MutableLiveData<>();
    public MutableLiveData<Integer> firstTagVisibility = new MutableLiveData<>();
    public MutableLiveData<Integer> secondTagVisibility = new MutableLiveData<>();
    public MutableLiveData<String> totalVehicleText = new MutableLiveData<>();
    //订单状态颜色
    public MutableLiveData<Integer> statusColor = new MutableLiveData<>();

    public VehicleBean firstVehicle;
    public VehicleBean secondVehicle;


    public DoubleVehicleOrderItemViewModel(@NonNull OrderListFragmentViewModel viewModel,
                                           @NonNull OrderListItem orderItem) {
        super(viewModel);
        itemType = "item_double";
        firstTagVisibility.postValue(View.GONE);
        secondTagVisibility.postValue(View.GONE);
        // Both vehicles are assigned before bindCommonItem, which calls bindVehicleInfo and reads
        // these fields.
        firstVehicle = orderItem.getVehicleList().get(0);
        secondVehicle = orderItem.getVehicleList().get(1);
        this.orderItem.postValue(orderItem);
        bindCommonItem(orderItem);
        // Server colors that are empty or cannot be parsed fall back to the colour of
        // color_333333.
        if (TextUtils.isEmpty(orderItem.getOrderStatusColor())) {
            statusColor.postValue(viewModel.getColor(R.color.color_333333));
        } else {
            try {
                // Color.parseColor accepts #RRGGBB, #AARRGGBB or a known colour name and throws
                // for anything else.
                statusColor.postValue(Color.parseColor(orderItem.getOrderStatusColor()));
            } catch (Exception e) {
                statusColor.postValue(viewModel.getColor(R.color.color_333333));
            }
        }
    }

    @Override
    public void bindVehicleInfo(OrderListItem orderItem) {
        // A vehicle's tag is shown only when its tag name is non-empty.
        if (StringUtils.isEmpty(firstVehicle.getGoodsTagName())) {
            firstTagVisibility.postValue(View.GONE);
        } else {
            firstTagVisibility.postValue(View.VISIBLE);
        }
        if (StringUtils.isEmpty(secondVehicle.getGoodsTagName())) {
            secondTagVisibility.postValue(View.GONE);
        } else {
            secondTagVisibility.postValue(View.VISIBLE);
        }
        // Only a drawable id is posted: the error icon when a picture URL exists and the default
        // icon when it is empty; the URL itself is not exposed here.
        if (!StringUtils.isEmpty(firstVehicle.getGoodsPicUrl())) {
            firstVehicleImage.postValue(R.drawable.default_error_vehicle_icon);
        } else {
            firstVehicleImage.postValue(R.drawable.default_vehicle_icon);
        }
        if (!StringUtils.isEmpty(secondVehicle.getGoodsPicUrl())) {
            secondVehicleImage.postValue(R.drawable.default_error_vehicle_icon);
        } else {
            secondVehicleImage.postValue(R.drawable.default_vehicle_icon);
        }
        String text = ((OrderListFragmentViewModel) viewModel).getString(R.string.order_list_total_vehicle);
        // The string resource supplies the pattern and getVehicleSize fills its placeholder, so
        // the two must match in type.
        text = String.format(text, orderItem.getVehicleSize());
        totalVehicleText.postValue(text);
    }
}
