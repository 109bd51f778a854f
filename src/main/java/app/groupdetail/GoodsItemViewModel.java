/*
 * Item view model holding one goods entry in a group-packet detail list; its add command hands the
 * tapped goods, together with this item, to the parent detail view model.
 */
package app.groupdetail;

import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.grouppacket.viewmodels.GroupPacketDetailViewModel;
import com.ixratia.usedcar.home.bean.GoodsItemModel;
import com.ixratia.zpack.mvvm.viewmodel.ItemViewModel;

import observables.BindingCommand;
import util.ClickUtils;

public class GoodsItemViewModel extends ItemViewModel {

    public MutableLiveData goods = new MutableLiveData<>();

    public BindingCommand addCommand = new BindingCommand(this::addToGroupPacket);

    public GoodsItemViewModel(GroupPacketDetailViewModel viewModel, GoodsItemModel goodsItemModel) {
        super(viewModel);
        goods.setValue(goodsItemModel);
    }

    /**
     * Taps that isFastClick flags are dropped, as are taps while goods is empty; the cast relies
     * on the constructor having been given a GroupPacketDetailViewModel.
     */
    private void addToGroupPacket() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (goods.getValue() != null) {
            ((GroupPacketDetailViewModel) viewModel).onGoodsClick((GoodsItemModel) goods.getValue(), this);
        }
    }
}
