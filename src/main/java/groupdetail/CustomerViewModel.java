/*
 * Builds the bindable state of one member row on the group-buy detail page from a CustomerInfo,
 * all at construction: the vehicle count text, whether the role tag and payment status show, and
 * how many vehicle pictures the image grid takes. With a null info, only customerInfo is set and
 * the other fields keep a null value.
 */
package groupdetail;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.group.model.bean.CustomerInfo;
import com.ixratia.usedcar.group.viewmodels.GroupViewModel;
import com.ixratia.zpack.mvvm.viewmodel.ItemViewModel;

/**
 * 拼团详情：其他成员条目
 */
public class CustomerViewModel extends ItemViewModel<GroupViewModel> {

    public MutableLiveData<CustomerInfo> customerInfo = new MutableLiveData<>();
    /** 车辆数文案 */
    public MutableLiveData<CharSequence> titleText = new MutableLiveData<>();
    /** 角色标签：无标签时隐藏 */
    public MutableLiveData<Integer> visibilityState = new MutableLiveData<>();
    /** 支付状态：无状态文案时隐藏 */
    public MutableLiveData<Integer> payVisibility = new MutableLiveData<>();
    /** 车辆图片展示张数 */
    public MutableLiveData<Integer> imageLimit = new MutableLiveData<>();

    public CustomerViewModel(@NonNull GroupViewModel viewModel, CustomerInfo info) {
        super(viewModel);
        customerInfo.setValue(info);
        if (info == null) return;
        titleText.setValue(info.getVehicleCountStr());
        visibilityState.setValue(TextUtils.isEmpty(info.getRoleTag()) ? View.GONE : View.VISIBLE);
        payVisibility.setValue(TextUtils.isEmpty(info.getPayStatusStr()) ? View.GONE : View.VISIBLE);
        // imageLimit is the full size of the picture list, so the grid shows every picture; a null
        // list gives 0, which ImageBindingAdapters.setImageUrls also reads as show all.
        imageLimit.setValue(info.getVehiclePicUrlList() == null ? 0 : info.getVehiclePicUrlList().size());
    }
}
