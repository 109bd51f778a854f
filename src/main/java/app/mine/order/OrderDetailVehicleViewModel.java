/*
 * Item view model for the vehicle block of an order detail screen. The constructor wires four
 * commands: navigation to the pickup location, a price-list expand toggle, pickup-person handling
 * on the parent, and an explanation dialog. It then sets the collapsed arrow, works out once
 * whether navigation is possible, and fills the display LiveData through updateVehicle.
 * updateVehicle can be called again with a fresh bean. The commands read the bean back from the
 * vehicleBean LiveData, not from the constructor argument. Every command casts viewModel to
 * OrderDetailViewModel for the activity, strings and colours.
 */
package app.mine.order;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.mvvm.LiveDataVisibility;
import com.ixratia.usedcar.createorder.bean.VehicleBean;
import com.ixratia.usedcar.mine.viewmodels.OrderDetailViewModel;
import com.ixratia.zpack.mvvm.viewmodel.ItemViewModel;

import observables.BindingAction;
import observables.BindingCommand;

import util.StringUtils;

import app.dialog.CommonDialog;

import app.navigation2.NavigationLauncher;

/**
 * 订单申请的车辆信息
 */
public class OrderDetailVehicleViewModel extends ItemViewModel {
    public MutableLiveData<VehicleBean> vehicleBean = new MutableLiveData();
    public MutableLiveData<Integer> couponColor = new MutableLiveData<>();
    public MutableLiveData<String> couponAmount = new MutableLiveData<>();
    public MutableLiveData<Integer> couponVisibility = new MutableLiveData<>();
    public MutableLiveData<Integer> pickPersonVisibility = new MutableLiveData<>(View.GONE);
    public MutableLiveData<Integer> priceListVisibility = new MutableLiveData<>(View.GONE);
    public MutableLiveData<Boolean> navigable = new MutableLiveData<>();
    public MutableLiveData<Integer> arrowIcon = new MutableLiveData<>();
    public BindingCommand navigateCommand;
    public BindingCommand togglePriceCommand;
    public BindingCommand pickupCommand;
    public BindingCommand explainCommand;

    public LiveDataVisibility detailVisibility;
    /**
     * Starts collapsed, matching the down arrow and the GONE price list set at construction.
     */
    private boolean priceExpanded = false;

