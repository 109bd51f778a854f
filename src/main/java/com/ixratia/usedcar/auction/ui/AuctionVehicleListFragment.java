/*
 * Fragment for the auction vehicle list. It serves both a home page tab and a search result tab,
 * and its filter, city and keyword state all live in the view model. The host page has to call in
 * after the view exists: every public method checks `viewModel` for null first, and `initData`
 * tells the first call from later ones through the view model's `hasLoaded`. A search reset is
 * split into two calls: `resetConditions` only sets a flag, and the next `searchKeyword` then does
 * the clear and the single load. The footer line with the qualification hint is built once in
 * `initView` from the arguments.
 */
package com.ixratia.usedcar.auction.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.ixratia.usedcar.AppViewModelFactory;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.auction.viewmodels.AuctionVehicleListViewModel;
import com.ixratia.usedcar.base.app.BaseFragment;
import com.ixratia.usedcar.common.CommonWebActivity;
import com.ixratia.usedcar.common.widget.SmartRefreshFooter;
import com.ixratia.usedcar.databinding.FragmentAuctionVehicleListBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import bindingids.BindingIds;

import util.StringUtils;

/**
 * 拍卖车源列表：拍卖首页的“拍卖车源”tab，也是搜索结果页的拍卖tab（参数 IS_FORM_SEARCH_RESULT）。
 * 筛选栏、城市和关键字都在 AuctionVehicleListViewModel 里，这里只管下拉刷新、底部资质提示和
 * 宿主页面转来的调用（更新城市、重置筛选、重新加载、重新检索）。
 */
public class AuctionVehicleListFragment extends BaseFragment<FragmentAuctionVehicleListBinding, AuctionVehicleListViewModel> {

    /**
     * Both values come from the arguments once, in `initView`, and stay null when there are no
     * arguments.
     */
    private String qualificationUrl;
    private String qualificationDesc;
    /** 重新检索前已要求清空筛选：随后的检索清空并按新关键字只加载一次 */
    private boolean resetOnSearch;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_auction_vehicle_list;
    }

    @Override
    public int getViewModelId() {
        return BindingIds.viewModelId;
    }

    @Override
    public AuctionVehicleListViewModel createViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // The view model is tied to this fragment rather than the activity, so each tab instance
        // has its own filter state.
        return new ViewModelProvider(this, factory).get(AuctionVehicleListViewModel.class);
    }

    /**
     * 首次按参数（搜索结果的城市和关键字，或当前城市）加载，之后再调用时按当前筛选重新加载；
     * 视图未建好时不做事
     */
    @Override
    public void initData() {
        if (viewModel == null) {
            return;
        }
        // The flag lives on the view model, so a fragment that is rebuilt over the same view model
        // does not apply its arguments again. It reloads with the current filters instead.
        if (viewModel.hasLoaded) {
            viewModel.loadData();
        } else {
            viewModel.hasLoaded = true;
            viewModel.applyBundle(getArguments());
        }
    }

    @Override
    public void initViewObservable() {
        // 加载结束
        viewModel.loadingEvent.observe(getViewLifecycleOwner(), v -> binding.refreshLayout.finishRefresh(true));
        // 是否还有数据
        viewModel.hasDataEvent.observe(getViewLifecycleOwner(), v -> binding.refreshLayout.setEnableLoadMore(v));
    }

    @Override
    protected void initView(View view) {
        if (getArguments() != null) {
            qualificationDesc = getArguments().getString("QUALIFICATION_DESC");
            qualificationUrl = getArguments().getString("QUALIFICATION_URL");
        }
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh calls `loadList(true)`; the activity for the package list passes
                // false instead.
                viewModel.loadList(true);
            }
        });

        SmartRefreshFooter footer = new SmartRefreshFooter(getContext());
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append(getString(R.string.list_footer_text));
        footer.setTitleSpannable(sb);
        // 有资质提示时底部加一行可点的提示和箭头，点击打开资质说明页
        if (!StringUtils.isEmpty(qualificationDesc)) {
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // Both checks are needed: the fragment may be detached when the span is
                    // tapped, and a description may come with no URL.
                    if (getActivity() != null && !StringUtils.isEmpty(qualificationUrl)) {
                        CommonWebActivity.start(getActivity(), "", qualificationUrl, true);
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Removes the underline that `ClickableSpan` adds by default, while the text
                    // itself stays clickable.
                    ds.setUnderlineText(false);
                }
            };
            SpannableStringBuilder desc = new SpannableStringBuilder(qualificationDesc);
            // The span covers the whole description, from 0 to its length, so a tap anywhere on
            // the hint opens the page.
            desc.setSpan(clickableSpan, 0, qualificationDesc.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            footer.setSubTitleSp(desc);
            Drawable drawable = getResources().getDrawable(R.drawable.base_right_arrow_24_gray_icon);
            // The bounds have to be set before the drawable is handed over. A drawable without
            // bounds has zero size and does not show.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            footer.setSubRightDrawable(drawable);
        }
        binding.refreshLayout.setRefreshFooter(footer);
        binding.refreshLayout.setFooterHeight(getResources().getDimension(R.dimen.dd_dimen_100px));
    }

    /**
     * 拍卖首页换了城市
     */
    public void updateCity(Integer cityId, String cityName, String districtName) {
        if (viewModel != null) {
            viewModel.setCityAndRefresh(cityId, cityName, districtName);
        }
    }

    /**
     * 重新检索前清空已选筛选项：清空和加载留给随后的 searchKeyword，免得先按旧关键字再加载一次
     */
    public void resetConditions() {
        // Nothing is cleared or loaded here. The flag only changes what the next `searchKeyword`
        // call does, and that call clears it again.
        resetOnSearch = true;
    }

    /**
     * 登录状态变了，按当前筛选重新加载
     */
    public void refreshData() {
        if (viewModel != null) {
            viewModel.loadData();
        }
    }

    /**
     * 搜索结果页重新检索
     */
    public void searchKeyword(String keyword) {
        if (viewModel == null) {
            return;
        }
        // With the flag set, `applySearchKeyword` does the clearing and one load with the new
        // keyword. Without it, `onSearchKeywordChanged` keeps the current filters.
        if (resetOnSearch) {
            resetOnSearch = false;
            viewModel.applySearchKeyword(keyword);
        } else {
            viewModel.onSearchKeywordChanged(keyword);
        }
    }

    /**
     * 选择城市页（请求码1000）返回的城市
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1000 with `RESULT_OK` is handled. A cancelled city selection or a null
        // view model leaves the current city unchanged.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK && viewModel != null) {
            viewModel.handleCityResult(data);
        }
    }
}
