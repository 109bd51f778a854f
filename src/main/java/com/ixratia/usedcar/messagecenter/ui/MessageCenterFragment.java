/*
 * Shows the message list in a pull-to-refresh layout and connects it to MessageCenterViewModel,
 * which it obtains through the app's view-model factory. initData loads the first page with a
 * loading indicator. initViewObservable maps the view model's one-shot finish and no-more-data
 * events onto the refresh layout. It also forwards read and refresh completions to an optional
 * StateListener that the host sets.
 */
package com.ixratia.usedcar.messagecenter.ui;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import bindingids.BindingIds;

import com.ixratia.usedcar.AppViewModelFactory;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.app.BaseFragment;
import com.ixratia.usedcar.common.widget.SmartRefreshFooter;
import com.ixratia.usedcar.databinding.ActivityMessageCenterBinding;
import com.ixratia.usedcar.messagecenter.viewmodels.MessageCenterViewModel;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class MessageCenterFragment extends BaseFragment<ActivityMessageCenterBinding, MessageCenterViewModel> {
    /**
     * Optional; each forwarding observer checks it for null, so events are dropped while none is
     * set.
     */
    private StateListener stateListener;


    @Override
    public MessageCenterViewModel createViewModel() {
        //ViewModel通过工厂模式创建
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // Scoped to this fragment, so the view model and its list outlive configuration changes of
        // the fragment.
        return new ViewModelProvider(this, factory).get(MessageCenterViewModel.class);
    }
    public void setReadAllEnabled(boolean enabled){
        // Has no effect before the view model exists; the value is not stored for later.
        if(viewModel!=null){
            viewModel.setReadAllEnabled(enabled);
        }
    }

    @Override
    public void initData() {
        super.initData();
        if (viewModel != null) {
            // true shows the loading indicator for the first load, unlike the pull-down path in
            // onLoadMore.
            viewModel.refresh(true);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The events are raw SingleLiveEvent instances, so each lambda is cast to the observer
        // type it expects.
        viewModel.uiEvents.loadMoreFinishEvent.observe(this, (Observer<Void>) v -> onLoadMoreFinished(v));
        viewModel.uiEvents.refreshFinishEvent.observe(this, (Observer<Void>) v -> onRefreshFinished(v));
        viewModel.uiEvents.noMoreDataEvent.observe(this, (Observer<Boolean>) noMoreData -> onNoMoreDataChanged(noMoreData));
        viewModel.singleReadDone.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if(stateListener!=null){
                    // A single message was marked read: passes type -1 and false for both flags.
                    stateListener.onStateChanged(-1,false,false);
                }
            }
        });
        viewModel.readAllDone.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if(stateListener!=null){
                    // All messages were marked read: passes type 0, readAllEnabled true,
                    // refreshDone false.
                    stateListener.onStateChanged(0,true,false);
                }
            }
        });

        viewModel.refreshDone.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if(stateListener!=null){
                    // The first page finished loading: passes type 0, readAllEnabled false,
                    // refreshDone true.
                    stateListener.onStateChanged(0,false,true);
                }
            }
        });

    }

    @Override
    protected void initView(View view) {
        // The pull-down refresh listener calls onLoadMore, which reloads page 1 without a loading
        // indicator. The bottom load-more listener calls onRefresh, which fetches the next page.
        binding.smartRefresh.setOnRefreshListener(refreshLayout ->{
            onLoadMore(refreshLayout);
        });
        binding.smartRefresh.setOnLoadMoreListener(refreshLayout ->{
            onRefresh(refreshLayout);
        });

        // Replaces the layout's default footer with the app's own footer view.
        binding.smartRefresh.setRefreshFooter(new SmartRefreshFooter(getContext()));
    }



    private void onLoadMore(RefreshLayout refreshLayout){
        // Reloads page 1 through viewModel.refresh with the loading indicator off.
        viewModel.refresh(false);
    }

    private void onRefresh(RefreshLayout refreshLayout){
        // loadData appends the next page to the current list.
        viewModel.loadData();
    }
    private void onLoadMoreFinished(Void v){
        binding.smartRefresh.finishLoadMore();
    }
    private void onRefreshFinished(Void v){
        binding.smartRefresh.finishRefresh();
    }
    private void onNoMoreDataChanged(Boolean noMoreData){
        // true shows the footer's no-more-data state; false lets loading more start again.
        binding.smartRefresh.setNoMoreData(noMoreData);
    }

    public interface StateListener{
        /**
         * type is -1 after a single read and 0 after a read-all or a refresh; the two flags tell
         * which of the last two happened.
         */
        void onStateChanged(int type,boolean readAllEnabled,boolean refreshDone);
    }

    public void setStateListener(StateListener stateListener){
        this.stateListener=stateListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_center;
    }


    @Override
    public int getBindingVariable() {
        return BindingIds.viewModelId;
    }
}
