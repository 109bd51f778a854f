/*
 * Shows one order's detail, identified by the ORDER_ID extra, and lets the user cancel the order,
 * change who picks up the vehicle and answer a satisfaction (NPS) survey. The view model reloads
 * the detail on every resume but requests the survey only once, in initData. Its LiveData events
 * drive the header's cancel text, the survey dialog and the shared OrderRefresh flag, which the
 * order list reads when it resumes. Tapping the header action opens the cancel-reason dialog and
 * then a confirm dialog. A PickPersonChangeRequest posted on the EventBus opens the pick-up person
 * dialog while the activity is subscribed, between initData and onDestroy.
 */
package com.ixratia.usedcar.mine.ui.order;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.CommonDialog;

import bindings.BindingIds;

import com.ixratia.usedcar.AppViewModelFactory;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.app.BaseActivity;
import com.ixratia.usedcar.databinding.ActivityOrderDetailBinding;
import com.ixratia.usedcar.mine.request.PickPersonChangeRequest;
import com.ixratia.usedcar.mine.ui.ChangePickerActivity;
import com.ixratia.usedcar.mine.ui.order.dialog.OrderCancelReasonDialog;
import com.ixratia.usedcar.mine.viewmodels.OrderDetailViewModel;
import com.ixratia.usedcar.nps.data.SatisfactionNpsInitResponse;
import com.ixratia.usedcar.nps.ui.SatisfactionNpsDialog;
import com.ixratia.zpack.tips.TipsDialogs;
import com.ixratia.zpack.tips.dialog.BaseDialog;

import io.reactivex.functions.Consumer;

import util.StringUtils;

import java.util.HashMap;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

import callback.ReasonCallback;

import app.rxbus.EventBus;

import refresh.OrderRefresh;

import app.tracking2.PageConstants;

public class OrderDetailActivity extends BaseActivity<ActivityOrderDetailBinding, OrderDetailViewModel> {

    /**
     * Read from the ORDER_ID extra in initParam; it stays null if absent, yet it is still passed
     * to every load call.
     */
    private String orderId;

    /**
     * Status passed at launch through order_Status, or 0 if missing. It is never updated, so it is
     * the baseline that every reported status is compared to.
     */
    private int orderStatus;

    @Override
    public String getPageId() {
        return PageConstants.ORDER_DETAIL;
    }

    @Override
    public int contentLayout() {
        return R.layout.activity_order_detail;
    }

