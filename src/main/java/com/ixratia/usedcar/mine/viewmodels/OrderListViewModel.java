package com.ixratia.usedcar.mine.viewmodels;

import android.app.Application;

import com.ixratia.usedcar.base.mvvm.BaseViewModel;
import com.ixratia.usedcar.mine.models.OrderListFragmentModel;
import com.ixratia.zpack.mvvm.SingleLiveEvent;

import observables.BindingCommand;

import app.viewmodel2.BaseModel;

/**
 * 订单列表ViewModel
 */
public class OrderListViewModel
        extends BaseViewModel<BaseModel> {

    /**
     * Holds one-off UI events routed back to the list fragment.
     */
    public static class OrderListEvents {
        /**
         * 选中事件
         */
        public SingleLiveEvent <Integer> selection = new SingleLiveEvent<>();
    }

    /**
     * Exposes UI events to the fragment/view layer through live data bindings.
     */
    public OrderListEvents events = new OrderListEvents();

    /**
     * Publishes the selected position.
     */
    public BindingCommand <Integer> command = new BindingCommand<>(selection -> publish(selection));

    public OrderListViewModel(Application application,
                              OrderListFragmentModel model) {
        super(application, model);
    }

    /**
     * postValue lets the selection be published from any thread; observers receive it on the main
     * thread.
     */
    private void publish(Integer selection) {
        events.selection.postValue(selection);
    }
}
