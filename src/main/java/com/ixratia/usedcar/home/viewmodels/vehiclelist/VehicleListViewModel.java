/*
 * Backs the vehicle list page. Three commands open the brand, price or multi-condition filter
 * fragment in the half-screen container, with this view model passed to each fragment as its
 * listener. Each response is turned into rows in a fixed order: a selected-conditions header when
 * ConditionManager holds selections, then an optional total-description row, then one row per
 * vehicle. A message row replaces the description and vehicle rows when nothing is found. refresh
 * restarts from loadInitialData, and each command reports its run to TraceManager through a
 * prebuilt join point.
 */
package com.ixratia.usedcar.home.viewmodels.vehiclelist;

import android.app.Application;

import androidx.annotation.NonNull;

import com.sz.ucar.common.util.text.TextCheckUtils;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.trace.TraceManager;
import com.ixratia.usedcar.base.utils.TextFormatter;
import com.ixratia.usedcar.data.listener.DataReadyListener;
import com.ixratia.usedcar.data.manager.ConditionManager;
import com.ixratia.usedcar.data.repository.VehicleListRepository;
import com.ixratia.usedcar.home.bean.SelectedItemBean;
import com.ixratia.usedcar.home.data.VehicleListResponse;
import com.ixratia.usedcar.home.ui.BrandConditionFragment;
import com.ixratia.usedcar.home.ui.MultiConditionFragment;
import com.ixratia.usedcar.home.ui.PriceConditionFragment;
import observables.BindingCommand;
import com.ixratia.zpack.mvvm.viewmodel.ListItemViewModel;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 车辆列表页面ViewModel
 */
public class VehicleListViewModel extends BaseVehicleListViewModel<VehicleListRepository> implements DataReadyListener {

    public VehicleListViewModel(@NonNull Application application,
                                VehicleListRepository repository) {
        super(application, repository);
    }


    /**
     * Opens the brand filter. The join point is reported in finally, so tracking happens even if
     * showing the fragment throws.
     */
    public BindingCommand brandCommand = new BindingCommand(() -> {
        JoinPoint joinPoint = Factory.makeJP(brandJoinPoint, this, this);
        try {
            showCondition(BrandConditionFragment.class.getName());
        } finally {
            TraceManager.aspectOf().afterExecution(joinPoint);
        }
    });

    /**
     * Opens the price filter, with the same tracking pattern as brandCommand.
     */
    public BindingCommand priceCommand = new BindingCommand(() -> {
        JoinPoint joinPoint = Factory.makeJP(priceJoinPoint, this, this);
        try {
            showCondition(PriceConditionFragment.class.getName());
        } finally {
            TraceManager.aspectOf().afterExecution(joinPoint);
        }
    });


    /*显示多筛选条件*/
    public BindingCommand multiConditionCommand = new BindingCommand(() -> {
        // Opens the multi-condition filter, with the same tracking pattern.
        JoinPoint joinPoint = Factory.makeJP(multiConditionJoinPoint, this, this);
        try {
            showCondition(MultiConditionFragment.class.getName());
        } finally {
            TraceManager.aspectOf().afterExecution(joinPoint);
        }
    });

