/*
 * Shows one page of the home vehicle list inside a pull-to-refresh layout. Pull-down reloads
 * through the view model and pull-up calls viewModel.observeModel(). initView wires that listener
 * and builds a custom footer with a partly clickable title. initViewObservable maps the view
 * model's events onto the refresh layout (finishing refresh or load-more, toggling load-more) and
 * onto tab switches in MainActivity. Each event handler builds an AspectJ JoinPoint from a static
 * part created in the static initializer and reports it to ActivityTracker in a finally block, so
 * the report happens even if the handler throws.
 */
package com.ixratia.usedcar.home.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.ixratia.usedcar.AppViewModelFactory;
import com.ixratia.usedcar.BR;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.aop.ActivityTracker;
import com.ixratia.usedcar.base.app.BaseFragment;
import com.ixratia.usedcar.common.widget.SmartRefreshFooter;
import com.ixratia.usedcar.databinding.FragmentHomeDiscountVehicleListBinding;
import com.ixratia.usedcar.home.viewmodels.vehiclelist.HomeVehicleListViewModel;
import com.ixratia.zpack.core.utils.ActivityManagerUtils;
import com.ixratia.zpack.mvvm.viewmodel.ItemViewModel;
import com.ixratia.zpack.mvvm.viewmodel.ViewModel;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class HomeVehicleListFragment extends BaseFragment<FragmentHomeDiscountVehicleListBinding, HomeVehicleListViewModel> {

    @Override
    public HomeVehicleListViewModel createViewModel() {
        // The view model comes from obtainViewModel, so it is scoped to this fragment rather than
        // shared with the activity.
        return obtainViewModel();
    }

    /**
     * The flag and first-page marker are read only when initData passes getArguments() to the view
     * model, so a fragment built with the plain constructor hands the view model a null bundle.
     */
    public static HomeVehicleListFragment newInstance(int flag, boolean isFirst) {
        HomeVehicleListFragment fragment = new HomeVehicleListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("HOME_PAGE_TAG", flag);
        bundle.putBoolean("HOME_PAGE_FIRST_TAG", isFirst);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_discount_vehicle_list;
    }

    // 底部文字点击的切入点，由下方静态块初始化
    private static final JoinPoint.StaticPart footerClickPoint;

    @Override
    protected void initView(View contentView) {
        // Pull-down starts a reload with loadData(true), while pull-up calls observeModel() on the
        // same view model.
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.observeModel();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.loadData(true);
            }
        });

        SmartRefreshFooter footer = new SmartRefreshFooter(getContext());

        //底部内容
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // The string must have at least 5 characters, because both spans start at index 5 and
        // setSpan throws when the start lies past the end. For a 12-character string, characters
        // 0–4 stay plain and 5–11 become the clickable, colored link.
        String text = getString(R.string.home_vehicle_list_footer_text);
        builder.append(text);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // The join point is built before the try so the finally block can report it even
                // if switchTab throws.
                JoinPoint joinPoint = Factory.makeJP(footerClickPoint, this, this, widget);
                try {
                    // Only a MainActivity host switches to tab 2. Under any other host, or once
                    // detached and getActivity() is null, the click does nothing.
                    if (getActivity() instanceof MainActivity) {
                        ((MainActivity) getActivity()).switchTab(2);
                    }
                } finally {
                    ActivityTracker.aspectOf().afterClick(joinPoint);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // 去掉span下划线
                ds.setUnderlineText(false);
            }
        }, 5, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Uses the same range as the ClickableSpan. EXCLUSIVE_EXCLUSIVE keeps text inserted at
        // either edge out of the link.
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#AD6B00")), 5, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        footer.setTitleSpannable(builder);
        Drawable rightDrawable = getResources().getDrawable(R.drawable.base_yellow_right_icon_with_left_margin);
        // A drawable assigned by hand has empty bounds and would draw nothing, so its bounds are
        // set to its minimum size.
        rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
        footer.setRightDrawable(rightDrawable);
        binding.refreshLayout.setRefreshFooter(footer);

        // getDimension returns the resource's size in pixels as a float, which the refresh layout
        // uses as the footer height.
        binding.refreshLayout.setFooterHeight(getResources().getDimension(R.dimen.dd_dimen_60px));
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        // Runs once the view model exists, handing it the arguments written by newInstance.
        viewModel.initArguments(getArguments());
    }

    public HomeVehicleListViewModel obtainViewModel() {
        // getActivity() must be non-null here, so this works only once the fragment is attached.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // ViewModelProvider(this, …) keys the instance to this fragment. Each page fragment
        // therefore gets its own view model, which survives configuration changes.
        return new ViewModelProvider(this, factory).get(HomeVehicleListViewModel.class);
    }

    /**
     * Every observer is bound to this fragment's lifecycle, so events arrive only while it is at
     * least started and are dropped when it is destroyed.
     */
    @Override
    public void initViewObservable() {
        //刷新完成触发
        viewModel.loadingEvent.observe(this, this::onRefreshCompleted);
        //加载更多完成触发
        viewModel.loadCompleteEvent.observe(this, this::onLoadMoreCompleted);
        //结束刷新
        viewModel.hasMoreEvent.observe(this, this::onFinishRefresh);
        //切换底部tab
        viewModel.itemEvent.observe(this, HomeVehicleListFragment::onSwitchTab);
        //启用/禁用加载更多
        viewModel.shoppingCartEvent.observe(this, this::onEnableLoadMoreChanged);
    }

    private static final JoinPoint.StaticPart loadMoreFinishedPoint;

    private void onLoadMoreCompleted(Void aVoid) {
        JoinPoint joinPoint = Factory.makeJP(loadMoreFinishedPoint, this, this, aVoid);
        try {
            // Passing true marks the load-more as successful.
            binding.refreshLayout.finishLoadMore(true);
        } finally {
            ActivityTracker.aspectOf().afterExecution(joinPoint);
        }
    }

    private static final JoinPoint.StaticPart refreshFinishedPoint;

    private void onRefreshCompleted(Void aVoid) {
        JoinPoint joinPoint = Factory.makeJP(finishRefreshPoint, this, this, aVoid);
        try {
            // Ends the pull-down animation as successful, with no delay.
            binding.refreshLayout.finishRefresh(true);
        } finally {
            ActivityTracker.aspectOf().afterExecution(joinPoint);
        }
    }

    private static final JoinPoint.StaticPart selectTabPoint;

    /**
     * This handler is static and looks up MainActivity through ActivityManagerUtils instead of this
     * fragment's host. It is skipped when no MainActivity exists or it is finishing.
     */
    private static void onSwitchTab(Integer tab) {
        // The handler is static and has no instance, so the join point carries null this and
        // target.
        JoinPoint joinPoint = Factory.makeJP(selectTabPoint, null, null, tab);
        try {
            AppCompatActivity activity = ActivityManagerUtils.getManager().findActivity(MainActivity.class);
            if (activity != null && !activity.isFinishing()) {
                ((MainActivity) activity).switchTab(tab);
            }
        } finally {
            ActivityTracker.aspectOf().afterExecution(joinPoint);
        }
    }

    private static final JoinPoint.StaticPart loadMoreEnabledPoint;

    private void onEnableLoadMoreChanged(Boolean isEnable) {
        JoinPoint joinPoint = Factory.makeJP(loadMoreEnabledPoint, this, this, isEnable);
        try {
            // The Boolean is unboxed here, so a null event value throws; the finally block still
            // reports the join point.
            binding.refreshLayout.setEnableLoadMore(isEnable);
        } finally {
            ActivityTracker.aspectOf().afterExecution(joinPoint);
        }
    }

    /**
     * The null check covers calls from the host before the view model is created. Otherwise this
     * calls loadData() with no argument.
     */
    public void pauseViewModel() {
        if (viewModel == null) {
            return;
        }
        viewModel.loadData();
    }

    /**
     * Re-syncs cart state through refreshShopCartState, and does nothing before the view model
     * exists.
     */
    public void resumeViewModel() {
        if (viewModel == null) {
            return;
        }
        viewModel.refreshShopCartState();
    }

    private static final JoinPoint.StaticPart finishRefreshPoint;

    private void onFinishRefresh(Boolean isLoadFailure) {
        JoinPoint joinPoint = Factory.makeJP(refreshFinishedPoint, this, this, isLoadFailure);
        try {
            // Finishes the refresh after a 500 ms delay as successful, passing the event's Boolean
            // as the third argument.
            binding.refreshLayout.finishRefresh(500, true, isLoadFailure);
        } finally {
            ActivityTracker.aspectOf().afterExecution(joinPoint);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // requestCode and resultCode are ignored, so any returning activity result re-syncs the
        // cart state.
        if (viewModel == null) {
            return;
        }
        viewModel.refreshShopCartState();
    }

    /**
     * 是否没有车源
     */
    public boolean hasNoVehicles() {
        if (viewModel == null) {
            return true;
        }

        // The cast is unchecked, so an element that is not an ItemViewModel would fail only when
        // read, not here.
        List<ItemViewModel> itemViewModels = (List<ItemViewModel>) viewModel.goodsList.getValue();
        // Returns true when the list is unset or empty. An empty list has size 0 and yields true.
        return itemViewModels == null || itemViewModels.size() <= 0;
    }

    static {
        // Builds the static join-point descriptors once, when the class loads. Each handler above
        // passes one of them to Factory.makeJP, and these final fields are assigned only here.
        Factory factory = new Factory("HomeVehicleListFragment.java", HomeVehicleListFragment.class);
        loadMoreEnabledPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$initViewObservable$4",
                        "com.ixratia.usedcar.home.ui.HomeVehicleListFragment",
                        "java.lang.Boolean", "aBoolean", "", "void"), 138);

        selectTabPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("100a", "lambda$initViewObservable$3",
                        "com.ixratia.usedcar.home.ui.HomeVehicleListFragment",
                        "java.lang.Integer", "count", "", "void"), 132);
        refreshFinishedPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$initViewObservable$2",
                        "com.ixratia.usedcar.home.ui.HomeVehicleListFragment",
                        "java.lang.Boolean", "b", "", "void"), 129);
        loadMoreFinishedPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$initViewObservable$1",
                        "com.ixratia.usedcar.home.ui.HomeVehicleListFragment",
                        "java.lang.Void", "aVoid", "", "void"), 125);
        finishRefreshPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$initViewObservable$0",
                        "com.ixratia.usedcar.home.ui.HomeVehicleListFragment",
                        "java.lang.Void", "aVoid", "", "void"), 122);
        footerClickPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.ixratia.usedcar.home.ui.HomeVehicleListFragment$2",
                        "android.view.View", "widget", "", "void"), 79);
    }
}
