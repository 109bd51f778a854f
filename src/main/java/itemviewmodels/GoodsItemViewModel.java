package itemviewmodels;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.grouppacket.viewmodels.GroupPacketDetailViewModel;
import com.ixratia.usedcar.home.bean.GoodsItemModel;
import com.ixratia.zpack.mvvm.viewmodel.ItemViewModel;

import observables.BindingCommand;
import util.ClickUtils;

/**
 * 打包车源详情里的车辆条目（布局 item_group_packet_goods_layout）：点击进入商品详情。
 */
public class GoodsItemViewModel extends ItemViewModel<GroupPacketDetailViewModel> {
    public MutableLiveData<GoodsItemModel> goodsItem = new MutableLiveData<>();

    public BindingCommand clickCommand = new BindingCommand(this::openGoodsDetail);

    public GoodsItemViewModel(@NonNull GroupPacketDetailViewModel viewModel, GoodsItemModel goods) {
        super(viewModel);
        goodsItem.setValue(goods);
    }

    private void openGoodsDetail() {
        if (goodsItem.getValue() == null || ClickUtils.isFastClick()) {
            return;
        }
        viewModel.onGoodsClick(goodsItem.getValue(), this);
    }
}
