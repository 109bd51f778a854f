/*
 * Item view model for the order number row, with item type 2. Its copyCommand copies the order
 * number from the given OrderDetailResult to the clipboard and shows a "已复制" toast.
 */
package app.mine.order;

import com.ixratia.usedcar.base.utils.TextFormatUtils;
import com.ixratia.usedcar.mine.data.OrderDetailResult;
import com.ixratia.usedcar.mine.viewmodels.OrderDetailViewModel;
import com.ixratia.zpack.mvvm.viewmodel.ItemViewModel;

import observables.BindingCommand;
import toast.ToastUtil;

/**
 * 订单编号复制按钮
 */
public class OrderNoCopyViewModel extends ItemViewModel {

    public OrderDetailResult orderResult;
    public BindingCommand copyCommand;

    public OrderNoCopyViewModel(OrderDetailViewModel orderDetailViewModel, OrderDetailResult orderResult) {
        super(orderDetailViewModel);
        copyCommand = new BindingCommand(this::copyOrderNo);
        this.itemType = 2;
        this.orderResult = orderResult;
    }

    /**
     * Requires orderResult to be non-null. The parent's activity is passed to the clipboard
     * helper.
     */
    private void copyOrderNo() {
        TextFormatUtils.copyToClipboard(((OrderDetailViewModel) viewModel).getActivity(), orderResult.getOrderNo());
        ToastUtil.show("已复制");
    }
}
