/*
 * Shows the shopping cart as a pull-to-refresh list bound to a ShoppingCartViewModel and turns the
 * view model's events into UI actions. The cart reloads on every resume, on pull-down, on a
 * role-change event from the app event bus, and after a successful discount change in the child
 * dialog. View model events also switch the pull-down on and off, end the refresh animation,
 * scroll the list, set the home tab's vehicle filter, open order confirmation with a VIN list, and
 * show or close a certification dialog. The role-change subscription is keyed on the root
 * activity: it is made in initView and removed in onDestroy.
 */
package com.ixratia.usedcar.cart.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bindingids.BindingIds;

import bus.AppEventBus;

import com.ixratia.usedcar.AppViewModelFactory;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.app.BaseFragment;
import com.ixratia.usedcar.cart.data.SalesActivityListItemEntity;
import com.ixratia.usedcar.cart.ui.dialog.ChangeDiscountDialog;
import com.ixratia.usedcar.cart.viewmodels.ShoppingCartViewModel;
import com.ixratia.usedcar.commodity.ui.dialog.ValidateEntry;
import com.ixratia.usedcar.createorder.ui.ConfirmOrderDetailActivity;
import com.ixratia.usedcar.databinding.FragmentShoppingcartBinding;
import com.ixratia.usedcar.event.RoleChangeEvent;
import com.ixratia.usedcar.home.ui.MainActivity;
import com.ixratia.zpack.core.utils.ActivityManagerUtils;
import com.ixratia.zpack.tips.dialog.BaseDialog;

import dialogs.DialogHelper;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.swipe.SwipeManager;

import user.UserManager;

public class ShoppingCartFragment extends BaseFragment<FragmentShoppingcartBinding, ShoppingCartViewModel> {
    /**
     * Holds the certification dialog while verification is in progress; handleValidateResult uses
     * its isAdded state to choose between opening the dialog and closing it.
     */
    BaseDialog validateDialog = null;

    /**
     * Runs on every onResume and passes true to refresh, whereas pull-down and role-change
     * refreshes pass false.
     */
    private void refreshCart() {
        viewModel.checkGuide();
        viewModel.refresh(true);
    }