    @Override
    protected void onResponseReceived(VehicleListResponse response) {
        // The total is toasted only while at least one filter condition is selected. Unfiltered
        // lists show no toast.
        if (ConditionManager.getInstance().getSelectedItems() != null && ConditionManager.getInstance().getSelectedItems().size() > 0) {
            showToast(response.getTotalStr());
        }

        List<ListItemViewModel> itemViewModels = new ArrayList<>();
        ArrayList<SelectedItemBean> selectedItemBeans = ConditionManager.getInstance().getSelectedItems();
        if (selectedItemBeans != null && selectedItemBeans.size() > 0) {
            SelectedConditionItemViewModel selectedConditionItemViewModel = new SelectedConditionItemViewModel(this, selectedItemBeans);
            // Inserted at index 0, so the selected-conditions header is always the first row,
            // ahead of any description, vehicle or message row.
            itemViewModels.add(0, selectedConditionItemViewModel);
        }

        ArrayList<VehicleListResponse.VehicleListItemBean> goodsList = response.getGoodsList();

        if (goodsList != null && goodsList.size() != 0) {

            String totalDesc = response.getTotalDesc();
            // The description is passed through TextFormatter and placed after the header and
            // before the vehicles. It appears only when there are vehicles.
            if (!TextCheckUtils.isEmpty(totalDesc)) {
                TotalDescItemViewModel viewModel = new TotalDescItemViewModel(this, TextFormatter.format(totalDesc));
                itemViewModels.add(viewModel);
            }

            for (VehicleListResponse.VehicleListItemBean item : goodsList) {
                VehicleItemViewModel viewModel = new VehicleItemViewModel(this, item);
                itemViewModels.add(viewModel);
            }
            // The has-more state is updated only from a non-empty page.
            updateHasMore(goodsList);
        } else {
            String message = getString(R.string.home_empty_vehicle_list);
            // The empty message depends on the filters. With selections, it reports that no
            // vehicle matches the conditions; otherwise it shows the general empty message.
            if (selectedItemBeans != null && selectedItemBeans.size() > 0) {
                message = getString(R.string.home_empty_condition_vehicle_list);
            }
            MessageItemViewModel vm = new MessageItemViewModel(this, message);
            itemViewModels.add(vm);
        }
        // The full row list replaces the previous one, and the finish event fires only after it
        // has been posted.
        items.postValue(itemViewModels);

        loadFinishEvent.call();
    }


    /**
     * Dispatches on the fragment class name, which also serves as the fragment tag. A new fragment
     * instance is created on every call, and an unknown name does nothing.
     */
    private void showCondition(String conditionName) {
        if (TextCheckUtils.equals(conditionName, BrandConditionFragment.class.getName())) {
            BrandConditionFragment brandConditionFragment = new BrandConditionFragment();
            brandConditionFragment.setListener(this);
            showFragment(brandConditionFragment, conditionName, R.id.half_screen_frag_container);
        } else if (TextCheckUtils.equals(conditionName, PriceConditionFragment.class.getName())) {
            PriceConditionFragment priceConditionFragment = new PriceConditionFragment();
            priceConditionFragment.setListener(this);
            showFragment(priceConditionFragment, conditionName, R.id.half_screen_frag_container);
        } else if (TextCheckUtils.equals(conditionName, MultiConditionFragment.class.getName())) {
            MultiConditionFragment multiConditionFragment = new MultiConditionFragment();
            multiConditionFragment.setListener(this);
            showFragment(multiConditionFragment, conditionName, R.id.half_screen_frag_container);
        }
    }

    /**
     * A refresh reloads from the first page through loadInitialData.
     */
    @Override
    public void refresh() {
        loadInitialData();
    }


    //<editor-fold desc="埋点">
    private static JoinPoint.StaticPart multiConditionJoinPoint = null;
    private static JoinPoint.StaticPart priceJoinPoint = null;
    private static JoinPoint.StaticPart brandJoinPoint = null;

    static {
        initJoinPoints();
    }

    /**
     * Builds the three static parts once at class load. The commands pass them to Factory.makeJP
     * on each run.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("VehicleListViewModel.java", VehicleListViewModel.class);
        multiConditionJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$new$2", "com.ixratia.usedcar.home.viewmodels.vehiclelist.VehicleListViewModel", "",
                        "", "", "void"), 40);
        priceJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$new$1", "com.ixratia.usedcar.home.viewmodels.vehiclelist.VehicleListViewModel", "",
                        "", "", "void"), 37);
        brandJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$new$0", "com.ixratia.usedcar.home.viewmodels.vehiclelist.VehicleListViewModel", "",
                        "", "", "void"), 34);
    }
    //</editor-fold>
}
