/*
 * List item view model, item type 666, for one vehicle's coupon and rebate card. The constructor
 * binds the vehicle bean and derives the rebate text, color and visibility, the card background,
 * the divider, the top margin, the confirm flag and the location flag, all posted to LiveData.
 * Three bound commands read the stored vehicle back. One navigates to the department's
 * coordinates. One opens the coupon page, but only in confirm mode under a
 * ConfirmOrderDetailViewModel parent. The last opens the rebate input dialog, whose result
 * RebateInputCallback forwards to the parent.
 */
package app.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.mvvm.BaseViewModel;
import com.ixratia.usedcar.base.mvvm.LiveDataVisibility;
import com.ixratia.usedcar.createorder.bean.VehicleBean;
import com.ixratia.usedcar.createorder.viewmodels.confirmorderdetail.ConfirmOrderDetailViewModel;
import com.ixratia.usedcar.createorder.widget.InputRebateAmountDialog;
import com.ixratia.zpack.mvvm.viewmodel.ItemViewModel;

import util.NumberFormatUtil;
import util.StringUtils;

import app.navigation2.NavigationLauncher;

import observables.BindingCommand;

public class RebateAmountViewModel extends ItemViewModel {
    public MutableLiveData vehicle = new MutableLiveData();
    public MutableLiveData cardBackground = new MutableLiveData();
    public MutableLiveData dividerDrawable = new MutableLiveData();
    /**
     * Starts at 0 so the margin adapter has a value before the posted margin is delivered.
     */
    public MutableLiveData topMarginPx = new MutableLiveData(0);
    public MutableLiveData confirmEnabled = new MutableLiveData();
    public MutableLiveData couponColor = new MutableLiveData();
    public MutableLiveData couponAmount = new MutableLiveData();
    public MutableLiveData couponVisibility = new MutableLiveData();
    public MutableLiveData hasValidLocation = new MutableLiveData();
    /**
     * Shown or hidden by bindVehicle according to whether the vehicle has a sale level
     * description.
     */
    public LiveDataVisibility rebateVisibilityHelper = new LiveDataVisibility();
    public MutableLiveData rebateColor = new MutableLiveData();
    public MutableLiveData rebateAmountText = new MutableLiveData();
    public MutableLiveData rebateVisibility = new MutableLiveData();
    public BindingCommand navigateDeptCommand = new BindingCommand(() -> navigateToDepartment());
    public BindingCommand applyCouponCommand = new BindingCommand(() -> applyCoupon());
    public BindingCommand rebateInputCommand = new BindingCommand(() -> showRebateDialog());
    /**
     * Kept only to pass on to the rebate dialog as its SOURCE_TYPE argument.
     */
    private int sourceType;
    public RebateAmountViewModel(BaseViewModel viewModel, VehicleBean vb, boolean isTopCard, boolean isLastBottom,
                                 boolean isConfirmOrder, int type) {
        super(viewModel);
        itemType = 666;
        // Posts the vehicle and its coupon fields first. The rebate fields below are read straight
        // from the bean, not from the LiveData.
        bindVehicle(vb);
        // rebateAmount is kept in cents (the rebate dialog sends yuan + "00"); shown in yuan as the dialog reads it
        rebateAmountText.postValue(isEmptyAmount(vb.getRebateAmount()) ? "" : "" + NumberFormatUtil.parseNumber(vb.getRebateAmount()) / 100);
        // The rebate color uses one color resource for an empty rebate and the orange one when a
        // rebate is set, with the same emptiness test as the text.
        rebateColor.postValue(viewModel.getColor(isEmptyAmount(vb.getRebateAmount()) ? R.color.color_47000000 : R.color.color_f76600));
        // INVISIBLE keeps the element's space, so the row layout does not shift when a rebate
        // appears.
        rebateVisibility.postValue(isEmptyAmount(vb.getRebateAmount()) ? View.INVISIBLE : View.VISIBLE);
        // Only the top card gets the top-radius white background, and every other card gets the
        // plain white rectangle.
        cardBackground.postValue(ContextCompat.getDrawable(viewModel.getApplication(), isTopCard ?
                R.drawable.rect_top_radius_12_solid_white :
                R.drawable.rect_solid_white));

        // The last card uses its own divider drawable, and every other card uses the normal one.
        dividerDrawable.postValue(ContextCompat.getDrawable(viewModel.getApplication(), isLastBottom ?
                R.drawable.order_detail_last_divider :
                R.drawable.order_detail_normal_divider));

        // A top card gets the 24px dimension resource in confirm mode and the 40px one otherwise.
        // Non-top cards get no margin. getDimensionPixelOffset truncates the resource to whole
        // pixels.
        topMarginPx.postValue(isTopCard ?
                (isConfirmOrder ? viewModel.getActivity().getResources().getDimensionPixelOffset(R.dimen.dd_dimen_24px) :
                        viewModel.getActivity().getResources().getDimensionPixelOffset(R.dimen.dd_dimen_40px)) :
                0);

        // applyCoupon reads this flag, so coupons can be applied only on cards built in confirm
        // mode.
        confirmEnabled.postValue(isConfirmOrder);

        // Both latitude and longitude must be non-empty. navigateToDepartment repeats the same
        // test before it navigates.
        hasValidLocation.postValue(!StringUtils.isEmpty(vb.getNowDeptLat()) &&
                !StringUtils.isEmpty(vb.getNowDeptLon()));
        sourceType = type;
    }

