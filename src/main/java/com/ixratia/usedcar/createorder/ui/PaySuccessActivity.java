/*
 * Shows the result after a payment and offers two ways forward: continue paying, or view the order
 * detail. Launch extras supply the order id, payment course, amount and origin flag. An empty
 * amount hides the continue button, gives the detail button a solid style and reports pay_status 2
 * instead of 1. Continuing opens InputPayMoneyDialog prefilled with the amount, relaunches
 * PayCenterActivity with the entered sum and closes this page. Leaving goes either to the order
 * detail through MainActivity or back to the caller with a success result, depending on where the
 * flow started.
 */
package com.ixratia.usedcar.createorder.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.app.BaseActivity;
import com.ixratia.usedcar.createorder.widget.InputPayMoneyDialog;
import com.ixratia.usedcar.home.ui.MainActivity;
import com.ixratia.usedcar.mine.ui.order.OrderDetailActivity;

import util.StringUtils;

import java.util.HashMap;
import java.util.Map;

import app.tracking2.PageConstants;

/**
 * 支付成功页面
 */
public class PaySuccessActivity extends BaseActivity {

    private String orderId;

    /**
     * Defaults to 1 when the bundle lacks it, and is passed unchanged to PayCenterActivity on
     * continue.
     */
    private int payCourse;

    /**
     * Amount given at launch. Whether it is empty decides the layout, the reported pay_status and
     * the dialog's prefill.
     */
    private String payAmount;

    /**
     * 是否订单提交页进来
     */
    private boolean fromConfirmOrderDetail;


    /**
     * Looked up in initViews, so both are null until that runs.
     */
    private TextView payContinueView, checkOrderDetailView;

    @Override
    public String pageKey() {
        return PageConstants.PAY_SUCCESS;
    }

    @Override
    public int contentLayout() {
        return R.layout.activity_pay_success_layout;
    }

    @Override
    protected int getStyleRes() {
        return 0;
    }

    /**
     * 跳转页面
     * @param activity            上下文
     * @param orderId             订单id
     * @param payCourse           支付途径
     * @param payAmount           支付金额
     * @param fromConfirmOrderDetail 是否订单提交页进来
     */
    public static final void start(Activity activity,
                                   String orderId,
                                   int payCourse,
                                   String payAmount,
                                   boolean fromConfirmOrderDetail)
    {
        if (activity != null) {
            Intent intent = new Intent(activity, PaySuccessActivity.class);
            intent.putExtra("ORDER_ID", orderId);
            intent.putExtra("PAY_COURSE", payCourse);
            intent.putExtra("PAY_AMOUNT", payAmount);
            intent.putExtra("FROM_CONFIRM_ORDER_DETAIL", fromConfirmOrderDetail);
            activity.startActivity(intent);
        }
    }

    /**
     * 参数
     */
    @Override
    public Map getRequestParams() {
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("order_id", orderId);
        // A null or empty payAmount gives pay_status 2; any non-empty amount, such as 500, gives
        // 1.
        requestParams.put("pay_status", StringUtils.isEmpty(payAmount) ? 2 : 1);

        return requestParams;
    }

    @Override
    public void initParam(Bundle b) {
        // With no bundle, every field keeps its Java default: null id and amount, payCourse 0 and
        // fromConfirmOrderDetail false. This differs from the bundle defaults of 1 and true.
        if (b != null) {
            orderId = b.getString("ORDER_ID");
            payCourse = b.getInt("PAY_COURSE", 1);
            payAmount = b.getString("PAY_AMOUNT");
            fromConfirmOrderDetail = b.getBoolean("FROM_CONFIRM_ORDER_DETAIL", true);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.pay_continue_tv) {//继续支付
            showPayDialog();
        } else if (v.getId() == R.id.check_order_detail_tv) {//查看订单详情
            goToOrderDetail();
        }
    }

    @Override
    protected void initViews() {
        headerView.setTitle(getString(R.string.pay_center_title));
        headerView.setBackListener(this::onBackClick);
        payContinueView = findViewById(R.id.pay_continue_tv);
        checkOrderDetailView = findViewById(R.id.check_order_detail_tv);
        // Reads payAmount, so the layout reflects whatever initParam stored.
        if (!StringUtils.isEmpty(payAmount)) {
            payContinueView.setVisibility(View.VISIBLE);
            payContinueView.setOnClickListener(this);
            checkOrderDetailView.setBackground(getResources().getDrawable(R.drawable.base_rectangle_corners_12px_stroke_width_2px_color_999999_shape));
        } else {
            payContinueView.setVisibility(View.GONE);
            checkOrderDetailView.setBackground(getResources().getDrawable(R.drawable.base_rectangle_corners_12px_solid_fffc75d_shape));
        }
        // The detail button is clickable in both layouts, while the continue button gets a
        // listener only when it is shown.
        checkOrderDetailView.setOnClickListener(this);
    }

    private void onBackClick(View view) {
        finishPayment();
    }

    /**
     * 回退到先前的页面
     */
    private void finishPayment() {
        //支付完成
        if (fromConfirmOrderDetail) {//从订单提交页进来
            // Flows that began at order confirmation go on to the order detail instead of
            // returning, without finishing this page.
            goToOrderDetail();
        } else {
            // Other callers receive RESULT_OK with PAY_IS_SUCCESS set to true, and then this page
            // closes.
            Intent intent = new Intent();
            intent.putExtra("PAY_IS_SUCCESS", true);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    private void showPayDialog() {
        InputPayMoneyDialog dialog = new InputPayMoneyDialog();
        Bundle bundle = new Bundle();
        // Prefills the dialog with the launch amount under the key pay_money.
        bundle.putString("pay_money", payAmount);
        dialog.setArguments(bundle);
        dialog.setConfirmListener(payMoney -> {
            onPayMoneyInput(dialog, payMoney);
        });
        dialog.show(getSupportFragmentManager(), InputPayMoneyDialog.class.getName());
    }

    /**
     * 继续支付
     */
    private void onPayMoneyInput(InputPayMoneyDialog dialog, String payMoney) {
        dialog.dismiss();
        // Relaunches payment with the amount typed in rather than the original one, under request
        // code 1004. It keeps the same order, payment course and origin flag.
        PayCenterActivity.start(this, orderId, payCourse, payMoney, fromConfirmOrderDetail, 1004);
        finish(); //关闭当前页面
    }

    private void goToOrderDetail() {
        Bundle bundle = new Bundle();
        // Routes through MainActivity, passing OrderDetailActivity's class name and the order id,
        // rather than starting the detail page directly.
        bundle.putSerializable("START_PAGE_CLASS_NAME", OrderDetailActivity.class.getName());
        bundle.putString("ORDER_ID", orderId);
        startActivity(MainActivity.class, bundle);
    }
}
