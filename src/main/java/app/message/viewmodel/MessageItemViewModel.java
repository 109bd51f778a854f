/*
 * Item view model for one message; its click command hands this item to the parent
 * MessageCenterViewModel.
 */
package app.message.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.messagecenter.data.MsgItem;
import com.ixratia.usedcar.messagecenter.viewmodels.MessageCenterViewModel;
import com.ixratia.zpack.mvvm.viewmodel.ItemViewModel;

import observables.BindingCommand;

/**
 * 消息中心列表的一条消息；点击交给页面 ViewModel（标记已读、跳转）
 */
public class MessageItemViewModel extends ItemViewModel<MessageCenterViewModel> {

    /** 条目布局绑定的消息 */
    public final MutableLiveData<MsgItem> msgItem;
    /** 同一条消息，页面 ViewModel 以此读写已读状态 */
    public final MutableLiveData<MsgItem> item;

    public BindingCommand itemClick = new BindingCommand(() -> viewModel.onItemClick(MessageItemViewModel.this));

    public MessageItemViewModel(@NonNull MessageCenterViewModel viewModel, MsgItem msgItem) {
        super(viewModel);
        this.msgItem = new MutableLiveData<>(msgItem);
        // item is the same LiveData object as msgItem, not a copy, so a value set through either
        // one is seen through both.
        this.item = this.msgItem;
    }
}
