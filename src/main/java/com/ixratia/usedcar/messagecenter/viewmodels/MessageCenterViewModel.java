/*
 * Turns the model's list and read results into item view models, empty-state visibility, read-all
 * button styling and one-shot UI events for the fragment. refresh and loadData each register
 * callbacks on the model's observables before sending their request, and each callback removes
 * itself after it runs once. A permanent callback on readResult, added in the constructor, marks
 * matching items as read in place. A page size of 10 is assumed: a page with fewer items is
 * treated as the last one.
 */
package com.ixratia.usedcar.messagecenter.viewmodels;

import android.app.Application;
import android.view.View;

import androidx.databinding.Observable;
import androidx.lifecycle.MutableLiveData;

import bindingids.BindingIds;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.mvvm.BaseViewModel;
import com.ixratia.usedcar.common.CommonWebActivity;
import com.ixratia.usedcar.messagecenter.data.MsgItem;
import com.ixratia.usedcar.messagecenter.data.MsgListResponse;
import com.ixratia.usedcar.messagecenter.models.MessageCenterModel;
import com.ixratia.zpack.mvvm.SingleLiveEvent;

import observables.BindingAction;
import observables.BindingCommand;

import app.message.viewmodel.MessageItemViewModel;

import utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MessageCenterViewModel extends BaseViewModel<MessageCenterModel> {
    /**
     * Toggled together with listVisible by applyEmptyState, so one is VISIBLE while the other is
     * GONE.
     */
    public MutableLiveData<Integer> emptyLayoutVisible = new MutableLiveData<>();
    public MutableLiveData<Integer> emptyIcon = new MutableLiveData<>();
    public MutableLiveData<String> emptyText = new MutableLiveData<>();
    //显示ListView
    public MutableLiveData<Integer> listVisible = new MutableLiveData<>(View.GONE);

    /**
     * Starts with the enabled icon; setReadAllEnabled switches it and readAllColor together.
     */
    public MutableLiveData<Integer> readAllIcon = new MutableLiveData<>(R.drawable.domestic_message_read_all_icon);
    public MutableLiveData<Integer> readAllColor = new MutableLiveData<>();

    public MutableLiveData<Boolean> singleReadDone = new MutableLiveData<>();
    public MutableLiveData<Boolean> refreshDone = new MutableLiveData<>();
    public MutableLiveData<Boolean> readAllDone = new MutableLiveData<>();

    /**
     * Gates readAllCommand; it stays false until setReadAllEnabled(true) is called.
     */
    private boolean readAllEnabled;

    public MutableLiveData<List<MessageItemViewModel>> items = new MutableLiveData<>();
    public ItemBinding itemBinding = ItemBinding.of(BindingIds.viewModelId, R.layout.app_item_messge_center);

    public UiEvents uiEvents = new UiEvents();
    /**
     * Does nothing while read-all is disabled or the list is empty. Otherwise it sends the first
     * item's id with readAllFlag true.
     */
    public BindingCommand readAllCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if(!readAllEnabled){
                return;
            }
            if (items == null || ListUtils.isListEmpty(items.getValue())) {
                return;
            }
            String id = items.getValue().get(0).item.getValue().getMsgId();
            model.markRead(id, true);
        }
    });

    public MessageCenterViewModel(Application application, MessageCenterModel model) {
        super(application, model);
        readAllColor.setValue(getColor(R.color.color_A3000000));
        // Registered for the view model's lifetime, so every successful mark-read, single or
        // read-all, updates the items here.
        model.readResult.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                //更新item状态
                MessageCenterModel.ReadResult value = (MessageCenterModel.ReadResult) model.readResult.get();
                // Null appears only before the first mark-read, because the model sets a new
                // result each time.
                if (value == null) {
                    return;
                }
                if (value.readAllFlag) {
                    if (items.getValue() == null) {
                        return;
                    }
                    for (MessageItemViewModel itemViewModel : items.getValue()) {
                        if (itemViewModel.item.getValue() != null) {
                            // Status 1 is stored as read. onItemClick sends markRead only for
                            // status 0, so a second tap on an item marked here sends nothing.
                            itemViewModel.item.getValue().setMsgStatus(1);
                        }
                    }
                    // Re-posts the same list after the in-place edits so observers of items rebind
                    // the changed rows.
                    items.postValue(items.getValue());
                    readAllDone.setValue(true);
                } else {
                    List<MessageItemViewModel> value1 = items.getValue();
                    if (!ListUtils.isListEmpty(value1)) {
                        for (MessageItemViewModel viewModel : value1) {
                            MsgItem msgItem = viewModel.item.getValue();
                            // Compares ids, so every listed item with the marked id is set to
                            // status 1.
                            if (msgItem.getMsgId().equals(value.msgId)) {
                                msgItem.setMsgStatus(1);
                            }
                        }
                    }
                    items.postValue(items.getValue());
                    // Triggers the fragment's observer, which reports type -1 to its
                    // StateListener.
                    singleReadDone.setValue(true);
                }
            }
        });
    }

    /**
     * @MethodName applyEmptyState
     * 设置空界面是否显示，空界面显示时，listview隐藏
     */
    private void applyEmptyState(boolean b) {
        // Uses postValue, so this may run on any thread; the values reach observers later on the
        // main thread.
        if (b) {
            emptyIcon.postValue(R.drawable.icon_no_message);
            emptyText.postValue("暂无任何消息");
            emptyLayoutVisible.postValue(View.VISIBLE);
            listVisible.postValue(View.GONE);
        } else {
            emptyLayoutVisible.postValue(View.GONE);
            listVisible.postValue(View.VISIBLE);
        }
    }

    /**
     * 加载更多
     */
    public void loadData() {

        // Appends the loaded page to the list already held in items, wrapping each entry in a new
        // MessageItemViewModel.
        final Observable.OnPropertyChangedCallback loadMoreCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {

                List<MessageItemViewModel> value = items.getValue();
                List<MsgItem> msgList = ((MsgListResponse) model.loadMoreResult.get()).getMsgList();
                for (MsgItem item : msgList) {
                    value.add(new MessageItemViewModel(MessageCenterViewModel.this, item));
                }
                items.postValue(value);
                uiEvents.loadMoreFinishEvent.call();
                // A short page marks the end. Example: 7 items is fewer than 10, so
                // noMoreDataEvent is posted true and the footer stops offering more.
                if (msgList.size() < 10) {
                    uiEvents.noMoreDataEvent.postValue(true);
                }else{
                    uiEvents.noMoreDataEvent.postValue(false);
                }
                // Removes itself so that a later loadMoreResult change, such as one from the next
                // loadData call, does not append the same page twice.
                model.loadMoreResult.removeOnPropertyChangedCallback(this);
            }
        };
        model.loadMoreResult.addOnPropertyChangedCallback(loadMoreCallback);
        // Fires on any increment of loadFinished, including one from a refresh. It ends the
        // load-more animation once and then unregisters.
        model.loadFinished.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                uiEvents.loadMoreFinishEvent.call();
                model.loadFinished.removeOnPropertyChangedCallback(this);
            }
        });

        model.loadFailed.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                uiEvents.loadMoreFinishEvent.call();
                // On failure the pending append callback is also dropped, so it will not run when
                // a later page arrives.
                model.loadMoreResult.removeOnPropertyChangedCallback(loadMoreCallback);
                model.loadFailed.removeOnPropertyChangedCallback(this);
            }
        });
        // Sent only after all callbacks are registered, so a fast reply cannot change the
        // observables before anyone listens.
        model.loadMore();
    }

    public void onItemClick(MessageItemViewModel messageItemViewModel) {
        //消息通知跳转
        MsgItem value = messageItemViewModel.item.getValue();
        if (value == null) {
            return;
        }
        // Only unread items, status 0, send a single mark-read; the readResult callback then sets
        // their status to 1.
        if (value.getMsgStatus() == 0) {
            //标记已读
            model.markRead(value.getMsgId(), false);
        }
        // Jump type 300 opens CommonWebActivity with the item's jumpSource; other jump types open
        // nothing here.
        if (value.getJumpType() == 300) {
            //跳转h5
            CommonWebActivity.start(getActivity(),"",value.getJumpSource(),true);
        }
    }

    /**
     * Each SingleLiveEvent hands a value to its observer once, so a finish or no-more-data signal
     * is not replayed when the fragment observes again.
     */
    public static class UiEvents {
        public SingleLiveEvent noMoreDataEvent = new SingleLiveEvent();
        public SingleLiveEvent refreshFinishEvent = new SingleLiveEvent();
        public SingleLiveEvent loadMoreFinishEvent = new SingleLiveEvent();
    }

    public void refresh(boolean showProgress) {

        model.refreshResult.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {

                // Clears the existing list in place and refills it; a new list is made only when
                // items has never been set.
                List<MessageItemViewModel> value = items.getValue();
                if (value == null) {
                    value = new ArrayList<>();
                } else {
                    value.clear();
                }
                //完成刷新
                uiEvents.refreshFinishEvent.call();
                 // Resets no-more-data before the new page is checked, so the footer works again
                 // after an earlier last page.
                 uiEvents.noMoreDataEvent.postValue(false);
                MsgListResponse msgListResponse = (MsgListResponse) model.refreshResult.get();
                if (msgListResponse == null) {
                    // An empty-state screen also covers a response with no items. The model
                    // substitutes an empty response for null content, so that is the usual way
                    // here.
                    applyEmptyState(true);
                } else {
                    List<MsgItem> msgList = msgListResponse.getMsgList();

                    if (ListUtils.isListEmpty(msgList)) {
                        applyEmptyState(true);
                    } else {
                        if (msgList.size() < 10) {
                            // Fewer than 10 items on the first page means there is nothing to load
                            // more. Example: 3 items posts true just after the false posted above.
                            uiEvents.noMoreDataEvent.postValue(true);
                        }
                        for (MsgItem item : msgList) {
                            value.add(new MessageItemViewModel(MessageCenterViewModel.this, item));
                        }
                        items.postValue(value);
                        applyEmptyState(false);
                    }

                }
                // Removes itself so only this refresh's result rebuilds the list.
                model.refreshResult.removeOnPropertyChangedCallback(this);
                // Tells the fragment, which reports the refresh to its StateListener. This runs
                // for empty results too, but not for failures.
                refreshDone.setValue(true);
            }
        });
        // Fires on any increment of loadFinished, including one from loadMore. It finishes the
        // refresh animation once and then unregisters.
        model.loadFinished.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                //完成刷新
                uiEvents.refreshFinishEvent.call();
                model.loadFinished.removeOnPropertyChangedCallback(this);
            }
        });

        // On failure or error only the animation is ended; the list and the empty state stay as
        // they were.
        model.loadFailed.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                //完成刷新
                uiEvents.refreshFinishEvent.call();
                model.loadFailed.removeOnPropertyChangedCallback(this);
            }
        });
        model.refresh(showProgress);
    }

    /**
     * Sets both the gate for readAllCommand and the button's look: the normal icon with the darker
     * color, or the disabled icon with the lighter color.
     */
    public void setReadAllEnabled(boolean readAllEnabled) {
        this.readAllEnabled = readAllEnabled;
        if(readAllEnabled) {
            readAllIcon.setValue(R.drawable.domestic_message_read_all_icon);
            readAllColor.setValue(getColor(R.color.color_A3000000));
        }else{
            readAllIcon.setValue(R.drawable.domestic_message_read_all_icon_disable);
            readAllColor.setValue(getColor(R.color.color_47000000));
        }
    }
}
