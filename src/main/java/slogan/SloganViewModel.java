/*
 * Item view model for one slogan entry. The bean is held as live data for binding, and the index
 * is fixed at construction. A click hands the bean's current value to the parent view model's
 * sloganClick command.
 */
package slogan;

import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.auction.viewmodels.AuctionHomeViewModel;
import com.ixratia.usedcar.home.data.SloganBean;
import com.ixratia.zpack.mvvm.viewmodel.ItemViewModel;

import observables.BindingCommand;

/**
 * 拍卖首页标语区的一项：图标、文案，点击交给首页的 sloganClick 处理
 */
public class SloganViewModel extends ItemViewModel<AuctionHomeViewModel> {
    public MutableLiveData<SloganBean> sloganBean = new MutableLiveData<>();
    /** 在标语区的下标 */
    public final int index;
    public BindingCommand clickCommand = new BindingCommand(this::onClick);

    public SloganViewModel(AuctionHomeViewModel viewModel, SloganBean bean, int index) {
        super(viewModel);
        this.index = index;
        sloganBean.setValue(bean);
    }

    private void onClick() {
        viewModel.sloganClick.execute(sloganBean.getValue());
    }
}