    @Override
    public boolean hasHeader() {
        return true;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected int getVariableId() {
        return BindingIds.viewModelId;
    }

    @Override
    public Map getRequestParams() {
        // Pairs the order id with whatever viewModel.collectVins returns, under the frame_no_list
        // key.
        Map<String,Object> map = new HashMap<>();
        map.put("order_id", orderId);
        map.put("frame_no_list", viewModel.collectVins());
        return map;
    }

    @Override
    protected void initViews() {
        binding.orderList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));


    }

    @Override
    protected OrderDetailViewModel createViewModel() {
        final AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(OrderDetailViewModel.class);
    }

    @Override
    public void initData() {
        headerView.setTitle(getResources().getString(R.string.order_detail_title_text));
        headerView.setVisibleLine(false);
        headerView.setActionListener(this::onHeaderAction);

        binding.orderList.setAdapter(new BindingRecyclerViewAdapter<>());
        // The survey is requested once per activity creation, while the detail itself reloads in
        // onResume.
        viewModel.loadSatisfaction(orderId);

        // The subscription is tied to this activity and released in onDestroy; events with a null
        // payload are ignored.
        EventBus.getDefault().subscribe(this, PickPersonChangeRequest.class, new Consumer<PickPersonChangeRequest>() {
            @Override
            public void accept(PickPersonChangeRequest event) {
                if (event != null) {
                    OrderDetailActivity.openChangePersonDialog(OrderDetailActivity.this, event.getPickPersonId());
                }
            }
        });
    }

    @Override
    public void initParam(Bundle extras) {
        super.initParam(extras);
        if (null != extras) {
            orderId = extras.getString("ORDER_ID");
            orderStatus = extras.getInt("order_Status");
        }
    }

    @Override
    public void initViewObservable() {
        viewModel.events.cancelVisibility.observe(this, this::updateRightActionText);
        viewModel.events.orderStatus.observe(this, this::onOrderStatusChanged);
        viewModel.events.npsResponse.observe(this, new Observer<SatisfactionNpsInitResponse>() {
            @Override
            public void onChanged(SatisfactionNpsInitResponse response) {
                // A survey response opens the dialog only when its pop flag is set.
                if (null != response && response.isPopFlag()) {
                    openNpsDialog(OrderDetailActivity.this, response);
                }
            }
        });
    }

    /**
     * Any status different from the launch status marks the order list for a refresh; for example,
     * launched with 1 and reported 3 sets the flag. Because orderStatus is never reassigned, each
     * later report that still differs sets the flag again.
     */
    private void onOrderStatusChanged(Integer status) {
        if (status != orderStatus) {
            OrderRefresh.getInstance().setRefreshNeeded(true);
        }
    }

    /**
     * Any header action click opens the cancel flow; the clicked view is not used.
     */
    private void onHeaderAction(View view) {
        showCancelReasonDialog();
    }

    private void showChangePersonDialog(String defaultId) {
        CommonDialog dialog = new CommonDialog.Builder(OrderDetailActivity.this)
                .setTitle(getString(R.string.order_detail_change_cur_picker_success))
                .setMessage(getString(R.string.order_detail_change_other_picker_tip))
                .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                })
                .setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Confirming opens ChangePickerActivity with source 2 and the given person
                        // id, or "-1" when StringUtils.isEmpty reports the id empty.
                        Intent intent = new Intent(OrderDetailActivity.this, ChangePickerActivity.class);
                        intent.putExtra("CHANGE_PICK_VEHICLE_SOURCE", 2);
                        if (StringUtils.isEmpty(defaultId)) {
                            intent.putExtra("CHANGE_PICK_VEHICLE_PERSON_ID", "-1");
                        } else {
                            intent.putExtra("CHANGE_PICK_VEHICLE_PERSON_ID", defaultId);
                        }
                        OrderDetailActivity.this.startActivity(intent);
                        dialogInterface.dismiss();
                    }
                }).create();
        dialog.show();
    }

    /**
     * The survey data and the order id reach the dialog as fragment arguments.
     */
    private void showNpsDialog(SatisfactionNpsInitResponse responseData) {
        Bundle params = new Bundle();
        params.putSerializable("NPS_RECOMMEND_DETAIL", responseData);
        params.putString("ORDER_ID", orderId);
        SatisfactionNpsDialog dialog = new SatisfactionNpsDialog();
        dialog.setArguments(params);
        dialog.showDialog(getSupportFragmentManager());
    }

    private void updateRightActionText(Integer visibility) {
        // Only a visible cancel action shows its text; otherwise the header text is cleared.
        headerView.setRightActionText(visibility == View.VISIBLE ? "取消订单" : "");
    }

    private void showCancelReasonDialog() {
        // Nothing happens until the view model has cancel-init data, so taps before it loads are
        // ignored.
        if (viewModel.getCancelInit() == null) {
            return;
        }
        Bundle params = new Bundle();
        params.putSerializable("REASON_INIT_DATA", viewModel.getCancelInit());
        OrderCancelReasonDialog reasonDialog = new OrderCancelReasonDialog();
        reasonDialog.setArguments(params);
        reasonDialog.showDialog(getSupportFragmentManager());
        // Only a Long result continues. The confirm dialog's right button then cancels the order
        // with that value; any other result type is dropped.
        reasonDialog.setReasonCallback(new ReasonCallback() {
            @Override
            public void onResult(Object object) {
                if (object instanceof Long) {
                    TipsDialogs.showConfirmWithButtons(OrderDetailActivity.this, new BaseDialog.DialogListener() {
                        @Override
                        public boolean onRightClick(BaseDialog dialog, BaseDialog.DialogResult result) {
                            viewModel.cancelOrder((Long) object);
                            return true;
                        }
                    },
                            "", getResources().getString(R.string.order_detail_cancel_dialog_content_text),
                            getResources().getString(R.string.order_detail_cancel_dialog_left_btn_text),
                            getResources().getString(R.string.order_detail_cancel_dialog_right_btn_text));
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 1004 whose PAY_IS_SUCCESS extra is true flags the
        // order list for refresh; a missing intent or extra does nothing.
        if (resultCode == RESULT_OK && requestCode == 1004) {
            if (null != data) {
                if (data.getBooleanExtra("PAY_IS_SUCCESS", false)) {
                    OrderRefresh.getInstance().setRefreshNeeded(true);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the EventBus subscription made in initData.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The detail reloads every time the activity resumes, including when it returns from
        // ChangePickerActivity.
        viewModel.loadOrderDetail(orderId);
    }

    /**
     * 提车人变更弹窗
     */
    static void openChangePersonDialog(OrderDetailActivity activity, String defaultId) {
        // Goes through the instance so the EventBus callback can open the dialog on this activity.
        activity.showChangePersonDialog(defaultId);
    }

    /**
     * NPS弹窗
     */
    static void openNpsDialog(OrderDetailActivity activity, SatisfactionNpsInitResponse responseData) {
        // Used by the survey observer to open the dialog on the given activity.
        activity.showNpsDialog(responseData);
    }

}
