/*
 * Dialog showing a goods detail's discounts over a dimmed background. initData reads a serialized
 * GoodsDetail from the "GOODS_DETAIL" argument and sizes the content by whether coupons exist. It
 * then hands the detail to DiscountInfoDialogViewModel, which fills the ladder, coupon and
 * group-buy sections.
 */
package com.ixratia.usedcar.commodity.ui.dialog.discount;

import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;

import utils.ListUtils;

import com.ixratia.usedcar.AppViewModelFactory;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.UsedCarApplication;
import com.ixratia.usedcar.base.mvvm.basedialogfragment.UsedCarBaseMVVMDialogFragment;
import com.ixratia.usedcar.base.utils.AppUtils;
import com.ixratia.usedcar.commodity.data.GoodsDetail;
import com.ixratia.usedcar.databinding.DialogDiscountInfoBinding;

import bindingids.BindingIds;
import layout.ScreenUtils;

/**
 * 详情优惠信息
 */
public class DiscountInfoDialog extends UsedCarBaseMVVMDialogFragment<DialogDiscountInfoBinding, DiscountInfoDialogViewModel> {
    @Override
    protected DiscountInfoDialogViewModel createViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(UsedCarApplication.getAppContext());
        return new ViewModelProvider(this, factory).get(DiscountInfoDialogViewModel.class);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_discount_info;
    }

    @Override
    public boolean isDimBehind() {
        return true;
    }

    @Override
    protected int getVariableId() {
        return BindingIds.viewModelId;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // With no arguments nothing is sized or bound, and the dialog stays open with its layout
        // defaults.
        if (getArguments() != null) {
            GoodsDetail goodsDetail = (GoodsDetail) getArguments().getSerializable("GOODS_DETAIL");
            // A missing detail closes the dialog right away.
            if (goodsDetail == null) {
                dismiss();
                return;
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // 无优惠券时使用固定高度
            if (ListUtils.isListEmpty(goodsDetail.getCouponList())) {
                // 387 dp is converted to pixels for the device density.
                params.height = AppUtils.dp2px(getContext(), 387.0F);
            } else {
                // Coupons make the height about 85% of the screen width; for example, width 1080
                // gives 1080 / 8 = 135, times 6.8 = 918 px.
                params.height = (int) (ScreenUtils.getScreenWidth(getContext()) / 8 * 6.8);
            }
            binding.contentLayout.setLayoutParams(params);
            // The detail is bound after the layout params are set.
            viewModel.bindDetail(goodsDetail);
        }
    }

    @Override
    protected void initViewObservable() {

    }
}
