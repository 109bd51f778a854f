/*
 * Shows the auction venue list inside a pull-to-refresh layout and keeps the layout's refresh and
 * load-more state in step with the view model. Data is first requested through loadData in
 * initData. It is reloaded with loadVenues(true) on a pull-down or on a role change event. The
 * view model answers through three LiveData events that end the refresh, end a load-more, or
 * switch load-more on or off. The footer always shows the list footer text. When a qualification
 * description is passed in the arguments, the footer also gets a tappable subtitle with an arrow
 * that opens the qualification web page.
 */
package com.ixratia.usedcar.auction.ui;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.ixratia.usedcar.AppViewModelFactory;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.auction.viewmodels.VenueListViewModel;
import com.ixratia.usedcar.base.app.BaseFragment;
import com.ixratia.usedcar.common.CommonWebActivity;
import com.ixratia.usedcar.common.widget.SmartRefreshFooter;
import com.ixratia.usedcar.databinding.FragmentAuctionVenueListBinding;
import com.ixratia.usedcar.event.RoleChangeEvent;

import bindingids.BindingIds;

import app.rxbus.EventBus;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import util.StringUtils;

public class VenueListFragment extends BaseFragment<FragmentAuctionVenueListBinding, VenueListViewModel> {

    /**
     * Both fields come from the fragment arguments in initView and stay null without them. The
     * description decides whether the footer gets a subtitle, and the URL decides whether tapping
     * it does anything.
     */
    private String qualificationUrl;
    private String qualificationDesc;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_auction_venue_list;
    }

    @Override
    public int getViewModelId() {
        return BindingIds.viewModelId;
    }

    @Override
    public VenueListViewModel createViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(VenueListViewModel.class);
    }

    @Override
    public void initData() {
        if (viewModel != null) {
            viewModel.loadData();
        }
    }

    @Override
    public void initViewObservable() {
        // 刷新事件
        viewModel.refreshEvent.observe(getViewLifecycleOwner(), v -> handleRefreshEvent(v));
        // 加载结束事件
        viewModel.finishLoadingEvent.observe(getViewLifecycleOwner(), v -> handleLoadingEvent(v));
        // 是否有数据
        viewModel.hasDataEvent.observe(getViewLifecycleOwner(), v -> handleHasDataEvent(v));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The bus is unregistered with the same root activity object that initView registered
        // with.
        viewModel.refreshItems();

        EventBus.getDefault().unregister(getRootActivity());
    }

    @Override
    protected void initView(View view) {
        if (getArguments() != null){
            qualificationDesc = getArguments().getString("QUALIFICATION_DESC");
            qualificationUrl = getArguments().getString("QUALIFICATION_URL");
        }
        binding.smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.loadVenues(true);
            }
        });

        SmartRefreshFooter footer = new SmartRefreshFooter(getContext());
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append(getString(R.string.list_footer_text));
        footer.setTitleSpannable(sb);
        if (!StringUtils.isEmpty(qualificationDesc)){

            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    // The URL is checked only at tap time, so a description with no URL still
                    // shows, but tapping it does nothing.
                    if (getActivity() != null && !StringUtils.isEmpty(qualificationUrl)) {
                        CommonWebActivity.start(getActivity(), "", qualificationUrl, true);
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);//去除下划线
                }
            };

            SpannableStringBuilder qualificationText = new SpannableStringBuilder();
            qualificationText.append(qualificationDesc);
            // The span covers the whole description, from 0 to its length. EXCLUSIVE_EXCLUSIVE
            // keeps text inserted later at either edge out of the clickable range.
            qualificationText.setSpan(clickableSpan,0,qualificationDesc.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            footer.setSubTitleSp(qualificationText);

            Drawable drawable = getResources().getDrawable(R.drawable.base_right_arrow_24_gray_icon);
            // A drawable has empty bounds until they are set, so it is sized here to its minimum
            // width and height in order to be drawn at all.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

            footer.setSubRightDrawable(drawable);
        }

        binding.smartRefresh.setRefreshFooter(footer);
        binding.smartRefresh.setFooterHeight(getResources().getDimension(R.dimen.dd_dimen_100px));
        // Registered here and removed in onDestroy. isAdded skips the reload when the event
        // arrives while the fragment is not attached.
        EventBus.getDefault().register(getRootActivity(),RoleChangeEvent.class,event -> {
            if (event != null && event.isChange()){
                if (isAdded()){
                    if (viewModel != null){
                        viewModel.loadVenues(true);
                    }
                }
            }
        });
    }

    /**
     * 处理刷新事件
     *
     * @param v Void
     */
    private void handleRefreshEvent(Void v) {
        binding.smartRefresh.finishRefresh(true);
    }


    private void handleLoadingEvent(Boolean v) {
        // SmartRefreshLayout's finishLoadMore(delay, success, noMoreData): the footer closes after
        // 500 ms, and v being true marks that no more data is left.
        binding.smartRefresh.finishLoadMore(500, true, v);
    }

    private void handleHasDataEvent(Boolean v) {
        // A false value turns off pull-up loading entirely.
        binding.smartRefresh.setEnableLoadMore(v);
    }
}