    @Override
    public ShoppingCartViewModel createViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // The provider is scoped to this fragment, so repeated calls return the same view model
        // while the fragment's ViewModelStore lives.
        return new ViewModelProvider(this, factory).get(ShoppingCartViewModel.class);
    }

    private void startConfirmOrder(List vinList) {
        Bundle bundle = new Bundle();
        // The cast requires the posted VIN list to be an ArrayList.
        bundle.putStringArrayList("VIN_LIST", (ArrayList<String>) vinList);
        startActivity(ConfirmOrderDetailActivity.class, bundle);

    }

    @Override
    public void initViewObservable() {
        // Every observer uses the view lifecycle owner, so observers are dropped with the view and
        // not added twice when the view is recreated.
        viewModel.events.refreshEvent.observe(getViewLifecycleOwner(), ShoppingCartFragment::flushTrackEvents);
        viewModel.events.refreshing.observe(getViewLifecycleOwner(), this::setRefreshing);
        viewModel.events.priceRefreshEvent.observe(getViewLifecycleOwner(), this::finishRefresh);
        viewModel.events.scrollToPosition.observe(getViewLifecycleOwner(), this::scrollToPosition);
        viewModel.events.switchMainTab.observe(getViewLifecycleOwner(), this::switchMainTab);
        viewModel.events.confirmOrderVinsEvent.observe(getViewLifecycleOwner(), this::startConfirmOrder);
        viewModel.events.validateEvent.observe(getViewLifecycleOwner(), this::handleValidateResult);
        viewModel.events.selectGoodsEvent.observe(getViewLifecycleOwner(), new androidx.lifecycle.Observer<SalesActivityListItemEntity.Goods>() {
            @Override
            public void onChanged(SalesActivityListItemEntity.Goods goods) {
                showChangeDiscountDialog(goods);
            }
        });
    }

    /**
     * 处理认证查询结果
     *
     * @param entry result
     */
    private void handleValidateResult(ValidateEntry entry) {
        // Status 3 or 4 means in progress. For example, status 3 with the dialog showing returns
        // at once. Status 1 with the dialog showing opens the home tab and dismisses the dialog.
        // Status 3 with no dialog showing opens one. Both early returns skip the user-info refresh
        // at the end.
        if (validateDialog != null && validateDialog.isAdded()) {
            if (entry.validateStaus == 3 || entry.validateStaus == 4) {
                //进行中
                return;
            } else {
                //认证完成
                if (validateDialog != null) {
                    // 跳转到首页
                    Bundle bundle = new Bundle();
                    bundle.putInt("tab_index", 0);
                    startActivity(MainActivity.class, bundle);
                    validateDialog.dismiss();
                }
            }
        } else {
            if (entry.validateStaus == 3 || entry.validateStaus == 4) {
                //进行中
                if (isHidden()) return;
                // The dialog is kept so that a later completed result can dismiss it.
                validateDialog = DialogHelper.showCertifyDialog(getActivity(), entry.validateMsg, true);
            }
        }
        //刷新个人信息
        UserManager.getInstance().refreshUserInfo(getActivity());
    }

    private void switchMainTab(int index) {
        // Looks up the MainActivity that is already running instead of starting one; if it is
        // missing or finishing, the filter change is dropped.
        Activity home = ActivityManagerUtils.getManager().findActivity(MainActivity.class);
        if (home != null && !home.isFinishing()) {
            ((MainActivity) home).setVehicleSourceFilter(index);
        }
    }

    /**
     * 弹出换低比例Dialog
     */
    private void showChangeDiscountDialog(SalesActivityListItemEntity.Goods goods) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("CHANGE_DISCOUNT_DETAIL", goods);
        ChangeDiscountDialog changeDiscountDialog = new ChangeDiscountDialog();
        changeDiscountDialog.setChangeListener(new ChangeDiscountDialog.DiscountChangeListener() {
            @Override
            public void onDiscountChanged() {
                // A successful change reloads the cart, so the new discount shows.
                viewModel.refresh(true);
            }
        });
        changeDiscountDialog.setArguments(bundle);
        // The child fragment manager ties the dialog's lifetime to this fragment.
        changeDiscountDialog.showDialog(getChildFragmentManager());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Uses the same root-activity key as the subscription made in initView.
        AppEventBus.getInstance().unsubscribe(getRootActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshCart();
    }

    @Override
    public void initView(View view) {
        this.binding.backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
        // Only pull-down refresh is offered; the list never pages.
        binding.refreshLayout.setEnableLoadMore(false);
        // 下拉刷新
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.cartList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.cartList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Any scroll movement closes a swiped-open row.
                SwipeManager.getInstance().resetOpenLayout();
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        //角色信息变更
        AppEventBus.getInstance().subscribe(getRootActivity(), RoleChangeEvent.class, new Consumer<RoleChangeEvent>() {
            @Override
            public void accept(RoleChangeEvent changeEvent) {
                // Ignores events that carry no change, and events that arrive while the fragment
                // is detached or before the view model exists.
                if (changeEvent != null && changeEvent.isChange() && isAdded() && viewModel != null) {
                    //角色信息变更,刷新列表
                    viewModel.refresh(false);
                }
            }
        });
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        viewModel.refresh(false);
    }

    /**
     * Handles refreshEvent by closing any swiped-open row, so a row does not stay open over
     * reloaded data.
     */
    private static void flushTrackEvents(Void v) {
        SwipeManager.getInstance().resetOpenLayout();
    }

    private void setRefreshing(Boolean refreshing) {
        // Enables or disables pulling to refresh; it does not start or stop the spinner.
        binding.refreshLayout.setEnableRefresh(refreshing);
    }

    private void finishRefresh(Void v) {
        // Called on priceRefreshEvent to end the pull-down animation.
        binding.refreshLayout.finishRefresh();
    }

    private void scrollToPosition(Integer position) {
        binding.cartList.smoothScrollToPosition(position);
    }

    @Override
    public void initData() {
        binding.setAdapter(new BindingRecyclerViewAdapter<>());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shoppingcart;
    }

    @Override
    public int getVariableId() {
        // The layout's viewModelId variable receives the ShoppingCartViewModel.
        return BindingIds.viewModelId;
    }
}
