/*
 * Brand filter panel: a RecyclerView with pinned letter headers whose data the view model loads.
 * initData calls prepareLoad at once and loadData 500 ms later. When brandData emits, the
 * DataReadyListener is told and then afterDataReady runs, both only if setListener was called
 * first.
 */
package com.ixratia.usedcar.home.ui;

import android.os.Handler;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration;
import com.ixratia.usedcar.AppViewModelFactory;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.common.listener.DataReadyListener;
import com.ixratia.usedcar.databinding.FragmentHomeBrandConditionBinding;
import com.ixratia.usedcar.home.viewmodels.conditions.BrandConditionViewModel;
import com.ixratia.zpack.mvvm.view.ZPackFragment;

/**
 * 品牌筛选条件
 */

public class BrandConditionFragment extends ZPackFragment<FragmentHomeBrandConditionBinding, BrandConditionViewModel> {

    private DataReadyListener listener;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_brand_condition;
    }

    public void setListener(DataReadyListener listener) {
        this.listener = listener;
    }

    @Override
    public int getViewModelVariableId() {
        // Id 3 is the binding variable that receives the view model.
        return 3;
    }

    @Override
    public void initData() {
        viewModel.prepareLoad();
        // new Handler() posts to the calling thread's looper, so loadData runs there after the 500
        // ms delay.
        new Handler().postDelayed(
                () -> viewModel.loadData(),
                500
        );
    }

    @Override
    public void initViewObservable() {
        // The observer follows this fragment's lifecycle; with no listener set, an emission is
        // ignored and afterDataReady is skipped too.
        viewModel.brandData.observe(this, aVoid -> {
            if (listener != null) {
                listener.onDataReady();
                viewModel.afterDataReady();
            }
        });
    }

    @Override
    protected void initView(View view) {
        RecyclerView recyclerView = binding.recyclerView;
        PinnedHeaderItemDecoration.Builder builder = new PinnedHeaderItemDecoration.Builder(R.layout.item_vehicle_brand_section_letter, R.id.brand_letter);
        // Each adapter position is mapped to its section letter by the view model, which the
        // pinned header built from item_vehicle_brand_section_letter shows in brand_letter.
        builder.setTitleLookup(position -> viewModel.sectionAt(position));
        recyclerView.addItemDecoration(builder.create());
        //消费点击事件，防止穿透
        binding.contentLayout.setOnClickListener(null);
    }

    @Override
    public BrandConditionViewModel createViewModel() {
        // Needs an attached activity, since getActivity() supplies the application for the shared
        // factory.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(BrandConditionViewModel.class);
    }

}