    public OrderDetailVehicleViewModel(OrderDetailViewModel orderDetailViewModel, VehicleBean vehicleBean) {
        super(orderDetailViewModel);
        detailVisibility = new LiveDataVisibility();
        navigateCommand = new BindingCommand(this::navigateToPickAddress);
        // Each tap flips priceExpanded and updates the arrow and price list together. The arrow
        // uses setValue and changes at once, while the list visibility uses postValue and lands on
        // the next main-thread dispatch.
        togglePriceCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                if (priceExpanded) {
                    priceExpanded = false;
                    arrowIcon.setValue(R.drawable.order_detail_price_arrow_down_icon);
                    priceListVisibility.postValue(View.GONE);
                } else {
                    priceExpanded = true;
                    arrowIcon.setValue(R.drawable.order_detail_price_arrow_up_icon);
                    priceListVisibility.postValue(View.VISIBLE);
                }
            }
        });

        pickupCommand = new BindingCommand(this::openPickup);

        explainCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                // No dialog opens when there is no bean or no explanation text. The bean is
                // posted, so a tap before that post is delivered also finds null here.
                if (OrderDetailVehicleViewModel.this.vehicleBean.getValue() == null
                        || TextUtils.isEmpty(OrderDetailVehicleViewModel.this.vehicleBean.getValue().getCooperateAmountExplain())) {
                    return;
                }
                CommonDialog.Builder builder = new CommonDialog.Builder(((OrderDetailViewModel) viewModel).getActivity());
                builder
                        .setTitle(((OrderDetailViewModel) viewModel).getString(R.string.order_detail_combined_valence_text))
                        .setMessage2(OrderDetailVehicleViewModel.this.vehicleBean.getValue().getCooperateAmountExplain())
                        .setPositiveButton(((OrderDetailViewModel) viewModel).getString(R.string.order_detail_combined_valence_know_text), (dialog, which) -> {
                            dialog.dismiss();
                        });
                CommonDialog commonDialog = builder.create();
                // Not cancelable, so the dialog closes only through its positive button, whose
                // handler dismisses it.
                commonDialog.setCancelable(false);
                commonDialog.show();
            }
        });

        // Type tag 666, distinct from the 2 of OrderNoCopyViewModel and the 3 of
        // OrderStatusCountdownViewModel.
        this.itemType = 666;
        arrowIcon.setValue(R.drawable.order_detail_price_arrow_down_icon);
        // True only when the bean exists and both current department latitude and longitude are
        // non-empty. It is computed once here, and updateVehicle does not refresh it.
        this.navigable.postValue(vehicleBean != null && !StringUtils.isEmpty(vehicleBean.getNowDeptLat()) && !StringUtils.isEmpty(vehicleBean.getNowDeptLon()));
        updateVehicle(vehicleBean);
    }

    /**
     * Repeats the coordinate check at tap time. It then hands latitude, longitude and the pickup
     * address to NavigationLauncher with a final argument of 2.
     */
    private void navigateToPickAddress() {
        VehicleBean vehicleBean = this.vehicleBean.getValue();
        if (vehicleBean == null || StringUtils.isEmpty(vehicleBean.getNowDeptLat()) || StringUtils.isEmpty(vehicleBean.getNowDeptLon())) {
            return;
        }
        NavigationLauncher.getInstance().navigateFromLocation(((OrderDetailViewModel) viewModel).getActivity(), vehicleBean.getNowDeptLat(), vehicleBean.getNowDeptLon(), this.vehicleBean.getValue().getPickAddress(), 2);
    }

    /**
     * Forwards to the parent's pickPerson only when the bean's isPickFlag is true; otherwise the
     * tap is ignored.
     */
    private void openPickup() {
        VehicleBean bean = this.vehicleBean.getValue();
        if (bean == null || !bean.isPickFlag()) {
            return;
        }
        ((OrderDetailViewModel) viewModel).pickPerson(bean);
    }

    /**
     * A null bean is ignored, and the previous values stay in place.
     */
    public void updateVehicle(VehicleBean vehicleBean) {
        if (vehicleBean == null) {
            return;
        }

        this.vehicleBean.postValue(vehicleBean);
        couponAmount.postValue(vehicleBean.getCouponAmount());
        // An empty, "0" or "0.00" coupon counts as zero: it gets color_CCCCCC and INVISIBLE, which
        // keeps its space. For example, "0.00" hides the coupon, while "5" shows it in
        // color_f76600.
        couponColor.postValue((this.isZeroAmount(vehicleBean.getCouponAmount()) ? ((OrderDetailViewModel) viewModel).getColor(R.color.color_CCCCCC) : ((OrderDetailViewModel) viewModel).getColor(R.color.color_f76600)));
        couponVisibility.postValue(this.isZeroAmount(vehicleBean.getCouponAmount()) ? View.INVISIBLE : View.VISIBLE);
        // The pickup-person section shows only when an ID card number is present. These setValue
        // calls require the main thread, unlike the postValue calls above.
        if (!TextUtils.isEmpty(vehicleBean.getPickPersonIdcardNo())) {
            pickPersonVisibility.setValue(View.VISIBLE);
        } else {
            pickPersonVisibility.setValue(View.GONE);
        }

        // Hidden when there is no sale level or its description is empty; shown otherwise.
        if (vehicleBean.getSaleLevel() == null || TextUtils.isEmpty(vehicleBean.getSaleLevel().getLevelDesc())) {
            detailVisibility.hide();
        } else {
            detailVisibility.show();
        }
    }

    /**
     * Compares exact text, so "0.0" is not treated as zero and the coupon stays visible.
     */
    public boolean isZeroAmount(String value) {
        return StringUtils.isEmpty(value) || StringUtils.isEqual(value, "0") || StringUtils.isEqual(value, "0.00");
    }
}