    private void navigateToDepartment() {
        // The vehicle comes from LiveData and may still be null if the value posted in the
        // constructor has not been delivered yet. That is why it is null-checked here.
        VehicleBean vb = (VehicleBean) vehicle.getValue();
        if (vb != null &&
                !StringUtils.isEmpty(vb.getNowDeptLat()) &&
                !StringUtils.isEmpty(vb.getNowDeptLon())) {
            // Starts navigation from the stored department coordinates and also passes the
            // vehicle's pick address.
            NavigationLauncher.getInstance().navigateFromLocation(((BaseViewModel) viewModel).getActivity(),
                    vb.getNowDeptLat(), vb.getNowDeptLon(), ((VehicleBean)vehicle.getValue()).getPickAddress(), 2);
        }
    }

    private void applyCoupon() {
        // Passes the VIN, coupon id and coupon price of the stored vehicle to the parent's coupon
        // page.
        if (((Boolean) confirmEnabled.getValue()) && (viewModel instanceof ConfirmOrderDetailViewModel)) {
            ((ConfirmOrderDetailViewModel) viewModel).openCouponPage(((VehicleBean)vehicle.getValue()).getVin(),
                    ((VehicleBean)vehicle.getValue()).getCouponId(), ((VehicleBean)vehicle.getValue()).getUseCouponPrice());
        }
    }

    /**
     * The dialog gets its inputs as Bundle arguments under fixed string keys. The rebate amount is
     * passed as the raw stored string, not the converted display text.
     */
    private void showRebateDialog() {
        InputRebateAmountDialog dialog = new InputRebateAmountDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("CUSTOM_TYPE", ((ConfirmOrderDetailViewModel) viewModel).getCustomTypeCode());
        bundle.putString("VIN", ((VehicleBean)vehicle.getValue()).getVin());
        bundle.putString("REBATE_AMOUNT", ((VehicleBean)vehicle.getValue()).getRebateAmount());
        bundle.putString("AMOUNT_DESC", ((VehicleBean)vehicle.getValue()).getRebateBalanceDesc());
        bundle.putString("BALANCE_CHECK", ((VehicleBean)vehicle.getValue()).getWalletRebateBalanceCheck());
        bundle.putInt("SOURCE_TYPE", sourceType);
        dialog.setArguments(bundle);
        // The callback holds this view model, so the amount entered in the dialog reaches the
        // parent together with this card's VIN.
        dialog.setListener(new RebateInputCallback(this));
        dialog.showDialog(((BaseViewModel) viewModel).getActivity().getSupportFragmentManager());
    }

    /**
     * Binding adapter for the top margin. The view's layout params must be
     * RecyclerView.LayoutParams, so the view has to be a direct child of a RecyclerView, or the
     * cast fails. Setting the params again makes the view lay out with the new margin.
     */
    public static void setTopMargin(View view, int topMarginPx) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        lp.topMargin = topMarginPx;
        view.setLayoutParams(lp);
    }

    /**
     * Refreshes only the vehicle, the coupon fields and the sale-level visibility. The rebate
     * text, color and visibility and the location flag keep the values derived in the constructor.
     */
    public void bindVehicle(VehicleBean bean) {
        vehicle.postValue(bean);
        couponAmount.postValue(bean.getCouponAmount());
        couponColor.postValue(((BaseViewModel) viewModel).getColor(isEmptyAmount(bean.getCouponAmount()) ?
                R.color.color_CCCCCC : R.color.color_f76600));
        couponVisibility.postValue(isEmptyAmount(bean.getCouponAmount()) ? View.INVISIBLE : View.VISIBLE);
        // Hides the rebate level element when the bean has no sale level or its description is
        // empty, and shows it otherwise.
        if (bean.getSaleLevel() == null ||
                TextUtils.isEmpty(bean.getSaleLevel().getLevelDesc())) {
            rebateVisibilityHelper.hide();
        } else {
            rebateVisibilityHelper.show();
        }
    }

    /**
     * Same test as the order-amount row: only null or empty, "0" and "0.00" are empty, and "0.0"
     * counts as an amount.
     */
    public boolean isEmptyAmount(String str){
        return StringUtils.isEmpty(str) || StringUtils.equals(str, "0") || StringUtils.equals(str, "0.00");
    }
}
